/*
 * Backs the daily ayah and dua screens by loading three independent data sets when created and
 * exposing them, with a list of saved entries, as read-only LiveData. Construction starts three
 * coroutines in viewModelScope. One parses translated surah names from a bundled asset, and two
 * fetch remote responses on the IO dispatcher and publish them back on the main thread. Saved ayat
 * and duas go through a repository obtained once per application, and the write methods launch
 * their work and return at once, so the change may not be done when they return. Only callers of
 * setSavedAyatDuas fill the saved list LiveData, not reads from storage.
 */
package com.allarix.muslim.model

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.allarix.muslim.api.MuslimSalahRepository
import com.allarix.muslim.room.SavedAyatDua
import com.allarix.muslim.room.SavedAyatDuaRepository
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DailyDuaViewModel(application: Application) : AndroidViewModel(application) {
    private val dailyAyahResponseMutable: MutableLiveData<DailyAyahDuaResponse?> = MutableLiveData()
    val dailyAyahResponse: LiveData<DailyAyahDuaResponse?>
        get() = dailyAyahResponseMutable

    private val dailyDuaResponseMutable: MutableLiveData<DailyAyahDuaResponse?> = MutableLiveData()
    val dailyDuaResponse: LiveData<DailyAyahDuaResponse?>
        get() = dailyDuaResponseMutable

    private val surahNamesMutable: MutableLiveData<List<SurahTranslatedNameModel>> =
        MutableLiveData()
    val surahNames: LiveData<List<SurahTranslatedNameModel>>
        get() = surahNamesMutable

    private val ayatDuaDao: SavedAyatDuaRepository =
        SavedAyatDuaRepository.getOrCreate(application)

    private val savedAyatDuasMutable: MutableLiveData<List<SavedAyatDua>> = MutableLiveData()
    val savedAyatDuas: LiveData<List<SavedAyatDua>>
        get() = savedAyatDuasMutable

    init {
        // The three loads run as separate coroutines, so any of the three LiveData values may
        // arrive first, and each observer must handle its own value still being null.
        viewModelScope.launch { loadSurahNames() }
        viewModelScope.launch { dailyAyahResponseMutable.value = fetchDailyAyahs() }
        viewModelScope.launch { dailyDuaResponseMutable.value = fetchDailyDuas() }
    }

    private suspend fun fetchDailyAyahs(): DailyAyahDuaResponse? {
        return withContext(Dispatchers.IO) { MuslimSalahRepository.fetchDailyAyahs() }
    }

    private suspend fun fetchDailyDuas(): DailyAyahDuaResponse? {
        return withContext(Dispatchers.IO) { MuslimSalahRepository.fetchDailyDuas() }
    }

    private suspend fun loadSurahNames() {
        return withContext(Dispatchers.IO) {
            val jsonString =
                try {
                    getApplication<Application>().assets.open("surah_name_translated.json")
                        .bufferedReader().use { it.readText() }
                } catch (e: IOException) {
                    // A missing or unreadable asset is logged and replaced by an empty string, so
                    // the coroutine carries on instead of failing.
                    Log.e("DailyDuaViewModel", "", e)
                    ""
                }

            val typeToken = object : TypeToken<List<SurahTranslatedNameModel>>() {}.type

            // Runs on a background thread, so the value has to be posted
            surahNamesMutable.postValue(Gson().fromJson(jsonString, typeToken))
        }
    }

    /**
     * Returns the repository result directly on the calling thread, unlike the write methods
     * below, which launch coroutines.
     */
    fun getAyahsByType(dailyType: String): List<SavedAyatDua> {
        return ayatDuaDao.findAllByDailyType(dailyType)
    }

    fun clearSavedAyatDuas() {
        viewModelScope.launch { ayatDuaDao.clear() }
    }

    fun setSavedAyatDuas(newList: List<SavedAyatDua>) {
        savedAyatDuasMutable.value = newList
    }

    fun saveAyatDua(savedAyatDua: SavedAyatDua) {
        viewModelScope.launch { ayatDuaDao.add(savedAyatDua) }
    }

    fun updateAyatDua(savedAyatDua: SavedAyatDua) {
        viewModelScope.launch { ayatDuaDao.update(savedAyatDua) }
    }

    fun removeAyatDua(savedAyatDua: SavedAyatDua) {
        viewModelScope.launch { ayatDuaDao.remove(savedAyatDua) }
    }
}
