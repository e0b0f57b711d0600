package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Intents for the paywall screen: subs_tag names the place it opens from; layout_type 1 with
 * next_activity makes it go on to that activity when it closes.
 */
object Navigator {
    fun createIntent(context: Context, paywall: Class<*>, tag: String): Intent =
        Intent(context, paywall).putExtra("subs_tag", tag)

    fun intentFor(context: Context, paywall: Class<*>, tag: String): Intent = createIntent(context, paywall, tag)

    private fun chained(context: Context, paywall: Class<*>, next: Class<*>, tag: String): Intent =
        createIntent(context, paywall, tag).putExtra("layout_type", 1).putExtra("next_activity", next.name)

    /** The splash's paywall, going on to [next]. */
    fun navigate(context: Context, paywall: Class<*>, next: Class<*>): Intent = chained(context, paywall, next, "splash")

    /** Onboarding's paywall, going on to [next]. */
    fun createChainedIntent(context: Context, paywall: Class<*>, next: Class<*>): Intent =
        chained(context, paywall, next, "onboarding")

    /** Opens the paywall for [tag], then runs [runnable]. */
    fun openPaywall(activity: Activity, paywall: Class<*>, tag: String, runnable: Runnable?) {
        activity.startActivity(createIntent(activity, paywall, tag))
        runnable?.run()
    }
}
