/*
 * Downloads a verse's recitation audio and, optionally, its translation audio into given files,
 * and reports progress and the result to a listener on the main thread. Each request is keyed by
 * both slugs plus the surah and verse numbers, and that key indexes both the listener map and the
 * job map. startLoad registers the listener, runs a flow that downloads the two files one after
 * the other off the main thread, and posts each state to handleState. On Loaded or Failed,
 * deliverResult notifies whichever listener is registered under the key and then drops that key
 * from both maps.
 */
package app.recitation.loader

import android.os.Build
import android.os.Handler
import android.os.Looper
import remote.VerseAudioUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import org.greenrobot.quranrepo.api.models.recitation.RecitationInfoModel
import org.greenrobot.quranrepo.api.models.recitation.RecitationTranslationInfoModel
import org.greenrobot.quranrepo.utils.exceptions.HttpNotFoundException
import reporting.reportError

class VerseLoader {

    /**
     * Listeners by request key. deliverResult reads this map, not the listener captured at launch,
     * so a listener registered later under the same key receives the final result.
     */
    private val listeners = HashMap<String, LoadListener>()
    /**
     * One SupervisorJob per request key, read by isLoading and cancelAll.
     */
    private val jobs = HashMap<String, Job>()

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Public entry point. A null file skips that download, so passing null for translFile fetches
     * only the recitation.
     */
    fun loadVerse(
        file: File?, translFile: File?, model: RecitationInfoModel?,
        translModel: RecitationTranslationInfoModel?,
        surahNumber: Int, verseNumber: Int, listener: LoadListener?
    ) {
        startLoad(file, translFile, model, translModel, surahNumber, verseNumber, listener)
    }

    private fun startLoad(
        verseFile: File?,
        verseTranslFile: File?,
        model: RecitationInfoModel?,
        translModel: RecitationTranslationInfoModel?,
        surahNumber: Int,
        verseNumber: Int,
        listener: LoadListener?
    ) {
        registerListener(model?.slug,translModel?.slug,surahNumber,verseNumber,listener)
        val job = SupervisorJob()
        // A second load with the same key replaces the stored job in this map, so isLoading then
        // reports on the newer one.
        jobs[buildKey(buildModelKey(model?.slug,translModel?.slug), surahNumber, verseNumber)] = job
        // Set from the download coroutine and read in catch, so Failed can tell the listener which
        // partial file to remove.
        var deleteVerseFile = false
        var deleteTranslFile = false
        // No dispatcher is given, so the launch runs on Dispatchers.Default; only the flow body is
        // moved to IO by flowOn.
        CoroutineScope(job)
            .launch {
                flow {
                    if (verseFile != null){
                        try {
                            // The verse download must finish before the translation one starts,
                            // and a failure here rethrows, so the translation is never attempted.
                            downloadToFile(this, verseFile, VerseAudioUrls.verseUrl(model, surahNumber, verseNumber)!!)
                        }catch (e:Exception){
                            deleteVerseFile = true
                            throw e
                        }
                    }
                    if (verseTranslFile != null){
                        try {
                            downloadToFile(
                                this,
                                verseTranslFile,
                                VerseAudioUrls.translationUrl(translModel, surahNumber, verseNumber)!!
                            )
                        }catch (e:Exception){
                            deleteTranslFile = true
                            throw e
                        }
                    }
                    // Emitted only after every non-null file has been written.
                    emit(LoadState.Loaded(verseFile,verseTranslFile))
                }
                    .flowOn(Dispatchers.IO)
                    .catch {
                        reportError(it, "RecitationPlayerVerseLoader")
                        it.printStackTrace()
                        emit(LoadState.Failed(it,verseFile,verseTranslFile,deleteVerseFile,deleteTranslFile))
                    }
                    .collect {
                        // Listener callbacks and the map updates in deliverResult all run on the
                        // main looper.
                        mainHandler.post {
                            handleState(it, listener, verseFile, verseTranslFile,model,translModel,surahNumber,verseNumber)
                        }
                    }
            }
    }

    /**
     * Streams the URL into file and emits Progress from 0 to 100 through the flow's collector.
     */
    private suspend fun downloadToFile(
        collector: FlowCollector<LoadState>,
        file: File,
        url: String
    ) {
        val urlConnection =
            withContext(Dispatchers.IO) { URL(url).openConnection() } as HttpURLConnection
        urlConnection.setRequestProperty("Content-Length", "0")
        urlConnection.setRequestProperty("Connection", "close")
        // Both timeouts are 3 * 60 * 1000 = 180000 ms, which is three minutes.
        urlConnection.connectTimeout = 3 * 60 * 1000
        urlConnection.readTimeout = 3 * 60 * 1000
        urlConnection.allowUserInteraction = false
        try {
            withContext(Dispatchers.IO) { urlConnection.connect() }
            // Only a 404 is mapped to a specific exception here; other status codes go on to
            // inputStream.
            if (urlConnection.responseCode == 404) throw HttpNotFoundException()
            collector.emit(LoadState.Progress(0))
            // contentLengthLong is used where it exists, from API level 24. The length is -1 when
            // the server sends none.
            val maxSize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) urlConnection.contentLengthLong else urlConnection.contentLength.toLong()
            val inputStream = urlConnection.inputStream
            val input = if (inputStream is BufferedInputStream) inputStream else BufferedInputStream(inputStream, 8 * 1024)
            input.use { input ->
                BufferedOutputStream(FileOutputStream(file), 8 * 1024).use { output ->
                    val buffer = ByteArray(8 * 1024)
                    var totalRead = 0L
                    var readCount = 0
                    while (input.read(buffer).also { readCount = it } > 0) {
                        output.write(buffer, 0, readCount)
                        totalRead += readCount
                        // With no known length, only the initial Progress(0) is emitted. For
                        // example, totalRead 4096 of maxSize 16384 gives (0.25 * 100).toInt() =
                        // 25.
                        if (maxSize > 0) {
                            val progress = ((totalRead / maxSize.toDouble()) * 100).toInt()
                            collector.emit(LoadState.Progress(progress))
                        }
                    }
                    output.flush()
                }
            }
        } finally {
            // Runs on success and on failure, so the connection is released before the exception
            // reaches the flow's catch.
            urlConnection.disconnect()
        }
    }

    private fun handleState(
        state: LoadState,
        listener: LoadListener?,
        verseFile: File?,
        verseTranslFile: File?,
        model: RecitationInfoModel?,
        translModel: RecitationTranslationInfoModel?,
        surahNumber: Int, verseNumber: Int
    ) {
        when (state) {
            is LoadState.Progress -> {
                // Formats with the default locale, so progress 25 is shown as "25%".
                listener?.onProgress(String.format(Locale.getDefault(), "%d%%", state.progress))
            }

            is LoadState.Loaded -> {
                deliverResult(
                    verseFile, verseTranslFile,
                    model?.slug,translModel?.slug,
                    surahNumber,
                    verseNumber, true, null
                )
            }

            is LoadState.Failed -> {
                state.e.printStackTrace()
                deliverResult(
                    verseFile, verseTranslFile,
                    model?.slug,translModel?.slug,
                    surahNumber,
                    verseNumber, false, state.e,
                    state.deleteVerseFile,
                    state.deleteTranslFile
                )
            }
        }
    }

    private fun deliverResult(
        verseFile: File?,
        verseTranslFile: File?,
        modelSlug: String?,
        translationSlug: String?,
        surahNumber: Int,
        verseNumber: Int,
        success: Boolean,
        e: Throwable?,
        deleteVerseFile: Boolean = false,
        deleteTranslFile: Boolean = false,
    ) {
        val key = buildKey(buildModelKey(modelSlug,translationSlug), surahNumber, verseNumber)
        // The listener comes from the map by key, so a listener removed with
        // registerListener(null) gets no result.
        val listener = listeners[key]
        notifyListener(verseFile, verseTranslFile, listener, success, e, deleteVerseFile,deleteTranslFile)
        removeListener(key)
        // Dropping the job makes isLoading return false for this key even if the job object is
        // still active.
        jobs.remove(key)
    }

    fun notifyListener(
        verseFile: File?,
        verseTranslFile: File?,
        listener: LoadListener?,
        success: Boolean,
        e: Throwable?,
        deleteVerseFile: Boolean = false,
        deleteTranslFile: Boolean = false
    ) {
        if (listener != null) {
            // Exactly one of onLoaded or onError is called, and onFinished always follows it.
            if (success) listener.onLoaded(verseFile, verseTranslFile)
            else listener.onError(e, verseFile, verseTranslFile,deleteVerseFile,deleteTranslFile)
            listener.onFinished()
        }
    }

    private fun removeListener(key: String) {
        listeners.remove(key)
    }

    fun registerListener(
        modelSlug: String?,
        translSlug: String?,
        surahNumber: Int,
        verseNumber: Int,
        listener: LoadListener?
    ) {
        val key = buildKey(buildModelKey(modelSlug,translSlug), surahNumber, verseNumber)
        // A null listener unregisters the key, but any running download for it keeps going.
        if (listener == null) listeners.remove(key)
        else {
            // onRegister runs before the listener is stored, and it runs on the caller's thread.
            listener.onRegister(modelSlug, translSlug, surahNumber, verseNumber)
            listeners[key] = listener
        }

    }

    fun cancelAll() {
        // Cancels the coroutines but leaves listeners and jobs in place, so no onFinished is
        // delivered for the cancelled loads.
        jobs.values.forEach { it.cancel() }
    }

    fun isLoading(
        modelSlug: String?,
        translSlug: String?,
        surahNumber: Int,
        verseNumber: Int
    ): Boolean {
        val key = buildKey(buildModelKey(modelSlug,translSlug), surahNumber, verseNumber)
        return jobs[key]?.isActive == true
    }

    private fun buildKey(modelKey:String?, surahNumber: Int, verseNumber: Int): String =
        "$modelKey:$surahNumber:$verseNumber"

    private fun buildModelKey(modelSlug: String?, translSlug: String?): String = "$modelSlug-$translSlug"


    /**
     * The states passed from the download flow to handleState. The file fields of Loaded and
     * Failed are not read there, because handleState uses the captured files instead.
     */
    sealed class LoadState {
        data class Loaded(val verseFile: File?, val verseTranslFile: File?) : LoadState()

        data class Progress(val progress: Int) : LoadState()
        data class Failed(
            val e: Throwable,
            val verseFile: File?, val verseTranslFile: File?,
            val deleteVerseFile: Boolean,
            val deleteTranslFile: Boolean
        ) : LoadState()
    }

}
