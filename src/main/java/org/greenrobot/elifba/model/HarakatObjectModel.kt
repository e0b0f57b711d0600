/*
 * Groups a list of Gson-mapped harakat examples under one contentId; it is not Parcelable.
 */
package org.greenrobot.elifba.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class HarakatObjectModel(
    @SerializedName("contentId") val contentId: Int,
    @SerializedName("exampleList") val exampleList: List<HarakatExamplesModel>,
)
