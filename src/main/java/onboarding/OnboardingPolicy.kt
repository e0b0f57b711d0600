package onboarding

import android.content.Context
import pages.OnboardingHelper

/** The onboarding opens from the splash until it has been shown once. */
object OnboardingPolicy {
    fun isRequired(context: Context) = !OnboardingHelper.wasShown(context)
}
