/*
 * Shows an ItemAdapter's items as child views of one inner vertical container that scrolls.
 * Setting the adapter links it back to this view and rebuilds the list. The rebuild clears the
 * container, hands it to the adapter, binds each item in order and can stagger a show animation.
 * Item clicks come back from the adapter through dispatchItemClick to the one registered listener.
 */
package org.greenrobot.quranrepo.widgets.list.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.annotation.AnimRes
import androidx.core.widget.NestedScrollView
import app.ui.ext.dpToPx
import app.ui.ext.setVerticalPadding

open class BaseListView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    /**
     * Holds only one listener; a later call to setOnItemClickListener replaces the earlier one.
     */
    private var itemClickListener: OnItemClickListener? = null

    /**
     * Only 0 turns off the show animation. The default -1 is not 0, so loadItemAnimation still
     * tries to load it.
     */
    @AnimRes
    var itemAnimator: Int = -1

    var adapter: ItemAdapter? = null
        set(value) {
            // The back link is set before refresh, so views bound during the rebuild can already
            // pass clicks to dispatchItemClick.
            field = value
            value?.attachListView(this)
            refresh()
        }

    val container = createContainer(context)

    var supportsShowAnimation = false

    companion object {
    }

    init {
        isVerticalScrollBarEnabled = false
        clipToPadding = false
        addView(container)
    }

    protected open fun createContainer(context: Context): ViewGroup {
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setVerticalPadding(context.dpToPx(10f))
        }
    }

    open fun refresh() {
        rebuildItems()
    }

    protected open fun addItem(item: ListItem, index: Int) {
        adapter?.bindItem(item, index)

        item.view?.let {
            if (supportsShowAnimation) {
                animateItemIn(it, index)
            }
        }
    }

    private fun rebuildItems() {
        // Every child is cleared first, so a null adapter leaves the list empty. Otherwise the
        // container goes to the adapter before binding, so bindItem can add each view at its
        // index.
        container.removeAllViews()
        val adapter = adapter ?: return
        setContainer(container)
        for (i in 0 until adapter.itemCount) {
            val item = adapter.getItem(i)
            addItem(item, i)
        }
    }

    protected open fun setContainer(container: ViewGroup) {
        adapter?.attachContainer(container)
    }

    private fun animateItemIn(view: View, index: Int) {
        val animation = loadItemAnimation() ?: return

        animation.fillAfter = true
        animation.fillBefore = true
        // Items start 40 ms apart, so item 3 waits 120 ms, and each runs for 300 ms.
        animation.startOffset = (40 * index).toLong()
        animation.duration = 300

        // Posting starts the animation on a later UI pass, after the view is in the container.
        view.post {
            runAnimation(view, animation)
        }
    }

    private fun runAnimation(v: View, anim: Animation) {
        v.startAnimation(anim)
    }

    // Falls back to a fade-in when the configured resource cannot be loaded
    private fun loadItemAnimation(): Animation? {
        return if (itemAnimator == 0) {
            null
        } else {
            try {
                AnimationUtils.loadAnimation(context, itemAnimator)
            } catch (ignored: Exception) {
                AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
            }
        }
    }

    open fun dispatchItemClick(item: ListItem) {
        itemClickListener?.onItemClick(item)
    }

    open fun setOnItemClickListener(listener: OnItemClickListener) {
        itemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(item: ListItem)
    }
}
