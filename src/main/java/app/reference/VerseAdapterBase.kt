/*
 * Base for verse card adapters. It owns the verse list, inflates fixed-width card holders with a
 * press-fade touch effect, and leaves each card's content to subclasses through bindVerse.
 * Subclasses call buildText to build a card as one styled CharSequence with up to three lines: a
 * bold large title, an optional small grey subtitle on a rounded background, and an optional light
 * footer. Text sizes and colours are resolved once from the construction context and then shared
 * by every card.
 */
package app.reference

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ExclusiveVerseItemBinding
import app.ui.ext.getDimensionPixelSize
import model.Verse
import app.res.ColorResources
import com.allarix.muslim.R.dimen as DimenRes
import spans.RoundedBackgroundSpan
import app.touch.TouchFadeListener
import app.touch.TouchScaleListener

abstract class VerseAdapterBase(
    ctx: Context,
    private val itemWidth: Int,
    private val references: List<Verse>
) : RecyclerView.Adapter<VerseAdapterBase.MideNorHolder>() {
    /**
     * These sizes are in pixels, which is the unit TextAppearanceSpan expects.
     */
    private val smallTextSize = ctx.getDimensionPixelSize(DimenRes.dmnCommonSize2)
    private val largeTextSize = ctx.getDimensionPixelSize(DimenRes.dmnCommonSizeLarge)
    private val titleColors = ColorStateList.valueOf(ctx.getColor(ColorResources.white))
    /**
     * The subtitle and the footer share this grey, and they differ only in font family.
     */
    private val subtitleColors = ColorStateList.valueOf(Color.parseColor("#D0D0D0"))

    /**
     * Each part is appended with its own span, and a newline goes before each optional part. For
     * example, title "Patience", subtitle "3 places" and a null footer give "Patience\n3 places".
     */
    protected fun buildText(
        title: String,
        subtitle: CharSequence?,
        footer: String?
    ): CharSequence {
        val text = SpannableStringBuilder()
        val titleTxt = SpannableString(title)
        titleTxt.setSpan(
            TextAppearanceSpan("sans-serif", Typeface.BOLD, largeTextSize, titleColors, null),
            0, titleTxt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.append(titleTxt)
        // A null subtitle or footer adds neither text nor a newline. An empty string still adds a
        // newline followed by an empty line.
        if (subtitle != null) {
            val textTxt = SpannableString(subtitle)
            textTxt.setSpan(
                TextAppearanceSpan("sans-serif", Typeface.NORMAL, smallTextSize, subtitleColors, null),
                0, textTxt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // This span covers the same range as the appearance span, so the subtitle gets both
            // its text style and the rounded background.
            textTxt.setSpan(
                RoundedBackgroundSpan(20f, false, true),
                0, textTxt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text.append("\n").append(textTxt)
        }
        if (footer != null) {
            val curTxt = SpannableString(footer)
            curTxt.setSpan(
                TextAppearanceSpan("sans-serif-light", Typeface.NORMAL, smallTextSize, subtitleColors, null),
                0, curTxt.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text.append("\n").append(curTxt)
        }
        return text
    }

    /**
     * Holds one card. Its size and touch effect are set once, when the holder is created.
     */
    inner class MideNorHolder(val binding: ExclusiveVerseItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnTouchListener(TouchFadeListener(TouchScaleListener.Pressure.LOW))
            // This replaces the layout params from inflation, so every card is itemWidth wide
            // whatever the parent's params were.
            binding.root.layoutParams = ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        fun bind(verse: Verse) {
            bindVerse(binding, verse)
        }
    }

    /**
     * Subclasses fill in the card's text and set its click listener here. This runs on every bind.
     */
    abstract fun bindVerse(binding: ExclusiveVerseItemBinding, verse: Verse)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MideNorHolder {
        val binding =
            ExclusiveVerseItemBinding.inflateWithParent(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return MideNorHolder(binding)
    }

    override fun getItemCount(): Int {
        return references.size
    }

    override fun onBindViewHolder(holder: MideNorHolder, position: Int) {
        holder.bind(references[position])
    }
}
