/*
 * Fetches today's ayah or dua by building a client per call and keeping only the first element of
 * the returned list. HTTP errors and exceptions both become a logged null, while coroutine
 * cancellation is rethrown so the caller's scope still stops.
 */
package com.allarix.muslim.api

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import com.allarix.muslim.model.DailyAyahDuaResponse

object MuslimSalahRepository {

    suspend fun fetchDailyAyahs(): DailyAyahDuaResponse? {
        return try {
            val api = MuslimSalahApi.ApiProvider.createApi()
            val response = api.getDailyAyahs()
            if (response.isSuccessful) {
                // An empty list makes get(0) throw, and the catch below logs that and returns
                // null; a null body gives null directly.
                response.body()?.get(0)
            } else {
                Log.e("MuslimSalahRepo", "Daily Ayahs fetch error: ${response.errorBody()?.string()}")
                null
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("MuslimSalahRepo", "Daily Ayahs fetch failed.", e)
            null
        }
    }

    suspend fun fetchDailyDuas(): DailyAyahDuaResponse? {
        return try {
            val api = MuslimSalahApi.ApiProvider.createApi()
            val response = api.getDailyDua()
            if (response.isSuccessful) {
                response.body()?.get(0)
            } else {
                Log.e("MuslimSalahRepo", "Daily Duas fetch error: ${response.errorBody()?.string()}")
                null
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.e("MuslimSalahRepo", "Daily Duas fetch failed.", e)
            null
        }
    }
}
