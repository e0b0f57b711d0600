/*
 * Lets the user long-press a row and drag it up or down to reorder a HabitStatusAdapter's list,
 * with swiping turned off.
 */
package app.habit.ui

import adapter.HabitStatusAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag-to-reorder callback. Only vertical drag is supported (no swipe); moves are
 * passed on to [HabitStatusAdapter.swapItems].
 */
class HabitSwipeCallback(
    private val adapter: HabitStatusAdapter,
) : ItemTouchHelper.Callback() {

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // No-op: only drag is supported.
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
    ): Int = makeMovementFlags(
        ItemTouchHelper.UP or ItemTouchHelper.DOWN,
        0,
    )

    override fun isLongPressDragEnabled(): Boolean = true

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        // ItemTouchHelper calls this each time the dragged row crosses a neighbour, so a drag from
        // position 0 to 2 arrives as swaps 0 to 1, then 1 to 2.
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        adapter.swapItems(fromPosition, toPosition)
        // Returning true confirms the move, so ItemTouchHelper keeps tracking the view at its new
        // position.
        return true
    }
}
