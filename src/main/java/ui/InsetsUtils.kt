package ui

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Window-inset helpers: a listener on a view, the system/status/navigation/IME insets of a
 * WindowInsetsCompat, and paddings or margins set from them.
 */
object InsetsUtils {
    private fun listen(view: View, block: (View, WindowInsetsCompat) -> Unit) =
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets -> block(v, insets); insets }

    private val padBars: (View, WindowInsetsCompat) -> Unit = { v, i -> setPadding(v, systemInsets(i)) }

    @JvmStatic fun setOnApplyInsets(view: View, block: (View, WindowInsetsCompat) -> Unit = padBars) = listen(view, block)
    @JvmStatic fun doOnApplyWindowInsets(view: View, block: (View, WindowInsetsCompat) -> Unit = padBars) = listen(view, block)
    @JvmStatic fun doOnApplyInsets(view: View, block: (View, WindowInsetsCompat) -> Unit = padBars) = listen(view, block)
    @JvmStatic fun applyInsets(view: View, block: (View, WindowInsetsCompat) -> Unit = padBars) = listen(view, block)
    @JvmStatic fun applyInsetsListener(view: View, block: (View, WindowInsetsCompat) -> Unit = padBars) = listen(view, block)
    @JvmStatic fun setInsetsListener(view: View, block: (View, WindowInsetsCompat) -> Unit = padBars) = listen(view, block)

    @JvmStatic fun systemInsets(insets: WindowInsetsCompat): Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    @JvmStatic fun systemBarInsets(insets: WindowInsetsCompat) = systemInsets(insets)
    @JvmStatic fun getSystemBarInsets(insets: WindowInsetsCompat) = systemInsets(insets)
    @JvmStatic fun getSystemBarsInsets(insets: WindowInsetsCompat) = systemInsets(insets)
    @JvmStatic fun getInsets(insets: WindowInsetsCompat) = systemInsets(insets)
    @JvmStatic fun getStatusBarInsets(insets: WindowInsetsCompat): Insets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
    @JvmStatic fun getNavigationBarInsets(insets: WindowInsetsCompat): Insets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
    @JvmStatic fun getImeInsets(insets: WindowInsetsCompat): Insets = insets.getInsets(WindowInsetsCompat.Type.ime())

    @JvmStatic fun topInset(insets: WindowInsetsCompat) = getStatusBarInsets(insets).top
    @JvmStatic fun getTopInset(insets: WindowInsetsCompat) = topInset(insets)
    @JvmStatic fun getTopInsets(insets: WindowInsetsCompat) = topInset(insets)
    @JvmStatic fun statusBarHeight(insets: WindowInsetsCompat) = topInset(insets)
    @JvmStatic fun bottomInset(insets: WindowInsetsCompat) = getNavigationBarInsets(insets).bottom
    @JvmStatic fun getBottomInset(insets: WindowInsetsCompat) = bottomInset(insets)
    @JvmStatic fun navBarHeight(insets: WindowInsetsCompat) = bottomInset(insets)

    @JvmStatic fun setPadding(view: View, insets: Insets) = view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
    @JvmStatic fun applyPadding(view: View, insets: Insets) = setPadding(view, insets)
    @JvmStatic fun applyInsets(view: View, insets: Insets) = setPadding(view, insets)
    @JvmStatic fun setTopPadding(view: View, top: Int) = view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    @JvmStatic fun setTopPadding(view: View, insets: Insets) = setTopPadding(view, insets.top)
    @JvmStatic fun applyTopInset(view: View, top: Int) = setTopPadding(view, top)
    @JvmStatic fun setBottomPadding(view: View, bottom: Int) = view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
    @JvmStatic fun setBottomPadding(view: View, insets: Insets) = setBottomPadding(view, insets.bottom)
    @JvmStatic fun applyBottomInset(view: View, bottom: Int) = setBottomPadding(view, bottom)

    @JvmStatic fun setMargin(view: View, top: Int) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { it.topMargin = top; view.layoutParams = it }
    }

    @JvmStatic fun applyMargin(view: View, insets: Insets) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.setMargins(insets.left, insets.top, insets.right, insets.bottom); view.layoutParams = it
        }
    }
}
