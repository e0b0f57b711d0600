/*
 * Holds the Retrofit clients for the Quran data. Both OkHttp clients report each request URL to
 * ErrorReporter and have the HTTP cache disabled; only quranHttpClient also adds the AppHeaders
 * header. quranApi is built lazily on first access. The storage API is built on the first
 * getStorageApi call, against a base URL fixed when the object initializes.
 */
package app.network.json

import app.common.AppHeaders
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import okhttp3.MediaType.Companion.toMediaType
import app.common.ErrorReporter
import app.storage.StorageUrls
import okhttp3.OkHttpClient
import org.greenrobot.quranrepo.QuranRepo
import org.greenrobot.quranrepo.api.GithubApi
import org.greenrobot.quranrepo.api.QuranApi
import org.greenrobot.quranrepo.api.StorageApi
import retrofit2.Retrofit

object QuranApiProvider {
    var cdnUrl = "https://cdn.jsdelivr.net/gh/ExampleOwner/ExampleData@latest/"

    private val quranHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val newRequest = chain.request().newBuilder()
                .header(AppHeaders.headerName(), AppHeaders.headerValue())
                .build()
            // The report uses the original request URL, while the header goes only on the rebuilt
            // request that proceeds.
            ErrorReporter.report(chain.request().url)
            chain.proceed(newRequest)
        }
        .cache(null)
        .build()

    private val storageHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            ErrorReporter.report(chain.request().url)
            chain.proceed(chain.request())
        }
        .cache(null)
        .build()

    val quranApi: QuranApi by lazy {
        val baseUrl = "https://api.quran.com/"
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(JsonConfig.json.asConverterFactory("application/json".toMediaType()))
            .client(storageHttpClient)
            .build()
            .create(QuranApi::class.java)
    }

    /**
     * Evaluated once at object initialization; a null QuranRepo instance passes a null storage
     * path to StorageUrls.getUrl.
     */
    private val storageUrl: String = StorageUrls.getUrl(QuranRepo.getInstance()?.getStoragePath())

    private var githubApi: GithubApi? = null

    private var storageApi: StorageApi? = null

    /**
     * Builds on the first call and returns the cached instance afterwards, so the storage URL and
     * client are fixed from then on.
     */
    fun getStorageApi(): StorageApi {
        if (storageApi == null) {
            storageApi = Retrofit.Builder()
                .baseUrl(storageUrl)
                .addConverterFactory(JsonConfig.json.asConverterFactory("application/json".toMediaType()))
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
