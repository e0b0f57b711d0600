package app.settings.fragments

import app.async.CallableTaskRunner
import app.data.TranslationStore
import app.res.StringResources
import app.util.AppDirectories
import translation.TranslModel

/** Loads the translation list off the main thread for the translation screens. */
object TranslationsLoader {
    /**
     * The storage's translations (the kept list, else fetched), then any downloaded one it doesn't
     * name; the selected ones come checked, the downloaded ones say so. Empty when there is none.
     */
    abstract class Callback(
        private val appDirectories: AppDirectories,
        private val selectedIds: Set<String>,
    ) : CallableTaskRunner.Task<List<TranslModel?>> {
        override fun call(): List<TranslModel?> {
            val store = TranslationStore(appDirectories.context)
            val books = (store.loadAvailable(false).orEmpty() + store.surahMap.values).distinctBy { it.slug }
            val downloaded = appDirectories.context.getString(StringResources.textDownloaded)
            return books.map { book ->
                TranslModel(book).apply {
                    isChecked = book.slug in selectedIds
                    if (store.isDownloaded(book.slug)) addMiniInfo(downloaded)
                }
            }
        }
    }
}
