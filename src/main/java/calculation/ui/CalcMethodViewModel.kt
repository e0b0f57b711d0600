/*
 * Holds the calculation-method list and the current selection for the picker, both taken as
 * LiveData from a repository built on the app database. Creating the view model starts a fetch of
 * the methods. selectMethod saves a choice and then recomputes prayer times.
 */
package calculation.ui

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import app.prayer.model.CalculationMethod

import kotlinx.coroutines.launch

import java.io.IOException

import org.greenrobot.prayertimes.database.PtDatabase

import repository.PrayerTimesRepository

class CalcMethodViewModel(app: Application) : AndroidViewModel(app) {
    private val repository = PrayerTimesRepository(
        PtDatabase.getDatabase(app, viewModelScope)
    )
    val selectedMethod: LiveData<CalculationMethod?> = repository.calculateMethod
    val methods: LiveData<List<CalculationMethod>> = repository.calculateMethods
    init {
        refreshMethods()
    }

    private fun refreshMethods() = viewModelScope.launch {
            // Only IOException is caught and logged, and other failures are not handled here.
            try {
                repository.fetchCalculationMethods()
            } catch (e: IOException) {
                Log.e("CalcMethodViewModel", "Error refreshing calculate method", e)
            }
    }

    fun selectMethod(method: CalculationMethod) = viewModelScope.launch {
        // The three steps run in order inside one coroutine, so refreshPrayerTimes is called only
        // after saveCalculateMethod returns.
        method.selectionTime = System.currentTimeMillis()
        repository.saveCalculateMethod(method)
        repository.refreshPrayerTimes(getApplication())
    }
}
