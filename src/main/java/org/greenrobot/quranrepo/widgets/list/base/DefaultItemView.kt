package org.greenrobot.quranrepo.widgets.list.base

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.util.DimenUtils

/**
 * The default row of an ItemAdapter: the item's icon (its index, a drawable id, when not 0),
 * its title in bold and its description below.
 */
class DefaultItemView(context: Context, item: ListItem) : AppCompatTextView(context) {
    init {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val pad = DimenUtils.dpToPx(context, 15f)
        setPadding(pad, pad / 2, pad, pad / 2)
        compoundDrawablePadding = pad
        if (item.index != 0) setCompoundDrawablesRelativeWithIntrinsicBounds(item.index, 0, 0, 0)
        val text = SpannableStringBuilder(item.title ?: "")
        text.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val sub = item.description ?: item.subtitle
        if (!sub.isNullOrEmpty()) text.append("\n").append(sub)
        setText(text)
    }
}
