/*
 * Downloads, as a WorkManager coroutine job, a Quran script file and then page fonts packed as
 * four zip parts, reporting progress as it goes. doWork reads the script name from input data and
 * fetches the script file unless it already has content. It then works out from the page font
 * files already on disk which parts are still needed, downloads each into a temp zip and unpacks
 * it into the script's folder. Progress goes out through setProgress under the companion keys, and
 * temp zips sit in a shared list whose files are deleted when the work ends, whatever the outcome.
 */
package org.greenrobot.quranrepo.utils.services

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import android.util.Log
import app.quran.fonts.getQpcPageFontFile
import app.network.json.QuranApiProvider
import app.reader.ReaderData
import app.ui.ext.toContentStream
import app.util.AppDirectories
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.zip.ZipFile
import org.greenrobot.quranrepo.api.models.QuranScriptUrl

class KFQPCScriptFontsDownloadWorker(
    private val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * KEY names the input string holding the script; the other keys are written into progress
     * data, and PART_NO is null while the script file itself is copying.
     */
    companion object {
        const val KEY = "key.script"
        const val DOWNLOAD_STARTED = "download_started"
        const val PROGRESS = "progress"
        const val PART_NO = "part_no"
    }

    /**
     * Temp zips created by downloadPart; extractZip drops a zip from here once it is unpacked, and
     * doWork's finally deletes whatever is left.
     */
    private val tempFiles = ArrayList<File>()

    override suspend fun doWork(): Result {
        // A missing script key fails at once, before any file or network work.
        val script = inputData.getString(KEY) ?: return Result.failure()
        val appDirectories = AppDirectories.from(context)
        ReaderData.getInstance(context)
        val scriptFile = appDirectories.getTranslationFile(script)

        return try {
            downloadScript(appDirectories, scriptFile)
            val scriptDir = appDirectories.getSubFile(script)
            val downloadedParts = countDownloadedParts(scriptDir)
            // Parts before the first incomplete one are skipped: a return of 3 fetches only parts
            // 3 and 4, and a return of 5 fetches none.
            for (i in 1..4) {
                if (i < downloadedParts) continue
                downloadPart(script, i, scriptDir)
            }
            Result.success()
        } catch (t: Exception) {
            Result.failure()
        } finally {
            tempFiles.forEach { it.delete() }
        }
    }

    private suspend fun downloadScript(appDirectories: AppDirectories, scriptFile: File) {
        // A non-empty file counts as done; partial data only ever lives in the .tmp file, so an
        // interrupted copy is fetched again from the start.
        if (scriptFile.length() > 0) return
        if (appDirectories.ensureFile(scriptFile) == false) throw Exception(
            "Script file not created"
        )
        setProgress(
            workDataOf(
                DOWNLOAD_STARTED to true,
                PROGRESS to 0,
            )
        )
        // Only the first returned URL is used; an empty list throws, and doWork reports failure.
        val url =
            QuranApiProvider.getStorageApi().getStorageQuranScriptUrl()[0].quran_script_url

        val call = QuranApiProvider.getStorageApi().getStorageQuranScript(url)
        Log.d("KFPQCScriptFonts", "message:  ${call.message()}")
        Log.d("KFPQCScriptFonts", "body:  ${call.body()}")

        val response = call.toContentStream()
        val (length, inputStream) = response
        // Copying into a .tmp sibling and renaming it afterwards keeps scriptFile empty until the
        // whole stream has been written.
        val partialFile = File(scriptFile.path + ".tmp")
        val outputStream = partialFile.outputStream()
        copyWithProgress(null, inputStream, outputStream, length)
        if (!partialFile.renameTo(scriptFile)) throw Exception("Script file not saved")
    }

    private suspend fun copyWithProgress(
        part: Int?, input: InputStream, output: OutputStream, totalLength: Long
    ) {
        // Both streams are closed when copying ends or throws.
        input.use { inputStream ->
            output.use { outputStream ->
                var byteCount: Long = 0
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                while (true) {
                    val byteCountTemp = inputStream.read(buffer)
                    if (byteCountTemp <= 0) break
                    outputStream.write(buffer, 0, byteCountTemp)
                    byteCount += byteCountTemp

                    // The percentage is computed in Long before narrowing, so 2,500 of 10,000
                    // bytes gives 25; an unknown or zero length reports 0 throughout.
                    val progress = if (totalLength > 0) {
                        (100 * byteCount / totalLength).toInt()
                    } else 0

                    setProgress(
                        workDataOf(
                            PROGRESS to progress,
                            PART_NO to part,
                        )
                    )
                }
            }
        }
    }

    private suspend fun downloadPart(script: String, part: Int, scriptDir: File) {
        val zipFileName = "$script-$part.zip"
        // The temp file is registered at once, so doWork's finally deletes it even if the copy or
        // extraction throws.
        val zipFile = File.createTempFile("tmp", zipFileName, context.filesDir)
            .also { tempFiles += it }
        setProgress(workDataOf(DOWNLOAD_STARTED to true, PART_NO to part, PROGRESS to 0))

        val url =
            QuranApiProvider.getStorageApi().getStorageFontsUrl()[0].quran_script_url

        val call = QuranApiProvider.getStorageApi()
            .getStoregeKFQPCFont(url + zipFileName).toContentStream()

        val (length, inputStream) = call

        copyWithProgress(part, inputStream, zipFile.outputStream(), length)

        extractZip(zipFile, scriptDir)
    }

    private fun extractZip(zipFile: File, outFolder: File) {
        if (outFolder.exists().not()) outFolder.mkdirs()
        ZipFile(zipFile).use { zip ->
            zip.entries().asSequence().forEach { entry ->
                val outputFile = File(outFolder, entry.name)
                // Skip entries whose names would resolve outside the target folder
                if (!outputFile.canonicalPath.startsWith(outFolder.canonicalPath + File.separator)) return@forEach
                outputFile.parentFile?.mkdirs()
                zip.getInputStream(entry).use { inputStream ->
                    outputFile.outputStream().use {
                        inputStream.copyTo(it)
                        it.flush()
                        zipFile.delete()
                        tempFiles.remove(zipFile)
                    }
                }
            }
        }
    }

    // Returns the first part number whose page fonts are not all present yet
    private fun countDownloadedParts(dir: File): Int {
        var count = 0
        val partCount = ReaderData.getPartCount()
        for (i in 1..partCount) {
            // Counting stops at the first missing or empty page font file, so only the leading run
            // of present fonts counts.
            if (File(dir, getQpcPageFontFile(i)).length() != 0L) count++ else break
        }
        // The count maps to a quarter index: with a part count of 600, 320 present files give 320
        // / 150 + 1 = 3, and a full set gives 5.
        return (count / (partCount / 4)) + 1
    }

}
