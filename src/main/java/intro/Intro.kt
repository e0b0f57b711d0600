package intro

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** A host that onboarding pages ask to move on. */
interface OnboardingListener {
    fun goNext()
}

/** Fades the pages in and out as they slide. */
class OnboardingPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = 1f - abs(position).coerceAtMost(1f)
    }
}
