package resources

import android.content.Context
import app.network.json.QuranApiProvider
import app.storage.StorageUrls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import org.greenrobot.quranrepo.QuranRepo

/** The app's web pages, as the resource storage lists them (app_urls.json). */
@Serializable
data class AppUrls(val privacyPolicy: String, val about: String, val help: String, val feedback: String, val discord: String)

/**
 * Loads the app's page URLs from the resource storage; a path without a scheme is read under the
 * storage URL. cancel() hands a CancellationException to the error callback.
 */
class UrlLoader(private val context: Context) {
    private var job: Job? = null

    fun load(onLoaded: (AppUrls) -> Unit, onError: (Exception) -> Unit) {
        job = CoroutineScope(Dispatchers.Main).launch {
            try {
                val urls = withContext(Dispatchers.IO) { QuranApiProvider.getStorageApi().getAppUrls() }
                val base = StorageUrls.getUrl(QuranRepo.getInstance()?.getStoragePath())
                fun full(url: String) = if (url.contains("://")) url else base + url
                onLoaded(AppUrls(full(urls.privacyPolicy), full(urls.about), full(urls.help), full(urls.feedback), full(urls.discord)))
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    fun cancel() {
        job?.cancel()
    }
}
