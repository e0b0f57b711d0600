package utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** Solid-colour backgrounds of the bottom sheets. */
object DrawableUtils {
    /** corners: top-left, top-right, bottom-right, bottom-left radii in px, or null for square. */
    @JvmStatic
    fun toDrawable(color: Int, corners: IntArray?): Drawable = GradientDrawable().apply {
        setColor(color)
        if (corners != null) {
            cornerRadii = floatArrayOf(
                corners[0].toFloat(), corners[0].toFloat(), corners[1].toFloat(), corners[1].toFloat(),
                corners[2].toFloat(), corners[2].toFloat(), corners[3].toFloat(), corners[3].toFloat()
            )
        }
    }
}
