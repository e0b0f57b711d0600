package app.habit.model

/**
 * Days picked in the repeat sheet (Calendar day numbers, 1 = Sunday). EVERY_DAY gives a fresh
 * mode holding all seven days, so each sheet starts from the days it shows selected.
 */
class RepeatMode private constructor(private var days: List<Int>) {
    fun getDays(): List<Int> = days

    fun setDays(days: List<Int>?) {
        this.days = days.orEmpty()
    }

    companion object {
        val EVERY_DAY: RepeatMode get() = RepeatMode(listOf(1, 2, 3, 4, 5, 6, 7))
    }
}
