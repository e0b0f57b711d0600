// Stand-in for the Facebook SDK's app events (not served here): keeps nothing; the anonymous
// device id is one random id per install.
package com.facebook.appevents

import android.content.Context
import java.util.UUID

object AppEventsLogger {
    @JvmStatic fun getAnonymousAppDeviceGUID(context: Context): String {
        val prefs = context.getSharedPreferences("fb_anonymous_id", Context.MODE_PRIVATE)
        return prefs.getString("id", null) ?: ("XZ" + UUID.randomUUID()).also { prefs.edit().putString("id", it).apply() }
    }
}
