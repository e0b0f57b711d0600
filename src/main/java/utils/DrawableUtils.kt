package utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

/** Solid-colour backgrounds of the bottom sheets and cards. */
object DrawableUtils {
    /**
     * A card of colour bg with a border of colour border, widths left, top, right, bottom in px,
     * and the eight corner radii.
     */
    @JvmStatic
    fun createBorderDrawable(bg: Int, border: Int, widths: IntArray, radii: FloatArray): Drawable {
        val outer = GradientDrawable().apply { setColor(border); cornerRadii = radii }
        val inner = GradientDrawable().apply { setColor(bg); cornerRadii = radii }
        return LayerDrawable(arrayOf(outer, inner)).apply { setLayerInset(1, widths[0], widths[1], widths[2], widths[3]) }
    }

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
