package org.greenrobot.quranread

import android.content.Context
import android.content.Intent

/** Entry of the Quran Read module: the home's drawer opens its screen through open. */
object QuranReadModule {
    fun open(context: Context) {
        context.startActivity(Intent(context, QuranReadActivity::class.java))
    }
}
