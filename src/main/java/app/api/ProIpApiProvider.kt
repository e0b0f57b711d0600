/*
 * Builds, on first access to client, a single Retrofit service for the pro IP API. Its OkHttp
 * client adds the configured API key as a query parameter to every outgoing request, and Gson
 * converts the JSON responses.
 */
package app.api

import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.ipqualityscore.remote.ProIpApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ProIpApiProvider {

    /**
     * This is created on the first read of client and shared by all later callers.
     */
    private val lazyClient = lazy { createClient() }

    private fun createClient(): ProIpApiService {
        val httpClientBuilder = OkHttpClient.Builder()

        // Appends the API key query parameter to every request
        httpClientBuilder.addInterceptor {
            val request: Request = it.request()
            // The key is added after any query parameters the call already has rather than
            // replacing them. The rebuilt URL then goes into a copy of the request, and proceed
            // sends that copy instead of the original.
            val url = request.url.newBuilder()
                .addQueryParameter(ApiConfig.apiKeyParamName(), ApiConfig.apiKey()).build()
            return@addInterceptor it.proceed(request.newBuilder().url(url).build())
        }

        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(ApiConfig.proIpBaseUrl())
            .client(httpClientBuilder.build())
            .build()
            .create(ProIpApiService::class.java)
    }

    val client get() = lazyClient.value
}
