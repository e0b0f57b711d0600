package data.prayer

data class PrayerActionEntity(
    val prayerTime: String,
    val fajrActionId: Int,
    val dhuhrActionId: Int,
    val asrActionId: Int,
    val maghribActionId: Int,
    val ishaActionId: Int,
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var timestamp: Long = 0L
}
