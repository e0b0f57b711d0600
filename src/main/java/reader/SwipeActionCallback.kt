package reader

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import readerres.ColorRes
import readerres.DrawableResources
import Q8.a_2

/**
 * Swipe is left only, and no drag directions are enabled. onSwiped stays abstract for subclasses.
 */
abstract class SwipeActionCallback(context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val backgroundColor: Int = ContextCompat.getColor(context, ColorRes.mn_qr_red)
    private val iconRes: Int = DrawableResources.mn_qr_ic_close

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Dragging is disabled, so reordering never happens.
        return false
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        a_2.a_3(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
            .b(backgroundColor)
            .a(iconRes)
            .c()
            .a()

        // The a_2 chain runs before super.onChildDraw, which then applies the default translation
        // of the item view.
        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }
}
