/*
 * Gives a corner a fixed dp size: toPx ignores the shape's size, so every shape gets the same
 * corner radius in pixels at a given density.
 */
package corner

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Corner size given in [Dp], converted to pixels with the given [Density].
 */
private class DpCornerSize(
    private val size: Dp,
) : CornerSize {

    override fun toPx(shapeSize: Size, density: Density): Float = with(density) { size.toPx() }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DpCornerSize) return false

        // Equality and hashCode both rest on the dp value alone.
        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }

    override fun toString(): String {
        return "CornerSize(size = ${size.value}.dp)"
    }
}
