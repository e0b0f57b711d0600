/*
 * Lets the user pick a translation database from a full-screen dialog and fetch it with the system
 * DownloadManager. Tapping a list item shows the progress animation, deletes any existing
 * translation.db in the app's external files directory and passes the item's db_url to
 * downloadFile. downloadFile enqueues the download and starts a thread that queries its status
 * until it ends, then reports through a DownloadCallback. LanguageDownloadCallback hides the
 * animation, reloads translations on success or shows a toast on failure, and dismisses the dialog
 * in both cases.
 */
package reader

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import java.io.File
import app.ui.ids.ViewIds as IdRes
import org.greenrobot.quranread.R.layout as LayoutRes
import org.greenrobot.quranread.R.string as StringIds
import adapters.LanguageAdapter
import org.greenrobot.quranread.model.DatabaseModel
import org.greenrobot.quranread.model.QuranViewModel

object LanguageDialog {

    /**
     * Both methods are called on the polling thread started by downloadFile, not on the main
     * thread.
     */
    interface DownloadCallback {
        fun onCompleted()
        fun onFailed()
    }

    fun downloadFile(
        context: Context,
        url: String,
        fileName: String,
        callback: DownloadCallback?
    ) {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        // The file goes to the external files directory under fileName; show() passes
        // translation.db, the same path it deletes beforehand.
        request.setDestinationUri(Uri.fromFile(File("${context.getExternalFilesDir(null)?.absolutePath}/$fileName")))

        val downloadId = downloadManager.enqueue(request)

        // Poll download status
        val query = DownloadManager.Query().setFilterById(downloadId)
        // The thread keeps querying the download's row: STATUS_SUCCESSFUL ends it with
        // onCompleted, while STATUS_FAILED or a missing row ends it with onFailed, so at most one
        // callback fires per download.
        val t1 = Thread {
            var downloading = true
            while (downloading) {
                val cursor = downloadManager.query(query)
                try {
                    // No row for this id means the download no longer exists; continue goes back
                    // to the loop test, which is now false.
                    if (!cursor.moveToFirst()) {
                        downloading = false
                        callback?.onFailed()
                        continue
                    }
                    if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                        downloading = false
                    }
                    // Pending, running or paused statuses leave downloading true, so the row is
                    // queried again.
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        callback?.onCompleted()
                    } else if (status == DownloadManager.STATUS_FAILED) {
                        // download failed
                        downloading = false
                        callback?.onFailed()
                    }
                } finally {
                    // The finally closes every cursor, including on the missing-row path, before
                    // the next query opens another.
                    cursor.close()
                }
            }
        }
        t1.start()
    }


    class LanguageDownloadCallback(
        private val activity: Activity,
        private val dialog: AlertDialog,
        private val mainViewModel: QuranViewModel,
        private val lottieView: LottieAnimationView?
    ) : DownloadCallback {
        override fun onCompleted() {
            // View and view-model work is posted to the UI thread because this runs on the polling
            // thread.
            activity.runOnUiThread {
                hideOnCompletion(mainViewModel, lottieView)
            }
            dialog.dismiss()
        }

        override fun onFailed() {
            activity.runOnUiThread {
                hideProgress(lottieView)
            }
            dialog.dismiss()
            activity.runOnUiThread {
                Toast.makeText(
                    activity,
                    activity.getString(StringIds.mn_qr_download_unsuccessfull),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }


        companion object {

            private fun hideProgress(lottieView: LottieAnimationView?) {
                lottieView?.visibility = View.GONE
            }

            private fun hideOnCompletion(
                mainViewModel: QuranViewModel,
                lottieView: LottieAnimationView?
            ) {
                mainViewModel.loadTranslations()
                lottieView?.visibility = View.GONE
            }
        }
    }

    /**
     * show() is called on the builder first so the layout exists before the findViewById lookups
     * below.
     */
    fun show(activity: Activity, databaseModels: List<DatabaseModel>, mainViewModel: QuranViewModel) {
        val bottomSheetDialog =
            AlertDialog.Builder(activity).setView(LayoutRes.mn_qr_dialog_language)
                .show()

        val window: Window? = bottomSheetDialog.window
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)


        val closeIv = bottomSheetDialog.findViewById<ImageView>(IdRes.closeIv)
        closeIv?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        val lottieView: LottieAnimationView? =
            bottomSheetDialog.findViewById(IdRes.lottieView)
        val languagesRv: RecyclerView? =
            bottomSheetDialog.findViewById(IdRes.languagesRv)
        // The adapter reports the tapped position, which is used as an index into databaseModels,
        // so both must keep the same order.
        val adapter = LanguageAdapter(databaseModels) { selectedItem ->
            lottieView?.visibility = View.VISIBLE
            val databaseModel = databaseModels[selectedItem]
            val databaseFile =
                File("${activity.getExternalFilesDir(null)?.absolutePath}/translation.db")
            if (databaseFile.exists()) databaseFile.delete()
            downloadFile(
                activity,
                databaseModel.db_url,
                "translation.db",
                LanguageDownloadCallback(activity, bottomSheetDialog, mainViewModel, lottieView)
            )
        }
        languagesRv?.adapter = adapter
        adapter.notifyDataSetChanged()

    }

}
