/*
 * Sets padding on a View while keeping the sides not being changed. The horizontal setter writes
 * left and right, while the vertical setters carry over start and end padding.
 */
@file:JvmName("ViewPaddingExtensionsKt")

package app.ui.ext

import android.view.View

import androidx.core.view.ViewCompat

/**
 * Uses absolute left and right, so start and end padding are not considered.
 */
fun View.setHorizontalPadding(padding: Int) = setPadding(
    padding,
    paddingTop,
    padding,
    paddingBottom,
)

fun View.setVerticalPadding(padding: Int) = setPadding(
    ViewCompat.getPaddingStart(this),
    padding,
    ViewCompat.getPaddingEnd(this),
    padding,
)

fun View.setVerticalPaddingRange(top: Int, bottom: Int) = setPadding(
    ViewCompat.getPaddingStart(this),
    top,
    ViewCompat.getPaddingEnd(this),
    bottom,
)

fun View.setPaddingRelativeAll(padding: Int) = setPaddingRelative(padding, padding)

/**
 * Start and end both get horizontal, and top and bottom both get vertical.
 */
fun View.setPaddingRelative(horizontal: Int, vertical: Int) = setPaddingRelative(
    horizontal, vertical,
    horizontal, vertical,
)
