/*
 * Base for ItemTouchHelper callbacks on a RecyclerView that allow left swipes and no dragging;
 * while a row is swiped, it paints a colored background and a close icon in the uncovered space,
 * and it leaves onSwiped to subclasses.
 */
package reader

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.quranread.R.color as ColorRes
import org.greenrobot.quranread.R.drawable as DrawableResources
import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator

abstract class SwipeActionCallback(context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * The color is resolved once here, so the context is used only during construction.
     */
    private val backgroundColor: Int = ContextCompat.getColor(context, ColorRes.mn_qr_red)
    private val iconRes: Int = DrawableResources.mn_qr_ic_close

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Drag directions are 0 in the constructor, so false only reports that no move happened.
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
        // The decorator draws from the current dX, so the painted area grows with how far the row
        // is pulled.
        RecyclerViewSwipeDecorator.Builder(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
            .addBackgroundColor(backgroundColor)
            .addActionIcon(iconRes)
            .create()
            .decorate()

        // The decorator chain runs before super.onChildDraw, which then applies the default translation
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
