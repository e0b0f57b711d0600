package org.greenrobot.quranrepo

import android.app.Activity
import android.app.Application
import android.content.Intent
import org.greenrobot.quranrepo.activities.ActivityReaderIndexPage

/**
 * Entry of the Quran reader: the application registers it at start, and the home screen opens
 * the chapter index through open.
 */
object QuranRepoModule {
    lateinit var app: Application
        private set
    var interstitialEnabled = false
        private set
    var nativeEnabled = false
        private set

    fun register(app: Application, interstitialEnabled: Boolean, nativeEnabled: Boolean) {
        this.app = app
        this.interstitialEnabled = interstitialEnabled
        this.nativeEnabled = nativeEnabled
    }

    fun open(activity: Activity) {
        activity.startActivity(Intent(activity, ActivityReaderIndexPage::class.java))
    }
}
