/*
 * Gson-mapped built-in habit with a name, icon and color resource ints, and a type id; only color
 * and type are mutable.
 */
package org.greenrobot.ramadanhabittracker.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DefaultHabit2(
    @SerializedName("habitName")
    val habitName: String,
    @SerializedName("habitIcon")
    val habitIcon: Int,
    @SerializedName("habitColorRes")
    var habitColorRes: Int,
    @SerializedName("habitTypeId")
    var habitTypeId: Int,
)
