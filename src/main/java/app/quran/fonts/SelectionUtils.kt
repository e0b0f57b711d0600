package app.quran.fonts

import android.content.Context
import app.data.TranslationStore
import app.prefs.ReciterUtils
import translation.TranslModel
import java.util.concurrent.Executors

/** The reader's translation choice. */
object SelectionUtils {
    private val downloads = Executors.newSingleThreadExecutor()

    /**
     * Adds or removes the translation in the selection (stored when allowCommit). A chosen
     * translation that isn't downloaded yet is downloaded in the background. Always allowed.
     */
    fun updateSelection(
        context: Context,
        selectedIds: MutableSet<String>,
        item: TranslModel,
        checked: Boolean,
        allowCommit: Boolean,
    ): Boolean {
        val slug = item.bookInfo.slug
        if (checked) selectedIds.add(slug) else selectedIds.remove(slug)
        if (allowCommit) ReciterUtils.setSelectedIds(context, selectedIds)
        val store = TranslationStore(context.applicationContext)
        if (checked && !store.isDownloaded(slug)) {
            item.isDownloading = true
            downloads.execute {
                store.download(slug)
                item.isDownloading = false
            }
        }
        return true
    }
}
