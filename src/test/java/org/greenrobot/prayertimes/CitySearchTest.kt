/*
 * Drives the prayer-times city screen end to end under Robolectric. A local server on the shared
 * port answers the searches, and the shadowed location services supply a position. Each test
 * configures the module, opens the city screen from a plain host activity and acts on its views.
 * It then polls the Room database from a worker thread until the selected city matches. Teardown
 * closes the server and drops the database singleton, so every test starts with no saved cities.
 */
package org.greenrobot.prayertimes

import android.Manifest
import android.app.Activity
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ads.InterstitialModule
import ads.NativeAdModule
import com.allarix.muslim.R
import compass.ShadowLocationServices
import kotlinx.coroutines.GlobalScope
import org.greenrobot.prayertimes.database.PtDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.LocalServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLocationServices::class])
class CitySearchTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        // This uses the shared SERVER_PORT rather than a port per test, because the API client
        // keeps the base URL from the first test that builds it.
        server = LocalServer.start(SERVER_PORT)
        PrayerTimesModule.configure(app, InterstitialModule(), NativeAdModule(), Activity::class.java, null)
    }

    @After
    fun tearDown() {
        server.close()
        resetDatabase()
    }

    /**
     * PrayerTimesModule.startCity only starts an activity from the host. The shadow records that
     * intent, and building PrayerTimesActivity from it gives the screen whatever extras the module
     * chose.
     */
    private fun startCity(): Activity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PrayerTimesModule.startCity(host)
        return Robolectric.buildActivity(PrayerTimesActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    /**
     * The DAO query runs on its own thread and is joined before returning, so the write to id is
     * finished and visible when it is read. The result is null when no city is selected.
     */
    private fun selectedCityId(): String? {
        var id: String? = null
        val t = Thread { id = PtDatabase.getDatabase(app, GlobalScope).locationDao.getSelected()?.id }
        t.start(); t.join()
        return id
    }

    @Test
    fun searchWithThreeLettersAddsTheTappedCityAndSelectsTheFirstOne() {
        val activity = startCity()
        val results = activity.findViewById<RecyclerView>(R.id.searchResultRV)!!
        // Under three letters nothing is searched: the saved cities stay in place of the results.
        activity.findViewById<EditText>(R.id.cityNameET)!!.setText("is")
        assertEquals(android.view.View.GONE, activity.findViewById<android.view.View>(R.id.searchResultContainer)!!.visibility)

        activity.findViewById<EditText>(R.id.cityNameET)!!.setText("ist")
        // Waits for adapter items and also for laid-out children, because getChildAt(0) below
        // needs a bound row view, not just data.
        awaitMain { (results.adapter?.itemCount ?: 0) > 0 && results.childCount > 0 }
        assertEquals("Istanbul, Turkey", results.getChildAt(0).findViewById<TextView>(R.id.cityNameTV)!!.text.toString())
        results.getChildAt(0).performClick()
        // The tap saves and selects the city on other threads. The id "istanbul" is expected for
        // the first result of the "ist" search.
        awaitMain { selectedCityId() == "istanbul" }

        val saved = activity.findViewById<RecyclerView>(R.id.savedCitiesRV)!!
        awaitMain { saved.childCount == 1 }
        // The delete icon removes the saved city.
        saved.getChildAt(0).findViewById<android.view.View>(R.id.deleteIV)!!.performClick()
        // The deleted city was the only saved one, so afterwards the DAO finds no selected row and
        // returns null.
        awaitMain { selectedCityId() == null }
    }

    @Test
    fun myLocationAddsTheNearestCity() {
        // With coarse location granted and a fix at 30.1, 31.3, the my-location button is expected
        // to resolve to Cairo as the nearest city, save it and select it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.1; longitude = 31.3 }
        )
        val activity = startCity()
        activity.findViewById<android.view.View>(R.id.btn_get_my_location)!!.performClick()
        awaitMain { selectedCityId() == "cairo" }
        val saved = activity.findViewById<RecyclerView>(R.id.savedCitiesRV)!!
        awaitMain { saved.childCount == 1 }
        assertEquals("Cairo, Egypt", saved.getChildAt(0).findViewById<TextView>(R.id.cityNameTV)!!.text.toString())
    }
}
