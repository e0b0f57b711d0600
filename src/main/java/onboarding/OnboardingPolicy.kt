package onboarding

import android.content.Context
import org.greenrobot.qwerty.common.splash.AppOpenStore
import utils.ConfigStore

/** Onboarding runs on the first app open, unless onboarding_show_frequency is "never". */
object OnboardingPolicy {
    fun isRequired(context: Context): Boolean =
        AppOpenStore.getOrCreate(context).getOpenCount() <= 1 &&
            ConfigStore.getString(context, "onboarding_show_frequency") != "never"
}
