package app.data

import android.content.Context
import app.network.json.JsonConfig
import app.network.json.QuranApiProvider
import app.util.AppDirectories
import book.Surah
import kotlinx.serialization.builtins.ListSerializer
import java.io.File

/**
 * The translations: those the storage offers (its list, kept in the translations folder) and
 * those downloaded there, one file per slug that starts with its book info. Blocking: call it off
 * the main thread.
 */
class TranslationStore(context: Context) {
    private val dirs = AppDirectories.from(context)

    /** The downloaded translations by slug; an unreadable file is left out. */
    val surahMap: Map<String, Surah> by lazy {
        dirs.translationsDir.listFiles { f -> f.isFile && f.name.endsWith(".json") && f.name != LIST_FILE }
            .orEmpty()
            .mapNotNull { f -> runCatching { JsonConfig.json.decodeFromString(Surah.serializer(), f.readText()) }.getOrNull() }
            .associateBy { it.slug }
    }

    fun isDownloaded(slug: String) = dirs.getTranslationFile(slug).length() > 0

    /** The storage's list, fetched when not kept yet or when forced; null when it can't be had. */
    fun loadAvailable(forceRefresh: Boolean): List<Surah>? {
        val file = File(dirs.translationsDir, LIST_FILE)
        val serializer = ListSerializer(Surah.serializer())
        if (forceRefresh || !file.exists()) {
            val response = runCatching { QuranApiProvider.getStorageApi().getAvailableTranslations().execute() }.getOrNull()
            val list = response?.takeIf { it.isSuccessful }?.body()
            if (list != null) file.writeText(JsonConfig.json.encodeToString(serializer, list))
            else if (!file.exists()) return null
        }
        return JsonConfig.json.decodeFromString(serializer, file.readText())
    }

    /** Downloads the translation's file (through a temporary file); false when that failed. */
    fun download(slug: String): Boolean {
        val target = dirs.getTranslationFile(slug)
        val temp = File(target.parentFile, "$slug.tmp")
        return try {
            val response = QuranApiProvider.getStorageApi().getTranslation(slug).execute()
            val body = response.body()
            if (!response.isSuccessful || body == null) return false
            body.byteStream().use { input -> temp.outputStream().use { input.copyTo(it) } }
            temp.renameTo(target)
        } catch (e: Exception) {
            app.common.ErrorReporter.report(e)
            false
        } finally {
            temp.delete()
        }
    }

    companion object {
        const val LIST_FILE = "available_translations.json"
    }
}
