/*
 * Holds a versioned list of daily entries, mapped from JSON by Gson field names.
 */
package com.allarix.muslim.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DailyAyahDuaResponse(
    @SerializedName("version_number") val version_number: Int,
    @SerializedName("data") val data: List<DailyAyahModel>
)
