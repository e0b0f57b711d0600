/*
 * Runs a three-page intro carousel on BaseOnboardingActivity, which receives its config, page
 * suppliers and tutorial interstitial spec through the create* overrides. Paging helpers such as
 * goToNextPage, getCurrentPage and isOnLastPage come from the base class. Each page change calls
 * onPageSelected, which relabels the bottom button and moves imageRight to an anchor chosen for
 * that page using an animated ConstraintSet change. Taps on the label, or on a page through
 * OnboardingListener.goNext, move to the next page. createMainIntent decides whether MainActivity
 * opens directly or after the subscription screen.
 */
package com.allarix.muslim.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.util.Supplier
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import androidx.transition.ChangeBounds
import ads.InterstitialModule
import app.resources2.SubscriptionModule
import billing.SubscriptionNavigation
import com.allarix.muslim.AdConfigProvider
import com.allarix.muslim.R
import com.allarix.muslim.ui.MainActivity
import com.allarix.muslim.ui.subscription.SubscriptionActivity
import app.databinding2.CarouselBinding
import intro.OnboardingListener
import intro.OnboardingPageTransformer
import navigation.Navigator
import org.greenrobot.qwerty.common.onboarding.BaseOnboardingActivity
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import pages.OnboardingConfig
import extensions.applyNavigationBarStyle
import extensions.applyStatusBarStyle

class OnboardingActivity : BaseOnboardingActivity(), OnboardingListener {

    private lateinit var binding: CarouselBinding

    /**
     * The animation duration uses DURATION, the same value applyPageTransition uses for its
     * ChangeBounds.
     */
    override fun createConfig(): OnboardingConfig = OnboardingConfig.Builder()
            .animationDuration(DURATION)
            .icon(2131623974)
            .pageTransformer(OnboardingPageTransformer())
            .fullScreen(true)
            .build()

    /**
     * Suppliers build each page fragment only when it is asked for, and a new one on every call.
     */
    override fun createPages(): List<Supplier<Fragment>> = listOf(
            Supplier { createFirstPage() },
            Supplier { createSecondPage() },
            Supplier { createThirdPage() }
    )

    /**
     * Only the first page passes true, so only it shows the lottie view.
     */
    private fun createFirstPage(): Fragment = OnboardingPageFragment.newInstance(
            R.string.intro_title1, R.string.intro_description1, R.drawable.ic_guide1, true)

    private fun createSecondPage(): Fragment = OnboardingPageFragment.newInstance(
            R.string.intro_title2, R.string.intro_description2, R.drawable.ic_guide2)

    private fun createThirdPage(): Fragment = OnboardingPageFragment.newInstance(
            R.string.intro_title3, R.string.intro_description3, R.drawable.ic_guide3)

    /**
     * The return type is nullable; "admost_tut_inters_enabled" is the flag key passed in.
     */
    override fun createAdSpec(): InterstitialModule? = AdConfigProvider.createInterstitialModule("admost_tut_inters_enabled")


    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Binds to the view already set as content instead of inflating a new one.
        binding = CarouselBinding.bind(contentView)
        binding.label.setOnClickListener { onNextClicked(it) }
        attachDotsIndicator(binding.dotsIndicator)
        binding.viewPager.setUserInputEnabled(true)
        applyStatusBarStyle(this, false)
        applyNavigationBarStyle(this, false)
    }

    override fun createMainIntent(): Intent {
        // All three must hold: no entitlements, the subscription screen may be shown, and it is
        // available. The chained intent opens SubscriptionActivity and then MainActivity.
        if(!SubscriptionModule.hasEntitlements() && SubscriptionNavigation.canShowSubscription(this) && SubscriptionNavigation.isSubscriptionAvailable(this))
            return Navigator.createChainedIntent(this, SubscriptionActivity::class.java, MainActivity::class.java)

        return Intent(this, MainActivity::class.java)
    }

    private fun onNextClicked(view: View) {
        // A 700 ms bounce plays on topLayout while the pager moves on.
        YoYo.with(Techniques.BounceIn)
                .duration(700L)
                .playOn(binding.topLayout)
        goToNextPage()
    }

    /**
     * show=true clears and disables the label and shows the progress bar. show=false restores the
     * label text by rerunning onPageSelected for the current page, enables it and hides the
     * progress bar.
     */
    override fun showFinishButton(show: Boolean) {
        when {
            show -> binding.label.text = ""
            else -> onPageSelected(getCurrentPage())
        }

        binding.label.isEnabled = !show
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onPageSelected(position: Int) {
        // The last-page check comes first. With three pages, position 2 gives finish, 0 gives
        // next_upper and 1 gives next_cased.
        val labelTextResId = when {
            isOnLastPage() -> R.string.finish
            position == 0 -> R.string.next_upper
            else -> R.string.next_cased
        }

        binding.label.setText(labelTextResId)

        // On the last page the arrow pulses 6 extra times, LONG_DURATION (1000 ms) each.
        if (isOnLastPage()) YoYo.with(Techniques.Pulse)
                .duration(LONG_DURATION)
                .repeat(6)
                .playOn(binding.arrowIcon)

        // Cloning the current layout means only imageRight's TOP and START constraints change.
        ConstraintSet().also {
            it.clone(binding.bottomLayout)

            // Both edges are cleared first, so the connects below replace the old anchors instead
            // of adding to them.
            it.clear(binding.imageRight.id, ConstraintSet.TOP)
            it.clear(binding.imageRight.id, ConstraintSet.START)

            // Position 0 and any other value fall to the else branch.
            when (position) {
                1 -> {
                    it.connect(binding.imageRight.id, ConstraintSet.TOP, binding.guidelineCenter.id, ConstraintSet.TOP)
                    it.connect(binding.imageRight.id, ConstraintSet.START, binding.guidelineBottom.id, ConstraintSet.START)
                    binding.imageLeft.setImageResource(R.drawable.ic_oval_position2)
                }

                2 -> {
                    it.connect(binding.imageRight.id, ConstraintSet.TOP, binding.guidelineEnd.id, ConstraintSet.TOP)
                    it.connect(binding.imageRight.id, ConstraintSet.START, binding.bottomDivider.id, ConstraintSet.START)
                    binding.imageLeft.setImageResource(R.drawable.ic_oval_position3)
                }

                else -> {
                    it.connect(binding.imageRight.id, ConstraintSet.TOP, binding.guidelineStart.id, ConstraintSet.TOP)
                    it.connect(binding.imageRight.id, ConstraintSet.START, binding.topDivider.id, ConstraintSet.START)
                    binding.imageLeft.setImageResource(R.drawable.ic_oval_position1)
                }
            }

            applyPageTransition(it)
        }
    }

    override fun goNext() {
        goToNextPage()
    }

    /**
     * beginDelayedTransition must run before applyTo, or the constraint change happens at once
     * without animation.
     */
    private fun applyPageTransition(set: ConstraintSet) {
        val transition = ChangeBounds().also {
            // Tension 1f sets how far the view pulls back and overshoots.
            it.setInterpolator(AnticipateOvershootInterpolator(1f))
            it.setDuration(DURATION)
        }

        TransitionManager.beginDelayedTransition(binding.bottomLayout, transition)

        set.applyTo(binding.bottomLayout)
    }

    companion object {

        /**
         * Shared by the carousel config and the ChangeBounds transition.
         */
        private const val DURATION: Long = 600
        private const val LONG_DURATION: Long = 1000
    }
}
