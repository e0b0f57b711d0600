/*
 * Lists the prophetic duas from Verse.load("propheticDuas") in the shared reference layout. The
 * header's bookmark and open buttons are hidden, and so is the loader, since the list is ready at
 * once. Each row shows the dua's image and its "dua of" title. A tap passes the dua's chapters and
 * verse ranges to openReferences.
 */
package org.greenrobot.quranrepo.activities.reference

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ProphetDuaItemBinding
import app.binding2.ReferenceVersesBinding
import app.res.LayoutIds
import app.res.StringResources
import model.Verse
import org.greenrobot.quranrepo.activities.base.BaseActivity
import org.greenrobot.quranrepo.views.homepage.HomepageCollectionLayoutBase
import reader.openReferences

/** The duas of the prophets in the Quran; a tap opens the verses of one. */
class ActivityPropheticDuas : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(LayoutIds.activity_reference, null)
        setContentView(root)
        val binding = ReferenceVersesBinding.bind(root)
        // The title is read from the "title" extra; without it the header stays empty.
        binding.header.title.text = intent.getStringExtra("title")
        binding.header.closeReference.setOnClickListener { finish() }
        binding.header.btnBookmark.visibility = View.GONE
        binding.header.btnOpen.visibility = View.GONE
        binding.loader.visibility = View.GONE
        binding.referenceVerses.layoutManager = LinearLayoutManager(this)
        // CardAdapter receives the list, a factory that inflates each row, and a binder that fills
        // a row from one dua.
        binding.referenceVerses.adapter = HomepageCollectionLayoutBase.CardAdapter(Verse.load(this, "propheticDuas"),
            { ProphetDuaItemBinding.inflate(LayoutInflater.from(it.context), it, false).root }) { view, dua ->
            val row = ProphetDuaItemBinding.bind(view)
            row.icon.setImageResource(dua.imageRes(this))
            row.text.text = getString(StringResources.strMsgDuaOf, dua.title)
            view.setOnClickListener { open(dua) }
        }
    }

    private fun open(dua: Verse) {
        val title = getString(StringResources.strMsgDuaOf, dua.title)
        // The message is formatted with the title and the number of places, and no translation
        // slugs are passed.
        openReferences(this, true, title, getString(StringResources.strMsgReferenceFoundPlaces, title, dua.places.size),
            emptyArray(), dua.surahs, dua.ayahs)
    }
}
