package entity

/**
 * This is a plain class, not a data class, so equality is by identity and there is no copy().
 */
class AdhanSettings(

    val timestamp: Long = 0,

    var fajrAlert: Boolean = true,
    var sunriseAlert: Boolean = true,
    var dhuhrAlert: Boolean = true,
    var asrAlert: Boolean = true,
    var maghribAlert: Boolean = true,
    var ishaAlert: Boolean = true,
    var jumuahAlert: Boolean = true,

    var vibrate: Boolean = true,
    var sound: Boolean = true,
    var silent: Boolean = true,
    var autoLocation: Boolean = true,
    var use24Hour: Boolean = true,
    var darkMode: Boolean = true,

    var fajrOffset: Int = 45,
    var sunriseOffset: Int = 45,
    var dhuhrOffset: Int = 45,
    var asrOffset: Int = 45,
    var maghribOffset: Int = 45,
    var ishaOffset: Int = 45,

    var showSeconds: Boolean = false,
    var notifyOnce: Boolean = false,
    var playAdhan: Boolean = true,
    var keepScreenOn: Boolean = true,
    var hijriDate: Boolean = true,
    var showQibla: Boolean = true
)
