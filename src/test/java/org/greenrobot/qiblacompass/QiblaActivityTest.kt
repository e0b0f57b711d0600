/*
 * Checks the qibla screen launched through QiblaModule from a host activity. The location comes
 * from a simulated London fix, and headings are sent through a shadow orientation sensor. The test
 * checks the bearing text, the line, arrow and compass-top colours, the calibration dialog, the
 * tab switch and the back button. Location and camera permissions are granted in setUp. The sensor
 * is added to the shadow SensorManager there, before any activity starts listening.
 */
package org.greenrobot.qiblacompass

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import compass.ShadowLocationServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import qibla.R

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLocationServices::class])
class QiblaActivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val sensors = app.getSystemService(SensorManager::class.java)
    /**
     * A shadow sensor of the orientation type. heading fills only its first value, the azimuth.
     */
    private val orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA)
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            // The GPS provider is enabled along with the simulated fix, so the screen has a
            // provider to read the location from.
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            // London
            simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 51.5194; longitude = -0.0686 })
        }
        shadowOf(sensors).addSensor(orientation)
    }

    /**
     * Builds one event with the azimuth set and pitch and roll at 0, and delivers it to every
     * listener registered for that sensor.
     */
    private fun heading(azimuth: Float) = shadowOf(sensors).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(orientation).setValues(floatArrayOf(azimuth, 0f, 0f)).build(), orientation)

    /**
     * Reads the solid colour of the view's GradientDrawable. It throws if the drawable is of
     * another type or has no colour list.
     */
    private fun ImageView.color() = (drawable as GradientDrawable).color!!.defaultColor

    @Test
    fun launchedQiblaScreenShowsTheBearingAndTellsWhenThePhoneFacesIt() {
        // As the adhan screen does: launched from an activity.
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        QiblaModule.launch(host)
        val intent: Intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(QiblaActivity::class.java, intent).setup().get()
        // Runs the pending main-thread work from setup before any heading is sent.
        shadowOf(Looper.getMainLooper()).idle()
        val green = ContextCompat.getColor(activity, R.color.qibla_green)
        val red = ContextCompat.getColor(activity, R.color.qibla_red)

        // London: the Kaaba lies 119 degrees east of true north.
        heading(60f)
        // The 1° delta absorbs rounding in the shown bearing. At heading 60 the text must still
        // show the bearing of 119.
        assertEquals(119f, activity.findViewById<TextView>(R.id.degreeTV)!!.text.toString().toFloat(), 1f)
        heading(119f)
        // Still red: the event before this one was at 60°, 59° off the bearing.
        assertEquals(red, activity.findViewById<ImageView>(R.id.lineIV)!!.color())
        // The ±5° check reads the heading of the event before.
        heading(119f)
        assertEquals(green, activity.findViewById<ImageView>(R.id.lineIV)!!.color())
        assertEquals(green, activity.findViewById<ImageView>(R.id.arrowIV)!!.color())
        // With the phone on the bearing, the text must read "0".
        assertEquals("0", activity.findViewById<TextView>(R.id.degreeTV)!!.text.toString())

        // The calibration dialog must be showing under its tag, and CalibrationPrefs must record
        // that it was displayed.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("calibrate_dialog"))
        assertTrue(CalibrationPrefs.getInstance(activity).isCalibrateDialogDisplayed)

        // The compass tab shows the dial; there the dial's top tells the direction.
        activity.findViewById<View>(R.id.compassTab)!!.performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.compassContainer)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.previewView)!!.visibility)
        // Sent twice because the colour check reads the previous event. 200° is 81° off 119°, so
        // the dial's top must be red.
        heading(200f)
        heading(200f)
        assertEquals(red, activity.findViewById<ImageView>(R.id.compassTopIV)!!.color())

        activity.findViewById<View>(R.id.backButton)!!.performClick()
        // The back button must finish the activity.
        assertTrue(activity.isFinishing)
    }
}
