/*
 * Stores the list's ListItem data and turns each item into a clickable view inside the container
 * that BaseListView hands over. Items inserted before a container is attached are only stored, and
 * BaseListView.rebuildItems binds them later through bindItem. Items inserted afterwards are bound
 * at once and, once the container has been laid out, grow in height while fading in. A click
 * travels from the item view through notifyItemClick to the attached list view.
 */
package org.greenrobot.quranrepo.widgets.list.base

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import collections.ObservableList
import listeners.ListChange

abstract class ItemAdapter(val context: Context) {

    private val handler = Handler(Looper.getMainLooper())
    private val items = ObservableList<ListItem>()
    private var animationEnabled = true
    private val animationDuration = 300L

    private var listView: BaseListView? = null
    private var container: ViewGroup? = null

    // Keeps item positions in sync after structural changes
    private fun updateIndices(
        oll: ObservableList<ListItem>,
        updateType: ListChange.UpdateType
    ) {
        if (updateType == ListChange.UpdateType.REMOVE || updateType == ListChange.UpdateType.ADD) {
            // Each item is renumbered by its current place. For example, after removing b from [a,
            // b, c], c goes from 2 to 1. Other update types leave positions alone.
            for (x in 0 until items.size) {
                items[x].setPosition(x)
            }
        }
    }

    init {
        items.addCallback { oll, updateType ->
            updateIndices(oll, updateType)
        }
    }

    fun add(listItem: ListItem) {
        // Appending passes itemCount as the index, the one position past the last item that a list
        // add accepts.
        val index = items.size
        insert(listItem, index)
    }

    fun insert(listItem: ListItem, index: Int) {
        listItem.setPosition(index)
        items.add(index, listItem)

        // Before a container is attached the item is only stored. rebuildItems binds it later.
        if (getContainer() == null) return

        bindItem(listItem, index)
        // Rebuilds call bindItem directly, not insert, so only single inserts into a laid-out
        // container animate.
        if (animationEnabled && isLaidOut()) {
            val view = listItem.view ?: return
            animateExpand(view)
        }
    }

    private fun animateExpand(view: View) {
        // Zero specs are unspecified, so the view measures at its natural height, which becomes
        // the end height of the animation.
        view.measure(0, 0)

        val layout = view.layoutParams
        // The view starts collapsed and grows from 0. This uses the layout params the view
        // received when it was added to the container.
        layout.height = 0

        val animAlpha = ValueAnimator()
        // The fade ends at the alpha the view already had, not at 1.
        animAlpha.setFloatValues(0f, view.alpha)
        animAlpha.addUpdateListener { updateAlpha(view, it) }

        val animHeight = ValueAnimator()
        animHeight.setIntValues(0, view.measuredHeight)
        animHeight.addUpdateListener { updateHeight(layout, view, it) }

        AnimatorSet().apply {
            play(animHeight).with(animAlpha)
            duration = animationDuration
            start()
        }

    }

    private fun updateAlpha(view: View, anim: ValueAnimator) {
        val animatedValue = anim.animatedValue as Float
        view.alpha = animatedValue
    }

    private fun updateHeight(
        params: ViewGroup.LayoutParams,
        v: View,
        anim: ValueAnimator
    ) {
        val animatedValue = anim.animatedValue as Int
        params.height = animatedValue
        // Changing params alone does nothing until a relayout is requested on each frame.
        v.requestLayout()
    }

    fun getItem(adapterPosition: Int): ListItem {
        val size = itemCount
        // Valid positions run from 0 to itemCount - 1. With 3 items, position 3 throws and the
        // message shows both numbers.
        if (adapterPosition < 0 || adapterPosition >= size) {
            val err = "Adapter indexOutOfBound. Index: %d, Size: %d ".format(
                adapterPosition,
                size
            )
            throw IndexOutOfBoundsException(err)
        }
        return items[adapterPosition]
    }

    val itemCount: Int
        get() = items.size

    protected open fun addViewToContainer(
        container: ViewGroup,
        itemView: View,
        index: Int
    ) {
        container.addView(itemView, index)
    }

    open fun bindItem(item: ListItem, index: Int) {
        // When createView returns null, the item is left unbound and no view is added.
        val view = createView(item, index) ?: return

        // Selected state is applied on a later main-loop pass, not during binding.
        handler.post {
            updateSelected(view, item)
        }

        view.setOnClickListener {
            handleClick(this, item, view)
        }

        // BaseListView.addItem reads this view to run its show animation.
        item.view = view
        item.adapter = this

        getContainer()?.let {
            addViewToContainer(it, view, index)
        }
    }

    protected open fun createView(
        item: ListItem,
        index: Int
    ): View? {
        return DefaultItemView(context, item)
    }

    private fun getContainer(): ViewGroup? {
        return container
    }

    private fun isLaidOut(): Boolean {
        // Having no container counts as not laid out, which turns off the insert animation.
        val n = container ?: return false
        return n.isLaidOut
    }

    private fun updateSelected(view: View, item: ListItem) {
        view.isSelected = item.isSelected
    }

    private fun handleClick(
        adapter: ItemAdapter,
        item: ListItem,
        view: View
    ) {
        adapter.notifyItemClick(item)
    }

    protected open fun notifyItemClick(item: ListItem) {
        // Does nothing until a BaseListView sets this adapter and so attaches itself.
        listView?.dispatchItemClick(item)
    }

    fun attachContainer(container: ViewGroup?) {
        this.container = container
    }

    fun attachListView(listView: BaseListView?) {
        this.listView = listView
    }
}
