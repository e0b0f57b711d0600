/*
 * Gson-mapped city record with country and state names, latitude and longitude, a selected flag
 * and a qibla degree. The SerializedName annotations bind each JSON key explicitly, and @Keep
 * preserves the class under shrinking.
 */
package org.greenrobot.prayertimes.api.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class City (
        @SerializedName("id")
        val id: String,
        @SerializedName("isAState")
        val isAState: Boolean,
        @SerializedName("country")
        val country: String,
        @SerializedName("countryName")
        val countryName: String,
        @SerializedName("stateName")
        val stateName: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("lng")
        val lng: Double,
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("selected")
        val selected: Boolean,
        @SerializedName("qibladegree")
        val qibladegree: Float,
)
