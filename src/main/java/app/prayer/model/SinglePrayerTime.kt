/*
 * Pairs an Int name with a Date. Equality and hash cover both, and Date compares by its
 * millisecond instant.
 */
package app.prayer.model

import java.util.Date

/**
 * name is private, so other code sees it only through toString.
 */
class SinglePrayerTime(private val name: Int, val time: Date) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SinglePrayerTime) return false

        if (name != other.name) return false
        if (time != other.time) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String {
        return "SinglePrayerTime(name=$name, time=$time)"
    }
}
