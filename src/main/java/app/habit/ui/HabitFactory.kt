/*
 * Supplies the habit tracker's fixed data and small helpers: date formatters, lists of colour,
 * icon and string resource ids, seed lists for the default and five-prayer habits, and a builder
 * for one month of calendar days. getDaysOfMonth combines several of the formatters with
 * getCurrentDayOfYear to fill one Day2 per date. getPrayerHabits stores each icon as a resource
 * entry name through getResourceName, and getDrawableByName turns such a name back into a
 * Drawable. getDefaultHabits filters its seed list through HabitPreferences. Every formatter
 * getter builds a new instance on each call, so callers never share SimpleDateFormat state.
 */
package app.habit.ui

import android.content.Context
import android.graphics.drawable.Drawable
import model.HabitCategory
import resources.R.string as AppStrings
import resources.R.color as ColorRes
import app.resources.DrawableIds
import app.resources.HabitArrayIds
import java.text.DateFormat
import java.text.FieldPosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.ramadanhabittracker.model.Day2
import org.greenrobot.ramadanhabittracker.model.DefaultHabit2
import org.greenrobot.ramadanhabittracker.room.Habit
import org.greenrobot.ramadanhabittracker.room.HabitViewModel

object HabitFactory {

    /**
     * Loads the whole habit list from the view model and filters it in memory, so the result is 0
     * when no habit has the given type.
     */
    fun countHabitsOfType(habitViewModel: HabitViewModel, habitType: Int): Int {
        return habitViewModel.getHabits().filter { it.habitType == habitType }.size
    }

    /**
     * The "EEE" pattern gives the abbreviated weekday name in the device locale, for example "Mon"
     * in English.
     */
    fun getWeekdayShortFormat(): DateFormat = SimpleDateFormat("EEE", Locale.getDefault())

    /**
     * Returns all ten background colour ids in numeric order, so index 0 is color1 and index 9 is
     * color10.
     */
    fun getBackgroundColors(): List<Int> {
        return listOf(
            ColorRes.mn_rht_bg_color1, ColorRes.mn_rht_bg_color2, ColorRes.mn_rht_bg_color3,
            ColorRes.mn_rht_bg_color4, ColorRes.mn_rht_bg_color5, ColorRes.mn_rht_bg_color6,
            ColorRes.mn_rht_bg_color7, ColorRes.mn_rht_bg_color8, ColorRes.mn_rht_bg_color9,
            ColorRes.mn_rht_bg_color10
        )
    }

    /**
     * Returns the five daily prayer string ids in a fixed order, from fajr at index 0 to ishaa at
     * index 4.
     */
    fun getDailyPrayerIds(): List<Int> {
        return listOf(
            AppStrings.mn_rht_daily_fajr, AppStrings.mn_rht_daily_dhuhr, AppStrings.mn_rht_daily_asr,
            AppStrings.mn_rht_daily_maghrib, AppStrings.mn_rht_daily_ishaa
        )
    }

    /**
     * Produces an eight-digit key with the year first, so the 5th of March of year Y gives
     * "Y0305". getDaysOfMonth parses this key into an Int, and those Ints sort in date order.
     */
    fun getDateKeyFormat(): DateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

    /**
     * The "EEEE" pattern gives the full weekday name in the device locale.
     */
    fun getWeekdayFormat(): DateFormat = SimpleDateFormat("EEEE", Locale.getDefault())

    /**
     * Formats a date as its Calendar day-of-week number, 1 (Sunday) to 7 (Saturday), the numbering
     * repeatDays uses.
     */
    fun getDayFormat(): DateFormat = object : SimpleDateFormat("", Locale.US) {
        // Only this three-argument format is overridden, and DateFormat.format(Date) reaches it,
        // so the empty pattern is never applied. The weekday comes from a Calendar in the default
        // time zone, so a Wednesday appends "4". Parsing is not overridden.
        override fun format(date: Date, toAppendTo: StringBuffer, pos: FieldPosition): StringBuffer =
            toAppendTo.append(Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_WEEK))
    }

    /**
     * Each string array must hold enough items for the fixed indices used below: learning needs 10
     * items, social 6, prayers 9 and fasting 5. A shorter array throws
     * ArrayIndexOutOfBoundsException. Learning names start at index 1, so item 0 of that array is
     * never used.
     */
    fun getDefaultHabits(context: Context): List<DefaultHabit2> {
        val prayerHabitNames = context.resources.getStringArray(HabitArrayIds.mn_rht_prayer_habits)
        val fastingHabitNames = context.resources.getStringArray(HabitArrayIds.mn_rht_fasting_habits)
        val learningHabitNames = context.resources.getStringArray(HabitArrayIds.mn_rht_learning_habits)
        val socialHabitNames = context.resources.getStringArray(HabitArrayIds.mn_rht_social_habits)

        // The list holds four sections in order: learning, social, prayers, fasting. Each section
        // opens with a CATEGORY entry whose icon and colour are 0, followed by its habits. Within
        // each section the colours count up from color1, except learning, which starts at color2
        // to match its array index. The filter keeps this order, so a header can remain even when
        // none of its habits pass.
        val defaultHabits = mutableListOf(
            DefaultHabit2(context.getString(AppStrings.mn_rht_learning_dawah), 0, 0, HabitCategory.CATEGORY.value),
            DefaultHabit2(learningHabitNames[1], DrawableIds.mn_rht_ic_book, ColorRes.mn_rht_bg_color2, HabitCategory.LEARNING.value),
            DefaultHabit2(learningHabitNames[2], DrawableIds.mn_rht_ic_listen, ColorRes.mn_rht_bg_color3, HabitCategory.LEARNING.value),
            DefaultHabit2(learningHabitNames[3], DrawableIds.mn_rht_ic_good, ColorRes.mn_rht_bg_color4, HabitCategory.LEARNING.value),
            DefaultHabit2(learningHabitNames[4], DrawableIds.mn_rht_ic_memorize, ColorRes.mn_rht_bg_color5, HabitCategory.LEARNING.value),
            DefaultHabit2(learningHabitNames[5], DrawableIds.mn_rht_ic_forbid, ColorRes.mn_rht_bg_color6, HabitCategory.LEARNING.value),
            DefaultHabit2(learningHabitNames[6], DrawableIds.mn_rht_ic_arabic, ColorRes.mn_rht_bg_color7, HabitCategory.LEARNING.value),
            DefaultHabit2(learningHabitNames[7], DrawableIds.mn_rht_ic_islam, ColorRes.mn_rht_bg_color8, HabitCategory.LEARNING.value),
            DefaultHabit2(learningHabitNames[8], DrawableIds.mn_rht_ic_lectures, ColorRes.mn_rht_bg_color9, HabitCategory.LEARNING.value),
            DefaultHabit2(learningHabitNames[9], DrawableIds.mn_rht_ic_teach, ColorRes.mn_rht_bg_color10, HabitCategory.LEARNING.value),

            DefaultHabit2(context.getString(AppStrings.mn_rht_social), 0, 0, HabitCategory.CATEGORY.value),
            DefaultHabit2(socialHabitNames[0], DrawableIds.mn_rht_ic_parent, ColorRes.mn_rht_bg_color1, HabitCategory.SOCIAL.value),
            DefaultHabit2(socialHabitNames[1], DrawableIds.mn_rht_ic_sibling, ColorRes.mn_rht_bg_color2, HabitCategory.SOCIAL.value),
            DefaultHabit2(socialHabitNames[2], DrawableIds.mn_rht_ic_help, ColorRes.mn_rht_bg_color3, HabitCategory.SOCIAL.value),
            DefaultHabit2(socialHabitNames[3], DrawableIds.mn_rht_ic_family, ColorRes.mn_rht_bg_color4, HabitCategory.SOCIAL.value),
            DefaultHabit2(socialHabitNames[4], DrawableIds.mn_rht_ic_wife, ColorRes.mn_rht_bg_color5, HabitCategory.SOCIAL.value),
            DefaultHabit2(socialHabitNames[5], DrawableIds.mn_rht_ic_sick, ColorRes.mn_rht_bg_color6, HabitCategory.SOCIAL.value),

            DefaultHabit2(context.getString(AppStrings.mn_rht_txt_prayers), 0, 0, HabitCategory.CATEGORY.value),
            DefaultHabit2(prayerHabitNames[0], DrawableIds.mn_rht_ic_sunnan, ColorRes.mn_rht_bg_color1, HabitCategory.PRAYERS.value),
            DefaultHabit2(prayerHabitNames[1], DrawableIds.mn_rht_ic_taraweh, ColorRes.mn_rht_bg_color2, HabitCategory.PRAYERS.value),
            DefaultHabit2(prayerHabitNames[2], DrawableIds.mn_rht_ic_ishraq, ColorRes.mn_rht_bg_color3, HabitCategory.PRAYERS.value),
            DefaultHabit2(prayerHabitNames[3], DrawableIds.mn_rht_ic_duha, ColorRes.mn_rht_bg_color4, HabitCategory.PRAYERS.value),
            DefaultHabit2(prayerHabitNames[4], DrawableIds.mn_rht_ic_tahajjud, ColorRes.mn_rht_bg_color5, HabitCategory.PRAYERS.value),
            DefaultHabit2(prayerHabitNames[5], DrawableIds.mn_rht_ic_vitr, ColorRes.mn_rht_bg_color6, HabitCategory.PRAYERS.value),
            DefaultHabit2(prayerHabitNames[6], DrawableIds.mn_rht_ic_masjid, ColorRes.mn_rht_bg_color7, HabitCategory.PRAYERS.value),
            DefaultHabit2(prayerHabitNames[7], DrawableIds.mn_rht_ic_wudu, ColorRes.mn_rht_bg_color8, HabitCategory.PRAYERS.value),
            DefaultHabit2(prayerHabitNames[8], DrawableIds.mn_rht_ic_fitr, ColorRes.mn_rht_bg_color9, HabitCategory.PRAYERS.value),

            DefaultHabit2(context.getString(AppStrings.mn_rht_fasting), 0, 0, HabitCategory.CATEGORY.value),
            DefaultHabit2(fastingHabitNames[0], DrawableIds.mn_rht_ic_ashura, ColorRes.mn_rht_bg_color1, HabitCategory.FASTING.value),
            DefaultHabit2(fastingHabitNames[1], DrawableIds.mn_rht_ic_shawwal, ColorRes.mn_rht_bg_color2, HabitCategory.FASTING.value),
            DefaultHabit2(fastingHabitNames[2], DrawableIds.mn_rht_ic_dhul, ColorRes.mn_rht_bg_color3, HabitCategory.FASTING.value),
            DefaultHabit2(fastingHabitNames[3], DrawableIds.mn_rht_ic_white_days, ColorRes.mn_rht_bg_color4, HabitCategory.FASTING.value),
            DefaultHabit2(fastingHabitNames[4], DrawableIds.mn_rht_ic_time, ColorRes.mn_rht_bg_color5, HabitCategory.FASTING.value)
        )

        // Category headers always stay; other habits only while their stored value is "empty"
        return defaultHabits.filter { HabitPreferences.getDrawableName(context, it.habitName) == "empty" ||
                ( it.habitTypeId == HabitCategory.CATEGORY.value ) }
    }

    /**
     * Each of the five prayers repeats on days 1 to 7, which is every weekday in the numbering
     * getDayFormat produces. The icon is stored as a resource entry name rather than an id, and
     * the colours are the odd-numbered ones: 1, 3, 5, 7 and 9. The last argument runs from 0 to 4
     * in prayer order.
     */
    fun getPrayerHabits(context: Context): List<Habit> {
        return mutableListOf(
            Habit(
                context.getString(AppStrings.mn_rht_txt_fajr),
                getResourceName(context, DrawableIds.mn_rht_ic_fajr),
                ColorRes.mn_rht_bg_color1, listOf(1, 2, 3, 4, 5, 6, 7),
                null, null, null, HabitCategory.FIVE_PRAYER.value, 0
            ),
            Habit(
                context.getString(AppStrings.mn_rht_txt_dhuhr),
                getResourceName(context, DrawableIds.mn_rht_ic_dhuhr),
                ColorRes.mn_rht_bg_color3, listOf(1, 2, 3, 4, 5, 6, 7),
                null, null, null, HabitCategory.FIVE_PRAYER.value, 1
            ),
            Habit(
                context.getString(AppStrings.mn_rht_txt_asr),
                getResourceName(context, DrawableIds.mn_rht_ic_asr),
                ColorRes.mn_rht_bg_color5, listOf(1, 2, 3, 4, 5, 6, 7),
                null, null, null, HabitCategory.FIVE_PRAYER.value, 2
            ),
            Habit(
                context.getString(AppStrings.mn_rht_txt_maghrib),
                getResourceName(context, DrawableIds.mn_rht_ic_mahrib),
                ColorRes.mn_rht_bg_color7, listOf(1, 2, 3, 4, 5, 6, 7),
                null, null, null, HabitCategory.FIVE_PRAYER.value, 3
            ),
            Habit(
                context.getString(AppStrings.mn_rht_txt_isha),
                getResourceName(context, DrawableIds.mn_rht_ic_isha),
                ColorRes.mn_rht_bg_color9, listOf(1, 2, 3, 4, 5, 6, 7),
                null, null, null, HabitCategory.FIVE_PRAYER.value, 4
            )
        )
    }

    /**
     * Resolves a stored entry name, such as one written by getPrayerHabits, back into a drawable
     * of this package. When no drawable has that name, getIdentifier returns 0, and getDrawable
     * then throws Resources.NotFoundException instead of returning null.
     */
    fun getDrawableByName(name: String?, context: Context): Drawable? {
        val resources = context.resources
        val resourceId = resources.getIdentifier(name, "drawable", context.packageName)
        return resources.getDrawable(resourceId)
    }

    /**
     * Holds 35 icon ids. These cover every icon used by getDefaultHabits and getPrayerHabits, plus
     * the quran icon, in a mixed order that does not follow the sections.
     */
    fun getHabitIconIds(): List<Int> {
        return listOf(
            DrawableIds.mn_rht_ic_quran, DrawableIds.mn_rht_ic_teach, DrawableIds.mn_rht_ic_wudu,
            DrawableIds.mn_rht_ic_islam, DrawableIds.mn_rht_ic_sick, DrawableIds.mn_rht_ic_vitr,
            DrawableIds.mn_rht_ic_forbid, DrawableIds.mn_rht_ic_white_days, DrawableIds.mn_rht_ic_family,
            DrawableIds.mn_rht_ic_duha, DrawableIds.mn_rht_ic_good, DrawableIds.mn_rht_ic_shawwal,
            DrawableIds.mn_rht_ic_sibling, DrawableIds.mn_rht_ic_taraweh, DrawableIds.mn_rht_ic_book,
            DrawableIds.mn_rht_ic_fitr, DrawableIds.mn_rht_ic_lectures, DrawableIds.mn_rht_ic_masjid,
            DrawableIds.mn_rht_ic_arabic, DrawableIds.mn_rht_ic_time, DrawableIds.mn_rht_ic_wife,
            DrawableIds.mn_rht_ic_tahajjud, DrawableIds.mn_rht_ic_memorize, DrawableIds.mn_rht_ic_dhul,
            DrawableIds.mn_rht_ic_help, DrawableIds.mn_rht_ic_ishraq, DrawableIds.mn_rht_ic_listen,
            DrawableIds.mn_rht_ic_ashura, DrawableIds.mn_rht_ic_parent, DrawableIds.mn_rht_ic_sunnan,
            DrawableIds.mn_rht_ic_fajr, DrawableIds.mn_rht_ic_dhuhr, DrawableIds.mn_rht_ic_asr,
            DrawableIds.mn_rht_ic_mahrib, DrawableIds.mn_rht_ic_isha
        )
    }

    // Calendar & Date Utilities
    fun getMonthYearFormat(): DateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())

    /**
     * This method changes the caller's Calendar: it sets it to the 1st and then moves it forward
     * one day per entry. On return, the calendar points at the 1st of the following month, so
     * callers that need the original date must pass a copy. A 30-day month yields 30 Day2 entries.
     */
    fun getDaysOfMonth(calendar: Calendar): List<Day2> {
        val days = mutableListOf<Day2>()
        // Moving to the 1st first makes the loop begin on the first day. The loop's upper bound is
        // read once, before any date is added, so rolling into the next month on the last step
        // does not change the count.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // Today's day of year is read once, so every Day2 in the month carries the same value.
        val currentDayOfYear = getCurrentDayOfYear()

        for (i in 1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            days.add(
                Day2(
                    getWeekdayShortFormat().format(calendar.time),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.DAY_OF_WEEK),
                    calendar.get(Calendar.DAY_OF_YEAR),
                    currentDayOfYear,
                    Integer.parseInt(getDateKeyFormat().format(calendar.time)),
                    getDisplayDateFormat().format(calendar.time)
                )
            )
            // Calendar.add rolls across the month end, which is why the calendar finishes on the
            // next month's 1st.
            calendar.add(Calendar.DATE, 1)
        }
        return days
    }

// Resource Utilities
    fun getResourceName(context: Context, id: Int): String = context.resources.getResourceEntryName(id)

    /**
     * Locale.US fixes the output to ASCII digits. The 5th of March of year Y prints as "05.03.Y".
     */
    fun getDisplayDateFormat(): DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.US)

    /**
     * Reads today's day of year in the default time zone, a value from 1 to 365, or 366 in a leap
     * year.
     */
    fun getCurrentDayOfYear(): Int = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
}
