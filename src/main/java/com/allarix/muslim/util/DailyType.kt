package com.allarix.muslim.util

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The two kinds of daily content; value is the dailyType stored with each SavedAyatDua row.
 */
@Parcelize
enum class DailyType(val value: String) : Parcelable {
    AYAT("ayat"),
    DUA("dua")
}
