package app.resources2

import android.content.Context
import billing.FeatureToggles

/** Whether the paywall may be shown at all: the subscription feature is switched on. */
object PaywallConditions {
    fun canShow(context: Context): Boolean = FeatureToggles.isEnabled(context)
}
