/*
 * Binds a ChapterItem to an IconedTextView card that has a tafsir icon in front and a styled
 * label, and opens the tafsir for that chapter on tap. init sets padding and card style once per
 * holder. bind replaces the icon, label and listener on every call. buildLabel makes the title
 * bold at the view's own size and, when a subtitle is present, adds it on a second line in normal
 * weight at a size taken from a dimension resource.
 */
package viewholders

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.model.BaseEvent
import app.model.ChapterItem
import app.res.ColorResources
import com.allarix.muslim.R
import app.res.DrawableRes
import app.ui.ext.getColorStateList
import app.ui.ext.getDimensionPixelSize
import app.ui.ext.setPaddingRelative
import app.util.DimenUtils
import app.reader.ReaderIntents
import org.greenrobot.quranrepo.widgets.IconedTextView

class TafsirHolder(
    private val textView: IconedTextView,
    withMargins: Boolean
) : BaseHolder(textView) {

    init {
        // Both padding values are given in dp and converted to pixels for the device's density
        // before they are applied.
        textView.setPaddingRelative(
            DimenUtils.dpToPx(textView.context, 15f),
            DimenUtils.dpToPx(textView.context, 10f)
        )
        applyCardStyle(textView, withMargins)
    }

    private fun openTafsir(model: BaseEvent, view: View) {
        // bind calls this only after its is-check, so the cast cannot fail on that path.
        model as ChapterItem
        ReaderIntents.startTafsir(view.context, model.number, model.count)
    }

    override fun bind(model: BaseEvent, position: Int) {
        if (model is ChapterItem) {

            val context = textView.context

            // Only the first of the four drawable slots gets the icon; the other three are cleared
            // with null.
            textView.setDrawables(
                context.getDrawable(DrawableRes.dr_icon_tafsir),
                null,
                null,
                null
            )

            textView.text =
                buildLabel(
                    itemView.context,
                    model.titleText,
                    model.chapterNameText
                )

            textView.setOnClickListener {
                openTafsir(model, it)
            }
        }
    }

    // Label builder

    private fun buildLabel(
        context: Context,
        title: String,
        subtitle: String
    ): CharSequence {

        val builder = SpannableStringBuilder()

        // A colour state list lets the title colour follow the view's state, for example pressed
        // or selected.
        val labelColorStateList = ContextCompat.getColorStateList(
            context,
            ColorResources.color_reader_spinner_item_label
        )

        // --- Title ---
        val titleSpan = SpannableString(title)
        // A size of -1 leaves the text at the view's own size, so this span only sets the font
        // family, bold weight and colour.
        titleSpan.applySpan(
            TextAppearanceSpan(
                "sans-serif",
                Typeface.BOLD,
                -1,
                labelColorStateList,
                null
            )
        )
        builder.append(titleSpan)

        // --- Subtitle ---
        if (!TextUtils.isEmpty(subtitle)) {

            val labelColorStateList2 = context.getColorStateList(
                ColorResources.color_reader_spinner_item_label2
            )

            val subtitleSize = context.getDimensionPixelSize(
                R.dimen.dmnCommonSize2
            )

            val subtitleSpan = SpannableString(subtitle)
            subtitleSpan.applySpan(
                TextAppearanceSpan(
                    "sans-serif",
                    Typeface.NORMAL,
                    subtitleSize,
                    labelColorStateList2,
                    null
                )
            )

            // The newline goes in before the subtitle so that it starts on a line of its own. An
            // empty subtitle skips this block, which leaves a one-line label holding only the
            // title.
            builder.append("\n").append(subtitleSpan)
        }

        return builder
    }

    private fun SpannableString.applySpan(span: Any) {
        setSpan(span, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
