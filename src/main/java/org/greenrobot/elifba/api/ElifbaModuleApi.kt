/*
 * Declares four GET endpoints as suspend Retrofit calls. Each one returns a Response wrapper, so
 * an HTTP error status arrives as a value instead of a thrown exception. The Factory companion
 * builds a fresh OkHttp client and Retrofit instance on every createService call. Its interceptor
 * stamps each request with the current auth header.
 */
package org.greenrobot.elifba.api

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import org.greenrobot.elifba.ElifbaModule
import org.greenrobot.elifba.model.ArabicAlphabetModel
import org.greenrobot.elifba.model.HarakatExamplesModel
import org.greenrobot.elifba.model.HarakatObjectModel
import org.greenrobot.elifba.model.QuizObjectModel

import common.ApiUrls

import auth.AuthHeaders

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

interface ElifbaModuleApi {

    @GET("v1/get_arabic_alphabet")
    suspend fun getArabicAlpahabet(): Response<List<ArabicAlphabetModel>>

    @GET("v1/get_harakat_vowel_examples")
    suspend fun getHarakatVowelsExamples(): Response<List<HarakatObjectModel>>

    @GET("v1/get_harakat_letters")
    suspend fun getHarakatLetters(): Response<List<HarakatExamplesModel>>

    @GET("v1/get_quizs")
    suspend fun getQuiz(): Response<List<QuizObjectModel>>

    companion object Factory {
        // header() replaces any existing header of the same name rather than adding a second one.
        // The value is read from AuthHeaders on every request, not cached.
        private fun addAuthHeader(chain: Interceptor.Chain): okhttp3.Response {
            val request = chain.request()
            val header = AuthHeaders.value()
            val newRequest = request.newBuilder()
                .header(AuthHeaders.name(), header)
                .build()
            return chain.proceed(newRequest)
        }

        fun createService(): ElifbaModuleApi {
            // The nullable instance is read directly, so an uninitialised module passes null to
            // getBaseUrl instead of throwing.
            val module = ElifbaModule.instance
            val baseUrl = ApiUrls.getBaseUrl(module?.app)
            val client = OkHttpClient.Builder()
                .addInterceptor(Factory::addAuthHeader)
                .build()
            // Retrofit rejects a base URL that does not end in a slash, so the relative v1/ paths
            // depend on ApiUrls supplying one.
            val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .client(client)
                .build()
            return retrofit.create(ElifbaModuleApi::class.java)
        }
    }
}
