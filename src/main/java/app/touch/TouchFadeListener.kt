/*
 * Fades a touched view to 60% opacity on press and back to full opacity on release, on top of the
 * shrinking it inherits. Each override calls the parent first, so the scale and alpha animations
 * start together and both last 100 ms.
 */
package app.touch

import android.animation.ValueAnimator
import android.view.View

class TouchFadeListener(pressure: TouchScaleListener.Pressure = TouchScaleListener.Pressure.MEDIUM) :
    TouchScaleListener(pressure) {

    /**
     * This is the alpha held while the view is pressed. The release animation also starts from it,
     * so the two must match.
     */
    private val alphaFactor: Float = 0.6f

    private fun animateScale(view: View, from: Float, to: Float) {
        val animator = ValueAnimator.ofFloat(from, to)
        animator.duration = ANIMATION_DURATION
        animator.addUpdateListener { animation: ValueAnimator ->
            applyScale(
                view,
                animation
            )
        }
        animator.start()
    }

    private companion object {

        private const val ANIMATION_DURATION = 100L

        private fun applyScale(view: View, animation: ValueAnimator) {
            val result = animation.animatedValue as Float
            view.alpha = result
        }
    }


    override fun onPressDown(v: View) {
        super.onPressDown(v)
        animateScale(v, 1f, alphaFactor)
    }

    override fun onPressUp(v: View) {
        super.onPressUp(v)
        animateScale(v, alphaFactor, 1f)
    }
}
