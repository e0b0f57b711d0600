/*
 * Gives Context shortcuts for resources, unit conversion, theme colors, screen size and the
 * clipboard. Most helpers read through resources or getDisplayMetrics, so results follow the
 * current configuration.
 */
@file:JvmName("ContextExtensionsKt")

package app.ui.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue

import androidx.annotation.ArrayRes
import androidx.annotation.CheckResult
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.FractionRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import app.res.R

/**
 * The scaled density includes the user font scale, so 32px at scaledDensity 2 gives 16.
 */
fun Context.pxToSp(px: Float) = px / getDisplayMetrics().scaledDensity

/**
 * toInt truncates, so 10sp at scale 2.75 gives 27.5 and returns 27.
 */
fun Context.spToPx(sp: Float) = TypedValue
    .applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getDisplayMetrics()).toInt()

/**
 * The dimension is first rounded to whole pixels, so the sp value can differ slightly from the
 * declared one.
 */
fun Context.getDimensionSp(@DimenRes id: Int) = pxToSp(
    getDimensionPixelSize(id).toFloat(),
)

@get:ColorInt
val Context.windowBackgroundColor: Int
    get() = obtainStyledAttributes(
        intArrayOf(android.R.attr.windowBackground),
    ).let {
        // Falls back to 0 when the theme does not define windowBackground.
        val color = it.getColor(0, 0)
        // The TypedArray must be recycled after reading and not used afterwards.
        it.recycle()
        color
    }

/**
 * Throws NullPointerException if the resource resolves to null.
 */
fun Context.getDrawable(@DrawableRes id: Int) = AppCompatResources.getDrawable(this, id)!!

@ColorInt
fun Context.getColor(@ColorRes id: Int) = ContextCompat.getColor(this, id)

@CheckResult
fun Context.getColorStateList(@ColorRes res: Int): ColorStateList? =
    ContextCompat.getColorStateList(this, res)

fun Context.copyToClipboard(text: CharSequence): Boolean {
    // Returns false rather than throwing when no clipboard service is available.
    val cm = ContextCompat.getSystemService(this, ClipboardManager::class.java)
    return if (cm != null) {
        val clip = ClipData.newPlainText("label", text)
        cm.setPrimaryClip(clip)
        true
    } else {
        false
    }
}

val Context.screenWidth get() = getDisplayMetrics().widthPixels
val Context.screenHeight get() = getDisplayMetrics().heightPixels

fun Context.getStringArray(@ArrayRes resId: Int): Array<String> {
    return resources.getStringArray(resId)
}

fun Context.getFloatFraction(@FractionRes id: Int): Float {
    // With both bases 1, the fraction comes back unscaled, so 50% yields 0.5.
    return resources.getFraction(id, 1, 1)
}

fun Context.getTypefaceOrNull(@FontRes id: Int): Typeface? {
    return try {
        // Any failure to load the font is logged and turned into null.
        ResourcesCompat.getFont(this, id)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun Context.getDisplayMetrics(): DisplayMetrics {
    return resources.displayMetrics
}

fun Context.getPixelDimension(@DimenRes res: Int) = getDimensionPixelSize(res)

fun Context.getDimensionPixelSize(@DimenRes res: Int) = resources.getDimensionPixelSize(res)

/**
 * Truncates like spToPx: 10dp at density 2.75 gives 27.
 */
fun Context.dpToPx(dp: Float): Int {
    val m = getDisplayMetrics()
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, m).toInt()
}

fun Context.getBoolean(res: Int) = resources.getBoolean(res)

/**
 * Reads a boolean resource instead of the view layout direction, so the value follows resource
 * qualifiers.
 */
val Context.isRtl
    get() =
        getBoolean(R.bool.isRTL)
