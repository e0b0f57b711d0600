/*
 * Base RecyclerView holder whose bind does nothing unless overridden. Subclasses call
 * applyCardStyle once from init to give their root view full-width, content-height layout params
 * and a bordered card background, then override bind to fill the view per item.
 */
package viewholders

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.BaseEvent
import app.res.DrawableRes
import app.util.DimenUtils

open class BaseHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun bind(model: BaseEvent, position: Int) {}

    protected fun applyCardStyle(view: View, withMargins: Boolean) {

        // New params replace any the view already had, so margins set earlier in XML or code are
        // dropped.
        val params = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        if (withMargins) {
            val margin = DimenUtils.dpToPx(view.context, 10f)
            val top = params.topMargin
            params.marginStart = margin
            params.topMargin = top
            params.marginEnd = margin
            params.bottomMargin = 10
        }

        view.layoutParams = params
        view.setBackgroundResource(DrawableRes.dr_bg_chapter_card_bordered_onlylight)
    }
}
