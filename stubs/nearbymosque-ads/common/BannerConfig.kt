// Stand-in for the banner-ad glue of the ad SDKs (not rebuilt): the banner's look, and a loader
// that puts no banner in the container.
package common

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.annotation.ColorRes

class BannerConfig private constructor(@ColorRes val backgroundColor: Int) {

    class Builder(private val context: Context) {
        private var color = 0

        fun backgroundColor(@ColorRes color: Int) = apply { this.color = color }

        fun build() = BannerConfig(color)
    }

    interface Loader {
        fun load(activity: Activity, container: ViewGroup, config: BannerConfig)
    }

    /** Loads nothing; the container stays empty. */
    object NoBanner : Loader {
        override fun load(activity: Activity, container: ViewGroup, config: BannerConfig) {}
    }
}
