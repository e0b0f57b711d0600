/*
 * Fills the section's horizontal list with the "prophets" set from Verse.load. Each card shows a
 * prophet's image and title. A tap, run through featureItemInterface, opens the references screen
 * for the verses that name that prophet.
 */
package org.greenrobot.quranrepo.views.homepage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding2.ProphetItemBinding
import app.res.DrawableRes
import app.res.StringResources
import model.Verse
import reader.openReferences

/** The prophets; a tap opens the verses that mention one. */
class FeatureProphetsLayout(context: Context, attrs: AttributeSet?) :
    HomepageCollectionLayoutBase(context, attrs, StringResources.strTitleFeaturedProphets, DrawableRes.ic_duas_in_quran) {
    init {
        list.adapter = CardAdapter(Verse.load(context, "prophets"),
            { ProphetItemBinding.inflate(LayoutInflater.from(it.context), it, false).root }) { view, prophet ->
            val row = ProphetItemBinding.bind(view)
            row.icon.setImageResource(prophet.imageRes(context))
            row.text.text = prophet.title
            // The open action goes to featureItemInterface, which runs it at once.
            view.setOnClickListener { featureItemInterface.onClick { open(prophet) } }
        }
    }

    private fun open(prophet: Verse) {
        // The title wraps the quoted name in the reference message. The count message then takes
        // that title and the number of places, for example 3 for a prophet with three places.
        val title = context.getString(StringResources.strMsgReferenceInQuran, "\"${prophet.title}\"")
        openReferences(context, true, title,
            context.getString(StringResources.strMsgReferenceFoundPlaces, title, prophet.places.size),
            emptyArray(), prophet.surahs, prophet.ayahs)
    }
}
