/*
 * Robolectric tests of the subscription paywall and the two premium dialogs, run on the setup that
 * start() repeats before every test. Each paywall test builds the activity from an intent made by
 * Navigator, clicks a view found by tag or label, and drains the main looper. It then checks the
 * latest toast, whether the activity is finishing and what it starts next. The splash intent is
 * built with MainActivity as its second class, and backing out of it starts MainActivity. The
 * home-button intent carries a source string instead, and backing out of it starts nothing.
 */
package com.allarix.muslim.ui.subscription

import mediation.AdMostSdk
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.premium.dialog.PremiumDialogFragment
import app.premium.dialog.SubscriptionsDialogFragment
import app.resources2.SubscriptionModule
import com.adapty.Adapty
import com.allarix.muslim.R
import com.allarix.muslim.ui.MainActivity
import navigation.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import subscription.SubscriptionPolicy

@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** What the app's start (MyApplication.onCreate) sets up before any screen. */
    @Before
    fun start() {
        // The test-only reset comes before the module is initialized, so each test starts from the
        // same SDK state whatever an earlier test granted.
        Adapty.resetForTest()
        SubscriptionModule.initialize(app, R.string.adapty_api_key, SubscriptionActivity::class.java, splashFlow = true)
        // The trailing lambda is empty; the tests read entitlement state through hasEntitlements
        // rather than through a callback.
        SubscriptionModule.registerEntitlement(app, R.string.subscription_generic_entitlement) { }
        AdMostSdk.start(app, "admost_app_id")
    }

    /**
     * Runs every task queued on the main looper so far. With Robolectric's paused looper, posted
     * clicks, toasts and finishes would otherwise stay unexecuted.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(intent: Intent): SubscriptionActivity {
        // setup() drives the activity through create, start and resume, and idle() then runs the
        // work it posted before the test looks for views.
        val activity = Robolectric.buildActivity(SubscriptionActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    @Test
    fun splashPaywallShowsTheProductsFailsToBuyAndGoesOnToMain() {
        // Precondition: with the start() setup the paywall must be both gated and due, or the
        // splash flow below is not the one under test.
        assertTrue(SubscriptionPolicy.isGated(app) && SubscriptionPolicy.isDue(app))
        val paywall = open(Navigator.navigate(app, SubscriptionActivity::class.java, MainActivity::class.java))
        // The product rows are found by view tag rather than id. The yearly one is only checked
        // for presence, and the monthly one is clicked.
        val monthly = paywall.window.decorView.findViewWithTag<View>("premium.monthly")
        assertNotNull(paywall.window.decorView.findViewWithTag<View>("premium.yearly"))

        // The purchase ends in the error toast, the paywall stays open and no entitlement appears.
        monthly.performClick()
        idle()
        assertEquals(app.getString(R.string.mn_subs_purchase_error), ShadowToast.getTextOfLatestToast())
        assertFalse(paywall.isFinishing)
        assertFalse(SubscriptionModule.hasEntitlements())

        // Back finishes the splash paywall and starts the class given when the intent was built,
        // so the flow goes on to MainActivity without a purchase.
        paywall.onBackPressedDispatcher.onBackPressed()
        assertTrue(paywall.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(paywall).nextStartedActivity.component!!.className)
    }

    @Test
    fun homePremiumPaywallRestoresNothingAndClosesWithoutNextScreen() {
        // The string argument identifies where the paywall was opened from; no follow-on screen is
        // given.
        val paywall = open(Navigator.intentFor(app, SubscriptionActivity::class.java, "home_top_premium_button"))
        // The restore control is found by its visible text, and the helper below fails unless
        // exactly one view matches.
        val restore = (paywall.window.decorView.rootView as android.view.ViewGroup).findViewsWithText("Restore")
        restore.performClick()
        idle()
        assertEquals(app.getString(R.string.mn_subs_restore_subscription_missing), ShadowToast.getTextOfLatestToast())
        assertFalse(paywall.isFinishing)
        paywall.onBackPressedDispatcher.onBackPressed()
        assertTrue(paywall.isFinishing)
        // Unlike the splash flow, back here starts no further activity.
        assertEquals(null, shadowOf(paywall).nextStartedActivity)
        assertFalse(SubscriptionModule.hasEntitlements())
    }

    /**
     * Collects the views that match the text and returns the only one. single() throws on zero or
     * several matches, so a renamed or duplicated label fails here.
     */
    private fun android.view.ViewGroup.findViewsWithText(text: String): View {
        val out = ArrayList<View>()
        findViewsWithText(out, text, View.FIND_VIEWS_WITH_TEXT)
        return out.single()
    }

    @Test
    fun onlyTheBillingProfileGrantsAccessAndTheChecksNeedTheModule() {
        // addEntitlement alone leaves hasEntitlements false. The check passes only after an access
        // level is granted on the SDK side and then refreshModule() runs, so the refresh must
        // follow the grant.
        SubscriptionModule.addEntitlement(app, "premium")
        assertFalse(SubscriptionModule.hasEntitlements())
        Adapty.grantAccessLevelForTest("premium")
        SubscriptionModule.refreshModule()
        assertTrue(SubscriptionModule.hasEntitlements())
    }

    @Test
    fun premiumDialogOpensThePaywallAndSubscriptionsDialogTheStorePage() {
        // A bare FragmentActivity hosts both dialogs, and its theme is set before either is shown.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        PremiumDialogFragment().show(host.supportFragmentManager, "premium")
        idle()
        val premium = host.supportFragmentManager.findFragmentByTag("premium") as PremiumDialogFragment
        // Continue in the premium dialog starts the paywall directly and sets the settings-menu
        // source in the subs_tag extra.
        premium.requireView().findViewById<View>(R.id.tv_btn_continue)!!.performClick()
        val paywall = shadowOf(host).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, paywall.component!!.className)
        assertEquals("settings_menu_premium", paywall.getStringExtra("subs_tag"))

        SubscriptionsDialogFragment().show(host.supportFragmentManager, "subs")
        idle()
        val subs = host.supportFragmentManager.findFragmentByTag("subs") as SubscriptionsDialogFragment
        // The same button id in the subscriptions dialog fires an ACTION_VIEW intent at the
        // store's subscription page for this package instead of opening the paywall.
        subs.requireView().findViewById<View>(R.id.tv_btn_continue)!!.performClick()
        val store = shadowOf(host).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/account/subscriptions?package=com.allarix.muslim", store.dataString)
    }
}
