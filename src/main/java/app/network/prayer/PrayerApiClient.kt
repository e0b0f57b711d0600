/*
 * Creates the prayer-times ApiService once, on first access to api, through the Kotlin lazy
 * delegate held in lazyApi. Every request passes through addHeaders, which adds a header whose
 * name comes from ApiConfig.
 */
package app.network.prayer

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.greenrobot.prayertimes.PrayerTimesModule
import org.greenrobot.prayertimes.api.ApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit [ApiService] lazily.
 */
object PrayerApiClient {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build only one
     * client.
     */
    private val lazyApi = lazy { createApi() }

    val api: ApiService by lazyApi

    private fun createApi(): ApiService {
        val client = OkHttpClient.Builder()
            .addInterceptor(::addHeaders)
            .build()

        val api: ApiService = Retrofit.Builder()
            .baseUrl(ApiConfig.baseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)

        return api
    }

    /** Sends the app's package name as a request header. */
    private fun addHeaders(chain: Interceptor.Chain): Response {
        // The package name is read from PrayerTimesModule's application on every request, not once
        // when the client is built.
        val mRequest = chain.request()
            .newBuilder()
            .header(
                ApiConfig.headerName(),
                PrayerTimesModule.requireInstance().application.packageName
            )
            .build()

        return chain.proceed(mRequest)
    }
}
