// Stand-in for the showcase/guide-view library (not served from Maven Central): show() lays a dim
// overlay with the step's text over the activity; a tap dismisses it (anywhere, or on the target
// with DismissMode.targetView) and hands the target to the listener.
package guide

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.Gravity as ViewGravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import guideoptions.DismissMode

class TutorialGuide private constructor(
    private val activity: Activity?,
    private val target: View?,
    private val text: CharSequence?,
    private val dismissMode: DismissMode,
    private val listener: ((View) -> Unit)?,
) {
    private var overlay: View? = null

    fun show() {
        val root = activity?.window?.decorView as? ViewGroup ?: return
        val label = TextView(root.context).apply {
            this.text = this@TutorialGuide.text
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.DKGRAY)
            setPadding(32, 24, 32, 24)
        }
        val layer = FrameLayout(root.context).apply {
            setBackgroundColor(Color.argb(160, 0, 0, 0))
            addView(label, FrameLayout.LayoutParams(-2, -2, ViewGravity.CENTER))
            setOnClickListener { if (dismissMode != DismissMode.targetView) dismiss() }
        }
        overlay = layer
        root.addView(layer, ViewGroup.LayoutParams(-1, -1))
    }

    fun dismiss() {
        val layer = overlay ?: return
        overlay = null
        (layer.parent as? ViewGroup)?.removeView(layer)
        target?.let { listener?.invoke(it) }
    }

    class Builder(private val context: Context) {
        private var target: View? = null
        private var text: CharSequence? = null
        private var dismissMode = DismissMode.outside
        private var listener: ((View) -> Unit)? = null

        fun setTarget(view: View) = apply { target = view }
        fun setText(text: CharSequence) = apply { this.text = text }
        fun setDismissMode(mode: DismissMode) = apply { dismissMode = mode }
        fun setListener(listener: (View) -> Unit) = apply { this.listener = listener }
        fun target(view: View) = setTarget(view)
        fun text(text: CharSequence) = setText(text)
        fun gravity(mode: DismissMode) = setDismissMode(mode)
        fun onClick(listener: (View) -> Unit) = setListener(listener)

        fun build(): TutorialGuide {
            var c: Context? = context
            while (c is ContextWrapper && c !is Activity) c = c.baseContext
            return TutorialGuide(c as? Activity, target, text, dismissMode, listener)
        }
    }
}

typealias Gravity = DismissMode
