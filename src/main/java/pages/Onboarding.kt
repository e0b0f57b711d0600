/*
 * Supplies the parts of an onboarding flow. OnboardingConfig, built through its Builder, carries
 * the layout, the page transformer and the scroll timing. OnboardingPagesAdapter turns a list of
 * page suppliers into pager fragments. OnboardingHelper keeps a shown flag in shared preferences,
 * and ViewPager2.scrollTo moves between pages by a fake drag with a given duration and
 * interpolator.
 */
package pages

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.util.Supplier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/** One onboarding page: builds its fragment when the pager asks for it. */
typealias OnboardingPage = Supplier<Fragment>

/** How an onboarding looks and moves: its layout, page transformer, scrolling and back button. */
class OnboardingConfig private constructor(builder: Builder) {
    val layoutRes = builder.layoutRes
    val pageTransformer = builder.pageTransformer
    val scrollDuration = builder.scrollDuration
    // The interpolator, long press, back button, back icon and back button size are fixed here and
    // cannot be set through the Builder.
    val scrollInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator()
    val fullScreen = builder.fullScreen
    val longPressEnabled = true
    val showBackButton = true
    val backIconRes = android.R.drawable.ic_media_previous
    val backButtonSize = 40

    class Builder {
        internal var layoutRes = 0
        internal var pageTransformer: ViewPager2.PageTransformer? = null
        /**
         * Without animationDuration the scroll takes 600 ms; layoutRes stays 0 unless icon is
         * called.
         */
        internal var scrollDuration = 600L
        internal var fullScreen = false

        fun animationDuration(duration: Long) = apply { scrollDuration = duration }

        /** The onboarding's screen: the layout that holds the pager (onboarding_view_pager). */
        fun icon(layoutRes: Int) = apply { this.layoutRes = layoutRes }
        fun pageTransformer(transformer: ViewPager2.PageTransformer) = apply { pageTransformer = transformer }
        fun fullScreen(fullScreen: Boolean) = apply { this.fullScreen = fullScreen }
        fun build() = OnboardingConfig(this)
    }
}

class OnboardingPagesAdapter(activity: FragmentActivity, private val pages: List<OnboardingPage>) :
    FragmentStateAdapter(activity) {
    override fun getItemCount() = pages.size
    /**
     * The supplier is called each time the adapter needs the fragment. That can happen again after
     * the old fragment was destroyed, so each supplier should build a new fragment.
     */
    override fun createFragment(position: Int): Fragment = pages[position].get()
}

/** Remembers that the onboarding was shown, which [onboarding.OnboardingPolicy] reads. */
object OnboardingHelper {
    private const val PREFS = "onboarding_prefs"
    private const val KEY_SHOWN = "onboarding_shown"

    /**
     * apply writes the flag in the background; wasShown reads false until the first attach.
     */
    fun attach(activity: Activity) =
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_SHOWN, true).apply()

    fun wasShown(context: Context) =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_SHOWN, false)
}

/** Scrolls to [item] over [duration] with a fake drag; without a measured width it jumps there. */
fun ViewPager2.scrollTo(item: Int, duration: Long, interpolator: TimeInterpolator, indicator: DotsIndicator?) {
    // Gives the pixels to drag. With a width of 1080, going from page 0 to page 2 gives 2160, and
    // going back gives a negative distance.
    val distance = width * (item - currentItem)
    // It also jumps while a fake drag is already running, because a second fake drag cannot begin
    // alongside it.
    if (distance == 0 || isFakeDragging) {
        setCurrentItem(item, false)
        return
    }
    var dragged = 0
    ValueAnimator.ofInt(0, distance).apply {
        this.duration = duration
        this.interpolator = interpolator
        addUpdateListener {
            val value = it.animatedValue as Int
            // dragged holds the distance already applied, so each frame drags only the new part.
            // The sign is flipped because a negative fakeDragBy moves toward later pages.
            fakeDragBy(-(value - dragged).toFloat())
            dragged = value
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) { beginFakeDrag() }
            override fun onAnimationEnd(animation: Animator) { endFakeDrag() }
        })
        start()
    }
}
