package utils

import androidx.navigation.NavOptions
import org.greenrobot.quranread.R

/** The slide animations of the Quran Read screens (back slides the other way). */
object NavOptionsHolder {
    fun navOptions(): NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.qw_cmn_from_right)
        .setExitAnim(R.anim.qw_cmn_to_left)
        .setPopEnterAnim(R.anim.qw_cmn_from_left)
        .setPopExitAnim(R.anim.qw_cmn_to_right)
        .build()
}
