/*
 * Shows stored translations grouped by language so the user can clean them up. loadTranslations
 * reads every book from TranslationStore on the IO dispatcher and buckets the books by language
 * code. It then flattens the buckets into a list with a header before each group's books. Finally
 * it switches to the main thread so bindList can attach TranslationListAdapter and hide the
 * loader.
 */
package app.cleanup2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.RecyclerPanelBinding
import app.cleanup.BookCleanupItem
import app.data.TranslationStore
import app.res.LayoutIds
import app.res.StringResources
import book.Surah
import cleanup.adapter.TranslationListAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import translation.LanguageName
import translation.ListItem

class TranslationCleanupFragment : BaseCleanupFragment() {
    private fun loadTranslations(b: RecyclerPanelBinding) {
        b.loader.visibility = View.VISIBLE
        CoroutineScope(Dispatchers.IO).launch {
            val store = TranslationStore(b.root.context)
            val items = mutableListOf<ListItem>()
            // Keyed by langCode. getOrPut creates a bucket on a code's first book, so books
            // sharing a code land together.
            val byLanguage = HashMap<String, MutableList<Surah>>()
            store.surahMap.values.forEach { book ->
                byLanguage.getOrPut(book.langCode) { ArrayList() }.add(book)
            }
            // Language groups follow HashMap iteration order. For example, books en, ar, en yield
            // one ar header with its book and one en header with two books, in either group order.
            byLanguage.forEach { (code, books) ->
                val langHeader = LanguageName(code, null)
                items.add(langHeader)
                books.forEach { book ->
                    items.add(BookCleanupItem(book).also { langHeader.name = book.languageName })
                }
            }
            withContext(Dispatchers.Main) { bindList(b, items) }
        }
    }

    private fun bindList(b: RecyclerPanelBinding, list: List<ListItem>) {
        b.list.adapter = TranslationListAdapter(b.root.context, list)
        b.list.layoutManager = LinearLayoutManager(b.root.context)
        b.loader.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(LayoutIds.frag_storage_cleanup, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = RecyclerPanelBinding.bind(view)
        loadTranslations(b)
    }

    override fun getTitle(ctx: Context) = ctx.getString(StringResources.strTitleTranslations)
}
