/*
 * All four functions share one shape. Each builds a new service through createService, awaits one
 * endpoint, and on a 2xx status returns the parsed body, which can itself be null when the
 * response has no content. An error status logs the error body as text. Because every fetch
 * creates its own client, the base URL and auth header are resolved again on each call.
 */
package org.greenrobot.elifba.api

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

import org.greenrobot.elifba.model.ArabicAlphabetModel
import org.greenrobot.elifba.model.HarakatExamplesModel
import org.greenrobot.elifba.model.HarakatObjectModel
import org.greenrobot.elifba.model.QuizObjectModel

/**
 * Every fetch returns null on an HTTP error status or any thrown exception but a cancellation,
 * logging under this tag, so callers see failure and a missing body the same way.
 */
object ElifbaModuleRepository {

    /**
     * Returns the alphabet list, or null on failure. For example, a 404 logs its error body and
     * yields null, as does a connection failure.
     */
    suspend fun fetchArabicAlphabet(): List<ArabicAlphabetModel>? {
        return try {
            ElifbaModuleApi.createService().getArabicAlpahabet().let { response ->
                if (response.isSuccessful) {
                    response.body()
                } else {
                    // Reading errorBody as a string consumes it, so it is read only once, for the
                    // log.
                    Log.e("ElifbaModuleRepository", "Arabic Alphabet fetch error: ${response.errorBody()?.string()}")
                    null
                }
            }
        } catch (e: Exception) {
            // Rethrowing cancellation lets the caller's cancelled coroutine stop instead of seeing
            // a null that looks like a network failure.
            if (e is CancellationException) throw e
            Log.e("ElifbaModuleRepository", "Arabic Alphabet fetch failed.", e)
            null
        }
    }

    /**
     * Same flow as fetchArabicAlphabet, for the harakat vowel examples endpoint.
     */
    suspend fun fetchHarakatVowelsExamples(): List<HarakatObjectModel>? {
        return try {
            ElifbaModuleApi.createService().getHarakatVowelsExamples().let { response ->
                if (response.isSuccessful) {
                    response.body()
                } else {
                    Log.e("ElifbaModuleRepository", "Harakat Vowels Examples fetch error: ${response.errorBody()?.string()}")
                    null
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("ElifbaModuleRepository", "Harakat Vowels Examples fetch failed.", e)
            null
        }
    }

    /**
     * Same flow, for harakat letters; note the model type is HarakatExamplesModel even though this
     * is the letters endpoint.
     */
    suspend fun fetchHarakatLetters(): List<HarakatExamplesModel>? {
        return try {
            ElifbaModuleApi.createService().getHarakatLetters().let { response ->
                if (response.isSuccessful) {
                    response.body()
                } else {
                    Log.e("ElifbaModuleRepository", "Harakat Letters fetch error: ${response.errorBody()?.string()}")
                    null
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("ElifbaModuleRepository", "Harakat Letters fetch failed.", e)
            null
        }
    }

    /**
     * Same flow, for the quiz list; a null result cannot be told apart from a failed request.
     */
    suspend fun fetchQuiz(): List<QuizObjectModel>? {
        return try {
            ElifbaModuleApi.createService().getQuiz().let { response ->
                if (response.isSuccessful) {
                    response.body()
                } else {
                    Log.e("ElifbaModuleRepository", "Quiz fetch error: ${response.errorBody()?.string()}")
                    null
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("ElifbaModuleRepository", "Quiz fetch failed.", e)
            null
        }
    }
}
