/*
 * Small View helpers for inflation, offsets, detaching, dimming, clipping and visibility.
 * getTopUntil and setClipRecursively both walk up the parent chain.
 */
@file:JvmName("ViewExtensionsKt")

package app.ui.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

val View.layoutInflater: LayoutInflater get() = LayoutInflater.from(context)

/** Sums the top offsets up the parent chain until a view of class [until] is reached. */
fun View?.getTopUntil(until: Class<*>, incrementIfMatch: Boolean): Int {
    if (this == null) return 0
    return when {
        // Only exact class-name matches count, compared case-insensitively; subclasses are not
        // matched.
        until.name.equals(this@getTopUntil.javaClass.name, ignoreCase = true) ->
            if (incrementIfMatch) top else 0
        // Stops below the root view, so for a view at top 10 inside a parent at top 20 under the
        // root the result is 30.
        parent is View && parent !== rootView ->
            top + (parent as View).getTopUntil(until, incrementIfMatch)
        else -> top
    }
}

fun View?.removeFromParent() {
    if (this == null) return
    if (parent is ViewGroup) {
        (parent as ViewGroup).removeView(this)
    }
}

fun View.setDimmed(dimmed: Boolean) {
    alpha = if (dimmed) 0.5f else 1.0f
}

fun View.setDisabled(isDisabled: Boolean) {
    isEnabled = !isDisabled
    setDimmed(isDisabled)
}

/**
 * Walks upward from v and stops at the first view without a parent, which is left unchanged.
 */
fun setClipRecursively(v: View, clip: Boolean) {
    if (v.parent == null) return

    if (v is ViewGroup) {
        v.clipChildren = clip
        v.clipToOutline = clip
    }

    if (v.parent is View) {
        setClipRecursively(v.parent as View, clip)
    }
}

fun View.show() {
    visibility = View.VISIBLE
}
