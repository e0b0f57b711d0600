/*
 * Fetches prayer times for a city and calculation method on the IO dispatcher and turns the HANAFI
 * day list of the first result, from today onward, into a flat list of rows. A Hijri
 * month-and-year header row is placed before each new Hijri month. Results are published through
 * schedule, and failures post a localized message through errorMessage. Loading is set true at the
 * start and false in the finally block on every path, including the early returns.
 */
package app.schedule

import android.app.Application
import android.util.Log

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import hijri.calendar.HijriCalendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import livedata.StatusLiveData

import network.RetrofitClient

import app.ramadan.ScheduleItemView

import resources.R

import java.util.Locale

class ScheduleViewModel(app: Application) : AndroidViewModel(app) {
    private val application = app
    private val apiService = RetrofitClient.create()

    private val scheduleState = MutableLiveData<List<ScheduleItemView>>()
    val schedule: LiveData<List<ScheduleItemView>> = scheduleState

    private val errorState = StatusLiveData<String>()
    val errorMessage: LiveData<String> = errorState

    private val loadingState = StatusLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState

    /**
     * Uses postValue because it is called from the IO coroutine, not the main thread.
     */
    private fun showError(@StringRes res: Int) {
        errorState.postValue(application.getString(res))
    }

    /**
     * When city or method is null, no request is made and only the error is posted; the finally
     * block still clears loading.
     */
    fun fetchSchedule(city: String?, method: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            loadingState.postValue(true)
            try {
                if (method == null || city == null) {
                    Log.e(TAG, "Could not get city or calculate method")
                    showError(R.string.rm_cl_error_connection)
                    return@launch
                }
                // The city is sent as a one-element list, along with the device's language code.
                val response = apiService.getPrayerTimes(method, listOf(city), Locale.getDefault().language)
                if (!response.isSuccessful) {
                    Log.e(TAG, "response not successfull. Error: " + response.errorBody()?.string())
                    showError(R.string.rm_cl_error_connection)
                    return@launch
                }

                val schedule = ArrayList<ScheduleItemView>()
                // A response without usable data still publishes the (empty) schedule.
                run {
                    val responseBody = response.body()
                    if (responseBody == null) return@run

                    val data = responseBody.firstOrNull() ?: return@run

                    val hanafiData = data.timeData.HANAFI

                    // The first day that is today or later; if no day qualifies, nothing is added
                    // and an empty list is posted.
                    val today = hanafiData.firstOrNull { ( HijriCalendar.isFutureOrToday(it.date)) } ?:return@run
                    var hijriData = HijriCalendar.getHijriDateInfo(today.date)
                    schedule.add(ScheduleItemView(monthAndYear = hijriData?.formattedHijriDate, isMonthAndYear = true))


                    // prev starts at today, whose month already has a header, so the first day
                    // adds none. When a later day falls in another Hijri month, that day gets a
                    // new header and becomes prev.
                    var prev = today
                    hanafiData.filter { HijriCalendar.isFutureOrToday(it.date) }.forEach { dayData ->
                        if(!HijriCalendar.isSameHijriMonth(prev.date, dayData.date)){
                            prev = dayData
                            hijriData = HijriCalendar.getHijriDateInfo(dayData.date)
                            schedule.add(ScheduleItemView(monthAndYear = hijriData?.formattedHijriDate, isMonthAndYear = true))
                        }

                        // Each day row also carries the label of the month it belongs to.
                        schedule.add(ScheduleItemView(
                            date = dayData.date,
                            timeFajr = dayData.fajr,
                            timeSunrise = dayData.sunrise,
                            timeDhuhr = dayData.dhuhr,
                            timeAsr = dayData.asr,
                            timeMaghrib = dayData.maghrib,
                            timeIsha = dayData.isha,
                            monthAndYear = hijriData?.formattedHijriDate
                        ))
                    }
                }

                scheduleState.postValue(schedule)
            } catch (e: Exception) {
                // Any exception, including a parse failure, shows the same connection error and is
                // not logged.
                showError(R.string.rm_cl_error_connection)
            }finally {
                loadingState.postValue(false)
            }
        }
    }

    companion object {
        private const val TAG = "ScheduleViewModel"
    }

}
