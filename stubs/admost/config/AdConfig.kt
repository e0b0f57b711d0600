// Stand-in for the ad wrapper's ad-unit lookup (not served here): a placement's unit id is the
// remote-config value under its name, which here is the app's own default.
package config

import android.content.Context
import utils.ConfigStore

object AdConfig {
    @JvmStatic fun getAdKey(context: Context, placement: String): String = ConfigStore.getString(context, placement)
}
