/*
 * Retrofit endpoint declarations for a Ramadan calendar web API, returning cities, calculation
 * methods and prayer times. Each method takes a Continuation and returns Object, which is how a
 * Kotlin suspend function looks from Java. Each call sends a locale query parameter so the server
 * can localize its reply.
 */
package org.greenrobot.ramadancalendar.api;

import kotlin.coroutines.Continuation;

import java.util.List;

import org.greenrobot.ramadancalendar.model.CalculateMethod;
import org.greenrobot.ramadancalendar.model.City;
import org.greenrobot.ramadancalendar.model.PrayerTimes;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RamadanCalendarApiService {
  @GET("api/cities")
  Object findNearestCity(@Query("selected") boolean selected, @Query("locale") String locale, Continuation<? super Response<List<City>>> continuation);

  @GET("api/calculation-methods")
  Object getCalculationMethods(@Query("locale") String locale, Continuation<? super Response<List<CalculateMethod>>> continuation);

  /**
   * The cities list is sent as a repeated `cities` query parameter, one per element.
   */
  @GET("api/prayer-times")
  Object getPrayerTimes(@Query("calculationMethod") String calculationMethod, @Query("cities") List<String> cities, @Query("locale") String locale, Continuation<? super Response<List<PrayerTimes>>> continuation);
}
