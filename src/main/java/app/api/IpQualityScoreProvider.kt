/*
 * Builds one Retrofit service for the IP quality score API, using Gson to convert JSON. It builds
 * the service on the first call to getService and returns that same instance on every later call.
 */
package app.api

import org.greenrobot.ipqualityscore.remote.IpQualityScoreApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object IpQualityScoreProvider {

    /**
     * Kotlin's default lazy mode is synchronized, so threads that race on the first call still get
     * a single service.
     */
    private val lazyService = lazy { createService() }

    private fun createService(): IpQualityScoreApiService {
        return Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(ApiConfig.ipQualityScoreBaseUrl())
            .build()
            .create(IpQualityScoreApiService::class.java)
    }

    fun getService(): IpQualityScoreApiService {
        return lazyService.value
    }
}
