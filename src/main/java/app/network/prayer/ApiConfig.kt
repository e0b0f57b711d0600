package app.network.prayer

import com.allarix.muslim.R
import org.greenrobot.prayertimes.PrayerTimesModule

/**
 * Where the prayer-times API lives: the system property app.server.url when set (the local server
 * sets it), else the string resource pt_api_base_url, which points at this machine.
 */
object ApiConfig {
    fun baseUrl(): String = System.getProperty("app.server.url")
        ?: PrayerTimesModule.requireInstance().application.getString(R.string.pt_api_base_url)

    fun headerName(): String = PrayerTimesModule.requireInstance().application.getString(R.string.pt_api_header_name)
}
