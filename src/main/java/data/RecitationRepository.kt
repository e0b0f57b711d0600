/*
 * Holds the reciter and translation-reciter lists in memory. Each load runs on an IO coroutine. It
 * fetches from the storage API when asked to, or when the cached JSON file is missing, and then
 * writes the cache and clears the changed flag. Otherwise it decodes the cached file. The entry
 * whose slug matches the stored selection is marked checked. The callback always runs afterwards
 * on the main thread, so callers read the result through the getters.
 */
package data

import android.content.Context
import app.network.json.JsonConfig
import app.network.json.QuranApiProvider
import app.prefs.ReciterUtils
import app.prefs.ResourcePrefsWriter
import app.util.AppDirectories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.quranrepo.api.models.recitation.AvailableRecitationTranslationsModel
import org.greenrobot.quranrepo.api.models.recitation.AvailableRecitationsModel
import org.greenrobot.quranrepo.api.models.recitation.RecitationInfoModel
import org.greenrobot.quranrepo.api.models.recitation.RecitationTranslationInfoModel
import java.io.File

/**
 * The recitation repository: the lists of Quran reciters and translation reciters, fetched from
 * the storage and kept in the recitations folder, or read from there. The selected reciter comes
 * checked. A failed load leaves the list null.
 */
object RecitationRepository {
    /**
     * Null until a load succeeds; a failed load leaves the previous value in place.
     */
    private var recitations: List<RecitationInfoModel>? = null
    private var translationRecitations: List<RecitationTranslationInfoModel>? = null

    fun getRecitations() = recitations

    fun getTranslationRecitations() = translationRecitations

    fun loadRecitations(context: Context, loadFromApi: Boolean, callback: () -> Unit) {
        val file = AppDirectories.from(context).availableRecitationsFile
        load(context, callback) {
            // Example: on a first run with no cached file, the API is called even when loadFromApi
            // is false.
            val model = if (loadFromApi || !file.exists()) {
                QuranApiProvider.getStorageApi().getAvailableRecitations().also {
                    // The cache is written before the flag is cleared. If save throws, the flag
                    // stays set and recitations is not updated.
                    save(file, JsonConfig.json.encodeToString(AvailableRecitationsModel.serializer(), it))
                    ResourcePrefsWriter.setRecitationChanged(context, false)
                }
            } else {
                JsonConfig.json.decodeFromString(AvailableRecitationsModel.serializer(), file.readText())
            }
            val selected = ReciterUtils.getSelectedReciter(context)
            // Marks only reciters whose slug equals the selected slug; if none matches, none is
            // checked.
            model.reciters.forEach { it.isChecked = it.slug == selected }
            recitations = model.reciters
        }
    }

    fun loadTranslationRecitations(context: Context, loadFromApi: Boolean, callback: () -> Unit) {
        val file = AppDirectories.from(context).availableTranslationsFile
        load(context, callback) {
            val model = if (loadFromApi || !file.exists()) {
                QuranApiProvider.getStorageApi().getAvailableRecitationTranslations().also {
                    save(file, JsonConfig.json.encodeToString(AvailableRecitationTranslationsModel.serializer(), it))
                    ResourcePrefsWriter.setTranslationRecitationChanged(context, false)
                }
            } else {
                JsonConfig.json.decodeFromString(AvailableRecitationTranslationsModel.serializer(), file.readText())
            }
            val selected = ReciterUtils.getSelectedTranslationReciter(context)
            model.reciters.forEach { it.isChecked = it.slug == selected }
            translationRecitations = model.reciters
        }
    }

    private fun save(file: File, text: String) {
        // Creates the recitations folder on the first save.
        file.parentFile?.mkdirs()
        file.writeText(text)
    }

    private fun load(context: Context, callback: () -> Unit, block: suspend () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                block()
            } catch (e: Exception) {
                app.common.ErrorReporter.report(e)
            }
            // Runs on success and on failure alike, so the caller must handle a null list.
            withContext(Dispatchers.Main) { callback() }
        }
    }
}
