/*
 * Declares the HTTP GET endpoints for city lookup and search, calculation methods and prayer
 * times. Each method ends with a Kotlin Continuation and returns Object, which is how a Kotlin
 * suspend function looks from Java. Every call sends the locale query parameter. The Retrofit
 * Response wrapper lets callers read the HTTP status before using the list body.
 */
package org.greenrobot.prayertimes.api;

import kotlin.coroutines.Continuation;

import java.util.List;

import org.greenrobot.prayertimes.api.model.CalculateMethod;
import org.greenrobot.prayertimes.api.model.City;
import org.greenrobot.prayertimes.api.model.PrayerTimes;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {
    @GET("api/cities")
    Object findNearestCity(
            @Query("selected") boolean selected,
            @Query("locale") String locale,
            Continuation<? super Response<List<City>>> continuation);

    @GET("api/cities/nearest")
    Object findCityByLocation(
            @Query("lat") double latitude,
            @Query("lng") double longitude,
            @Query("locale") String locale,
            Continuation<? super Response<List<City>>> continuation);

    /**
     * Retrofit repeats a List-valued query parameter once per element, for example
     * cities=a&cities=b for two cities.
     */
    @GET("api/prayer-times")
    Object getPrayerTimes(
            @Query("calculationMethod") String calculateMethod,
            @Query("cities") List<String> cities,
            @Query("locale") String locale,

            Continuation<? super Response<List<PrayerTimes>>> continuation);

    @GET("api/calculation-methods")
    Object getCalculationMethods(
            @Query("locale") String locale,
            Continuation<? super Response<List<CalculateMethod>>> continuation);

    @GET("api/cities/search")
    Object searchCity(
            @Query("q") String queryString,
            @Query("locale") String locale,
            Continuation<? super Response<List<City>>> continuation);
}
