/*
 * Robolectric tests of the nearby mosque screen with LocationServices shadowed, so the fused
 * client returns whatever fix at() puts into the LocationManager shadow. Each test opens the
 * screen through the module from a host activity. It then polls until the list has an adapter or
 * the activity is finishing. The tests check ordering by distance, and the highlight that a row
 * tap or a marker tap moves across list and map. They also check an empty list with map tiles
 * served by LocalServer, and closing on denied permission or a missing fix.
 */
package org.greenrobot.nearbymosque

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import compass.ShadowLocationServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.MapTileIndex
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import server.LocalServer
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLocationServices::class])
class NearbyMosqueActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        NearbyMosqueModule.register(app, interstitialEnabled = false, nativeEnabled = false)
        // The GPS provider is enabled for every test, including the one that sets no fix.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    /**
     * Grants both location permissions and makes the given point the last GPS location, which the
     * shadowed fused client then returns.
     */
    private fun at(latitude: Double, longitude: Double) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude })
    }

    /** Opens the screen as the home screen does and waits until the list is shown. */
    private fun open(): NearbyMosqueActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NearbyMosqueModule.open(host)
        val activity = Robolectric.buildActivity(NearbyMosqueActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.mosqueList)!!
        // Up to 100 rounds of a 20 ms sleep plus 100 ms of looper time. A finishing activity also
        // ends the wait, so the failure test doesn't spin to the limit. The activity is returned
        // either way, and callers assert the outcome.
        repeat(100) {
            if (list.adapter != null || activity.isFinishing) return activity
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        return activity
    }

    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    /** The icon of each marker: the user's first, then one a mosque in list order. */
    private fun MapView.icons() = overlays.filterIsInstance<Marker>()
        .map { shadowOf((it.icon as BitmapDrawable).bitmap).description.substringAfter("drawable/").substringBefore(" ") }

    /**
     * The user icon, then seven mosque icons with only the one at position active. For example,
     * highlighted(2) gives the user icon, passive, passive, active, then four passive.
     */
    private fun highlighted(position: Int) =
        listOf("mn_nm_my_location") + (0 until 7).map { if (it == position) "mn_nm_mosques_active" else "mn_nm_mosques_passive" }

    @Test
    fun listsTheMosquesWithin5KmByDistanceAndHighlightsTheTappedOne() {
        at(41.0058, 28.9770) // Sultanahmet, Istanbul
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.mosqueList)!!
        // measure(0, 0) and a 1080×2000 layout create holders for all seven rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val names = (0 until list.adapter!!.itemCount).map { list.row(it).findViewById<TextView>(R.id.name)!!.text.toString() }
        assertEquals(listOf("Sultan Ahmed Mosque", "Hagia Sophia Grand Mosque", "New Mosque", "Rustem Pasha Mosque",
            "Suleymaniye Mosque", "Kilic Ali Pasha Mosque", "Fatih Mosque"), names)
        val metres = (0 until names.size).map {
            list.row(it).findViewById<TextView>(R.id.distance)!!.text.toString().removeSuffix(" m").toInt()
        }
        // Distances are parsed from text such as "85 m" and must already be ascending. The nearest
        // is under 100 m and the farthest between 2600 and 2900 m.
        assertEquals(metres.sorted(), metres)
        assertTrue(metres.first() < 100 && metres.last() in 2600..2900)

        // One marker a mosque and one for the user; the nearest is highlighted first.
        val map = activity.findViewById<MapView>(R.id.map)!!
        assertEquals(highlighted(0), map.icons())
        assertEquals(Color.WHITE, list.row(0).findViewById<TextView>(R.id.name)!!.currentTextColor)

        // Tapping the third row moves the highlight, and the layout is run again so the rebound
        // holders show the new colors.
        list.row(2).findViewById<android.view.View>(R.id.card)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        list.layout(0, 0, 1080, 2000)
        assertEquals(Color.WHITE, list.row(2).findViewById<TextView>(R.id.name)!!.currentTextColor)
        assertTrue(Color.WHITE != list.row(0).findViewById<TextView>(R.id.name)!!.currentTextColor)
        assertEquals(highlighted(2), map.icons())

        // Tapping the marker of the fifth mosque highlights it and its row.
        val marker = map.overlays.filterIsInstance<Marker>()[5]
        // The marker's click listener is private, so it is read by reflection and called directly
        // instead of simulating a touch on the map.
        val listener = Marker::class.java.getDeclaredField("mOnMarkerClickListener").apply { isAccessible = true }
        (listener.get(marker) as Marker.OnMarkerClickListener).onMarkerClick(marker, map)
        shadowOf(Looper.getMainLooper()).idle()
        list.layout(0, 0, 1080, 2000)
        assertEquals(highlighted(4), map.icons())
        assertEquals(Color.WHITE, list.row(4).findViewById<TextView>(R.id.name)!!.currentTextColor)
    }

    @Test
    fun noMosqueNearbyLeavesTheListEmptyAndMapTilesComeFromTheLocalServer() {
        // use closes the server when the block ends, even if an assertion fails.
        LocalServer.start(0).use { server ->
            at(0.0, 0.0)
            val activity = open()
            assertEquals(0, activity.findViewById<RecyclerView>(R.id.mosqueList)!!.adapter!!.itemCount)
            assertTrue(!activity.isFinishing)
            val map = activity.findViewById<MapView>(R.id.map)!!
            // Tile zoom 3, x 4, y 2 must map to tiles/3/4/2.png under the server's base URL, and
            // the server must serve it as a PNG.
            val url = (map.tileProvider.tileSource as OnlineTileSourceBase).getTileURLString(MapTileIndex.getTileIndex(3, 4, 2))
            assertEquals(server.baseUrl() + "tiles/3/4/2.png", url)
            assertEquals("image/png", URL(url).openConnection().contentType)
        }
    }

    @Test
    fun refusedOrMissingLocationClosesTheScreen() {
        // With permissions denied the activity asks for them. The result is then delivered by hand
        // as denied for every requested permission.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = open()
        val asked = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(activity.getString(R.string.qw_cmn_default_permission_denied_msg), ShadowToast.getTextOfLatestToast())

        // Granted, but the device has no fix: the failure is said and the screen closes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // No fix was simulated in this test, so the shadowed client's Task carries a null
        // location.
        assertTrue(open().isFinishing)
        assertEquals(activity.getString(R.string.mn_nm_location_failed), ShadowToast.getTextOfLatestToast())
    }
}
