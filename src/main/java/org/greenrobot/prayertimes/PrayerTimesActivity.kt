/*
 * Hosts the prayer-times screens in one navigation graph and keeps the shared top bars, bottom ad
 * container and back button in step with the current screen. onCreate inflates the layout, builds
 * the graph with a start screen chosen from the intent extra, wires the click and back handlers,
 * then loads ads and applies window insets. PrayerTimesModule.requireInstance() provides the
 * interstitial and native ad modules and the optional popup dialog, so the module must be
 * configured before this activity starts. Screens can call runWhenExactAlarmAllowed to run work
 * only once exact alarms are allowed, going through the system settings screen if needed.
 */
package org.greenrobot.prayertimes

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.binding.PrayerTimesActivityBinding
import com.allarix.muslim.R.color as ColorRes
import com.allarix.muslim.R.xml as NavigationRes
import com.allarix.muslim.R.string as StringRes
import app.ui.ids.ViewIds
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import ads.AdsConfig
import utils.FragmentUtils
import ads.NativeAdModule
import permission.PermissionRequester
import ui.InsetsUtils
import ui.WindowUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PrayerTimesActivity : AppCompatActivity() {
    /**
     * Inflated in onCreate before any other setup step, which all read views from it.
     */
    private lateinit var binding: PrayerTimesActivityBinding


    /**
     * Assigned in setupNavController; loadBannerAd and the back callback read it, so
     * setupNavController must run before them or the lateinit access throws.
     */
    private lateinit var navController: NavController
    /**
     * Action deferred while the user is on the exact-alarm settings screen; run by the launcher
     * callback only if permission was granted.
     */
    private var pendingAction: Runnable? = null

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires.
     */
    private val exactAlarmLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code is ignored; permission is checked again because the settings screen
            // reports the user's choice only through this state.
            if (PermissionRequester.canScheduleExactAlarms(this)) {
                pendingAction?.run()
            } else {
                // Permission still denied, so the deferred action is dropped from execution and
                // the user is told why.
                Toast.makeText(
                    this,
                    StringRes.pt_schedule_exact_alarm_perm_required,
                    Toast.LENGTH_LONG,
                ).show()
            }
        }

    /**
     * Runs the action at once when exact alarms are allowed; otherwise stores it, flags the
     * request in FragmentUtils and opens the system page, with the outcome handled by
     * exactAlarmLauncher.
     */
    fun runWhenExactAlarmAllowed(action: Runnable?) {
        if (PermissionRequester.canScheduleExactAlarms(this)) {
            action?.run()
        } else {
            pendingAction = action
            FragmentUtils.markPermissionRequested()
            exactAlarmLauncher.launch(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window is edge-to-edge before any content is laid
        // out.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = PrayerTimesActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupNavController()
        setupClickListeners()

        // Ads load after navigation setup because loadBannerAd adds a listener to navController.
        initAds()
        applyInsets()
    }

    private fun initAds() {
        // Preloads the interstitial so showInterstitialThen has an ad ready later.
        PrayerTimesModule.requireInstance().interstitials.load(this)
        loadBannerAd()
    }

    private fun applyInsets() {
        WindowUtils.setStatusBarTransparent(this, true)
        WindowUtils.setNavigationBarTransparent(this, true)
        // Both top bars get the status-bar inset as top padding, since either one may be the
        // visible bar depending on the screen.
        InsetsUtils.applyInsetsListener(binding.topMortysLL) { v, insets ->
            InsetsUtils.setTopPadding(v, InsetsUtils.getTopInset(insets))
        }

        InsetsUtils.applyInsetsListener(binding.topRL) { v, insets ->
            InsetsUtils.setTopPadding(v, InsetsUtils.getTopInset(insets))
        }


        // Bottom padding on the root keeps the bottom ad container above the navigation bar.
        InsetsUtils.applyInsetsListener(binding.root) { v, insets ->
            InsetsUtils.setBottomPadding(v, InsetsUtils.getBottomInset(insets))
        }

    }

    private fun setupNavController() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(ViewIds.pt_nav_host_fragment) as NavHostFragment
        val navInflater =
            navHostFragment.navController.navInflater
        val graph = navInflater.inflate(NavigationRes.pt_navigation)
        // Start destination is set on the inflated graph before it is attached to the controller,
        // so the first screen shown is the requested one.
        graph.setStartDestination(resolveStartDestination())
        navHostFragment.navController.graph = graph
        navController = navHostFragment.navController
        // Each change first restores the default top bar, title and icons, then the branches below
        // override only what differs; without the reset, state from a previous screen would
        // remain.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.topRL.visibility = View.VISIBLE
            // For example, mortysSearchCityFragment shows topMortysLL, hides topRL, sets the
            // search-city title and hides both icons while keeping their space.
            binding.topMortysLL.visibility = View.GONE
            var title = StringRes.pt_title_prayer_times
            binding.settingIV.isVisible = true
            binding.calendarTv.isVisible = true
            when (destination.id) {
                ViewIds.searchCityFragment -> title = StringRes.pt_add_city
                ViewIds.reminderFragment -> title = StringRes.pt_reminder
                ViewIds.calculationMethodFragment -> title = StringRes.pt_calculation_method
                ViewIds.adhanSoundFragment -> title = StringRes.pt_adhan_sound
                ViewIds.mortysHomeFragment -> {
                    showMortysLayout()
                }

                ViewIds.mortysReminderFragment -> {
                    title = StringRes.pt_reminder
                    showMortysLayout()
                    // isInvisible keeps the icons' layout space, unlike GONE, so the title does
                    // not shift.
                    binding.settingIV.isInvisible = true
                    binding.calendarTv.isInvisible = true

                }

                ViewIds.mortysSearchCityFragment -> {
                    title = StringRes.pt_search_city
                    showMortysLayout()
                    binding.settingIV.isInvisible = true
                    binding.calendarTv.isInvisible = true
                }
            }
            // Both title views get the same text because only one bar is visible at a time.
            binding.title.setText(title)
            binding.titleMortys.setText(title)
        }


    }

    private fun setupClickListeners() {
        val calendarInstance = Calendar.getInstance()
        // Date is formatted once at creation as day.month.four-digit-year in the default locale.
        val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val dateWithoutTime = simpleDateFormat.format(calendarInstance.time)
        binding.calendarTv.text = dateWithoutTime
        binding.settingIV.setOnClickListener {
            // Navigation waits until the interstitial flow reports completion.
            showInterstitialThen {
                Navigation.findNavController(this, ViewIds.pt_nav_host_fragment)
                    .navigate(ViewIds.mortysReminderFragment)
            }
        }

        binding.backIV.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.backMortysIV.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // The back callback is always enabled, so it handles every back press, including those
        // from backIV and backMortysIV.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val firebaseAnalytics = Firebase.analytics
                firebaseAnalytics.logEvent("prayer_times_back", null)
                (navController.previousBackStackEntry != null && navController.popBackStack()).also { success ->
                    if (!success) {
                        // Back from the first screen: with no popup the activity closes; a showing
                        // popup is dismissed; otherwise the popup is shown instead of closing.
                        val popupDialog = PrayerTimesModule.requireInstance().popupDialog
                        if (popupDialog == null) {
                            finish()
                        } else if (popupDialog.isAdded) {
                            popupDialog.dismiss()
                        } else {
                            popupDialog.show(supportFragmentManager, "popup_dialog")
                        }
                    }
                }
            }
        })

    }

    fun showInterstitialThen(cb: () -> Unit) {
        val inters = PrayerTimesModule.requireInstance().interstitials
        // cb is passed as the completion callback under the key "prayer_times_inters".
        inters.show("prayer_times_inters", this) {
            cb()
        }
    }

    /** Reads the start-destination hint passed via intent extras; falls back to the home page. */
    private fun resolveStartDestination(): Int {
        // Unknown or missing values fall to homeFragment; this includes "destination_home", which
        // has no branch of its own.
        val dest = intent?.getStringExtra("start_destination")
        return when (dest) {
            "destination_city" -> ViewIds.searchCityFragment
            "destination_reminder" -> ViewIds.reminderFragment
            "destination_mortys_home" -> ViewIds.mortysHomeFragment
            "destination_mortys_reminder" -> ViewIds.mortysReminderFragment
            "destination_city_mortys" -> ViewIds.mortysSearchCityFragment
            else -> ViewIds.homeFragment
        }
    }

    private fun loadBannerAd() {
        val bottomView = binding.bottomContainer
        val color = ColorRes.pt_ph3_top_bar_bg

        val builder = AdsConfig.Builder(this)
            .setBarColor(color)

        val nativeModule: NativeAdModule = PrayerTimesModule.requireInstance().nativeAds
        // The native ad is placed in bottomContainer with the top-bar colour for its bar.
        nativeModule.show(this, bottomView, builder.build())

        // Recomputed on every destination change, including the call made when the listener is added.
        // With shouldShowBottomBar() true, the container stays visible after every call.
        var isBottomBarShown = false
        navController.addOnDestinationChangedListener { _, _, _ ->
            isBottomBarShown = FragmentUtils.shouldShowBottomBar()
            binding.bottomContainer.visibility =
                if (isBottomBarShown) View.VISIBLE else View.GONE
        }
    }

    private fun showMortysLayout() {
        // Swaps which top bar is shown; the listener has already reset topRL to visible, so this
        // hides it again.
        binding.topMortysLL.visibility = View.VISIBLE
        binding.topRL.visibility = View.GONE
    }

    companion object
}
