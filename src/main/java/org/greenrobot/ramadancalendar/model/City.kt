/*
 * Holds one city or state read from JSON, with country, coordinates, selection flag and
 * qibladegree value.
 */
package org.greenrobot.ramadancalendar.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class City(
     @SerializedName("id") val id: String,
     @SerializedName("isAState") val isAState: Boolean,
     @SerializedName("country") val country: String,
     @SerializedName("countryName") val countryName: String,
     @SerializedName("stateName") val stateName: String,
     @SerializedName("name") val name: String,
     @SerializedName("lng") val lng: Double,
     @SerializedName("lat") val lat: Double,
     @SerializedName("selected") val selected: Boolean,
     @SerializedName("qibladegree")val qibladegree : Float
    )
