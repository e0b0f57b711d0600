package org.greenrobot.qwerty.common.onboarding

import ads.AdPlacements
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import core.AdDismissListener
import utils.FragmentUtils
import core.InterstitialBuilder
import ads.InterstitialModule
import core.Interstitials.InterstitialLoader
import sdk.RemoteConfig
import sdk.SavedCity
import events.ListenerCallback
import hooks.ActivityHook
import org.greenrobot.qwerty.R
import pages.OnboardingConfig
import pages.OnboardingHelper
import pages.OnboardingPage
import pages.OnboardingPagesAdapter
import pages.scrollTo
import extensions.setMarginBottom
import extensions.setMarginStart
import extensions.setOnClick

/**
 * Base class for onboardings: shows a sequence of pages and finishes
 * with an interstitial followed by the main screen.
 *
 * Features:
 * - Back button: shown on pages after the first when enabled in the config
 * - Tap advances to the next page; long press notifies [onLongPressStart] / [onLongPressEnd]
 * - Skip area: invisible hit target in the bottom-left
 * - Configurable page transformer, scroll duration / interpolator
 *
 * Subclasses provide:
 * - [createConfig] — layout, transformer, texts, visual behavior
 * - [createPages] — one [OnboardingPage] per screen
 * - [showFinishButton] — whether to show a "Finish" button on the last page
 * - [createAdSpec] — optional interstitial ad spec, null to skip
 * - [createMainIntent] — intent to open after onboarding
 * - [getFallbackIntent] — override to provide an intent for when no interstitial was loaded
 */
abstract class BaseOnboardingActivity : AppCompatActivity(), AdDismissListener {

    private lateinit var viewPager: ViewPager2
    private var adapter: OnboardingPagesAdapter? = null
    private lateinit var intersAd: InterstitialLoader
    private lateinit var intersShowRCKey: String
    private var adDismissed = false
    private var dotsIndicator: DotsIndicator? = null
    private lateinit var backButton: ImageView
    private val skippedPages: Set<Int> by lazy { parseSkippedPages() }
    private var tutorialFinished = false
    private val lastPageButtonText = R.string.mn_onboarding_last_page_button_text

    /**
     * Built on first use, which is setContentView in onCreate, so subclasses must be able to
     * create it at that point.
     */
    private val config: OnboardingConfig by lazy { createConfig() }

    // ═══════════════════════════════════════════════════════════════
    // Abstract methods — subclass must implement
    // ═══════════════════════════════════════════════════════════════

    abstract fun createConfig(): OnboardingConfig
    abstract fun createPages(): List<OnboardingPage>
    abstract fun showFinishButton(show: Boolean)

    /**
     * Ad spec for interstitial shown when the user finishes the tutorial and goes to main.
     * Return null to skip tutorial ads entirely.
     */
    abstract fun createAdSpec(): InterstitialModule?

    /**
     * Intent for the main activity when user completed the tutorial
     * and the interstitial ad was loaded.
     */
    abstract fun createMainIntent(): Intent

    /**
     * Optional intent used when no interstitial was loaded.
     * When null, [createMainIntent] is used.
     */
    protected open fun getFallbackIntent(): Intent? = null

    // ═══════════════════════════════════════════════════════════════
    // Protected accessors for subclasses
    // ═══════════════════════════════════════════════════════════════

    protected val pageCount: Int get() = adapter?.itemCount ?: 0
    protected fun getBackButtonView(): ImageView = backButton

    // ═══════════════════════════════════════════════════════════════
    // Page navigation
    // ═══════════════════════════════════════════════════════════════

    fun goToNextPage() {
        if (viewPager.isFakeDragging) return  // fake drag in progress
        val pagesAdapter = adapter ?: return
        val lastPage = pagesAdapter.itemCount - 1
        val current = viewPager.currentItem
        if (current < lastPage) {
            if (smoothScroll) {
                viewPager.scrollTo(
                    current + 1,
                    duration = config.scrollDuration,
                    interpolator = config.scrollInterpolator,
                    indicator = dotsIndicator
                )
            } else {
                viewPager.setCurrentItem(current + 1, false)
            }
        } else {
            Firebase.analytics.logEvent("tutorial_last_page_button_clicked", null)
            finishTutorial()
        }
    }

    fun goToPreviousPage() {
        if (viewPager.isFakeDragging) return  // fake drag in progress
        if (viewPager.currentItem > 0) {
            viewPager.currentItem = viewPager.currentItem - 1
        }
    }

    // ═══════════════════════════════════════════════════════════════
    // Lifecycle
    // ═══════════════════════════════════════════════════════════════

    companion object {
        private var hook: ActivityHook = ActivityHook { _ -> }

        /** Optional hook for onboarding variants. Called in onCreate after setup. */
        fun setHook(value: ActivityHook) {
            hook = value
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window?.decorView
        super.onCreate(savedInstanceState)
        setContentView(config.layoutRes)
        // The pager must exist before the later steps, which call setSwipeEnabled() and read the
        // adapter.
        setupViewPager()
        setupLongPressGesture()
        setupBackButton()
        setupSkipArea()
        initInterstitialAd()
        // Runs after all setup so a hook can reach the views. The hook lives in the companion and
        // applies to every onboarding instance until replaced.
        hook.run(this)

        // Logged only on a fresh start, not when the activity is recreated from saved state.
        if (savedInstanceState == null) {
            Firebase.analytics.logEvent("tutorial_started", null)
        }

        OnboardingHelper.attach(this)
        ListenerCallback.handle(this, "tutorial_start") { }

        // Always enabled: back steps to the previous page, and on page 0 it does nothing, so back
        // never closes the onboarding.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Firebase.analytics.logEvent("tutorial_back_pressed", null)
                goToPreviousPage()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        applyWindowStyle()
    }

    /**
     * Hides the status and navigation bars; a swipe from the edge shows them only briefly, and the
     * same call on the next resume hides them again.
     */
    private fun applyWindowStyle() {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        // Hide system bars for immersive, full-screen onboarding experience.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }

    override fun onAdDismissed() {
        adDismissed = true
        refreshFinishButton()
    }

    protected fun attachDotsIndicator(indicator: DotsIndicator) {
        this.dotsIndicator = indicator
        indicator.attachTo(this.viewPager)
    }

    /** Finish button is shown on the last page until an ad was dismissed. */
    private fun refreshFinishButton() {
        // Once an ad has been dismissed the button stays hidden, even on the last page.
        showFinishButton(isOnLastPage() && !adDismissed)
    }

    // ═══════════════════════════════════════════════════════════════
    // Setup
    // ═══════════════════════════════════════════════════════════════

    private var smoothScroll: Boolean = true

    private fun setupViewPager() {
        val allPages = createPages()
        val pages = filterPages(allPages)
        adapter = OnboardingPagesAdapter(this, pages)

        viewPager = findViewById(R.id.onboarding_view_pager)
        viewPager.adapter = adapter
        viewPager.setPageTransformer(config.pageTransformer)

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                this@BaseOnboardingActivity.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                // Posted so showFinishButton runs after this callback returns.
                viewPager.post { refreshFinishButton() }
                // Keeps the back button hidden on page 0 and when the config turns it off.
                updateBackButton(position)
                this@BaseOnboardingActivity.onPageSelected(position)
                val num = position + 1
                // Numbers pages after filtering: position 0 logs "tutorial_page1_seen", even if
                // the first configured page was skipped.
                Firebase.analytics.logEvent("tutorial_page${num}_seen", null)
            }
        })
    }

    /** Override to react to scrolling. */
    protected open fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    /** Override for actions on page selection. */
    protected open fun onPageSelected(position: Int) {
    }

    /** Override for actions on long-press start. */
    open fun onLongPressStart() {
    }

    /** Override for actions on long-press end. */
    open fun onLongPressEnd() {
    }

    // --- Long press gesture ---

    private fun setupLongPressGesture() {
        if (!config.longPressEnabled) return

        // Turn off the pager's own swiping
        setSwipeEnabled(true)

        var longPressTriggered = false

        val gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                longPressTriggered = true
                onLongPressStart()
            }
        })

        // Touch on content root: long press + tap-to-next
        contentView.setOnTouchListener { _, event ->
            if (event != null) gestureDetector.onTouchEvent(event)
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // The flag is set in onLongPress and cleared here, so the ACTION_UP that ends
                    // a long press is not also treated as a tap.
                    if (longPressTriggered) {
                        onLongPressEnd()
                        longPressTriggered = false
                    } else {
                        // Simple tap: advance to next page
                        if (!isOnLastPage()) goToNextPage()
                    }
                }
            }
            // Consume all events on the content view.
            true
        }
    }

    private fun setupSkipArea() {
        if (!FragmentUtils.isSkipAreaEnabled(this)) return
        val root = findViewById<ViewGroup>(android.R.id.content)
        var area = FrameLayout(this)
        // Added after setContentView, so this overlay sits above the inflated layout and
        // contentView still finds that layout at index 0.
        root.addView(area, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Invisible 48dp hit area in the bottom-left.
        val areaSize = FragmentUtils.dp(this, 48)
        val skipArea = View(this)
        area.addView(skipArea, FrameLayout.LayoutParams(areaSize, areaSize, Gravity.LEFT or Gravity.BOTTOM))
        skipArea.setOnClick {
            SavedCity.current()?.onSkipAction()?.accept(this)
        }
    }

    private fun setupBackButton() {
        // Overlay FrameLayout on top of the content for the back button
        val root = findViewById<ViewGroup>(android.R.id.content)
        var wrapper = FrameLayout(this)
        root.addView(wrapper, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        backButton = ImageView(this).apply {
            setImageResource(config.backIconRes)
            visibility = View.GONE
        }
        val configuredSize = config.backButtonSize
        // Negative values pass through unchanged, so layout constants such as MATCH_PARENT (-1)
        // and WRAP_CONTENT (-2) keep their meaning; other values are dp.
        var size = if (configuredSize < 0) {
            configuredSize
        } else {
            FragmentUtils.dp(this, configuredSize)
        }
        val lp = FrameLayout.LayoutParams(size, size, Gravity.START or Gravity.TOP)
        wrapper.addView(backButton, lp)
        backButton.setMarginStart(FragmentUtils.dp(this, 52))
        backButton.setMarginBottom(FragmentUtils.dp(this, 8))

        backButton.setOnClick {
            goToPreviousPage()
        }
    }

    /** First child of the content root, i.e. the inflated layout. */
    protected val contentView: View
        get() {
            val root = findViewById<ViewGroup>(android.R.id.content)
            return root.getChildAt(0)
        }

    // ═══════════════════════════════════════════════════════════════
    // Helpers
    // ═══════════════════════════════════════════════════════════════

    /** Helper: check if currently on last page. */
    protected fun isOnLastPage(): Boolean {
        // With no adapter pageCount is 0, so this compares against -1 and is false.
        return viewPager.currentItem == pageCount - 1
    }

    /** Passing true disables swiping between pages, false enables it. */
    fun setSwipeEnabled(enabled: Boolean) {
        viewPager.isUserInputEnabled = !enabled
    }

    /** Get current page number (0-based). */
    fun getCurrentPage(): Int = viewPager.currentItem

    // ═══════════════════════════════════════════════════════════════
    // Internal
    // ═══════════════════════════════════════════════════════════════

    private fun updateBackButton(position: Int) {
        backButton.visibility = if (position > 0 && config.showBackButton) View.VISIBLE else View.GONE
    }

    /**
     * Turns a remote value such as "2, 4" into the 0-based set {1, 3}. Blank or non-numeric parts
     * are dropped, so an empty string gives an empty set. Duplicates collapse, and 0 or negative
     * numbers never match a page index.
     */
    private fun parseSkippedPages(): Set<Int> {
        val result = mutableSetOf<Int>()
        val raw = RemoteConfig.getString(this, "onboarding_skipped_pages")
        for (part in raw.split(",")) {
            try {
                val pageNumber = part.trim().toInt()
                result.add(pageNumber - 1)  // convert 1-based to 0-based
            } catch (_: NumberFormatException) {
                // ignore invalid entries
            }
        }
        return result
    }

    protected fun filterPages(original: List<OnboardingPage>): List<OnboardingPage> {
        // Indices refer to the unfiltered list from createPages(), so skipped page numbers always
        // count the full sequence.
        val filtered = original.filterIndexed { index, _ -> index !in skippedPages }
        // Never make it completely empty — if all pages are skipped, keep only the first page.
        return if (filtered.isEmpty()) listOf(original.first()) else filtered
    }

    /**
     * Guarded by a flag so repeated taps on the last page log and navigate only once; the flag is
     * never reset, so the tutorial finishes at most once per instance.
     */
    private fun finishTutorial() {
        if (tutorialFinished) return
        tutorialFinished = true
        Firebase.analytics.logEvent("tutorial_finished", null)
        // Read before show() is called, so the choice of intent reflects whether an interstitial
        // was ready when the user finished.
        val shouldShowAd = intersAd.isLoaded
        intersAd.show(
            AdPlacements.name(this, "tut_inters"), this,
            intersShowRCKey
        ) {
            ListenerCallback.handle(this, "tutorial_end") {
                // With a loaded ad this is always createMainIntent(); otherwise the fallback is
                // used when a subclass supplies one.
                val intent = if (shouldShowAd) createMainIntent() else (getFallbackIntent() ?: createMainIntent())
                startActivity(FragmentUtils.wrapIntent(this, intent))
                finish()
            }
        }
    }

    private fun initInterstitialAd() {
        val adSpec = createAdSpec()
        // Every path assigns intersAd and intersShowRCKey, because finishTutorial() reads both;
        // without a spec the show key is a fixed placeholder name.
        intersShowRCKey = adSpec?.adKey() ?: "_dummy_inters_loader_always_disabled"
        intersAd = if (adSpec != null && RemoteConfig.isEnabled(this, adSpec.adKey())) {
            adSpec.createLoader(this)
                .build(this)
        } else {
            // No ad spec or disabled in remote config: use a plain loader
            adSpec?.createLoader(this)
            // A plain loader keeps show() callable, so its callback can still open the main
            // screen.
            InterstitialBuilder()
                .setActivity(this)
                .build(this)
        }
    }
}
