/*
 * Wraps the mutating ArrayList calls so that each registered callback receives the list and the
 * kind of change after the change is made. Callbacks run in the order they were registered, on the
 * calling thread. They get only the change type, with no index or element.
 */
package collections

import listeners.ListChange

/** An ArrayList that tells its callbacks of each add, remove, set and clear. */
class ObservableList<T> : ArrayList<T>() {
    private val callbacks = ArrayList<(ObservableList<T>, ListChange.UpdateType) -> Unit>()

    fun addCallback(callback: (ObservableList<T>, ListChange.UpdateType) -> Unit) {
        callbacks.add(callback)
    }

    private fun notify(type: ListChange.UpdateType) = callbacks.forEach { it(this, type) }

    override fun add(element: T): Boolean = super.add(element).also { notify(ListChange.UpdateType.ADD) }

    override fun add(index: Int, element: T) {
        super.add(index, element)
        notify(ListChange.UpdateType.ADD)
    }

    override fun removeAt(index: Int): T = super.removeAt(index).also { notify(ListChange.UpdateType.REMOVE) }

    /**
     * remove and both addAll overloads notify only when the list changed. add, removeAt, set and
     * clear always notify, even when clearing an empty list.
     */
    override fun remove(element: T): Boolean = super.remove(element).also { if (it) notify(ListChange.UpdateType.REMOVE) }

    override fun addAll(elements: Collection<T>): Boolean = super.addAll(elements).also { if (it) notify(ListChange.UpdateType.ADD) }

    override fun addAll(index: Int, elements: Collection<T>): Boolean = super.addAll(index, elements).also { if (it) notify(ListChange.UpdateType.ADD) }

    override fun set(index: Int, element: T): T = super.set(index, element).also { notify(ListChange.UpdateType.SET) }

    override fun clear() {
        super.clear()
        notify(ListChange.UpdateType.CLEAR)
    }
}
