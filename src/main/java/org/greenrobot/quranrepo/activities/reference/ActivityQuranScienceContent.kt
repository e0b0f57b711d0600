package org.greenrobot.quranrepo.activities.reference

import android.content.Intent
import android.view.View
import app.reference.ScienceItemAdapter
import com.allarix.muslim.R
import model.ScienceItem
import model.Verse

/**
 * Quran and science: without an "item" extra the topics (a tap opens this screen on one), with
 * one the topic's description and the verses it refers to.
 */
class ActivityQuranScienceContent : ActivityReference() {
    override fun load(intent: Intent) {
        val item = intent.getSerializableExtra("item") as ScienceItem?
        if (item != null) {
            val verse = Verse(2, item.title, null, null, item.places)
            showReferences(item.title, item.description, true, null, verse.surahs, verse.ayahs)
            return
        }
        binding.header.title.setText(R.string.reference_quran_science)
        val topics = Verse.load(this, "science").map { ScienceItem(it.imageRes(this), it.title, it.subtitle, it.places) }
        binding.referenceVerses.adapter = ScienceItemAdapter(topics.toMutableList())
        binding.loader.visibility = View.GONE
    }
}
