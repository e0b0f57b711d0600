/*
 * Binds a SectionItem to a padded text card with a styled label, and opens the reader at that
 * section's number, page and index on tap. init applies padding and card style once per holder.
 * bind resets the label and listener each time. The label follows the same scheme as in
 * TafsirHolder: a bold title at the view's own size and, if present, a normal-weight subtitle on a
 * new line at a size from a dimension resource.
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
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.model.BaseEvent
import app.model.SectionItem
import app.res.ColorResources
import com.allarix.muslim.R
import app.ui.ext.getColorStateList
import app.ui.ext.getDimensionPixelSize
import app.ui.ext.setPaddingRelative
import app.util.DimenUtils
import app.reader.ReaderIntents

class TextWithLabelHolder(
    private val textView: AppCompatTextView,
    withMargins: Boolean
) : BaseHolder(textView) {

    init {
        // Both values are dp converted to pixels for the current density, so the spacing looks the
        // same across screens.
        textView.setPaddingRelative(
            DimenUtils.dpToPx(textView.context, 15f),
            DimenUtils.dpToPx(textView.context, 10f)
        )
        applyCardStyle(textView, withMargins)
    }

    private fun openTranslation(model: BaseEvent, view: View) {
        // This cast can only succeed because bind passes in a model it has already checked is a
        // SectionItem.
        model as SectionItem
        ReaderIntents.openSection(
            view.context,
            model.number,
            model.page,
            model.index
        )
    }

    override fun bind(model: BaseEvent, position: Int) {
        // Models of other types are skipped, so a recycled view keeps its old label and click
        // target.
        if (model is SectionItem) {
            textView.text =
                buildLabel(
                    itemView.context,
                    model.titleText,
                    model.chapterNameText
                )

            textView.setOnClickListener {
                openTranslation(model, it)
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

        // The colour comes from a state list, so the title can change colour with the view's
        // state.
        val labelColorStateList = ContextCompat.getColorStateList(
            context,
            ColorResources.color_reader_spinner_item_label
        )

        // --- Title ---
        val titleSpan = SpannableString(title)
        // Passing -1 as the size keeps the view's text size, so only the family, bold weight and
        // colour apply.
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

            // The newline puts the subtitle on a second line. An empty subtitle never reaches this
            // point, so the label is then only the title.
            builder.append("\n").append(subtitleSpan)
        }

        return builder
    }

    private fun SpannableString.applySpan(span: Any) {
        setSpan(span, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
