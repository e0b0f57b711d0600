/*
 * Fills the section with the "etiquettes" set through ViewAllAdapter, which, unlike the other
 * sections' adapters, gets no card width and no click runner.
 */
package org.greenrobot.quranrepo.views.homepage

import android.content.Context
import android.util.AttributeSet
import app.reference.ViewAllAdapter
import app.res.DrawableRes
import app.res.StringResources
import model.Verse

/** Etiquettes the Quran teaches; a tap reads the verses. */
class QuranEtiquetteLayout(context: Context, attrs: AttributeSet?) :
    HomepageCollectionLayoutBase(context, attrs, StringResources.titleEtiquetteVerses, DrawableRes.ic_solutions_quran) {
    init {
        list.adapter = ViewAllAdapter(Verse.load(context, "etiquettes"))
    }
}
