package app.icon

import android.content.Context
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap

/** The app's icon as a bitmap, for a notification's large icon. */
fun Context.loadLargeIconBitmap(): Bitmap = packageManager.getApplicationIcon(applicationInfo).toBitmap()
