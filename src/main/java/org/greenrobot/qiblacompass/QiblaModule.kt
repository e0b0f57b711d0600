package org.greenrobot.qiblacompass

import android.content.Context
import android.content.Intent
import androidx.fragment.app.DialogFragment

abstract class QiblaModule {
    /** Shown on back by the qibla screen when set; with none, back closes the screen. */
    var host: DialogFragment? = null
        private set

    companion object {
        private var current: QiblaModule? = object : QiblaModule() {}

        val instance: QiblaModule?
            get() = current

        /**
         * A non-null module replaces the current one; the host is set on the module in use
         * (null clears an earlier one).
         */
        fun configure(
            module: QiblaModule?,
            host: DialogFragment?
        ) {
            if (module != null) current = module
            requireInstance().host = host
        }

        /**
         * Throws IllegalStateException with this message when no module is set.
         */
        fun requireInstance(): QiblaModule {
            val module = instance
            checkNotNull(module) { "QiblaModule is not configured" }
            return module
        }

        fun launch(context: Context, host: DialogFragment? = null) {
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
