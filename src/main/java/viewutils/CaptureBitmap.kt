package viewutils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Draws this view into a new bitmap. A view that has not been laid out (width or height 0, such
 * as a hidden share layout) is measured and laid out at its wrapped size first.
 */
fun View.captureBitmap(): Bitmap {
    if (width == 0 || height == 0) {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(spec, spec)
        layout(0, 0, measuredWidth, measuredHeight)
    }
    val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}
