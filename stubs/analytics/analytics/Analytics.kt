// Stand-in for the analytics SDK: accepts events and keeps nothing.
package analytics

import android.os.Bundle

class Analytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {}

    companion object {
        private val instance = Analytics()
        @JvmStatic fun getInstance(context: Any?) = instance
        @JvmStatic fun forContext(context: Any?) = instance
        @JvmStatic fun of(context: Any?) = instance
    }
}
