/*
 * Attaches pooling-container state to Android views through view tags. One Boolean tag marks a
 * view as a pooling container, and a second tag holds a ListenerHolder created lazily on first
 * need. Listeners are registered per view. The notify functions walk either the whole subtree or
 * only the direct children, releasing each view's listeners newest first. isWithinPoolingContainer
 * checks only the ancestors, not the view itself.
 */
package app.solnero

import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.children
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.R
import android.view.View
import android.view.ViewGroup

private val isPoolingContainerTagKey: Int =
    R.id.is_pooling_container_tag

private val listenerHolderTagKey: Int =
    R.id.pooling_container_listener_holder_tag

fun View.addPoolingContainerListener(listener: PoolingContainerListener) {
    val listenerHolder: ListenerHolder = getOrCreateHolder()
    listenerHolder.addListener(listener)
}

/**
 * Every element yielded by allViews gets a holder if it lacks one, then has its listeners notified.
 */
public fun View.notifyDescendantsReleased(): Unit {
    val descendants = this.allViews.iterator()
    while (descendants.hasNext()) {
        descendants.next().getOrCreateHolder().notifyReleased()
    }
}

public fun ViewGroup.notifyChildrenReleased(): Unit {
    val children = this.children.iterator()
    while (children.hasNext()) {
        children.next().getOrCreateHolder().notifyReleased()
    }
}
/**
 * Creates and stores a holder on first access, so notify and remove calls also leave an empty
 * holder tagged on views that had none.
 */
private fun View.getOrCreateHolder(): ListenerHolder {
    val tag: ListenerHolder? = this.getTag(listenerHolderTagKey) as ListenerHolder?
    if (tag == null) {
        val newHolder = ListenerHolder()
        this.setTag(listenerHolderTagKey, newHolder)
        return newHolder
    } else {
        return tag
    }
}

public val View.isPoolingContainer: Boolean
   get() {
       val tagValue: Any? = this.getTag(isPoolingContainerTagKey)
       val flag: Boolean? = tagValue as? Boolean
       // A missing tag or any non-Boolean value reads as false.
       return flag ?: false
   }
public fun View.isWithinPoolingContainer(): Boolean {
    val parents: Iterator<Any> = this.ancestors.iterator()
    while (parents.hasNext()) {
        val parent = parents.next()
        if (parent is View && parent.isPoolingContainer) {
            return true
        }
    }
    return false
}

public fun View.removePoolingContainerListener(listener: PoolingContainerListener) {
    this.getOrCreateHolder().removeListener(listener)
}

public fun View.setPoolingContainer(value: Boolean): Unit {
    this.setTag(isPoolingContainerTagKey, value)
}
