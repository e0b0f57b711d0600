/*
 * Pairs two TimeData lists under the HANAFI and SHAFI fields, as a Serializable holder.
 */
package org.greenrobot.prayertimes.api.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TimeDataBySchool(
    val HANAFI: List<TimeData>,
    val SHAFI: List<TimeData>,
): Serializable
