/*
 * Holds process-wide notifier state and sets it up once from init. It stores the small icon
 * resource, hooks activity creation to detect notification taps, and uses remote config to
 * schedule or cancel the periodic worker. Until init runs, getInstance returns null and the helper
 * falls back to icon 0.
 */
package com.allarix.muslim.ayahduanotif

import ads.AdsManager
import analytics.Analytics
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import utils.ConfigStore
import core.AppContext
import appstate.AppStateMonitor
import common.ForegroundObserver

class AyahDuaNotifier private constructor(val smallIconRes: Int) {

    companion object {

        private var instance: AyahDuaNotifier? = null
        private var enabled = false
        fun getInstance(): AyahDuaNotifier? = instance
        val isEnabled: Boolean
            get() = enabled


        fun init(app: Application, smallIconRes: Int) {
            // The instance is set first, so the small icon is available to any notification posted
            // after scheduling.
            instance = AyahDuaNotifier(smallIconRes)
            // Each app-state callback registers a foreground observer, which initializes the ads
            // manager on every reported state change.
            AppStateMonitor.addCallback { registerListener(app) }
            app.registerActivityLifecycleCallbacks(AyahDuaActivityCallbacks())
            schedule(app)
        }

        /**
         * Enqueues the daily worker every hadis_ayah_notif_days days while hadis_ayah_notif_enabled
         * is on, and cancels it when it is off.
         */
        private fun schedule(app: Application) {
            val workManager = WorkManager.getInstance(app)
            if (!ConfigStore.getBoolean(app, "hadis_ayah_notif_enabled")) {
                workManager.cancelUniqueWork("ayah_dua_notification")
                return
            }
            // A configured value of 0 or less becomes 1, so the period is at least one day.
            val days = ConfigStore.getLong(app, "hadis_ayah_notif_days").coerceAtLeast(1L)
            val request = PeriodicWorkRequestBuilder<AyahDuaNotificationWorker>(days, TimeUnit.DAYS).build()
            // UPDATE keeps one unique work item and applies a changed period to it rather than
            // starting a second one.
            workManager.enqueueUniquePeriodicWork("ayah_dua_notification", ExistingPeriodicWorkPolicy.UPDATE, request)
        }

        private fun registerListener(app: Application) {
            ForegroundObserver.observe { fg ->
                onStateChanged(
                    app,
                    fg
                )
            }
        }

        private fun onStateChanged(app: Application, foreground: Boolean) {
            AdsManager.initialize(app)
        }

        fun handleNotificationClick(intent: Intent?, savedInstanceState: Bundle?) {
            // A non-null saved state means the activity is being recreated, so the same tap is not
            // logged twice.
            if (savedInstanceState == null && intent != null) {

                val extra =
                    intent.getBooleanExtra("periodic_notification_extra", false)
                if (extra) {


                    Analytics.getInstance(AppContext)
                        .logEvent("daily_ayah_dua_notification_click", null)

                    Log.d("AyahDuaNotification", "ayah dua notif clicked")
                }
            }
        }
    }

}
