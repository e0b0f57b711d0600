/*
 * Downloads the audio file of every verse in one chapter for one reciter as WorkManager background
 * work, while keeping a progress notification up to date. doWork parses the chapter JSON from the
 * input data, builds the notification and hands it to downloadAll. downloadAll starts one
 * coroutine per verse, and each one calls downloadChapter. The fields chapterJson and
 * notificationId are set at the start of doWork and read by the later calls. The pendingFiles map,
 * shared by all verse coroutines, records which files are still being written so that a failure
 * can delete them.
 */
package org.greenrobot.quranrepo.utils.services

import audio.RecitationUrls
import app.models.ChapterItem

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import app.res.DrawableRes
import app.res.StringResources
import app.util.AppDirectories

import com.google.gson.Gson

import java.io.File
import java.net.URL
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

import org.greenrobot.quranrepo.activities.readerSettings.ActivitySettings

class RecitationChapterDownloadWorker(
    private val context: Context,
    params: WorkerParameters
) :
    CoroutineWorker(context, params) {
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private var chapterJson: String? = null
    /**
     * Stays -1 until doWork derives it from the notification tag, so the catch in doWork cancels
     * id -1 if parsing fails before that point.
     */
    private var notificationId: Int = -1
    private var directories: AppDirectories? = null

    /**
     * Any exception from parsing or downloading lands in the catch, which removes the notification
     * and returns failure. Both the success and the caught-failure results carry the chapter JSON
     * back to observers; a missing input string returns failure with no data.
     */
    override suspend fun doWork(): Result {
        try {
            directories = AppDirectories.from(context)
            chapterJson = inputData.getString("key.recitation_chapter_model")
            chapterJson?.let {
                val chapterClass = Gson().fromJson(it, ChapterItem::class.java)
                val notificationTag = notificationTag(
                    chapterClass.reciter().slug,
                    chapterClass.chapter().number
                )
                val notificationBuilder = buildNotification(notificationTag, chapterClass)
                // The tag has the form "slug:number", so each reciter and chapter pair gets its
                // own notification, and running the same pair again reuses that notification.
                notificationId = notificationTag.hashCode()
                showNotification(notificationBuilder.build())
                downloadAll(chapterClass, notificationBuilder)
            } ?: return Result.failure()
        } catch (e: Exception) {
            notificationManager.cancel(notificationId)
            return Result.failure(
                Data.Builder()
                    .put(
                        "key.recitation_chapter_model",
                        chapterJson
                    )
                    .build()
            )
        }
        return Result.success(
            Data.Builder()
                .put(
                    "key.recitation_chapter_model",
                    chapterJson
                )
                .build()
        )
    }

    /**
     * Downloads a verse only when its file is missing or empty, so files that already have content
     * are skipped on a rerun. It returns without error when no file path, file or URL can be
     * obtained.
     */
    private suspend fun downloadChapter(
        chapterClass: ChapterItem,
        verseNumber: Int,
        pendingFiles: MutableMap<String, File>
    ) {
        val chapterId = chapterClass.chapter().number
        val file = directories?.getAudioFile(
            chapterClass.reciter().slug,
            chapterId,
            verseNumber
        )
            ?: return
        // A file that does not exist has length 0, so both missing and empty files get downloaded.
        if (file.length() <= 0) {
            if (directories?.ensureFile(file) != true) return
            // The key is registered before writing starts, e.g. "2:255", and is removed only after
            // the copy has been flushed. An interrupted write therefore leaves the entry in place
            // for deletion.
            pendingFiles["$chapterId:$verseNumber"] = file
            val url = RecitationUrls.getAudioUrl(
                chapterClass.reciter(),
                chapterId,
                verseNumber
            ) ?: return
            // The blocking network and disk I/O run on the IO dispatcher instead of the Default
            // thread that called this method.
            withContext(Dispatchers.IO) {
                try {
                    URL(url).openStream().use { input ->
                        file.outputStream()
                            .use { output ->
                                val buffer = ByteArray(1024)
                                var n = 0
                                // read fills at most 1024 bytes and returns the count in n, or -1
                                // at the end of the stream, which ends the loop.
                                while (-1 != input.read(buffer).also { n = it }) {
                                    output.write(buffer, 0, n)
                                }
                                output.flush()
                                // a finished file is no longer deleted on failure
                                pendingFiles.remove("$chapterId:$verseNumber")
                            }
                    }
                } catch (e: Exception) {
                    throw e
                }
            }
        }
    }

    /**
     * coroutineScope waits for every verse coroutine. If one fails, it cancels the others and
     * rethrows, which triggers the deletion of pending files before the error reaches doWork.
     */
    private suspend fun downloadAll(
        chapterClass: ChapterItem,
        notificationBuilder: NotificationCompat.Builder
    ) {
        val chapterId = chapterClass.chapter()
        val verseCount = chapterId.verseCount
        // Written from the parallel verse downloads, so both are thread-safe.
        val pendingFiles = java.util.Collections.synchronizedMap(HashMap<String, File>())
        try {
            val completed = java.util.concurrent.atomic.AtomicInteger()
            coroutineScope {
            (1..verseCount).map { verseNumber ->
                async(Dispatchers.Default) {
                    try {
                        downloadChapter(chapterClass, verseNumber, pendingFiles)
                        // Locking the shared builder stops concurrent verses from interleaving
                        // their setProgress and build calls.
                        val progress = synchronized(notificationBuilder) {
                            // Multiplying before dividing keeps the integer result useful. With 7
                            // verses, the third completion gives 3*100/7 = 42, and the last gives
                            // 100.
                            val p = completed.incrementAndGet() * 100 / verseCount
                            notificationBuilder
                                .setProgress(100, p, false)
                                .setSubText("$p%")
                            showNotification(notificationBuilder.build())
                            p
                        }
                        // Publishes the percentage to WorkManager observers together with the
                        // JSON, so they can tell which chapter it belongs to.
                        setProgress(Data.Builder().apply {
                            put("RecitationChapterDownloadStatus.download.progress", progress)
                            put("key.recitation_chapter_model", chapterJson)
                        }.build())
                    } catch (e: Exception) {
                        throw e
                    }
                }
            }.awaitAll()
            }
        } catch (t: Exception) {
            // remove partially downloaded files
            synchronized(pendingFiles) { pendingFiles.values.forEach { it.delete() } }
            throw t
        } finally {
            // Runs on both success and failure, so the ongoing notification never outlives the
            // download.
            cancelNotification()
        }
    }

    private fun notificationTag(slug: String, chapterId: Int): String {
        return "$slug:$chapterId"
    }

    /**
     * Without the POST_NOTIFICATIONS permission, updates are silently dropped and the download
     * continues unaffected.
     */
    private fun showNotification(notification: Notification) {
        if (androidx.core.content.ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        notificationManager.notify(notificationId, notification)
    }

    private fun cancelNotification() {
        notificationManager.cancel(notificationId)
    }

    /**
     * The channel starts in indeterminate progress until the first verse finishes. Tapping the
     * notification opens ActivitySettings, and the cancel action cancels this work request by its
     * id.
     */
    private fun buildNotification(
        notificationTag: String,
        chapterClass: ChapterItem
    ): NotificationCompat.Builder {
        notificationManager.createNotificationChannel(
            android.app.NotificationChannel("downloads", context.getString(StringResources.titleManageAudio), NotificationManager.IMPORTANCE_LOW)
        )
        val notificationBuilder =
            NotificationCompat.Builder(
                context,
                "downloads"
            )
                .setAutoCancel(false)
                .setOngoing(true)
                .setShowWhen(false)
                .setSmallIcon(DrawableRes.dr_logo)
                .setContentTitle(chapterClass.reciter().reciterName)
                .setContentText(chapterClass.chapter().title())
                .setCategory("progress")
                .setProgress(0, 0, true)
                .setContentIntent(
                    PendingIntent.getActivity(
                        context,
                        notificationTag.hashCode(),
                        Intent(context, ActivitySettings::class.java).apply {
                            putExtra(
                                "key.settings_destination",
                                16
                            )
                            putExtra(
                                "key.reciter_slug",
                                chapterClass.reciter()
                            )
                        },
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
                .addAction(
                    DrawableRes.btn_close_blue, context.getString(StringResources.strLabelCancel),
                    WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)
                )
        return notificationBuilder
    }
}
