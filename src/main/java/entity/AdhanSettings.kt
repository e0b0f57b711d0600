/*
 * Holds the user's alert and display preferences as one mutable object: an alert switch per prayer
 * and for Jumuah, sound and display flags, and an integer offset per prayer, each defaulting to
 * 45.
 */
package entity

/**
 * A plain class rather than a data class, so instances compare by identity and have no copy();
 * only timestamp is read-only.
 */
class AdhanSettings(

    val timestamp: Long = 0,

    var isFajrAlert: Boolean = true,
    var isSunriseAlert: Boolean = true,
    var isDhuhrAlert: Boolean = true,
    var isAsrAlert: Boolean = true,
    var isMaghribAlert: Boolean = true,
    var isIshaAlert: Boolean = true,
    var isJumuahAlert: Boolean = true,

    var isVibrate: Boolean = true,
    var isSound: Boolean = true,
    var isSilent: Boolean = true,
    var isAutoLocation: Boolean = true,
    var isUse24Hour: Boolean = true,
    var isDarkMode: Boolean = true,

    var fajrOffset: Int = 45,
    var sunriseOffset: Int = 45,
    var dhuhrOffset: Int = 45,
    var asrOffset: Int = 45,
    var maghribOffset: Int = 45,
    var ishaOffset: Int = 45,

    var isShowSeconds: Boolean = false,
    var isNotifyOnce: Boolean = false,
    var isPlayAdhan: Boolean = true,
    var isKeepScreenOn: Boolean = true,
    var isHijriDate: Boolean = true,
    var isShowQibla: Boolean = true
)
