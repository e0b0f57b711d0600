/*
 * Draws a rectangular region of an ImageBitmap, given by a source offset and size, scaled to fill
 * the draw scope's current size. The base Painter's draw passes alpha and color filter through
 * onSetAlpha and onSetColorFilter, which store them here and return true. So the base class skips
 * its offscreen layer, and the values go straight into drawImage. The intrinsic size equals the
 * source size, checked once at construction.
 */
package app.painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

/**
 * Bitmap drawable specifically for an [ImageBitmap].
 */
internal class BitmapPainter(
        private val image: ImageBitmap,
        private val srcOffset: IntOffset,
        private val srcSize: IntSize
): Painter(){

    var filterQuality = FilterQuality.Low
    private var alpha: Float = DefaultAlpha
    private var colorFilter: ColorFilter? = null

    /**
     * Validation runs during construction, so a negative offset or a region wider or taller than
     * the image throws IllegalArgumentException before any draw.
     */
    private val size: IntSize = validateSize(srcOffset, srcSize)

    override val intrinsicSize: Size get() = size.toSize()

    override fun onDraw(drawScope: DrawScope){
        // The destination size is the scope size rounded to whole pixels; for example, a 100.6 by
        // 49.4 scope draws the region into 101 by 49.
        val width = Math.round(drawScope.size.width)
        val height = Math.round(drawScope.size.height)

        drawScope.drawImage(
                image = image,
                srcOffset = srcOffset,
                srcSize = srcSize,
                dstSize = IntSize(width, height),
                alpha = alpha,
                colorFilter = colorFilter,
                filterQuality = filterQuality
        )
    }

    /**
     * Returning true tells the base Painter the alpha is applied inside onDraw, so it needs no
     * layer paint; onSetColorFilter below works the same way.
     */
    override fun onSetAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun onSetColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    /**
     * Alpha and color filter are left out of equality and the hash, so painters differing only in
     * those compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (srcOffset != other.srcOffset) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitmapPainter(" +
                "image=$image, " +
                "srcOffset=${srcOffset}, " +
                "srcSize=${srcSize}, " +
                "filterQuality=$filterQuality" +
                ")"
    }

    /**
     * Checks that the source offset and size are not negative and that the size fits
     * within the image, and returns the source size
     */
    private fun validateSize(
            srcOffset: IntOffset,
            srcSize: IntSize
    ): IntSize {
        require(
                srcOffset.x >= 0 &&
                        srcOffset.y >= 0 &&
                        srcSize.width >= 0 &&
                        srcSize.height >= 0 &&
                        srcSize.width <= image.width &&
                        srcSize.height <= image.height
        )

        return srcSize
    }
}
