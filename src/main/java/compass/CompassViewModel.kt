package compass

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ayah.AppPrefs
import compass2.CompassItem

/**
 * Shared by the qibla finder's screens (activity scope): the compass designs with the chosen one
 * marked, and the requests for the calibration dialog.
 */
class CompassViewModel(application: Application) : AndroidViewModel(application) {

    private var selectedId = AppPrefs.getSelectedCompass(application)

    private val _compasses = MutableLiveData<List<CompassItem>>()
    val compasses: LiveData<List<CompassItem>> get() = _compasses

    private val calibration = MutableLiveData<Boolean>()

    /** Each value asks the compass screen to show the calibration dialog. */
    fun calibrationState(): LiveData<Boolean> = calibration

    /** Publishes the designs with the current choice marked. */
    fun start() {
        _compasses.value = DESIGNS.map { it.copy(isSelected = it.id == selectedId) }
    }

    fun selectCompass(id: Int) {
        selectedId = id
        start()
    }

    /** Takes up the stored choice again, e.g. after it was changed on the list screen. */
    fun refresh() {
        selectCompass(AppPrefs.getSelectedCompass(getApplication()))
    }

    companion object {
        val DESIGNS = listOf(
            CompassItem(1, R.drawable.compass_bg_1, R.drawable.compass_fg_1),
            CompassItem(2, R.drawable.compass_bg_2, R.drawable.compass_fg_2),
            CompassItem(3, R.drawable.compass_bg_3, R.drawable.compass_fg_3),
        )
    }
}
