/*
 * Returns a source that is already Spannable as is, instead of copying it.
 */
package app.util

import android.text.Spannable

class SpannableFactoryImpl : Spannable.Factory() {
    override fun newSpannable(source: CharSequence): Spannable {
        return if (source is Spannable) source else super.newSpannable(source)
    }
}
