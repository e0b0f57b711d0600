package app.painter

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

abstract class Painter {
    /**
     * The intrinsic size of the [Painter].
     */
    abstract val intrinsicSize: Size

    /**
     * Subclasses should override this method to provide a custom alpha implementation.
     * @param alpha the alpha to be applied to the painter when it is drawn
     *
     * @return true if the alpha value can be applied when drawn by onDraw
     */
    protected abstract fun onSetAlpha(alpha: Float): Boolean

    /**
     * Subclasses should override this method to set a custom color filter
     * @return true if the ColorFilter can be applied when drawn by onDraw
     *
     * @param colorFilter the optional color filter to apply when drawn by this Painter.
     */
    protected abstract fun onSetColorFilter(colorFilter: ColorFilter?): Boolean

    /**
     * Subclasses should override this method to handle custom layout direction
     *
     * @param layoutDirection the new layout direction for the implementer to handle
     */
    protected open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection): Boolean = false

    /**
     * Subclasses should override this method to draw content
     *
     * @param drawScope [DrawScope] to be used for this draw call
     */
    protected abstract fun onDraw(drawScope: DrawScope)

    private var alpha: Float = DefaultAlpha

    private var layoutDirection = LayoutDirection.Ltr

    private fun setAlpha(alpha: Float) {
        // An unchanged alpha returns early, so onSetAlpha runs only when the value changes.
        if (this.alpha == alpha) return
        // If the subclass cannot apply alpha, it goes on the layer paint. The default alpha turns
        // the layer off, and any other value needs one.
        if (!onSetAlpha(alpha)) {
            if (alpha == DefaultAlpha) {
                paint?.let { paint -> paint.alpha = alpha }
                usesLayer = false
            } else {
                getOrCreatePaint().alpha = alpha
                usesLayer = true
            }
        }
        this.alpha = alpha
    }

    private var colorFilter: ColorFilter? = null

    private fun setColorFilter(colorFilter: ColorFilter?) {
        if (this.colorFilter == colorFilter) return
        // If the subclass cannot apply the filter, it goes on the layer paint. A null filter turns
        // the layer off.
        if (!onSetColorFilter(colorFilter)) {
            if (colorFilter == null) {
                paint?.let { it.colorFilter = null }
                usesLayer = false
            } else {
                getOrCreatePaint().colorFilter = colorFilter
                usesLayer = true
            }
        }
        this.colorFilter = colorFilter
    }

    private fun setLayoutDirection(layoutDirection: LayoutDirection) {
        // Only changes are forwarded, and the result of onLayoutDirectionChanged is ignored.
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }
    }

    private var paint: Paint? = null

    private var usesLayer = false

    private fun getOrCreatePaint(): Paint {
        return paint ?: Paint().also { paint = it }
    }

    private val drawScope: DrawScope.() -> Unit = { onDraw(this) }

    /**
     * Alpha, filter and layout direction are applied before the content is drawn into the given
     * size.
     */
    internal fun draw(drawScope: DrawScope, size: Size, alpha: Float, colorFilter: ColorFilter?) {
        setAlpha(alpha)
        setColorFilter(colorFilter)
        setLayoutDirection(drawScope.layoutDirection)
        // Insetting right and bottom shrinks the area to size, anchored top-left. For example, a
        // 100×80 scope with a 60×50 size insets by 40 and 30.
        val right = drawScope.size.width - size.width
        val bottom = drawScope.size.height - size.height
        drawScope.drawContext.transform.inset(0f, 0f, right, bottom)
        try {
            // Zero alpha or an empty size draws nothing, but the inset is still undone.
            if (alpha > 0 && size.width > 0 && size.height > 0) {
                if (usesLayer) {
                    val canvas = drawScope.drawContext.canvas
                    try {
                        // The layer covers only the inset area, and its paint applies alpha and
                        // filter when restore composites it.
                        canvas.saveLayer(
                                Rect(Offset.Zero, Size(size.width, size.height)),
                                getOrCreatePaint()
                        )
                        onDraw(drawScope)
                    } finally {
                        canvas.restore()
                    }
                } else {
                    onDraw(drawScope)
                }
            }
        } finally {
            // Runs in finally, so the transform is restored even if onDraw throws.
            drawScope.drawContext.transform.inset(-0f, -0f, -right, -bottom)
        }
    }
}
