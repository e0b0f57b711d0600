package util

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Hands each window-insets pass of this view to [block], which sets the padding. */
fun View.withInitialPadding(block: (View, WindowInsetsCompat) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        block(v, insets)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}
