/*
 * Renders the large notification icon drawable as a Bitmap at its intrinsic size, giving null when
 * no drawable is returned.
 */
package common

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.allarix.muslim.R

/** The large icon of the app's notifications. */
object IconLoader {
    fun loadIcon(context: Context): Bitmap? =
        ContextCompat.getDrawable(context, R.drawable.ic_notification_large)?.toBitmap()
}
