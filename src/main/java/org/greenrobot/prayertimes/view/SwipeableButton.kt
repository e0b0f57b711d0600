package org.greenrobot.prayertimes.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import app.binding.SwipeButtonBinding

/**
 * The adhan screen's "swipe to dismiss" control: the knob (swipe_button) follows the finger, and a
 * drag past most of the width calls the listener given to [setOnSwipeCompleted]; a shorter drag
 * springs back.
 */
class SwipeableButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = SwipeButtonBinding.inflate(LayoutInflater.from(context), this, true)
    private var onSwipeCompleted: (() -> Unit)? = null
    private var downX = 0f

    init {
        binding.swipeButton.setOnTouchListener(::onKnobTouched)
    }

    fun setOnSwipeCompleted(listener: () -> Unit) {
        onSwipeCompleted = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun onKnobTouched(v: android.view.View, event: MotionEvent): Boolean {
        val knob = binding.swipeButton
        val range = (width - knob.width).coerceAtLeast(1)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.rawX
            MotionEvent.ACTION_MOVE -> knob.translationX = (event.rawX - downX).coerceIn(0f, range.toFloat())
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (knob.translationX >= range * 0.8f) onSwipeCompleted?.invoke()
                knob.translationX = 0f
            }
        }
        return true
    }
}
