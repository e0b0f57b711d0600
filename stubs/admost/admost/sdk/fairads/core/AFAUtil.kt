// Stand-in for AdMost FairAds' helper (not served here): an activity start goes straight to the
// context, with no ad shown before it.
package admost.sdk.fairads.core

import android.content.Context
import android.content.Intent

object AFAUtil {
    @JvmStatic fun startActivity(context: Context, intent: Intent) = context.startActivity(intent)
}
