/*
 * Lists the verses an intent points to: a header row with title and description, then for each
 * reference an optional title row and its verses with translation. onCreate sets up the shared
 * layout and calls load, which subclasses override to supply their own data. Each path ends in
 * showReferences, which builds the rows and replaces the adapter. Reader data comes from
 * ReaderPossessingActivity, which sets it before its own super.onCreate.
 */
package org.greenrobot.quranrepo.activities.reference

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ReferenceVersesBinding
import app.reader.TranslationSet
import app.reference.ReferenceAdapter
import app.res.LayoutIds
import model.ReferenceHeader
import model.ReferenceItem
import org.greenrobot.quranrepo.activities.ReaderPossessingActivity

/**
 * The verses a home card refers to: the description, then for each place a title row (bookmark
 * toggle, open in reader) and its verses with their translation.
 */
open class ActivityReference : ReaderPossessingActivity() {
    @JvmField
    val translationSlugs = ArrayList<String>()
    lateinit var binding: ReferenceVersesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(LayoutIds.activity_reference, null)
        setContentView(root)
        binding = ReferenceVersesBinding.bind(root)
        binding.header.closeReference.setOnClickListener { finish() }
        binding.header.btnBookmark.visibility = View.GONE
        binding.header.btnOpen.visibility = View.GONE
        binding.referenceVerses.layoutManager = LinearLayoutManager(this)
        // load comes last because showReferences writes into binding, which must already be bound.
        load(intent)
    }

    protected open fun load(intent: Intent) {
        // Missing chapter or verse extras become empty arrays, so only the header row shows.
        showReferences(
            intent.getStringExtra(KEY_TITLE), intent.getStringExtra(KEY_DESCRIPTION),
            intent.getBooleanExtra(KEY_SHOW_TITLES, true), intent.getStringArrayExtra(KEY_TRANSLATIONS),
            intent.getIntArrayExtra(KEY_CHAPTERS) ?: IntArray(0), intent.getStringArrayExtra(KEY_VERSES) ?: emptyArray()
        )
    }

    /** verses[i] is the range of chapters[i]: "from-to" or a single verse. */
    fun showReferences(
        title: String?, description: String?, showTitles: Boolean, slugs: Array<String>?,
        chapters: IntArray, verses: Array<String>
    ) {
        binding.header.title.text = title
        translationSlugs.clear()
        // A null or empty slug array falls back to the default slug; only the first slug supplies
        // translations.
        if (slugs.isNullOrEmpty()) translationSlugs.add(TranslationSet.DEFAULT_SLUG) else translationSlugs.addAll(slugs)
        val translation = TranslationSet(this, translationSlugs[0])
        val data = readerData.get()
        // Row types: 0 is the description header, 1 a place title, 2 a verse.
        val items = mutableListOf(ReferenceItem(0))
        // verses needs an entry for each chapter index; "5-7" gives 5 to 7 and "5" gives 5 to 5,
        // since first and last are the same piece; spaces are trimmed and non-numbers throw.
        chapters.forEachIndexed { i, chapter ->
            val range = verses[i].split("-")
            val from = range.first().trim().toInt()
            val to = range.last().trim().toInt()
            if (showTitles) {
                // E.g. chapter 2 with 255-257 gives the chapter title followed by "2:255-257",
                // while a single verse gives "2:255".
                val label = "${data.formatChapterTitle(this, chapter, false)} $chapter:" + if (from == to) "$from" else "$from-$to"
                // The title row starts with the bookmark state of the whole range, looked up
                // through the bookmark manager.
                items += ReferenceItem(1, chapter, from, to, label).apply { isBookmarked = isBookmarked(chapter, from, to) }
            }
            // Each verse gets its own row, with its translation filled in from the first slug's
            // set.
            for (ayah in data.getVerses(chapter, from, to)) {
                ayah.translation = translation.getTranslation(ayah.chapter, ayah.verse)
                items += ReferenceItem(2, chapter, ayah.verse, ayah.verse, verse = ayah)
            }
        }
        val adapter = ReferenceAdapter(this, ReferenceHeader(title, description))
        adapter.setItems(items)
        binding.referenceVerses.adapter = adapter
        binding.loader.visibility = View.GONE
    }

    fun resolveColor(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

    companion object {
        const val KEY_TITLE = "reference.title"
        const val KEY_DESCRIPTION = "reference.description"
        const val KEY_SHOW_TITLES = "reference.show_titles"
        const val KEY_TRANSLATIONS = "reference.translations"
        const val KEY_CHAPTERS = "reference.chapters"
        const val KEY_VERSES = "reference.verses"
    }
}
