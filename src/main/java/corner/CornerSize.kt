package corner

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density

/** A corner radius in pixels for a shape of the given size (DpCornerSize). */
interface CornerSize {
    fun toPx(shapeSize: Size, density: Density): Float
}
