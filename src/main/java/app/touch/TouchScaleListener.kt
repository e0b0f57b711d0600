/*
 * Makes a view behave like a press button: on touch down it animates the view's scale down by a
 * factor chosen from the Pressure level, and on release or cancel it animates the scale back to 1.
 * onTouch hands every event to the view first, then drives onPressDown and onPressUp, which
 * subclasses may extend. startScale carries the shrunk value from the press to the release.
 */
package app.touch

import android.animation.ValueAnimator
import android.view.MotionEvent
import android.view.View

open class TouchScaleListener(pressure: Pressure = Pressure.MEDIUM) : View.OnTouchListener {

    private var pressedScale = 0f
    private var startScale = 0f

    init {
        // LOW, MEDIUM and HIGH give 0.98, 0.95 and 0.90, so higher pressure shrinks the view more.
        pressedScale = when (pressure) {
            Pressure.LOW -> OUT_VALUE_LOW
            Pressure.MEDIUM -> OUT_VALUE_MEDIUM
            Pressure.HIGH -> OUT_VALUE_HIGH
        }
    }

    private fun animateScale(view: View, from: Float, to: Float) {
        val animator = ValueAnimator.ofFloat(from, to)
        animator.duration = ANIMATION_DURATION
        animator.addUpdateListener { animation: ValueAnimator -> applyScale(view, animation) }
        animator.start()
    }

    private companion object {

        private const val ANIMATION_DURATION = 100L
        private const val OUT_VALUE_LOW = 0.98f
        private const val OUT_VALUE_MEDIUM = 0.95f
        private const val OUT_VALUE_HIGH = 0.90f


        private fun applyScale(view: View, animation: ValueAnimator) {
            val scaleXY = animation.animatedValue as Float
            view.scaleX = scaleXY
            view.scaleY = scaleXY
        }
    }



    protected open fun onPressDown(v: View) {
        // The target is relative to the current scale: with scaleX 1 and MEDIUM it is 0.95. The
        // animation still starts from 1.
        startScale = v.scaleX * pressedScale
        animateScale(v, 1f, startScale)
    }


    protected open fun onPressUp(v: View) {
        animateScale(v, startScale, 1f)
    }

    override fun onTouch(v: View, e: MotionEvent): Boolean {
        // The view handles the event itself first. Its result decides the click below and is the
        // return value for any action other than up, cancel and down.
        val result = v.onTouchEvent(e)

        when (e.action) {
            MotionEvent.ACTION_UP -> {
                onPressUp(v)

                // Released inside the view and not handled by it: treat as a click
                val x = e.x
                val y = e.y
                // Coordinates are relative to the view and the bounds are inclusive: with width
                // 200, a release at x 210 gives no click.
                if (!result && x >= 0 && y >= 0 && x <= v.width && y <= v.height) {
                    v.performClick()
                }
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                onPressUp(v)
                return true
            }

            MotionEvent.ACTION_DOWN -> {
                onPressDown(v)
                return true
            }
        }

        return result
    }

    enum class Pressure {
        LOW, MEDIUM, HIGH
    }
}
