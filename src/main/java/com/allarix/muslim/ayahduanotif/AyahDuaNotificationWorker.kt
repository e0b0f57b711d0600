/*
 * WorkManager runs this on its periodic schedule. It posts through AyahDuaNotificationHelper only
 * while AyahDuaNotifier.isEnabled is false, and it always reports success, so a skipped run is
 * never retried.
 */
package com.allarix.muslim.ayahduanotif

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

class AyahDuaNotificationWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {


    override fun doWork(): ListenableWorker.Result {

        Log.d("AyahDuaNotification", "do work")

        if (!AyahDuaNotifier.isEnabled) {
            AyahDuaNotificationHelper.showNotification(appContext)
        }

        return ListenableWorker.Result.success()
    }
}
