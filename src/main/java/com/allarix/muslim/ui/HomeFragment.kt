/*
 * Drives the home screen: it inflates the home layout and wires the drawer, toolbar, daily ayah
 * and dua cards, bottom bar, child header and module grid to click handlers that open feature
 * screens. Most entries in the drawer and bottom bar, and every module grid entry, pass a screen
 * name, an ad flag and a launch action to openScreen, which hands them to the host MainActivity.
 * Daily content comes from DailyDuaViewModel LiveData: when surah names arrive, onHabitsLoaded
 * checks the saved language, then response observers bind today's entry and, on a newer data
 * version, save every entry. One day-of-year index picks the same entry for display, reading,
 * sharing and favouriting.
 */
package com.allarix.muslim.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.WindowInsetsCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.allarix.muslim.R
import com.allarix.muslim.model.DailyAyahDuaResponse
import com.allarix.muslim.model.DailyDuaViewModel
import com.allarix.muslim.model.ModuleModel
import com.allarix.muslim.model.SurahTranslatedNameModel
import com.allarix.muslim.room.SavedAyatDua
import com.allarix.muslim.ui.qibla.QiblaFinderActivity
import com.allarix.muslim.ui.subscription.SubscriptionActivity
import app.adapters.ModuleAdapter
import app.ayah.AppPrefs
import app.ayah.AyahShareHelper
import app.databinding2.DetailBinding
import databinding.HomeBinding
import app.databinding2.SummaryBinding
import app.premium.dialog.PremiumDialogFragment
import app.premium.dialog.SubscriptionsDialogFragment
import billing.FeatureToggles
import app.resources2.SubscriptionModule
import java.util.Calendar
import java.util.Locale
import utils.FragmentUtils
import sharing.ShareUtils
import kotlinx.coroutines.launch
import ui.InsetsUtils
import ui.ViewClicks
import extensions.navigate
import core.AppContext
import analytics.Analytics
import navigation.Navigator
import prayertracker.PrayerTrackerModule
import org.greenrobot.elifba.ElifbaModule
import org.greenrobot.nearbymosque.NearbyMosqueModule
import org.greenrobot.prayertimes.PrayerTimesModule
import org.greenrobot.prayertimes.home.IslamicHabitRemainingTimeFragment
import org.greenrobot.prayerwuduguide.PrayerWuduGuideModule
import org.greenrobot.quranread.QuranReadModule
import org.greenrobot.quranrepo.QuranModule
import org.greenrobot.ramadancalendar.RamadanCalendarModule
import org.greenrobot.ramadanhabittracker.RamadanHabitTrackerModule
import org.greenrobot.rate.RateManager
import org.greenrobot.tasbeehcounter.LansalorModule
import licences.LicencesScreen

/**
 * Card handlers check dailyDuas and dailyAyat with isNullOrEmpty before indexing them, and both
 * stay null until a matching response arrives. openScreen and onDrawerClosed cast the host to
 * MainActivity without a check. The card handlers use a nullable cast instead and do nothing when
 * the host is not a MainActivity.
 */
class HomeFragment : Fragment() {

    /**
     * Handlers live here and receive the fragment, and sometimes a binding, as arguments. Because
     * the companion belongs to HomeFragment, it can read the fragment's private binding, viewModel
     * and scroll state.
     */
    companion object {

        /**
         * Drawer entries share one shape: close the drawer first, then give openScreen a
         * screen-name tag and a launch action. The drawer closes even when no activity is
         * attached, although the launch is then skipped.
         */
        private fun onLeftQiblaClicked(
            fragment: HomeFragment,
            view: View,
        ) {
            fragment.binding.drawerLayout.closeDrawers()
            fragment.openScreen("left_qibla") {
                openQiblaFromDrawer(fragment)
            }
        }

        /**
         * Marks the home tab selected and logs a click event without opening anything. The other
         * tabs clear this selection before they act, and onResume sets it again.
         */
        private fun onBottomHomeClicked(
            y: SummaryBinding,
            view: View,
        ) {
            y.tvBottomMenuHome.isSelected = true
            Analytics.forContext(AppContext.application)
                .logEvent("home_bottom_click", null)
        }

        /**
         * Both inset handlers pad their view by the system insets from InsetsUtils.
         * applyWindowInsets attaches applyInsets to the toolbar row and applyNavInsets to the
         * drawer's navigation view.
         */
        private fun applyInsets(
            view: View,
            windowInsets: WindowInsetsCompat,
        ) {
            InsetsUtils.applyPadding(view, InsetsUtils.systemInsets(windowInsets))
        }

        private fun applyNavInsets(
            view: View,
            windowInsets: WindowInsetsCompat,
        ) {
            InsetsUtils.applyPadding(view, InsetsUtils.systemInsets(windowInsets))
        }

        /**
         * Starts QiblaFinderActivity with an explicit intent. requireContext throws
         * IllegalStateException if the fragment is no longer attached when openScreen runs the
         * action.
         */
        private fun openQiblaFromDrawer(fragment: HomeFragment) {
            fragment.startActivity(
                android.content.Intent(
                    fragment.requireContext(),
                    com.allarix.muslim.ui.qibla.QiblaFinderActivity::class.java
                )
            )
        }

        private fun onBottomQuranClicked(
            y: SummaryBinding,
            fragment: HomeFragment,
            view: View,
        ) {
            y.tvBottomMenuHome.isSelected = false
            fragment.openScreen("home_quran") {
                openQuranFromBottom(fragment)
            }
        }

        private fun onLeftQuranClicked(
            fragment: HomeFragment,
            view: View,
        ) {
            fragment.binding.drawerLayout.closeDrawers()
            fragment.openScreen("left_quran") {
                openQuranFromDrawer(fragment)
            }
        }

        /**
         * Quran opens with the hosting activity rather than a plain context. The bottom-bar,
         * drawer and grid paths all make the same call.
         */
        private fun openQuranFromBottom(fragment: HomeFragment) {
            val activity = fragment.requireActivity()
            QuranModule.open(activity)
        }

        private fun openQuranFromDrawer(fragment: HomeFragment) {
            val activity = fragment.requireActivity()
            QuranModule.open(activity)
        }

        /**
         * Unlike the other tabs, 'All' opens the drawer instead of a screen. It logs its event
         * straight to Analytics without going through openScreen.
         */
        private fun onBottomAllClicked(
            y: SummaryBinding,
            fragment: HomeFragment,
            view: View,
        ) {
            y.tvBottomMenuHome.isSelected = false
            Analytics.forContext(AppContext.application)
                .logEvent("home_bottom_all", null)
            fragment.binding.drawerLayout.open()
        }

        private fun onLeftMonthlyTableClicked(
            fragment: HomeFragment,
            view: View,
        ) {
            fragment.binding.drawerLayout.closeDrawers()
            fragment.openScreen("left_monthly_time_table") {
                launchMonthlyTable(fragment)
            }
        }

        /**
         * The city code and the city are queried inside lifecycleScope, so the work is tied to the
         * fragment's lifecycle. The prayer-times calendar starts only after both queries return.
         * openCalendarFromTop and openRamadanSchedule repeat the same sequence.
         */
        private fun launchMonthlyTable(fragment: HomeFragment) {
            fragment.lifecycleScope.launch {
                val code = PrayerTimesModule.queryCityCode()
                val city = PrayerTimesModule.queryCity()
                RamadanCalendarModule.startPrayerTimes(fragment.requireContext(), code, city)
            }
        }

        private fun onLeftLansalorClicked(
            fragment: HomeFragment,
            view: View,
        ) {
            fragment.binding.drawerLayout.closeDrawers()
            fragment.openScreen("left_lansalor") {
                openLansalorFromDrawer(fragment)
            }
        }

        private fun openLansalorFromDrawer(fragment: HomeFragment) {
            val context = fragment.requireContext()
            LansalorModule.start(context)
        }

        private fun onLeftPrayerTrackingClicked(
            fragment: HomeFragment,
            view: View,
        ) {
            fragment.binding.drawerLayout.closeDrawers()
            fragment.openScreen("left_prayer_tracking") {
                openPrayerTrackerFromDrawer(fragment)
            }
        }

        private fun openPrayerTrackerFromDrawer(fragment: HomeFragment) {
            val activity = fragment.requireActivity()
            PrayerTrackerModule.open(activity)
        }

        private fun onLeftNearbyMosqueClicked(
            fragment: HomeFragment,
            view: View,
        ) {
            fragment.binding.drawerLayout.closeDrawers()
            fragment.openScreen("left_nearby_mosque") {
                openNearbyMosqueFromDrawer(fragment)
            }
        }

        private fun openNearbyMosqueFromDrawer(fragment: HomeFragment) {
            val context = fragment.requireContext()
            NearbyMosqueModule.open(context)
        }

        private fun onLeftDailyDuaClicked(
            fragment: HomeFragment,
            view: View,
        ) {
            fragment.binding.drawerLayout.closeDrawers()
            fragment.openScreen("left_daily_dua") {
                openDailyDuaFromDrawer(fragment)
            }
        }

        /**
         * Passes the list destination and the dua read destination to the navigate extension. The
         * ayat paths pass the ayah read destination instead.
         */
        private fun openDailyDuaFromDrawer(fragment: HomeFragment) {
            fragment.findNavController().navigate(R.id.ayahDuaListFragment, R.id.duaReadFragment)
        }

        private fun onLeftDailyAyatClicked(
            fragment: HomeFragment,
            view: View,
        ) {
            fragment.binding.drawerLayout.closeDrawers()
            fragment.openScreen("left_daily_ayat") {
                openDailyAyat(fragment)
            }
        }

        private fun openDailyAyat(fragment: HomeFragment) {
            fragment.findNavController().navigate(R.id.ayahDuaListFragment, R.id.ayahReadFragment)
        }

        /**
         * Attaches click handlers to the child header views once the child's view has been laid
         * out. A null owner means the child has no view at this point, and a missing view root
         * also ends the call early. p must be an IslamicHabitRemainingTimeFragment, which
         * observeHabitRemainingTime checks before it gets here.
         */
        private fun attachLayoutListener(
            p: Fragment,
            fragment: HomeFragment,
            w: LifecycleOwner?,
        ) {
            if (w == null) return
            val v = p.view ?: return
            v.viewTreeObserver
                ?.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // The listener removes itself on its first call, so later layout
                            // passes do not register the same clicks again.
                            v.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            val footerLayout =
                                (p as IslamicHabitRemainingTimeFragment).footerLayout
                            val containerLayout =
                                (p as IslamicHabitRemainingTimeFragment).containerLayout
                            // Either header view may be null, and each gets a handler only when
                            // present. The footer opens prayer times and the container opens the
                            // calendar, both through openScreen.
                            if (footerLayout != null) {
                                ViewClicks.onClick(footerLayout) { v ->
                                    onTopHourMinuteClicked(fragment, v)
                                }
                            }
                            if (containerLayout != null) {
                                ViewClicks.onClick(containerLayout) { v ->
                                    onTopCalendarClicked(fragment, v)
                                }
                            }
                        }
                    },
                )
        }

        private fun onTopHourMinuteClicked(
            fragment: HomeFragment,
            view: View,
        ) {
            fragment.openScreen("top_hour_minute") {
                openPrayerTimesFromTop(fragment)
            }
        }

        private fun openPrayerTimesFromTop(fragment: HomeFragment) {
            val context = fragment.requireContext()
            PrayerTimesModule.startHome(context)
        }

        private fun onTopCalendarClicked(
            fragment: HomeFragment,
            view: View,
        ) {
            fragment.openScreen("top_calendar") {
                openCalendarFromTop(fragment)
            }
        }

        /**
         * Runs the same city query and calendar start as launchMonthlyTable, tagged as a header
         * click.
         */
        private fun openCalendarFromTop(fragment: HomeFragment) {
            fragment.lifecycleScope.launch {
                val code = PrayerTimesModule.queryCityCode()
                val city = PrayerTimesModule.queryCity()
                RamadanCalendarModule.startPrayerTimes(fragment.requireContext(), code, city)
            }
        }

        private fun onLeftElifbaClicked(
            fragment: HomeFragment,
            view: View,
        ) {
            fragment.binding.drawerLayout.closeDrawers()
            fragment.openScreen("left_elifba") {
                openElifbaFromDrawer(fragment)
            }
        }

        private fun openElifbaFromDrawer(fragment: HomeFragment) {
            val context = fragment.requireContext()
            ElifbaModule.launch(context)
        }

        /**
         * Wudu guide and Quran reading are launched directly inside the openScreen action, with a
         * context, instead of through a separate helper.
         */
        private fun onLeftWuduGuideClicked(
            fragment: HomeFragment,
            view: View,
        ) {
            fragment.binding.drawerLayout.closeDrawers()
            fragment.openScreen("left_wudu_guide") {
                PrayerWuduGuideModule.open(fragment.requireContext())
            }
        }

        private fun onLeftQuranReadClicked(
            fragment: HomeFragment,
            view: View,
        ) {
            fragment.binding.drawerLayout.closeDrawers()
            fragment.openScreen("left_quran_read") {
                QuranReadModule.open(fragment.requireContext())
            }
        }

        private fun onLeftSettingsClicked(
            fragment: HomeFragment,
            view: View,
        ) {
            fragment.openSettings()
        }

        /**
         * Binds today's ayah and, when the response is newer than the version i passed in, saves
         * every entry. Today's index is dayOfYear modulo the entry count: day 45 with 30 entries
         * gives index 15, and day 30 with 30 entries gives 0. The helper fills two view sets using
         * the ',' separator and the true flag. Called with three null views, its return value is
         * read at positions 0 to 2 as the saved entry's fields.
         */
        private fun applyAyatResponse(
            fragment: HomeFragment,
            list: List<SurahTranslatedNameModel>,
            i: Int,
            response: DailyAyahDuaResponse?,
        ) {
            // A null response, null data or an empty list leaves the card and dailyAyat untouched.
            // This also keeps the modulo below from dividing by zero.
            val data = response?.data ?: return
            if (data.isEmpty()) return
            val idx = fragment.dayOfYear % data.size
            val d = fragment.binding.detail
            AyahShareHelper.bindAyahViews(data, list, idx, d.subtitleText, d.labelThree, d.labelOne, ",", true)
            AyahShareHelper.bindAyahViews(data, list, idx, d.footerOne, d.footerThree, d.footerTwo, ",", true)
            // A newer data version replaces the saved entries
            if (response.version_number > i) {
                // Inside this loop, d is the data element and shadows the detail binding. indexOf
                // returns the position of the first equal element, so equal entries are saved with
                // the first one's text. Each saved entry is typed 'ayat' and starts unfavourited.
                data.forEach { d ->
                    val r = AyahShareHelper.bindAyahViews(data, list, data.indexOf(d), null, null, null, ",", true)
                    val dua = SavedAyatDua(r[0].orEmpty(), r[1].orEmpty(), r[2].orEmpty(), "ayat", false)
                    fragment.viewModel.saveAyatDua(dua)
                }
                // Only the ayat path stores the new version and the current language.
                // onHabitsLoaded compares that language on the next load, and onViewCreated reads
                // the stored version as i. Example: with 2 stored and a response of 3, all entries
                // are saved and 3 is stored. A later response of 3 then saves nothing.
                val n = response.version_number
                AppPrefs.setLastSavedVersionNum(fragment.requireContext(), n)
                val lang = Locale.getDefault().language
                fragment.context?.let { AppPrefs.setSavedLangCode(it, lang) }
            }
            // Refreshed on every response that has data, including responses that saved nothing.
            fragment.dailyAyat =
                fragment.viewModel.getAyahsByType("ayat")
        }

        /**
         * Shows the RateManager prompt, then closes the drawer.
         */
        private fun onRateClicked(
            fragment: HomeFragment,
            view: View,
        ) {
            RateManager
                .request(fragment) { firstFlag, secondFlag, value -> onRateResult(firstFlag, secondFlag, value) }
                .show(true)
            fragment.binding.drawerLayout.closeDrawers()
        }

        private fun onRateResult(
            firstFlag: Boolean,
            secondFlag: Boolean,
            value: Int,
        ) {}

        /**
         * Follows the same flow as applyAyatResponse for the dua card, using the '-' separator and
         * the false flag and saving entries typed 'dua'. It never writes the version number or the
         * language, so only the ayat path advances the stored version. Both observers receive the
         * same starting version from onHabitsLoaded.
         */
        private fun applyDuaResponse(
            fragment: HomeFragment,
            list: List<SurahTranslatedNameModel>,
            i: Int,
            response: DailyAyahDuaResponse?,
        ) {
            val data = response?.data ?: return
            if (data.isEmpty()) return
            val idx = fragment.dayOfYear % data.size
            val d = fragment.binding.detail
            AyahShareHelper.bindAyahViews(data, list, idx, d.valueOne, d.valueSix, d.valueThree, "-", false)
            AyahShareHelper.bindAyahViews(data, list, idx, d.noteOne, d.noteThree, d.noteTwo, "-", false)
            if (response.version_number > i) {
                data.forEach { d ->
                    val r = AyahShareHelper.bindAyahViews(data, list, data.indexOf(d), null, null, null, "-", false)
                    val dua = SavedAyatDua(r[0].orEmpty(), r[1].orEmpty(), r[2].orEmpty(), "dua", false)
                    fragment.viewModel.saveAyatDua(dua)
                }
            }
            fragment.dailyDuas =
                fragment.viewModel.getAyahsByType("dua")
        }

        /**
         * Share and licences act directly, without openScreen, so they are not passed to the
         * host's logEvent.
         */
        private fun onShareClicked(
            fragment: HomeFragment,
            view: View,
        ) {
            ShareUtils.shareApp(fragment.requireContext())
            fragment.binding.drawerLayout.closeDrawers()
        }

        private fun onLicencesClicked(
            fragment: HomeFragment,
            view: View,
        ) {
            LicencesScreen.open(fragment.requireContext())
            fragment.binding.drawerLayout.closeDrawers()
        }

        private fun onBottomQiblaClicked(
            y: SummaryBinding,
            fragment: HomeFragment,
            view: View,
        ) {
            y.tvBottomMenuHome.isSelected = false
            fragment.openScreen("home_qible_finder") {
                openQiblaFromBottom(fragment)
            }
        }

        private fun openQiblaFromBottom(fragment: HomeFragment) {
            fragment.startActivity(
                android.content.Intent(
                    fragment.requireContext(),
                    com.allarix.muslim.ui.qibla.QiblaFinderActivity::class.java
                )
            )
        }

        /**
         * Users who hold entitlements get the subscriptions dialog; everyone else gets the premium
         * offer. Both dialogs use the 'settings_subsc' tag in the child fragment manager.
         */
        private fun onSubscriptionInfoClicked(
            fragment: HomeFragment,
            view: View,
        ) {
            if (SubscriptionModule.hasEntitlements()) {
                SubscriptionsDialogFragment()
                    .show(fragment.childFragmentManager, "settings_subsc")
            } else {
                PremiumDialogFragment()
                    .show(fragment.childFragmentManager, "settings_subsc")
            }
        }

        /**
         * Reachable only in debug builds, because setupDrawer shows the button only there. It
         * registers an entitlement from a string resource.
         */
        private fun onPremiumDebugClicked(
            fragment: HomeFragment,
            view: View,
        ) {
            val context = fragment.requireContext()
            SubscriptionModule.registerEntitlementFromResource(
                context,
                R.string.premium_debug_key
            )
        }

        /**
         * The habit tracker goes through openHabitTracker, which adds the entitlement-aware launch
         * on top of openScreen.
         */
        private fun onLeftHabitTrackerClicked(
            fragment: HomeFragment,
            view: View,
        ) {
            fragment.binding.drawerLayout.closeDrawers()
            fragment.openHabitTracker("left_habit_tracker")
        }

        /**
         * Hides or shows the bottom menu based on the change since the previous scroll event, not
         * since the last toggle. Example: lastScrollY 100 and scrollY 120 give delta 20 > 15,
         * which hides a visible menu. scrollY 84 then gives delta -36, which shows the menu once
         * it is hidden. Steps of 15 pixels or less never toggle it, and lastScrollY is updated on
         * every event.
         */
        private fun onScrollChanged(
            fragment: HomeFragment,
            view: View,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int,
        ) {
            val delta = scrollY - fragment.lastScrollY
            // bottomMenuVisible changes only when an animation ends. While a hide animation runs,
            // further downward steps call hideBottomMenu again. While a show animation runs,
            // further upward steps call showBottomMenu again.
            if (delta > fragment.scrollThreshold && fragment.bottomMenuVisible) {
                fragment.hideBottomMenu()
            } else if (delta < -fragment.scrollThreshold && !fragment.bottomMenuVisible) {
                fragment.showBottomMenu()
            }
            fragment.lastScrollY = scrollY
        }

        private fun onAppNameClicked(
            fragment: HomeFragment,
            view: View,
        ) {
            fragment.openHabitTracker("app_name_islamic_habit")
        }

        private fun onRamadanTrackerClicked(
            fragment: HomeFragment,
            view: View,
        ) {
            fragment.openHabitTracker("top_habit_tracker_check_list")
        }

        /**
         * Runs as the hide animation's end action. INVISIBLE keeps the menu's layout space, and
         * clearing the flag lets the next upward scroll show the menu.
         */
        private fun onBottomMenuHidden(fragment: HomeFragment) {
            fragment.binding.detail.summary.root.visibility = View.INVISIBLE
            fragment.bottomMenuVisible = false
        }

        /**
         * Card clicks pass their navigation to the host's showMainInterstitial. With no
         * MainActivity host, activity is null and the click does nothing.
         */
        private fun onDuaSeeAllClicked(
            activity: MainActivity?,
            fragment: HomeFragment,
            view: View,
        ) {
            activity?.showMainInterstitial {
                openDuaSeeAll(fragment)
            }
        }

        private fun openDuaSeeAll(fragment: HomeFragment) {
            fragment.findNavController().navigate(R.id.ayahDuaListFragment, R.id.duaReadFragment)
        }

        private fun onDailyDuaLayoutClicked(
            activity: MainActivity?,
            fragment: HomeFragment,
            view: View,
        ) {
            activity?.showMainInterstitial {
                openDailyDuaList(fragment)
            }
        }

        /**
         * Entry point for the daily cards once surah names arrive; a null or empty list returns
         * before anything is observed. A missing saved language, such as when there is no context
         * or nothing is stored, also counts as a change. Example: saved 'en' on a 'tr' device
         * clears the saved entries, resets the stored version to 0 and sets n to 0, so any
         * response with version 1 or higher is saved again. Each non-empty emission registers
         * another pair of response observers.
         */
        private fun onHabitsLoaded(
            fragment: HomeFragment,
            i: Int,
            list: List<SurahTranslatedNameModel>?,
        ) {
            if (list.isNullOrEmpty()) return
            val savedLang = fragment.context?.let { AppPrefs.getSavedLangCode(it) }
            val cur = Locale.getDefault().language
            var n = i
            // Entries saved for another language are dropped and reloaded
            if (savedLang != cur) {
                fragment.viewModel.clearSavedAyatDuas()
                fragment.context?.let { AppPrefs.setLastSavedVersionNum(it, 0) }
                n = 0
            }
            // Both observers receive the same n.
            fragment.observeDuaResponses(list, n)
            fragment.observeAyatResponses(list, n)
        }

        private fun openDailyDuaList(fragment: HomeFragment) {
            fragment.findNavController().navigate(R.id.ayahDuaListFragment, R.id.duaReadFragment)
        }

        private fun onAyatSeeAllClicked(
            activity: MainActivity?,
            fragment: HomeFragment,
            view: View,
        ) {
            activity?.showMainInterstitial {
                openAyatSeeAll(fragment)
            }
        }

        /**
         * Builds a subscription-screen intent tagged with screenName. It passes that intent and
         * the current entitlement state to the habit tracker module's subscription-aware opener.
         */
        private fun openHabitTrackerWithSubscription(
            fragment: HomeFragment,
            screenName: String,
        ) {
            RamadanHabitTrackerModule.openActivityWithSubscription(
                fragment.requireContext(),
                Navigator.intentFor(
                    fragment.requireContext(),
                    SubscriptionActivity::class.java,
                    screenName,
                ),
                SubscriptionModule.hasEntitlements(),
            )
        }

        private fun openAyatSeeAll(fragment: HomeFragment) {
            fragment.findNavController().navigate(R.id.ayahDuaListFragment, R.id.ayahReadFragment)
        }

        private fun onDailyAyatLayoutClicked(
            activity: MainActivity?,
            fragment: HomeFragment,
            view: View,
        ) {
            activity?.showMainInterstitial {
                openDailyAyatList(fragment)
            }
        }

        /**
         * The module grid opens the habit tracker directly, without the entitlement-aware opener
         * used by the drawer, the app name and the header tracker.
         */
        private fun openRamadanHabitTracker(fragment: HomeFragment) {
            RamadanHabitTrackerModule.openActivity(fragment.requireContext())
        }

        private fun openDailyAyatList(fragment: HomeFragment) {
            fragment.findNavController().navigate(R.id.ayahDuaListFragment, R.id.ayahReadFragment)
        }

        /**
         * The grid and bottom-bar prayer-times paths clear QiblaFinderActivity's listener before
         * starting; the drawer and header paths start without doing so.
         */
        private fun openPrayerTimesFromMenu(fragment: HomeFragment) {
            QiblaFinderActivity.setListener(null)
            PrayerTimesModule.startHome(fragment.requireContext())
        }

        private fun onAyatArrowClicked(
            activity: MainActivity?,
            fragment: HomeFragment,
            view: View,
        ) {
            activity?.showMainInterstitial {
                openAyatArrowTarget(fragment)
            }
        }

        private fun openAyatArrowTarget(fragment: HomeFragment) {
            fragment.findNavController().navigate(R.id.ayahDuaListFragment, R.id.ayahReadFragment)
        }

        private fun openQuranFromMenu(fragment: HomeFragment) {
            QuranModule.open(fragment.requireActivity())
        }

        private fun openRamadanSchedule(fragment: HomeFragment) {
            fragment.lifecycleScope.launch {
                val code = PrayerTimesModule.queryCityCode()
                val city = PrayerTimesModule.queryCity()
                RamadanCalendarModule.startPrayerTimes(fragment.requireContext(), code, city)
            }
        }

        private fun onSettingsClicked(
            fragment: HomeFragment,
            view: View,
        ) {
            fragment.openSettings()
        }

        private fun openLansalorFromMenu(fragment: HomeFragment) {
            LansalorModule.start(fragment.requireContext())
        }

        /**
         * Does nothing until dailyDuas holds entries. openSelectedDua relies on this check for its
         * non-null assertions and its non-zero modulus.
         */
        private fun onDuaReadClicked(
            fragment: HomeFragment,
            activity: MainActivity?,
            view: View,
        ) {
            if (!fragment.dailyDuas.isNullOrEmpty()) {
                activity?.showMainInterstitial {
                    openSelectedDua(fragment)
                }
            }
        }

        private fun openPrayerTrackerFromMenu(fragment: HomeFragment) {
            PrayerTrackerModule.open(fragment.requireActivity())
        }

        /**
         * Hands the whole dua list to the view model, then opens the detail for today's entry.
         * With 40 duas on day 100, that is index 20.
         */
        private fun openSelectedDua(fragment: HomeFragment) {
            val idx = fragment.dayOfYear % fragment.dailyDuas!!.size
            val dua = fragment.dailyDuas!![idx]
            fragment.viewModel.setSavedAyatDuas(fragment.dailyDuas!!)
            fragment.openAyatDetail(dua)
        }

        private fun openNearbyMosqueFromMenu(fragment: HomeFragment) {
            NearbyMosqueModule.open(fragment.requireContext())
        }

        /**
         * Shares today's dua through the helper dialog, using footerRowTwo as the card view.
         * Nothing happens without dua data, a context or that view.
         */
        private fun onDuaShareClicked(
            fragment: HomeFragment,
            e: DetailBinding,
            view: View,
        ) {
            if (!fragment.dailyDuas.isNullOrEmpty()) {
                val idx = fragment.dayOfYear % fragment.dailyDuas!!.size
                val dua = fragment.dailyDuas!![idx]
                fragment.context?.let { ctx ->
                    e.footerRowTwo?.let { card ->
                        AyahShareHelper.showAyahDialog(
                            ctx,
                            dua.arabicName,
                            dua.translatedName,
                            dua.reference,
                            card
                        )
                    }
                }
            }
        }

        private fun openDailyDuaFromMenu(fragment: HomeFragment) {
            fragment.findNavController().navigate(R.id.ayahDuaListFragment, R.id.duaReadFragment)
        }

        /**
         * Flips the favourite flag on the cached entry object itself, saves it through
         * updateAyatDua and swaps the heart icon. Because the same list stays cached, a second tap
         * reads the updated flag and flips it back.
         */
        private fun onAyatFavoriteClicked(
            fragment: HomeFragment,
            e: DetailBinding,
            view: View,
        ) {
            if (!fragment.dailyAyat.isNullOrEmpty()) {
                val idx = fragment.dayOfYear % fragment.dailyAyat!!.size
                val dua = fragment.dailyAyat!![idx]
                dua.isFavorited = !dua.isFavorited
                fragment.viewModel.updateAyatDua(dua)
                val res = if (dua.isFavorited) R.drawable.fill_heart else R.drawable.ic_empty_heart
                e.ayatFavoriteTv.setImageResource(res)
            }
        }

        private fun openQiblaFromMenu(fragment: HomeFragment) {
            fragment.startActivity(
                android.content.Intent(
                    fragment.requireContext(),
                    com.allarix.muslim.ui.qibla.QiblaFinderActivity::class.java
                )
            )
        }

        /**
         * Works like the dua share but for today's ayah, with footerRowOne as the card view.
         */
        private fun onAyatShareClicked(
            fragment: HomeFragment,
            e: DetailBinding,
            view: View,
        ) {
            if (!fragment.dailyAyat.isNullOrEmpty()) {
                val idx = fragment.dayOfYear % fragment.dailyAyat!!.size
                val dua = fragment.dailyAyat!![idx]
                fragment.context?.let { ctx ->
                    e.footerRowOne?.let { card ->
                        AyahShareHelper.showAyahDialog(
                            ctx,
                            dua.arabicName,
                            dua.translatedName,
                            dua.reference,
                            card
                        )
                    }
                }
            }
        }

        private fun openElifbaFromMenu(fragment: HomeFragment) {
            val context = fragment.requireContext()
            ElifbaModule.launch(context)
        }

        /**
         * Starts the subscription screen, tagged 'home_top_premium_button', directly without
         * openScreen. onResume shows this button only while the feature toggle is on and no
         * entitlement is held.
         */
        private fun onSubscriptionButtonClicked(
            fragment: HomeFragment,
            view: View,
        ) {
            fragment.startActivity(
                Navigator.intentFor(
                    fragment.requireContext(),
                    SubscriptionActivity::class.java,
                    "home_top_premium_button",
                )
            )
        }

        /**
         * i is the adapter position and indexes list, which buildHabitMenu also gave the adapter
         * in the same order. The event string is logged here, then passed to openScreen together
         * with the module's callback.
         */
        private fun onHabitItemClicked(
            list: List<ModuleModel>,
            fragment: HomeFragment,
            i: Int,
        ) {
            Analytics.forContext(AppContext.application)
                .logEvent(list[i].eventStr, null)
            fragment.openScreen(list[i].eventStr, shouldOpenInterstitialAd = true, list[i].cb)
        }

        private fun onBottomPrayerTimesClicked(
            y: SummaryBinding,
            fragment: HomeFragment,
            view: View,
        ) {
            y.tvBottomMenuHome.isSelected = false
            fragment.openScreen("home_prayer_times") {
                openPrayerTimesFromBottom(fragment)
            }
        }

        private fun openPrayerTimesFromBottom(fragment: HomeFragment) {
            QiblaFinderActivity.setListener(null)
            PrayerTimesModule.startHome(fragment.requireContext())
        }

        private fun onLeftPrayerTimesClicked(
            fragment: HomeFragment,
            view: View,
        ) {
            fragment.binding.drawerLayout.closeDrawers()
            fragment.openScreen("left_prayer_times") {
                openPrayerTimesFromDrawer(fragment)
            }
        }

        private fun openPrayerTimesFromDrawer(fragment: HomeFragment) {
            PrayerTimesModule.startHome(fragment.requireContext())
        }
    }

    /**
     * Set in onCreateView. The binding getter asserts non-null, so reading it before inflation
     * throws NullPointerException.
     */
    private var _binding: HomeBinding? = null
    /**
     * Hold the view model's results for the types 'dua' and 'ayat'. They stay null until the first
     * response with data.
     */
    private var dailyDuas: List<SavedAyatDua>? = null
    private var dailyAyat: List<SavedAyatDua>? = null

    private val binding get() = _binding!!

    /**
     * Scoped to the host activity through activityViewModels, so other fragments in the same
     * activity share this instance and its LiveData.
     */
    private val viewModel: DailyDuaViewModel by activityViewModels()
    private var lastScrollY = 0
    /**
     * Day of year, from 1 to 366, read once when the fragment is created. It picks the daily entry
     * and stays the same while this instance lives, even past midnight.
     */
    private val dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
    private var bottomMenuVisible = true
    /**
     * Minimum change per scroll event, in pixels, before the bottom menu toggles.
     */
    private val scrollThreshold = 15

    private fun setupScrollListener() {
        binding.detail.scrollView.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(this, view, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    /**
     * Slides the menu down by its own height over 300 ms. Visibility and the flag change only in
     * onBottomMenuHidden, once the animation ends.
     */
    private fun hideBottomMenu() {
        binding.detail.summary.root
            .animate()
            .translationY(binding.detail.summary.root.height.toFloat())
            .setDuration(300)
            .withEndAction {
                onBottomMenuHidden(this)
            }.start()
    }

    /**
     * The menu becomes VISIBLE before sliding back to 0 so that the slide can be seen. The flag
     * turns true only when the animation ends.
     */
    private fun showBottomMenu() {
        binding.detail.summary.root.visibility = View.VISIBLE
        binding.detail.summary.root
            .animate()
            .translationY(0f)
            .setDuration(300)
            .withEndAction {
                bottomMenuVisible = true
            }.start()
    }

    private fun observeHabitRemainingTime() {
        // Observed with this fragment's view as owner, so the observation ends with that view.
        // Each new child view owner triggers a fresh attach.
        val fragment = childFragmentManager.findFragmentById(R.id.habitRemainingTimeFragment)
        if (fragment is IslamicHabitRemainingTimeFragment) {
            // The child's header views exist only once its view is laid out
            fragment.viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) { owner ->
                attachLayoutListener(fragment, this, owner)
            }
        }
    }

    /**
     * Observes with viewLifecycleOwner, so the observer ends with the view. LiveData also delivers
     * its latest value when the observer becomes active, so a recreated view binds the card again.
     */
    private fun observeAyatResponses(list: List<SurahTranslatedNameModel>, i: Int) {
        viewModel.dailyAyahResponse.observe(viewLifecycleOwner) { response ->
            applyAyatResponse(this, list, i, response)
        }
    }

    private fun observeDuaResponses(list: List<SurahTranslatedNameModel>, i: Int) {
        viewModel.dailyDuaResponse.observe(viewLifecycleOwner) { response ->
            applyDuaResponse(this, list, i, response)
        }
    }

    /**
     * Passes the entry as a Parcelable under 'selected_ayat_dua', so SavedAyatDua must be
     * Parcelable for putParcelable to compile.
     */
    private fun openAyatDetail(dua: SavedAyatDua) {
        val bundle = Bundle().apply {
            putParcelable("selected_ayat_dua", dua)
        }
        findNavController().navigate(R.id.ayahDuaListFragment, R.id.ayahDuaDetailFragment, bundle)
    }

    /**
     * Shared launch path: the host's logEvent receives the screen name, the ad flag and the
     * action, and the action runs only if logEvent invokes it. With no attached activity nothing
     * happens, and a host that is not a MainActivity fails the cast.
     */
    private fun openScreen(
        screenName: String,
        shouldOpenInterstitialAd: Boolean = true,
        action: () -> Unit,
    ) {
        activity?.let { (it as MainActivity).logEvent(screenName, shouldOpenInterstitialAd, action) }
    }

    private fun openHabitTracker(screenName: String) {
        openScreen(screenName, shouldOpenInterstitialAd = true) {
            openHabitTrackerWithSubscription(this, screenName)
        }
    }

    /**
     * Wires the toolbar, card, bottom-bar and header clicks, then builds the module grid. It is
     * called from onViewCreated, so binding and viewLifecycleOwner are available.
     */
    private fun setupClickListeners() {
        // Captured once as a nullable cast. The card handlers receive it and skip their action
        // when it is null.
        val mainActivity = activity as? MainActivity
        val d = binding.detail
        ViewClicks.onClick(d.appnameTV) { v -> onAppNameClicked(this, v) }
        ViewClicks.onClick(d.ramadanTrackerClick) { v -> onRamadanTrackerClicked(this, v) }
        // If the child header fragment is not found in childFragmentManager, no header clicks are
        // wired. Otherwise they are attached only after its view lays out.
        observeHabitRemainingTime()
        ViewClicks.onClick(d.duaSeeAllTv) { v ->
            onDuaSeeAllClicked(
                mainActivity,
                this,
                v
            )
        }
        ViewClicks.onClick(d.dailyDuaLayout) { v -> onDailyDuaLayoutClicked(mainActivity, this, v) }
        ViewClicks.onClick(d.ayatSeeAllTv) { v -> onAyatSeeAllClicked(mainActivity, this, v) }
        ViewClicks.onClick(d.dailyAyatLayout) { v -> onDailyAyatLayoutClicked(mainActivity, this, v) }
        ViewClicks.onClick(d.ayatRightArrowIv) { v -> onAyatArrowClicked(mainActivity, this, v) }
        ViewClicks.onClick(d.ivBtnSettings) { v -> onSettingsClicked(this, v) }
        ViewClicks.onClick(d.duaReadTv) { v -> onDuaReadClicked(this, mainActivity, v) }
        ViewClicks.onClick(d.duaShareTv) { v -> onDuaShareClicked(this, d, v) }
        ViewClicks.onClick(d.ayatFavoriteTv) { v -> onAyatFavoriteClicked(this, d, v) }
        ViewClicks.onClick(d.ayatShareIv) { v -> onAyatShareClicked(this, d, v) }
        ViewClicks.onClick(d.ivBtnSubscription) { v -> onSubscriptionButtonClicked(this, v) }
        val s = d.summary
        ViewClicks.onClick(s.tvBottomMenuPrayerTimes) { v ->
            onBottomPrayerTimesClicked(
                s,
                this,
                v
            )
        }
        ViewClicks.onClick(s.tvBottomMenuQibla) { v -> onBottomQiblaClicked(s, this, v) }
        ViewClicks.onClick(s.tvBottomMenuHome) { v -> onBottomHomeClicked(s, v) }
        ViewClicks.onClick(s.tvBottomMenuQuran) { v -> onBottomQuranClicked(s, this, v) }
        ViewClicks.onClick(s.tvBottomMenuAll) { v -> onBottomAllClicked(s, this, v) }
        buildHabitMenu()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The home tab is selected again on every resume because the other tabs clear it. The premium
     * badge is rechecked each time, so a change in entitlement shows up when the user returns.
     */
    override fun onResume() {
        super.onResume()

        binding.detail.summary.tvBottomMenuHome.isSelected = true

        // Refresh Premium badge visibility
        binding.detail.ivBtnSubscription.visibility =
            if (FeatureToggles.isEnabled(requireContext()) && !SubscriptionModule.hasEntitlements()) View.VISIBLE else View.GONE
    }

    /**
     * Every step reads binding, which exists once onCreateView has run. The last saved version is
     * read once here and reused for every surah-names emission, so a version stored by
     * applyAyatResponse later in this view's life is not seen here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        setupDrawer()
        applyWindowInsets()
        setupScrollListener()
        val lastVersionNum = AppPrefs.getLastSavedVersionNum(requireContext())
        viewModel.surahNames.observe(viewLifecycleOwner) { list ->
            onHabitsLoaded(this, lastVersionNum, list)
        }
    }

    /**
     * Opens the drawer with its menu content hidden and the scrim shown, and sets the host's
     * interstitialShown. onDrawerClosed restores both views and clears the flag.
     */
    private fun openSettings() {
        binding.leftMenu.leftMenuContent.visibility = View.GONE
        binding.leftMenu.leftMenuScrim.visibility = View.VISIBLE
        binding.drawerLayout.open()
        (activity as? MainActivity)?.interstitialShown = true
    }

    private fun applyWindowInsets() {
        InsetsUtils.setInsetsListener(binding.detail.toolbarLL) { v, windowInsets ->
            applyInsets(v, windowInsets)
        }
        InsetsUtils.setInsetsListener(binding.navigationView) { v, windowInsets ->
            applyNavInsets(v, windowInsets)
        }
    }

    /**
     * Registers the drawer close callback and the drawer menu clicks. The subscription info entry
     * shows only while the feature toggle is on, and the premium debug button only in debug
     * builds.
     */
    private fun setupDrawer() {
        binding.drawerLayout.addDrawerListener(
            object : DrawerLayout.DrawerListener {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

                override fun onDrawerOpened(drawerView: View) {}

                override fun onDrawerClosed(drawerView: View) {
                    this@HomeFragment.onDrawerClosed()
                }

                override fun onDrawerStateChanged(newState: Int) {}
            },
        )
        val c = binding.leftMenu
        ViewClicks.onClick(c.leftHabitTracker) { v -> onLeftHabitTrackerClicked(this, v) }
        ViewClicks.onClick(c.leftPrayerTimes) { v -> onLeftPrayerTimesClicked(this, v) }
        ViewClicks.onClick(c.leftQiblaFinder) { v -> onLeftQiblaClicked(this, v) }
        ViewClicks.onClick(c.leftQuran) { v -> onLeftQuranClicked(this, v) }
        ViewClicks.onClick(c.leftMonthlyTimeTable) { v -> onLeftMonthlyTableClicked(this, v) }
        ViewClicks.onClick(c.leftLansalor) { v -> onLeftLansalorClicked(this, v) }
        ViewClicks.onClick(c.leftPrayerTracking) { v -> onLeftPrayerTrackingClicked(this, v) }
        ViewClicks.onClick(c.leftNearbyMosque) { v -> onLeftNearbyMosqueClicked(this, v) }
        ViewClicks.onClick(c.leftDailyDua) { v -> onLeftDailyDuaClicked(this, v) }
        ViewClicks.onClick(c.leftDailyAyat) { v -> onLeftDailyAyatClicked(this, v) }
        ViewClicks.onClick(c.leftElifba) { v -> onLeftElifbaClicked(this, v) }
        ViewClicks.onClick(c.leftWuduGuide) { v -> onLeftWuduGuideClicked(this, v) }
        ViewClicks.onClick(c.leftQuranRead) { v -> onLeftQuranReadClicked(this, v) }
        ViewClicks.onClick(c.leftSettings) { v -> onLeftSettingsClicked(this, v) }
        ViewClicks.onClick(c.rateNav) { v -> onRateClicked(this, v) }
        ViewClicks.onClick(c.shareNav) { v -> onShareClicked(this, v) }
        ViewClicks.onClick(c.licencesNav) { v -> onLicencesClicked(this, v) }
        c.tvSubsInfoNav.visibility =
            if (FeatureToggles.isEnabled(requireContext())) View.VISIBLE else View.GONE
        ViewClicks.onClick(c.tvSubsInfoNav) { v -> onSubscriptionInfoClicked(this, v) }
        if (FragmentUtils.isDebugBuild(requireContext())) {
            c.btnPremiumInDebug.visibility = View.VISIBLE
            ViewClicks.onClick(c.btnPremiumInDebug) { v -> onPremiumDebugClicked(this, v) }
        } else {
            c.btnPremiumInDebug.visibility = View.GONE
        }
    }

    /**
     * Public for callers outside the fragment. Like isDrawerOpen, it reads binding, so calling it
     * before onCreateView throws.
     */
    fun closeDrawer() {
        binding.drawerLayout.closeDrawers()
    }

    fun isDrawerOpen(): Boolean = binding.drawerLayout.isOpen

    /**
     * Restores the menu content hidden by openSettings and clears the host's interstitialShown.
     * This runs after every drawer close, not only after settings. The cast requires a
     * MainActivity host.
     */
    fun onDrawerClosed() {
        binding.leftMenu.leftMenuContent.visibility = View.VISIBLE
        binding.leftMenu.leftMenuScrim.visibility = View.GONE
        (activity as MainActivity).interstitialShown = false
    }

    /**
     * Builds ten grid entries, each with an icon, a localized title, an analytics event and a
     * callback. The list order is the on-screen order and the index space that onHabitItemClicked
     * uses. 'home_prayer_times', 'home_quran' and 'home_qible_finder' are also the bottom bar's
     * screen names.
     */
    private fun buildHabitMenu() {
        val habitTrackerTitle = getString(R.string.home_mod_title_habit_tracker)
        val habitTrackerEvent = "home_habit_tracker"
        val habitTrackerCb = { openRamadanHabitTracker(this) }
        val habitTrackerModule =
            ModuleModel(
                R.drawable.ic_home_menu_ramadan_tracker,
                habitTrackerTitle,
                habitTrackerEvent,
                cb = habitTrackerCb
            )

        val prayerTimesTitle = getString(R.string.home_mod_title_prayer_times)
        val prayerTimesEvent = "home_prayer_times"
        val prayerTimesCb = { openPrayerTimesFromMenu(this) }
        val prayerTimesModule =
            ModuleModel(
                R.drawable.ic_home_menu_prayer_times,
                prayerTimesTitle,
                prayerTimesEvent,
                cb = prayerTimesCb
            )

        val quranTitle = getString(R.string.home_mod_title_quran)
        val quranEvent = "home_quran"
        val quranCb = { openQuranFromMenu(this) }
        val quranModule =
            ModuleModel(R.drawable.ic_home_menu_quran, quranTitle, quranEvent, cb = quranCb)

        val ramadanScheduleTitle = getString(R.string.home_mod_title_ramadan_schedule)
        val ramadanScheduleEvent = "home_ramadan_schedule"
        val ramadanScheduleCb = { openRamadanSchedule(this) }
        val ramadanScheduleModule =
            ModuleModel(
                R.drawable.ic_home_menu_ramadan_schedule,
                ramadanScheduleTitle,
                ramadanScheduleEvent,
                cb = ramadanScheduleCb
            )

        val lansalorTitle = getString(R.string.home_mod_title_lansalor)
        val lansalorEvent = "home_lansalor_counter"
        val lansalorCb = { openLansalorFromMenu(this) }
        val lansalorModule =
            ModuleModel(R.drawable.ic_home_menu_lansalor, lansalorTitle, lansalorEvent, cb = lansalorCb)

        val prayerTrackingTitle = getString(R.string.home_mod_title_prayer_tracking)
        val prayerTrackingEvent = "home_prayer_tracker"
        val prayerTrackingCb = { openPrayerTrackerFromMenu(this) }
        val prayerTrackingModule =
            ModuleModel(
                R.drawable.ic_home_menu_prayer_tracking,
                prayerTrackingTitle,
                prayerTrackingEvent,
                cb = prayerTrackingCb
            )

        val nearbyMosqueTitle = getString(R.string.home_mod_title_nearby_mosque)
        val nearbyMosqueEvent = "home_nearby_mosque"
        val nearbyMosqueCb = { openNearbyMosqueFromMenu(this) }
        val nearbyMosqueModule =
            ModuleModel(
                R.drawable.ic_home_menu_nearby_mosque,
                nearbyMosqueTitle,
                nearbyMosqueEvent,
                cb = nearbyMosqueCb
            )

        val dailyDuaTitle = getString(R.string.home_mod_title_daily_dua)
        val dailyDuaEvent = "home_daily_dua"
        val dailyDuaCb = { openDailyDuaFromMenu(this) }
        val dailyDuaModule =
            ModuleModel(R.drawable.ic_home_menu_daily_dua, dailyDuaTitle, dailyDuaEvent, cb = dailyDuaCb)

        val qiblaTitle = getString(R.string.home_mod_title_qibla)
        val qiblaEvent = "home_qible_finder"
        val qiblaCb = { openQiblaFromMenu(this) }
        val qiblaModule =
            ModuleModel(R.drawable.ic_home_menu_qibla, qiblaTitle, qiblaEvent, cb = qiblaCb)

        val arabicTitle = getString(R.string.home_mod_title_arabic)
        val arabicEvent = "home_elifba"
        val arabicCb = { openElifbaFromMenu(this) }
        val arabicModule =
            ModuleModel(
                R.drawable.ic_home_menu_arabic_alphabet,
                arabicTitle,
                arabicEvent,
                cb = arabicCb
            )

        val list = listOf(
            habitTrackerModule,
            prayerTimesModule,
            quranModule,
            ramadanScheduleModule,
            lansalorModule,
            prayerTrackingModule,
            nearbyMosqueModule,
            dailyDuaModule,
            qiblaModule,
            arabicModule,
        )
        // The adapter reports a position, which is resolved against this same list instance.
        binding.detail.recyclerView.adapter =
            ModuleAdapter(list) { i -> onHabitItemClicked(list, this, i) }
    }
}
