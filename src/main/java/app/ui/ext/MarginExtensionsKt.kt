/*
 * Sets paired margins on MarginLayoutParams. Horizontal margins use start and end so they follow
 * layout direction, while vertical ones set top and bottom directly.
 */
@file:JvmName("MarginExtensionsKt")

package app.ui.ext

import android.view.ViewGroup

import androidx.core.view.MarginLayoutParamsCompat

fun ViewGroup.MarginLayoutParams.setHorizontalMargins(margin: Int) {
    MarginLayoutParamsCompat.setMarginStart(this, margin)
    MarginLayoutParamsCompat.setMarginEnd(this, margin)
}


fun ViewGroup.MarginLayoutParams.setVerticalMargins(margin: Int) {
    topMargin = margin
    bottomMargin = margin
}

fun ViewGroup.MarginLayoutParams.setAllMargins(margin: Int) {
    setMargins(margin, margin, margin, margin)
}
