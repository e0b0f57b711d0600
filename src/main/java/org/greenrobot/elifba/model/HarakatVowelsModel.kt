/*
 * Gson-mapped record of a contentId and four more integers; harakatDescription and harakatImage
 * may be null and must be checked before use.
 */
package org.greenrobot.elifba.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class HarakatVowelsModel(
    @SerializedName("contentId") val contentId: Int,
    @SerializedName("harakatBg") val harakatBg: Int,
    @SerializedName("harakatName") val harakatName: Int,
    @SerializedName("harakatDescription") val harakatDescription: Int?,
    @SerializedName("harakatImage") val harakatImage: Int?,
)
