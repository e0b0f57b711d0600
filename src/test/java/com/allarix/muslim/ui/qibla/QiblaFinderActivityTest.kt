/*
 * Drives QiblaFinderActivity under Robolectric with a shadowed location service, granted location
 * and camera permissions, a GPS fix at 41.0058, 28.9770 and a shadow orientation sensor. Sensor
 * readings are injected by sending built SensorEvents to the registered listeners. The test then
 * reads the qibla degree text, the needle and dial rotations and the qibla line's colour. Screens
 * are reached through the bottom menu, and the current screen is the first child of the
 * qiblaNavHost NavHostFragment. Further tests cover the compass designs stored in AppPrefs and the
 * path taken when location is denied.
 */
package com.allarix.muslim.ui.qibla

import android.Manifest
import android.app.Application
import android.graphics.drawable.GradientDrawable
import android.hardware.GeomagneticField
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.ayah.AppPrefs
import com.allarix.muslim.R
import com.allarix.muslim.ui.qibla.list.CompassListFragment
import com.allarix.muslim.ui.qibla.list.CompassPreviewDialog
import compass.ShadowLocationServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLocationServices::class])
class QiblaFinderActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val sensors = app.getSystemService(SensorManager::class.java)
    /**
     * This is the legacy TYPE_ORIENTATION sensor; its first value is the azimuth in degrees, which
     * heading sets.
     */
    private val orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            // The fix is simulated on the GPS provider, which is enabled first so location lookups
            // can use it.
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 41.0058; longitude = 28.9770 })
        }
        shadowOf(sensors).addSensor(orientation)
    }

    /**
     * These lookups are non-null, so a missing view fails at the lookup rather than at a later
     * use.
     */
    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> android.app.Activity.find(id: Int): T = findViewById<T>(id)!!

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Each call builds a new activity while AppPrefs persist between calls; the calibration and
     * compass-design checks rely on this.
     */
    private fun start() = Robolectric.buildActivity(QiblaFinderActivity::class.java).setup().get().also { idle() }

    /**
     * The current destination's dialogs live in that fragment's own child manager, not in the nav
     * host's, which is why they are looked up there.
     */
    private fun QiblaFinderActivity.current(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.qiblaNavHost) as NavHostFragment).childFragmentManager.fragments.first()

    /**
     * Sends one orientation event with the azimuth as values[0] and zero pitch and roll.
     */
    private fun heading(azimuth: Float) {
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(orientation).setValues(floatArrayOf(azimuth, 0f, 0f)).build(), orientation)
    }

    /**
     * Reads the solid fill colour of the line's GradientDrawable; the !! fails if no colour state
     * list is set.
     */
    private fun ImageView.color() = (drawable as GradientDrawable).color!!.defaultColor

    @Test
    fun compassScreenTurnsToTheKaabaFromTheDeviceLocation() {
        val activity = start()
        activity.find<View>(R.id.llCompassMenuCamera).performClick()
        idle()
        val screen = activity.current()
        assertTrue(screen is QiblaCompassFragment)
        val view = screen.requireView()

        // Istanbul: the Kaaba lies 151.6 degrees east of true north; the sensor reads that less the declination.
        val declination = GeomagneticField(41.0058f, 28.977f, 0f, System.currentTimeMillis()).declination
        // The declination is computed for the same place at altitude 0 and the current time,
        // matching what the screen adds back. For example, a declination of 6.2 sends round(145.4)
        // = 145. Rounding is why the text gets a 1 degree tolerance and the needle 1.5.
        heading(Math.round(151.6f - declination).toFloat())
        idle()
        val degrees = view.find<TextView>(R.id.tvQiblaDegree).text.toString()
        assertEquals(151.6f, degrees.removeSuffix("°").toFloat(), 1f)
        val needle = view.find<ImageView>(R.id.ivCompassNeedle).rotation
        // Facing the qibla, the needle sits at 0 degrees modulo 360, so values near both 0 and 360
        // are accepted.
        assertTrue("needle $needle", needle < 1.5f || needle > 358.5f)
        val green = ContextCompat.getColor(activity, R.color.qibla_green)
        assertEquals(green, view.find<ImageView>(R.id.ivQiblaLine).color())

        // Turned 90 degrees to the east: the needle points 90 degrees to the left, the line is red.
        heading(Math.round(241.6f - declination).toFloat())
        // A rotation of 270 equals -90 modulo 360. No idle follows the event, so the views must
        // update inside the listener call itself.
        assertEquals(270f, view.find<ImageView>(R.id.ivCompassNeedle).rotation, 1.5f)
        assertEquals(ContextCompat.getColor(activity, R.color.qibla_red), view.find<ImageView>(R.id.ivQiblaLine).color())

        // The calibration dialog was shown, and is not shown again on the next start.
        assertNotNull(screen.childFragmentManager.findFragmentByTag("calibrate_dialog"))
        // The flag saved when the dialog first shows is what keeps it hidden on the next start,
        // which is checked below with a fresh activity.
        assertTrue(AppPrefs.isCalibrateDialogDisplayed(app))
        val again = start()
        again.find<View>(R.id.llCompassMenuCamera).performClick()
        idle()
        assertNull(again.current().childFragmentManager.findFragmentByTag("calibrate_dialog"))
    }

    @Test
    fun dialFollowsTheMagneticHeading() {
        // Accelerometer and magnetometer are added only in this test, alongside the orientation
        // sensor from setUp.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sensors).addSensor(accelerometer)
        shadowOf(sensors).addSensor(magnetometer)
        val activity = start()
        activity.find<View>(R.id.llCompassMenuCamera).performClick()
        idle()
        // Lying flat, with magnetic north to the phone's left: the phone faces east.
        repeat(10) {
            // Ten paired readings give gravity of 9.81 on z (lying flat, screen up) and a field of
            // x = -20, z = -40 microtesla. Repeating them gives any smoothing of the readings time
            // to converge.
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(0f, 0f, 9.81f)).build(), accelerometer)
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(magnetometer).setValues(floatArrayOf(-20f, 0f, -40f)).build(), magnetometer)
        }
        // The dial turns against the heading: facing east at 90 degrees, it is rotated to -90.
        assertEquals(-90f, activity.current().requireView().find<ImageView>(R.id.ivCompassDial).rotation, 1f)
    }

    @Test
    fun compassListPreviewsAndAppliesADesignThatTheNextStartReadsBack() {
        val activity = start()
        activity.find<View>(R.id.llCompassMenuCompass).performClick()
        idle()
        val list = activity.current() as CompassListFragment
        val rows = list.requireView().find<RecyclerView>(R.id.recyclerView)
        // There are three designs, and the first is checked while no design has been saved.
        assertEquals(3, rows.adapter!!.itemCount)
        fun checked(position: Int) =
            rows.findViewHolderForAdapterPosition(position)!!.itemView.find<View>(R.id.viewChecked).visibility
        assertEquals(View.VISIBLE, checked(0))
        assertEquals(View.INVISIBLE, checked(1))

        rows.findViewHolderForAdapterPosition(1)!!.itemView.find<View>(R.id.clItemCompass).performClick()
        idle()
        // The preview dialog is found in the list fragment's child manager, using its class name
        // as the tag.
        val preview = list.childFragmentManager.findFragmentByTag(CompassPreviewDialog::class.java.name) as CompassPreviewDialog
        preview.requireView().find<View>(R.id.tvBtnSavePattern).performClick()
        idle()
        // Applying row 1 stores 2, so stored designs count from 1 while adapter positions start at
        // 0. Saving also returns the screen to the finder.
        assertEquals(2, AppPrefs.getSelectedCompass(app))
        assertTrue(activity.current() is QiblaFinderFragment)

        val next = start()
        next.find<View>(R.id.llCompassMenuCompass).performClick()
        idle()
        val nextRows = next.current().requireView().find<RecyclerView>(R.id.recyclerView)
        // A fresh activity reads the saved design back and checks row 1.
        assertEquals(View.VISIBLE,
            nextRows.findViewHolderForAdapterPosition(1)!!.itemView.find<View>(R.id.viewChecked).visibility)
        // System back leaves the designs for the compass, not the finder.
        next.onBackPressedDispatcher.onBackPressed()
        idle()
        // Back must leave the activity running.
        assertTrue(next.current() is QiblaFinderFragment && !next.isFinishing)
    }

    @Test
    fun refusedLocationShowsTheMessageAndAsksForNoLocation() {
        // Permission is denied after setUp granted it, so the screen must ask for it, and coarse
        // location must be the only permission requested.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = start()
        activity.find<View>(R.id.llCompassMenuCamera).performClick()
        idle()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, asked.requestedPermissions.single())
        // Robolectric does not answer permission requests by itself, so the denial is delivered by
        // calling onRequestPermissionsResult with the recorded request code.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        idle()
        assertEquals(activity.getString(compass.R.string.denied_location), ShadowToast.getTextOfLatestToast())
        heading(10f)
        // After the denial no qibla is computed, so the degree text stays empty even after a
        // heading arrives.
        assertEquals("", activity.current().requireView().find<TextView>(R.id.tvQiblaDegree).text.toString())
    }
}
