/*
 * Declares two Retrofit GET endpoints that each return a list of daily ayah or dua records, and
 * builds a client for them. createApi reads the base URL from the application context, so
 * MyApplication must already be running. It also adds an interceptor that puts an auth header on
 * every outgoing request.
 */
package com.allarix.muslim.api

import auth.AuthHeader
import com.allarix.muslim.MyApplication
import com.allarix.muslim.model.DailyAyahDuaResponse
import common.BaseUrls
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

interface MuslimSalahApi {

    @GET("v1/get_ayahs_daily")
    suspend fun getDailyAyahs(): Response<List<DailyAyahDuaResponse>>

    @GET("v1/get_duas_daily")
    suspend fun getDailyDua(): Response<List<DailyAyahDuaResponse>>

    companion object ApiProvider {
        // Builds a new OkHttp client and Retrofit instance on every call, with Gson turning the
        // JSON body into the declared response type.
        fun createApi(): MuslimSalahApi {
            val baseUrl = BaseUrls.baseUrl(MyApplication.requireInstance().applicationContext)

            val client = OkHttpClient.Builder()
                .addInterceptor(HeaderInterceptor())
                .build()

            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .client(client)
                .build()
                .create(MuslimSalahApi::class.java)
        }

        private class HeaderInterceptor : Interceptor {
            override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                val request = chain.request()
                // The header value is fetched on each request rather than once when the client is
                // built.
                val headerValue = AuthHeader.headerValue()
                val newRequest = request.newBuilder()
                    .header(AuthHeader.headerName(), headerValue)
                    .build()
                return chain.proceed(newRequest)
            }
        }
    }
}
