/*
 * Draws a ring split into five equal arcs, one for each of the first five progress entries. The
 * arcs start at the top and run clockwise. Each arc's colour is picked from the entry's integer
 * value. An alpha set through setAlpha is kept in ringAlpha and applied to every arc on the next
 * draw. A colour filter goes to both paints.
 */
package app.habit.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

class ProgressRingDrawable(private val progressList: List<Number>) : Drawable() {

    private val colors = listOf(
        Color.parseColor("#AFAFAF"),
        Color.parseColor("#9F383A"),
        Color.parseColor("#389F67")
    )

    private val arcPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 6f
    }

    private val trackPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.TRANSPARENT
    }

    private var ringAlpha = 255

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val cx = bounds.exactCenterX()
        val cy = bounds.exactCenterY()
        // The radius is taken from the shorter side, less half the stroke, so the stroke stays
        // inside the bounds. For example, 100x80 bounds give 80/2 - 3 = 37.
        val radius = bounds.width().coerceAtMost(bounds.height()) / 2f - arcPaint.strokeWidth / 2f

        // Draw background track
        canvas.drawCircle(cx, cy, radius, trackPaint)

        val rect = RectF(cx - radius, cy - radius, cx + radius, cy + radius)

        // This is true for an empty list too, since all on an empty list returns true.
        val isNotStarted = progressList.all { it.toInt() == 0 }

        // Five equal arcs, one per progress entry
        for (i in 0..4) {
            // 72 degrees = 360 / 5
            val startAngle = -90f + i * 72f
            val sweepAngle = 72f
            // isNotStarted is tested first, so progressList[i] is never read in that case.
            // Otherwise the list needs at least five entries. toInt truncates, so 1.7 maps to
            // colors[1]. Any value other than 0 or 1, including negatives, gets colors[2].
            arcPaint.color = when {
                isNotStarted -> Color.TRANSPARENT
                progressList[i].toInt() == 0 -> colors[0]
                progressList[i].toInt() == 1 -> colors[1]
                else -> colors[2]
            }
            // This must follow the colour assignment, because setting the colour resets the
            // paint's alpha. For example, a colour alpha of 255 with ringAlpha 128 gives 128.
            arcPaint.alpha = Color.alpha(arcPaint.color) * ringAlpha / 255
            canvas.drawArc(rect, startAngle, sweepAngle, false, arcPaint)
        }
    }

    override fun setAlpha(alpha: Int) {
        ringAlpha = alpha
        arcPaint.alpha = alpha
        trackPaint.alpha = Color.alpha(Color.TRANSPARENT) * alpha / 255
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        arcPaint.colorFilter = colorFilter
        trackPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
