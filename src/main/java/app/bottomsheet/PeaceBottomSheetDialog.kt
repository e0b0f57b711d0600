/*
 * Bottom sheet dialog whose window is shaped by a BottomSheetParams instance: onCreate sizes the
 * window first, then applies the animation style, dim and touch-outside cancelling from those
 * params.
 */
package app.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import com.allarix.muslim.R
import app.util.DimenUtils
import app.ui.ext.screenWidth
import com.google.android.material.bottomsheet.BottomSheetDialog

open class PeaceBottomSheetDialog(
    context: Context,
    theme: Int,
    private val params: BottomSheetParams
) : BottomSheetDialog(context, theme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window ?: return
        // Width fills the screen up to 450dp and is capped at 450dp above that, e.g. a 400dp-wide
        // screen gets MATCH_PARENT and a 600dp-wide one gets 450dp in pixels.
        window.setLayout(
            if (context.screenWidth <= DimenUtils.dpToPx(context, 450f))
                ViewGroup.LayoutParams.MATCH_PARENT
            else DimenUtils.dpToPx(context, 450f),
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        applyWindowAttributes(window)
    }

    protected fun applyWindowAttributes(window: Window) {
        // Only the first true flag applies: noAnimations wins over enterAnimationOnly, which wins
        // over exitAnimationOnly.
        when {
            params.noAnimations -> {
                window.setWindowAnimations(R.style.SheetDialogAnimations_NoAnimations)
            }
            params.enterAnimationOnly -> {
                window.setWindowAnimations(R.style.SheetDialogAnimations_EnterOnly)
            }
            params.exitAnimationOnly -> {
                window.setWindowAnimations(R.style.SheetDialogAnimations_ExitOnly)
            }
            else -> {
                // không set animate = animate theme
            }
        }
        window.setDimAmount(
            if (!params.dimEnabled) 0.0f else params.dimAmount
        )
        // Tapping outside cancels only when the sheet is cancelable and touch-outside is not
        // disabled.
        setCanceledOnTouchOutside(params.cancelable && !params.disableTouchOutside)
    }
}
