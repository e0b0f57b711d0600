/*
 * Builds the calendar screen's month of prayer-action rows by merging each day of the current
 * month with entities loaded from the repository. Loading and saving run on the IO dispatcher,
 * then replace savedActions and call rebuildDays on the main thread. nextMonth and previousMonth
 * move month and rebuild from the cached actions without reloading.
 */
package prayer.calendar

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import data.prayer.PrayerActionEntity
import prayer.PrayerActionResources
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.prayertrackercalendar.ui.home.PrayerActionViewData
import repository.PrayerRepository

public class PrayerCalendarViewModel(application: Application) : AndroidViewModel(application) {

    private val repo = PrayerRepository.getInstance(application)

    private val _loading = MutableLiveData(false)
    @Suppress("unused")
    private val loading: LiveData<Boolean> = _loading

    /**
     * Rows are matched against this cache by prayerTime, and it is changed only inside the
     * Main-dispatcher blocks.
     */
    private val savedActions: MutableList<PrayerActionEntity> = mutableListOf()

    private val _days = MutableLiveData<List<PrayerActionViewData>>()
    public val days: LiveData<List<PrayerActionViewData>> = _days

    private val _monthTitle = MutableLiveData<String>()
    public val monthTitle: LiveData<String> = _monthTitle

    /**
     * Only the year and month matter, because rebuildDays moves to the 1st before building.
     */
    private var month: Date = Date() // set to today initially

    private fun rebuildDays() {
        val newDays = mutableListOf<PrayerActionViewData>()

        val cal = Calendar.getInstance()
        cal.time = month

        // Starting at the 1st lets lastDay steps cover the month exactly; a 30-day month yields
        // the 1st through the 30th.
        cal.set(Calendar.DAY_OF_MONTH, 1) // 1st day of month
        _monthTitle.postValue(PrayerActionResources.monthFormat.format(cal.time))

        val dates = mutableListOf<Date>()
        val lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (x in 0 until lastDay) {
            dates.add(cal.time)
            cal.add(Calendar.DAY_OF_MONTH, 1)
        }

        for (day in dates) {
            val key = PrayerActionResources.dayKeyFormat.format(day)
            // This is a linear search per day, and if several entities share a key the first one
            // wins. Unmatched days get 0 for the id and for every action.
            val saved = savedActions.find { it.prayerTime == key }

            newDays.add(
                PrayerActionViewData(
                    saved?.timestamp ?: 0L,

                    key,

                    saved?.fajrActionId ?: 0,
                    saved?.dhuhrActionId ?: 0,
                    saved?.asrActionId ?: 0,
                    saved?.maghribActionId ?: 0,
                    saved?.ishaActionId ?: 0
                )
            )
        }

        // The month title was posted first, so observers can receive it before the rows.
        _days.postValue(newDays)
    }

    public fun nextMonth() {
        val cal = Calendar.getInstance()
        cal.time = month
        // Calendar.add clamps the day, so January 31 plus one month lands on the last day of
        // February, which is harmless because rebuildDays uses the 1st.
        cal.add(Calendar.MONTH, 1)
        month = cal.time

        rebuildDays()
    }

    public fun previousMonth() {
        val cal = Calendar.getInstance()
        cal.time = month
        cal.add(Calendar.MONTH, -1)
        month = cal.time

        rebuildDays()
    }

    private fun loadActions() {
        viewModelScope.launch(Dispatchers.IO) {
            val loaded = repo.getSavedActions()
            withContext(Dispatchers.Main) {
                savedActions.clear()
                savedActions.addAll(loaded)
                rebuildDays()
            }
        }
    }

    public fun saveAction(day: PrayerActionViewData) {
        viewModelScope.launch(Dispatchers.IO) {
            val entity = PrayerActionEntity(
                day.prayerTime,
                day.fajrActionId,
                day.dhuhrActionId,
                day.asrActionId,
                day.maghribActionId,
                day.ishaActionId
            ).apply {
                // A day that was never saved carries 0L here.
                timestamp = day.id // carries over the id of the shown day
            }

            repo.saveAction(entity)
            // Reloading the full list keeps the cache matching what the repository stored.
            val loaded = repo.getSavedActions()
            withContext(Dispatchers.Main) {
                savedActions.clear()
                savedActions.addAll(loaded)
                rebuildDays() // updates the items shown
            }
        }
    }

    init {
        // Until this first load finishes, days has no value unless the month is changed first.
        loadActions()
    }
}
