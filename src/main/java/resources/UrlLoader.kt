package resources

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.network.json.JsonConfig
import app.storage.StorageUrls
import kotlinx.serialization.Serializable
import org.greenrobot.quranrepo.QuranRepo
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CancellationException

/** The app's web pages; a relative address is resolved against the storage URL. */
@Serializable
data class AppUrls(
    val privacyPolicyUrl: String,
    val aboutUrl: String,
    val helpUrl: String,
    val feedbackUrl: String,
    val discordUrl: String,
)

/** Fetches the page addresses (the storage's app_urls.json) on a thread; results on the main thread. */
class UrlLoader(private val context: Context) {
    @Volatile
    private var cancelled = false

    fun cancel() {
        cancelled = true
    }

    fun load(onLoaded: (AppUrls) -> Unit, onError: (Exception) -> Unit) {
        val handler = Handler(Looper.getMainLooper())
        Thread {
            val result: Any = try {
                val base = StorageUrls.getUrl(QuranRepo.getInstance()?.getStoragePath())
                val connection = URL(base + "app_urls.json").openConnection() as HttpURLConnection
                val text = try {
                    if (connection.responseCode != 200) throw IllegalStateException("HTTP ${connection.responseCode}")
                    connection.inputStream.bufferedReader().readText()
                } finally {
                    connection.disconnect()
                }
                val urls = JsonConfig.json.decodeFromString(AppUrls.serializer(), text)
                fun abs(url: String) = URL(URL(base), url).toString()
                AppUrls(abs(urls.privacyPolicyUrl), abs(urls.aboutUrl), abs(urls.helpUrl), abs(urls.feedbackUrl), abs(urls.discordUrl))
            } catch (e: Exception) {
                e
            }
            handler.post {
                when {
                    cancelled -> onError(CancellationException())
                    result is AppUrls -> onLoaded(result)
                    else -> onError(result as Exception)
                }
            }
        }.start()
    }
}
