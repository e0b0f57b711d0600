package org.greenrobot.qiblacompass

import android.content.Context
import android.content.Intent
import androidx.fragment.app.k_2

abstract class QiblaModule {
    companion object {
        val instance: QiblaModule?
            get() = null

        fun configure(
            module: QiblaModule?,
            host: k_2?
        ) {
            throw NullPointerException()
        }

        /**
         * Throws IllegalStateException with this message when no module is set.
         */
        fun requireInstance(): QiblaModule {
            val module = instance
            checkNotNull(module) { "QiblaModule is not configured" }
            return module
        }

        fun launch(context: Context, host: k_2? = null) {
            // Called only for its check, so launch fails before any activity starts; the result is
            // discarded.
            requireInstance()
            configure(null, host)
            context.startActivity(
                Intent(
                    context,
                    QiblaActivity::class.java
                )
            )
        }
    }
}
