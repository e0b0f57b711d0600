package app.network.json

import app.common.AppHeaders
import app.common.ErrorReporter
import app.storage.StorageUrls
import okhttp3.MediaType
import okhttp3.OkHttpClient
import org.greenrobot.quranrepo.QuranRepo
import org.greenrobot.quranrepo.api.GithubApi
import org.greenrobot.quranrepo.api.QuranApi
import org.greenrobot.quranrepo.api.StorageApi
import retrofit2.Retrofit

object QuranApiProvider {
    var cdnUrl = "https://cdn.jsdelivr.net/gh/ExampleOwner/ExampleData@latest/"

    /**
     * Adds the app header to every request. The request passed to ErrorReporter is the original
     * one, before the header is added.
     */
    private val quranHttpClient: OkHttpClient = OkHttpClient.Builder()
        .a { chain ->
            val newRequest = chain.request().newBuilder()
                .header(AppHeaders.headerName(), AppHeaders.headerValue())
                .build()
            ErrorReporter.report(chain.request().k())
            chain.proceed(newRequest)
        }
        .c(null)
        .build()

    /**
     * Sends each request unchanged and only reports it. quranApi uses this client.
     */
    private val storageHttpClient: OkHttpClient = OkHttpClient.Builder()
        .a { chain ->
            ErrorReporter.report(chain.request().k())
            chain.proceed(chain.request())
        }
        .c(null)
        .build()

    /**
     * Built on first access and reused after that. The base URL is fixed here and does not use
     * cdnUrl.
     */
    val quranApi: QuranApi by lazy {
        val baseUrl = "https://api.quran.com/"
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(O7.c_2.a(JsonConfig.json, MediaType.get("application/json")))
            .client(storageHttpClient)
            .build()
            .create(QuranApi::class.java)
    }

    /**
     * Read once, when QuranApiProvider is first initialised. If QuranRepo has no instance, a null
     * path is passed to getUrl, and later changes to the storage path are not picked up.
     */
    private val storageUrl: String = StorageUrls.getUrl(QuranRepo.getInstance()?.getStoragePath())

    private var githubApi: GithubApi? = null

    private var storageApi: StorageApi? = null

    /**
     * Built on the first call with the storageUrl captured at initialisation. Later calls return
     * the same instance.
     */
    fun getStorageApi(): StorageApi {
        if (storageApi == null) {
            storageApi = Retrofit.Builder()
                .baseUrl(storageUrl)
                .addConverterFactory(O7.c_2.a(JsonConfig.json, MediaType.get("application/json")))
                .client(quranHttpClient)
                .build()
                .create(StorageApi::class.java)
        }
        return storageApi!!
    }

    fun clearGithubApi() {
        githubApi = null
    }

}
