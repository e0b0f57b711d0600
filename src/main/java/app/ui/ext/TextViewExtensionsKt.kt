/*
 * Applies color and text-size resources to a TextView.
 */
@file:JvmName("TextViewExtensionsKt")

package app.ui.ext

import android.util.TypedValue
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

fun TextView.setTextColorRes(@ColorRes res: Int) = setTextColor(ContextCompat.getColor(context, res))

/**
 * The size is passed in pixels, so setTextSize applies no further sp scaling.
 */
fun TextView.setTextSizeRes(@DimenRes res: Int) =
    setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        context.getDimensionPixelSize(res).toFloat(),
    )
