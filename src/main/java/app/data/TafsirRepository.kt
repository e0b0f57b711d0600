package app.data

import android.content.Context
import app.network.json.JsonConfig
import app.network.json.QuranApiProvider
import app.util.AppDirectories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.quranrepo.api.models.tafsir.AvailableTafsirsModel
import org.greenrobot.quranrepo.api.models.tafsir.TafsirInfoModel

/**
 * The tafsirs the storage offers, fetched once and kept in the tafsirs folder. A failed load
 * leaves the list as it was (empty at first); the callback runs on the main thread either way.
 */
object TafsirRepository {
    private var tafsirs: List<TafsirInfoModel> = emptyList()

    fun load(context: Context, forceRefresh: Boolean, callback: () -> Unit) {
        val file = AppDirectories.from(context).availableTafsirsFile
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (forceRefresh || !file.exists()) {
                    QuranApiProvider.getStorageApi().getAvailableTafsirs().execute().body()?.let {
                        file.writeText(JsonConfig.json.encodeToString(AvailableTafsirsModel.serializer(), it))
                    }
                }
                if (file.exists()) {
                    tafsirs = JsonConfig.json.decodeFromString(AvailableTafsirsModel.serializer(), file.readText())
                        .tafsirs.values.flatten()
                }
            } catch (e: Exception) {
                app.common.ErrorReporter.report(e)
            }
            withContext(Dispatchers.Main) { callback() }
        }
    }

    fun getInfo(key: String): TafsirInfoModel? = tafsirs.firstOrNull { it.key == key }

    /** A model for a tafsir folder that the list doesn't name. */
    fun createInfo(key: String, name: String) = TafsirInfoModel(key, name, "", "", "", key)
}
