/*
 * Holds one calculation method read from JSON; only calculationEnumKey may be null.
 */
package org.greenrobot.ramadancalendar.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CalculateMethod(
     @SerializedName("id") val id: String,
     @SerializedName("isha") val isha: String,
     @SerializedName("name") val name: String,
     @SerializedName("fajr") val fajr: String,
     @SerializedName("selected") val selected: Boolean,
     @SerializedName("order") val order: Int,
     @SerializedName("calculationEnumKey") val calculationEnumKey : String?
)
