package network

import org.greenrobot.ramadancalendar.R
import org.greenrobot.ramadancalendar.RamadanCalendarModule
import org.greenrobot.ramadancalendar.api.RamadanCalendarApiService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Ramadan calendar's prayer-times API: the system property app.server.url when set
 * (the local server sets it), else the string resource rm_cl_api_base_url.
 */
object RetrofitClient {
    fun create(): RamadanCalendarApiService {
        val baseUrl = System.getProperty("app.server.url")
            ?: RamadanCalendarModule.getInstance().application.getString(R.string.rm_cl_api_base_url)
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RamadanCalendarApiService::class.java)
    }
}
