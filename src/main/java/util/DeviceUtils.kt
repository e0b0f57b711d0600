package util

import android.content.Context
import android.content.res.Configuration

object DeviceUtils {
  /** A large or extra-large screen, as tablets have. */
  @JvmStatic
  fun isLargeScreen(context: Context): Boolean {
    val size = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    return size >= Configuration.SCREENLAYOUT_SIZE_LARGE
  }

  @JvmStatic
  fun isTablet(context: Context): Boolean = isLargeScreen(context)
}
