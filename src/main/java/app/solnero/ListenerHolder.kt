/*
 * Keeps an ordered list of PoolingContainerListener objects for one view, with duplicates allowed,
 * and calls them newest first on release.
 */
package app.solnero

import androidx.customview.poolingcontainer.PoolingContainerListener

internal class ListenerHolder() {
    private val listeners: MutableList<PoolingContainerListener> = mutableListOf<PoolingContainerListener>()

    fun addListener(listener: PoolingContainerListener): Unit {
        listeners.add(listener)
    }

    fun notifyReleased() {
        // Walks from the last index down, so listeners added later are released first.
        for (index in listeners.lastIndex downTo 0) {
            listeners[index].onRelease()
        }
    }
    fun removeListener(listener: PoolingContainerListener) {
        listeners.remove(listener)
    }
}
