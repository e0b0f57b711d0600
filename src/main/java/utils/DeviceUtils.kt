package utils

import android.content.Context
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat
import android.app.Activity
import android.content.ContextWrapper

/** Window and keyboard queries of the bottom sheets. */
object DeviceUtils {
    @JvmStatic
    fun isKeyboardShown(context: Context): Boolean =
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.isAcceptingText == true

    /** True when the status bar is hidden (the window is immersive). */
    @JvmStatic
    fun isImmersive(context: Context): Boolean {
        var c: Context? = context
        while (c is ContextWrapper && c !is Activity) c = c.baseContext
        val decor = (c as? Activity)?.window?.decorView ?: return false
        val insets = ViewCompat.getRootWindowInsets(decor) ?: return false
        return !insets.isVisible(WindowInsetsCompat.Type.statusBars())
    }

    @JvmStatic
    fun setFullscreenStatusBar(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    @JvmStatic
    fun resetStatusBar(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, true)
    }
}
