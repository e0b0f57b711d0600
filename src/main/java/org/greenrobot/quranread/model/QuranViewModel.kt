/*
 * Loads the bundled Quran text, juz data, surah names and verse translations into LiveData, and
 * exposes bookmark operations. Loading runs as one synchronous chain started from init: Quran
 * JSON, then juz JSON, then surah names, then a flattened ayah list, then translations read from
 * SQLite. Each step sets its LiveData value before the next step runs, so the later steps can read
 * the earlier results through `.value`. Observers pick a page through mutablePage, and pageAyahs
 * and pageTranslations re-filter the full lists whenever either the list or the page changes.
 */
package org.greenrobot.quranread.model

import android.app.Application
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.quranread.room.Bookmark
import org.greenrobot.quranread.room.BookmarkRepository
import org.greenrobot.quranread.util.AppDataSource
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

class QuranViewModel(private val application: Application) : AndroidViewModel(application) {

    private val mutableQuran = MutableLiveData<MainQuranModel>()
    val quran: LiveData<MainQuranModel> = mutableQuran

    private val mutableSurahNames = MutableLiveData<List<SurahTranslatedNameModel>>()
    val surahNames: LiveData<List<SurahTranslatedNameModel>> = mutableSurahNames

    private val mutableAyahs = MutableLiveData<List<AyahWithSurahNameModel>>()
    val ayahs: LiveData<List<AyahWithSurahNameModel>> = mutableAyahs

    private val mutableJuzs = MutableLiveData<List<JuzModel>>()
    val juzs: LiveData<List<JuzModel>> = mutableJuzs

    private val mutableTranslations = MutableLiveData<List<TranslationModel>>()
    val translations: LiveData<List<TranslationModel>> = mutableTranslations

    private val repository: BookmarkRepository
    /**
     * Read through on every access, so each read queries the repository again rather than
     * returning a cached list.
     */
    val bookmarks: List<Bookmark>
        get() = repository.getBookmarks()

    val bookmarkList: List<Bookmark>
        get() = repository.getBookmarkList()

    /** The translations that can be downloaded (LanguageDialog's list). */
    val translationDatabases = MutableLiveData<List<DatabaseModel>>()
    /**
     * The load chain writes to the LiveData fields and the repository declared above this block,
     * so they must stay above init or they would still be uninitialized when it runs.
     */
    init {
        repository = BookmarkRepository.getInstance(application)
        loadQuran()

        viewModelScope.launch {
            translationDatabases.value = loadTranslationDatabases()  // Update LiveData
        }
    }

    val mutablePage = MutableLiveData<Int>()

    /**
     * switchMap swaps in a new page mapping each time the full ayah list is replaced, and the
     * inner map re-runs the filter on every mutablePage change.
     */
    val pageAyahs: LiveData<List<AyahWithSurahNameModel>> = ayahs.switchMap { ayahsByPage(it) }
    val pageTranslations: LiveData<List<TranslationModel>> = translations.switchMap { translationsByPage(it) }

    private fun ayahsByPage(allAyahs: List<AyahWithSurahNameModel>): LiveData<List<AyahWithSurahNameModel>> =
        mutablePage.map { filterAyahsByPage(allAyahs, it) }

    /**
     * Exact equality on the page number, so page 3 keeps only the ayahs whose page is 3.
     */
    private fun filterAyahsByPage(allAyahs: List<AyahWithSurahNameModel>, page: Int?): List<AyahWithSurahNameModel> =
        allAyahs.filter { it.page == page }

    private fun translationsByPage(allAyahs: List<TranslationModel>): LiveData<List<TranslationModel>> =
        mutablePage.map { filterTranslationsByPage(allAyahs, it) }

    private fun filterTranslationsByPage(allAyahs: List<TranslationModel>, page: Int?): List<TranslationModel> =
        allAyahs.filter { it.ayahPageNumber == page }

    private fun loadQuran() {
        val jsonString = readAsset("quran.json")
        val mainQuranModel: MainQuranModel =
            Gson().fromJson(jsonString, MainQuranToken().type)
        mutableQuran.value = mainQuranModel
        loadJuzs()
    }

    private fun loadJuzs() {
        val jsonString = readAsset("juz.json")
        val juzModel: List<JuzModel> = Gson().fromJson(jsonString, JuzListToken().type)
        mutableJuzs.value = juzModel
        loadSurahNames()
    }

    private fun loadSurahNames() {
        val jsonString = readAsset("surah_name_translated.json")
        val surahNames: List<SurahTranslatedNameModel> =
            Gson().fromJson(jsonString, SurahNameListToken().type)
        mutableSurahNames.value = surahNames
        // Builds the ayahs only when the Quran model was set earlier in the chain, because that
        // step reads surahNames.value set on the line above.
        mutableQuran.value?.also { buildAyahsWithSurahNames(it) }
    }

    private fun buildAyahsWithSurahNames(quranModel: MainQuranModel) {
        val ayahsList = mutableListOf<AyahWithSurahNameModel>()
        for (surah in quranModel.surahs) {
            val surahName = surahNames.value?.find { it.number == surah.number }
            // Only the language code is used. For example, "tr" looks up englishNameMap["tr"], and
            // a missing key leaves the localized name null.
            val locale = Locale.getDefault().language
            val surahLocaleName: String? =
                if (locale == "en")
                    surahName?.englishName
                else
                    surahName?.englishNameMap?.get(locale)?.toString()
            // Flattens every surah's ayahs into one list, copying in that surah's Arabic name,
            // localized name and number.
            for (ayah in surah.ayahs) {
                ayahsList.add(AyahWithSurahNameModel(ayah.number, ayah.text,
                    ayah.numberInSurah, ayah.juz, ayah.page, surah.name,
                    surahLocaleName, surah.number))
            }
        }
        mutableAyahs.value = ayahsList
        // Runs last because each translation row is matched against the ayah list set just above.
        loadTranslations()
    }

    fun loadTranslations() {
        val translationDB: File
        val externalFilesDir = application.getExternalFilesDir(null)
        translationDB = File("${externalFilesDir?.absolutePath}/translation.db")

        // Uses a translation.db placed in the app's external files directory if there is one.
        // Otherwise it copies the bundled asset to the app database path as kopya.db and opens
        // that copy.
        val path = if (translationDB.exists()) {
            translationDB.path
        } else {
            val inputStream = application.assets?.open("translation.db")
            val fileName = "kopya.db"
            val dbPath = application.getDatabasePath(fileName)
            val outputStream = FileOutputStream(dbPath)
            inputStream?.copyTo(outputStream)
            inputStream?.close()
            outputStream.close()
            dbPath.path
        }
        val translations = mutableListOf<TranslationModel>()
        // Opened read-only, and `use` closes the database and cursor even if reading a row throws.
        val database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY)
        database.use {
            val cursor: Cursor = database.rawQuery("SELECT * FROM verses_content", null)
            cursor.use {
                while (cursor.moveToNext()) {
                    val id = cursor.getInt(cursor.getColumnIndex("docid"))
                    val sura = cursor.getString(cursor.getColumnIndex("c0sura"))
                    val ayah = cursor.getString(cursor.getColumnIndex("c1ayah"))
                    val text = cursor.getString(cursor.getColumnIndex("c2text"))
                    // Scans the ayah list for the ayah whose global number equals docid. If none
                    // matches, the page, juz and both names stay null, and such rows then match no
                    // page filter that compares against a non-null page.
                    val ayahWithSurahNameModel = ayahs.value?.find { it.number == id }
                    translations.add(
                        TranslationModel(
                            docid = id,
                            c0sura = sura,
                            c1ayah = ayah,
                            c2text = text,
                            ayahPageNumber = ayahWithSurahNameModel?.page,
                            juzNumber = ayahWithSurahNameModel?.juz,
                            surahLocaleName = ayahWithSurahNameModel?.surahLocaleName,
                            surahArabicName = ayahWithSurahNameModel?.surahName
                        )
                    )
                }
            }
        }
        mutableTranslations.value = translations
    }

    /**
     * Returns an empty string when the asset cannot be opened, instead of throwing.
     */
    private fun readAsset(filename: String): String {
        return try {
            application.assets.open(filename).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            ""
        }
    }

    private suspend fun loadTranslationDatabases(): List<DatabaseModel> {
        // The download list is loaded on the IO dispatcher. The result is assigned back in the
        // launching coroutine, so the LiveData is set on the scope's dispatcher.
        return withContext(Dispatchers.IO) {
            AppDataSource.load()
        }
    }

    fun addBookmark(bookmark: Bookmark) {
        // Bookmark changes run in viewModelScope, so unfinished ones are cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch { repository.insert(bookmark) }
    }

    fun removeBookmark(bookmark: Bookmark) {
        viewModelScope.launch { repository.delete(bookmark = bookmark) }
    }
}
