// Stand-in for the rate-dialog library: no dialog is shown, so the app's callback runs at once.
package org.greenrobot.rate

import android.app.Activity

class RateManager private constructor(private val done: (Boolean, Int, Boolean) -> Unit) {
    fun show(tag: String, minOpens: Int, interval: Int) = done(false, 0, false)

    /** The rate prompt the drawer asks for: none is shown, the callback runs at once. */
    class Request(private val done: (Boolean, Boolean, Int) -> Unit) {
        fun show(force: Boolean) = done(false, false, 0)
    }

    companion object {
        fun create(activity: Activity, done: (Boolean, Int, Boolean) -> Unit) = RateManager(done)
        fun request(fragment: androidx.fragment.app.Fragment, done: (Boolean, Boolean, Int) -> Unit) = Request(done)
    }
}

object RateCounterHelper {
    @JvmStatic fun resetCounters() {}
}
