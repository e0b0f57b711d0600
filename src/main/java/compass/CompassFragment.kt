/*
 * Base fragment for a compass screen that turns sensor readings and a location fix into angles for
 * subclasses to draw. After the view is created, it asks for coarse location permission and checks
 * that GPS is enabled. If GPS is off, it prompts the user and checks again after the settings
 * screen returns. Once GPS is on, it reads the last known location. A fix registers an orientation
 * listener that computes the bearing to a fixed destination, corrects it for magnetic declination,
 * and reports it through the abstract callbacks. Separately, CompassSensor feeds onHeadingChanged.
 * The lifecycle methods start and stop that sensor and set isPaused, which gates the
 * location-based listener.
 */
package compass

import android.Manifest
import android.content.Context
import android.content.Intent
import android.hardware.GeomagneticField
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.gms.location.LocationServices
import app.ayah.AppPrefs
import kotlin.math.round
import permission.PermissionRequester
import utils.isDialogDisplayed

internal abstract class CompassFragment : Fragment() {

    /**
     * The sensor orientation listener, for rotating the on-device compass.
     */
    private var orientationSensor: CompassSensor? = null

    /**
     * Negated, rounded value of the orientation sensor, in degrees.
     */
    private var bearingOffset = 0f

    /**
     * Last computed direction to the destination, in degrees.
     */
    private var direction = 0f

    /**
     * Value stored and read by subclasses.
     */
    var currentDegree = 0f

    /**
     * Whether sensor updates should be ignored because the view is paused or gone.
     */
    private var isPaused: Boolean = false

    /**
     * Listener registered by handleUserLocation, kept with the manager it was registered on so it
     * can be removed before a replacement is registered and in onDestroyView.
     */
    private var bearingListener: SensorEventListener? = null

    private var bearingSensorManager: SensorManager? = null

    fun setPaused(paused: Boolean) {
        isPaused = paused
    }

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment is created; the result is routed to onSettingsResult.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSettingsResult(it)
    }

    private val viewModel by activityViewModels<CompassViewModel>()

    private val createOrientationListener: CompassSensor.OnOrientationListener
        get() = CompassSensor.OnOrientationListener { azimuth, event ->
            dispatchSensorUpdate(azimuth, event)
        }

    private fun dispatchSensorUpdate(azimuth: Float, event: SensorEvent) {
        onHeadingChanged(azimuth, event)
    }

    /**
     * Handles device orientation changes reported by [CompassSensor].
     *
     * @param azimuth The azimuth of the sensor, which will be given in a geomagnetic orientation.
     * @param event   The sensor event object given from [CompassSensor.onSensorChanged].
     */
    abstract fun onHeadingChanged(azimuth: Float, event: SensorEvent)

    abstract fun onDirectionUpdated(direction: Float, heading: Float)

    abstract fun onLocationUpdated(latitude: Double, longitude: Double)

    abstract fun onBearingUpdated(offset: Float, bearing: Float)

    /**
     * Fetches the last known location and shows the calibration dialog
     * if it has not been shown yet.
     */
    private fun requestLastLocation() {
        // If the fragment is detached, neither the location request nor the calibration dialog
        // happens.
        activity?.let {
            val locationClient = LocationServices.getFusedLocationProviderClient(it)
            // The cached location can be null when no fix exists, and onLocationResult then does
            // nothing.
            locationClient.lastLocation.addOnSuccessListener { location ->
                onLocationResult(location)
            }
            // Shows the calibration dialog only until the preference flag set by
            // showCalibrateDialog has been stored.
            if (!AppPrefs.isCalibrateDialogDisplayed(it)) {
                showCalibrateDialog()
            }
        }
    }

    private fun onLocationResult(location: Location?) {
        if (location != null) {
            Log.d("TAG", "User Location : " + "Lat : " + location.latitude + " Long : " + location.longitude)

            handleUserLocation(location.latitude, location.longitude);
        }
    }

    private fun onPermissionGranted() {
        checkLocationProviders()
    }

    private fun requestLocationPermission() {
        PermissionRequester.request(Manifest.permission.ACCESS_COARSE_LOCATION, R.string.denied_location) { onPermissionGranted() }
    }

    private fun handleUserLocation(latitude: Double, longitude: Double) {
        // Only latitude and longitude are set, so altitude stays 0 and the GeomagneticField below
        // is computed at altitude 0.
        val currentLocation = Location("User Location")
        currentLocation.latitude = latitude
        currentLocation.longitude = longitude

        onLocationUpdated(latitude, longitude)

        context?.let {
            val mSensorManager = it.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
            val mAccelerometer = mSensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)
            // Without an orientation sensor the method returns silently, after onLocationUpdated
            // has already fired.
            if (mSensorManager == null || mAccelerometer == null) {
                return
            }
            // A later fix, such as one after returning from settings, would otherwise leave two
            // listeners reporting at once.
            bearingListener?.let { l -> bearingSensorManager?.unregisterListener(l) }
            val listener = object : SensorEventListener {
                override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
                    /* unused */
                }

                override fun onSensorChanged(event: SensorEvent?) {
                    // isPaused is set by setPaused and by the pause, stop and destroy-view
                    // callbacks, so events after those are dropped.
                    if (isPaused) {
                        return
                    }
                    val azimuth = event?.values?.get(0)
                    // A missing or NaN reading is treated as 0 degrees; otherwise the value is
                    // rounded to a whole degree.
                    val degree = if (azimuth != null && !azimuth.isNaN()) {
                        round(azimuth)
                    } else {
                        0f
                    }

                    val code = event?.values?.get(0)
                    val geomagneticDir = if (code != null && !code.isNaN()) {
                        round(code)
                    } else {
                        0f
                    }

                    // bearingTo gives the initial bearing from the user to this fixed point, in
                    // degrees east of true north within -180..180.
                    val destLat = 21.3891
                    val destLon = 39.8579
                    val destinationLocation = Location("Destination Location")
                    destinationLocation.latitude = destLat
                    destinationLocation.longitude = destLon
                    var newBearing = currentLocation.bearingTo(destinationLocation);
                    // The declination at the user's position and the current time is added to the
                    // magnetic heading to get a heading from true north.
                    val gmf = GeomagneticField(
                        currentLocation.latitude.toFloat(),
                        currentLocation.longitude.toFloat(),
                        currentLocation.altitude.toFloat(),
                        System.currentTimeMillis()
                    )
                    val direction = geomagneticDir + gmf.declination
                    if (newBearing < 0) {
                        newBearing += 360;
                    }
                    // Example: a bearing of -30 becomes 330, and a magnetic heading of 100 plus
                    // declination 5 gives 105, so 330 - 105 = 225. With a bearing of 10 and a
                    // heading of 50, the result of -40 wraps to 320.
                    var finalDir = newBearing - direction
                    if (finalDir < 0) {
                        finalDir += 360f
                    }
                    // Both callbacks receive values from the previous event, because the fields
                    // are overwritten only afterwards. bearingOffset holds -degree, so
                    // -bearingOffset is the last rounded heading, and the first event passes 0 for
                    // both.
                    onBearingUpdated(-bearingOffset, newBearing)
                    onDirectionUpdated(finalDir, this@CompassFragment.direction)
                    this@CompassFragment.direction = finalDir
                    this@CompassFragment.bearingOffset = -degree
                }
            }
            bearingSensorManager = mSensorManager
            bearingListener = listener
            mSensorManager.registerListener(listener, mAccelerometer, SensorManager.SENSOR_DELAY_GAME)
        }
    }

    private fun onSettingsResult(result: ActivityResult) {
        // The activity result is ignored and the provider is checked again, so the dialog returns
        // if GPS is still off and the location is requested if GPS was enabled.
        checkLocationProviders()
    }

    /** Prompts the user to turn on location services.  */
    private fun showLocationSettingsDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setView(R.layout.dialog_location_permission_hint)
        val dialog = builder.show()
        val wlp = dialog.window?.attributes
        wlp?.gravity = Gravity.CENTER
        // The bitwise and keeps FLAG_DIM_BEHIND only if it was already set and clears every other
        // flag.
        wlp?.let { it.flags = it.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND }
        dialog.window?.setAttributes(wlp)
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.findViewById<TextView>(R.id.tv_open_settings)?.setOnClickListener { onOpenSettingsClick(dialog, it) }
        dialog.findViewById<TextView>(R.id.tv_dismiss)?.setOnClickListener { onDismissClick(dialog, it) }
    }

    private fun onOpenSettingsClick(dialog: AlertDialog, view: View) {
        openLocationSettings()
        dialog.dismiss()
    }

    private fun openLocationSettings() {
        settingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun onDismissClick(dialog: AlertDialog, view: View) {
        dialog.dismiss()
    }

    private fun observeCalibration() {
        // Bound to viewLifecycleOwner, so observation stops at onDestroyView and restarts with the
        // next view.
        viewModel.calibrationState()
            .observe(viewLifecycleOwner) { onCalibrationChanged(it) }
    }

    private fun onCalibrationChanged(calibrate: Boolean) {
        // The emitted value is not read, so every emission asks for the dialog.
        showCalibrateDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initOrientationSensor()
        // Starts the chain of permission, then provider check, then last location; only the
        // granted callback continues it.
        requestLocationPermission()
        observeCalibration()
    }

    /**
     * Initializes the sensor orientation listener.
     */
    private fun initOrientationSensor() {
        context?.let {
            orientationSensor = CompassSensor(it)
            orientationSensor?.setOnOrientationListener(createOrientationListener)
        }
    }

    private fun showCalibrateDialog() {
        // Returns early when isDialogDisplayed reports true for this fragment.
        if (isDialogDisplayed(this)) {
            return
        }
        CalibrationDialogFragment().show(childFragmentManager, "calibrate_dialog")
        // Stored after showing, so later calls from requestLastLocation skip the dialog, while
        // calibration-state emissions still show it.
        AppPrefs.setCalibrateDialogDisplayed(requireContext(), true)
    }

    private fun checkLocationProviders() {
        val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        if (locationManager != null) {
            // Only the GPS provider is checked, so other enabled providers do not skip the prompt.
            val isGpsAvailable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (!isGpsAvailable) {
                showLocationSettingsDialog()
            } else {
                requestLastLocation()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // isPaused is set first so any event still delivered is ignored before the listener is
        // removed.
        isPaused = true
        bearingListener?.let { l -> bearingSensorManager?.unregisterListener(l) }
        bearingListener = null
        bearingSensorManager = null
    }

    override fun onPause() {
        super.onPause()
        orientationSensor?.stop()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        orientationSensor?.start()
        isPaused = false
        viewModel.refresh()
    }

    override fun onStart() {
        super.onStart()
        // onResume calls start again, onStop and onPause both stop the sensor, and only onResume
        // clears isPaused.
        orientationSensor?.start()
    }

    override fun onStop() {
        super.onStop()
        orientationSensor?.stop()
        isPaused = true
    }
}
