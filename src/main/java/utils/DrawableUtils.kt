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

    /** A solid colour with all four corners rounded by radius px. */
    @JvmStatic
    fun createRoundedBackground(color: Int, radius: Int): Drawable = GradientDrawable().apply {
        setColor(color)
        cornerRadius = radius.toFloat()
    }

    /**
     * A border of strokeColor around a background of color: the background is inset by insets
     * (left, top, right, bottom px), so the border shows only on those sides; radii as cornerRadii.
     */
    @JvmStatic
    fun createGradientBackground(color: Int, strokeColor: Int, insets: IntArray, radii: FloatArray): Drawable {
        val border = GradientDrawable().apply { setColor(strokeColor); cornerRadii = radii }
        val background = GradientDrawable().apply { setColor(color); cornerRadii = radii }
        return LayerDrawable(arrayOf<Drawable>(border, background)).apply {
            setLayerInset(1, insets[0], insets[1], insets[2], insets[3])
        }
    }
}
