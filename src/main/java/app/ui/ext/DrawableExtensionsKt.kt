/*
 * Draws a drawable rotated about its centre into a new ARGB bitmap the size of its intrinsic
 * bounds and returns it as a bitmap drawable. At angles that are not multiples of 180, the corners
 * outside the original size are cropped.
 */
@file:JvmName("DrawableExtensionsKt")

package app.ui.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.core.graphics.drawable.toDrawable

fun Drawable.rotateDrawable(ctx: Context, degrees: Float): Drawable {
    // Drawables with no intrinsic size report -1, and createBitmap then throws.
    val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.save()
    canvas.rotate(degrees, (bitmap.width / 2).toFloat(), (bitmap.height / 2).toFloat())
    mutate().apply { setBounds(0, 0, canvas.width, canvas.height) }.draw(canvas)
    canvas.restore()
    return bitmap.toDrawable(ctx.resources)
}
