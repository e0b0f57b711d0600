/*
 * Gives the UI access to saved dhikr rows. Writes are launched in `viewModelScope`, whose default
 * dispatcher is the main thread, while `getAll` returns synchronously.
 */
package org.greenrobot.tasbeehcounter.room

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class DhikrViewModel(application: Application) :
    AndroidViewModel(application) {
    private val repository: DhikrRepository

    init {
        repository = DhikrRepository.getInstance(application)
    }

    fun insert(dhikrEntity: DhikrEntity) {
        // The launch is tied to this view model, so it is cancelled when the model is cleared.
        viewModelScope.launch { repository.insert(dhikrEntity) }
    }
    fun getAll(): List<DhikrEntity>{
        return  repository.getall()
    }
    fun delete(dhikrEntity: DhikrEntity) {
        viewModelScope.launch { repository.delete(dhikrEntity) }
    }

    fun update(dhikrEntity: DhikrEntity) {
        viewModelScope.launch { repository.update(dhikrEntity) }
    }
}
