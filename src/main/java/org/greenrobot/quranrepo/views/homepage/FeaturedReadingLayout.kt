/*
 * Fills the section with the "featured" set from Verse.load, showing each item's title and
 * subtitle on a card. A tap opens the reader at the item's first place, through
 * featureItemInterface.
 */
package org.greenrobot.quranrepo.views.homepage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding2.FeaturedQuranItemBinding
import app.res.DrawableRes
import app.res.StringResources
import model.Verse
import reader.openSurah

/** Chapters and passages suggested for reading; a tap opens the reader on one. */
class FeaturedReadingLayout(context: Context, attrs: AttributeSet?) :
    HomepageCollectionLayoutBase(context, attrs, StringResources.strTitleFeaturedQuran, DrawableRes.ic_featured_reading) {
    init {
        list.adapter = CardAdapter(Verse.load(context, "featured"),
            { FeaturedQuranItemBinding.inflate(LayoutInflater.from(it.context), it, false).root }) { view, item ->
            val card = FeaturedQuranItemBinding.bind(view)
            card.name.text = item.title
            card.miniInfo.text = item.subtitle
            // first() throws on an empty list while the card is bound, so every featured item
            // needs at least one place.
            val place = item.places.first()
            // The place's three parts are passed in order to openSurah.
            view.setOnClickListener { featureItemInterface.onClick { context.openSurah(place.first, place.second, place.third) } }
        }
    }
}
