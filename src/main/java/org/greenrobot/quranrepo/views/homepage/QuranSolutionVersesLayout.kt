/*
 * Loads the "solutions" set and hands it to QuranReferenceAdapter, together with the section's
 * card width (70 % of the screen) and its click runner.
 */
package org.greenrobot.quranrepo.views.homepage

import android.content.Context
import android.util.AttributeSet
import app.reference.QuranReferenceAdapter
import app.res.DrawableRes
import app.res.StringResources
import model.Verse

/** Verses the Quran gives as solutions to life's problems. */
class QuranSolutionVersesLayout(context: Context, attrs: AttributeSet?) :
    HomepageCollectionLayoutBase(context, attrs, StringResources.titleSolutionVerses, DrawableRes.ic_solutions_quran) {
    init {
        list.adapter = QuranReferenceAdapter(context, itemWidth, Verse.load(context, "solutions"), featureItemInterface)
    }
}
