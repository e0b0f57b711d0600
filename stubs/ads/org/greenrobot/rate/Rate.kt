// Stand-in for the rate-dialog library: no dialog is shown, so the app's callback runs at once.
package org.greenrobot.rate

import android.app.Activity

class RateManager private constructor(private val done: (Boolean, Int, Boolean) -> Unit) {
    fun show(tag: String, minOpens: Int, interval: Int) = done(false, 0, false)

    companion object {
        fun create(activity: Activity, done: (Boolean, Int, Boolean) -> Unit) = RateManager(done)
    }
}

object RateCounterHelper {
    @JvmStatic fun resetCounters() {}
}
