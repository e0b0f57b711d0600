package org.greenrobot.quranrepo.views.homepage

import android.content.Context
import android.util.AttributeSet
import app.reference.DuaReferenceAdapter
import app.res.DrawableRes
import app.res.StringResources
import model.Verse

/** Featured duas: the prophetic duas entry and duas with the places the Quran holds them. */
class FeaturedDuaLayout(context: Context, attrs: AttributeSet?) :
    HomepageCollectionLayoutBase(context, attrs, StringResources.strTitleFeaturedDuas, DrawableRes.ic_duas_in_quran) {
    init {
        list.adapter = DuaReferenceAdapter(context, itemWidth, Verse.load(context, "duas"), featureItemInterface)
    }
}
