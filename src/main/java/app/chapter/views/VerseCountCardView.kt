/*
 * Builds and fills a two-line, end-aligned label inside a ConstraintLayout. createView adds a
 * wrap-content text view under a fixed resource id. setVerseCountText later finds that view by the
 * same id to set its styled text, so the view must already have been added.
 */
package app.chapter.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.res.ColorResources
import app.res.ResourceIds
import app.util.DimenUtils

class VerseCountCardView(ctx: Context): AyahTextView(ctx, false) {

    override fun createView(): View {
        val view = AppCompatTextView(context)
        view.id = ResourceIds.chapterCardVerseCount
        // Only a 10dp start margin is set here. No constraints are added, so placement is left to
        // whatever lays out this parent.
        val layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.marginStart = DimenUtils.dpToPx(context, 10f)
        view.layoutParams = layoutParams
        view.gravity = Gravity.END
        view.setTextColor(
            ContextCompat.getColorStateList(context, ColorResources.color_reader_spinner_item_label))
        addView(view)
        return view
    }

    fun setVerseCountText(versesInJuzPrefix: String, count: Int, juzNumber: Int) {
        // The safe call skips the update entirely when no child with this id exists yet.
        findViewById<TextView>(ResourceIds.chapterCardVerseCount)?.apply {
            // The prefix becomes its own line at 75% size. For example, prefix "Verses", count 12
            // and juz 3 give a small "Verses:" line, then "12-3" in medium sans-serif.
            val prefix = SpannableString("$versesInJuzPrefix:\n").apply {
                setSpan(RelativeSizeSpan(0.75f), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val styledJuzVerse = SpannableString("$count-$juzNumber").apply {
                setSpan(TypefaceSpan("sans-serif-medium"), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            text = TextUtils.concat(prefix, styledJuzVerse)
        }
    }
}
