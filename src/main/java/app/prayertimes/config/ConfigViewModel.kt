/*
 * Exposes the stored adhan settings as an observable stream and saves edits on the IO dispatcher,
 * then reschedules prayer alarms.
 */
package app.prayertimes.config

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.alarm.PrayerAlarmScheduler
import entity.AdhanSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.prayertimes.database.PtDatabase

class ConfigViewModel(app:Application): AndroidViewModel(app) {

    private val dao = PtDatabase.getDatabase(app, viewModelScope).settingsDao
    val configs= dao.observeConfig()

    fun saveConfig(configToSave: AdhanSettings) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.insertConfig(configToSave)
            // Rescheduling runs in the same coroutine after the insert returns, so each save is
            // followed by a fresh scheduling pass.
            PrayerAlarmScheduler.scheduleAlarms(getApplication())
        }
    }
}
