/*
 * Shows a Qibla direction screen with two panes, a live back-camera preview and a compass, and
 * turns a needle image toward the Kaaba coordinates held in the activity. onCreate asks for
 * location and camera permission: a camera grant binds a CameraX preview to the activity
 * lifecycle, and a location grant checks GPS, offers location settings if it is off, and otherwise
 * fetches the last known location. That location starts a listener on the orientation sensor that
 * combines the bearing to the Kaaba with the local magnetic declination, animates compassTopIV and
 * recolours the indicators green or red. A separate OrientationSensor, started and stopped with
 * the lifecycle, rotates compassIV, and back either closes the screen or toggles a popup owned by
 * QiblaModule.
 */
package org.greenrobot.qiblacompass

import android.Manifest
import android.annotation.SuppressLint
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
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.location.LocationServices
import com.google.common.util.concurrent.ListenableFuture
import databinding.QiblaBinding
import compass.CalibrationDialogFragment
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import qibla.R
import ui.InsetsUtils
import ui.ViewClicks
import ui.WindowUtils
import utils.FragmentUtils
import permission.PermissionRequester
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.round

/**
 * Lint's missing-permission check is suppressed for the whole class, so the location and camera
 * calls below compile without explicit permission checks.
 */
@SuppressLint("MissingPermission")
class QiblaActivity : AppCompatActivity() {

  private lateinit var binding: QiblaBinding
  /**
   * Set by the tab handlers; the sensor callback uses it to pick which images to recolour: lineIV
   * and arrowIV when true, compassTopIV when false.
   */
  private var showingCompass = true
  /**
   * Angle in degrees at which the last compassTopIV animation ended; the next animation starts
   * from it so the needle does not snap back to zero.
   */
  var compassRotation = 0f
  /**
   * Last azimuth passed to animateCompassRotation, used negated as the start angle of the next
   * compassIV animation.
   */
  private var currentRotation = 0f

  private lateinit var sensorManager: SensorManager
  private var compassSensor: Sensor? = null
  private var sensorListener: SensorEventListener? = null
  /**
   * Written only by startCompass; until then the sensor callback skips all work.
   */
  var userLocation: Location? = null
    private set
  /**
   * Holds the negated, rounded sensor reading from the previous event, because it is written at
   * the end of the callback but read in the middle of it.
   */
  var pitchAngle = 0f
  private var compass: OrientationSensor? = null
  private lateinit var cameraExecutor: ExecutorService

  /**
   * Fixed destination in decimal degrees; each sensor event builds a Location from these two
   * values.
   */
  val kaabaLatitude = 21.3891
  val kaabaLongitude = 39.8579

  override fun onCreate(savedInstanceState: Bundle?) {
    enableEdgeToEdge()
    super.onCreate(savedInstanceState)

    binding = QiblaBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Both requests are made before anything else is set up; the location path ends in
    // startCompass and the camera path in startCamera.
    requestLocationPermission()
    requestCameraPermission()

    cameraExecutor = Executors.newSingleThreadExecutor()
    setupClickListeners()
    // Only builds the sensor and attaches its listener; it starts in onStart and onResume.
    setupCompassSensor()
    setupWindowInsets()
  }

  private fun setupWindowInsets() {
    WindowUtils.setLightStatusBar(this, true)
    WindowUtils.setLightNavigationBar(this, true)

    InsetsUtils.setOnApplyInsets(binding.topLL, ::applyStatusBarPadding)
    InsetsUtils.setOnApplyInsets(binding.root, ::applyNavBarPadding)
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // 12345 is the request code used by openLocationSettings, so returning from system location
    // settings repeats the GPS check: the dialog shows again if GPS is still off, otherwise the
    // location is requested.
    if (requestCode == 12345) {
      // Check again
      checkLocationEnabled()
    }
  }

  private fun setupCompassSensor() {
    compass = OrientationSensor(this)
    val compassListener = createCompassListener()

    compass?.setOrientationListener(compassListener)
  }

  private fun showCalibrationDialog() {
    // When FragmentUtils reports calibration nothing happens; otherwise the dialog shows and the
    // CalibrationPrefs flag is set, which stops requestLocation from showing it automatically
    // again.
    if (FragmentUtils.isCalibrated(this)) return
    CalibrationDialogFragment().show(supportFragmentManager, "calibrate_dialog")
    CalibrationPrefs.getInstance(this).isCalibrateDialogDisplayed = true
  }

  private fun startCamera() {
    val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
    // The provider future completes asynchronously; its listener runs on the main executor, where
    // CameraX expects bindToLifecycle to be called.
    cameraProviderFuture.addListener({
      bindCameraUseCases(cameraProviderFuture, this@QiblaActivity)
    }, ContextCompat.getMainExecutor(this))
  }

  private fun checkLocationEnabled() {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Only the GPS provider is checked; when it is off the user sees a dialog whose yes button
    // opens location settings.
    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
      showTurnOnGpsDialog()
    } else {
      requestLocation()
    }
  }

  private fun openLocationSettings() {
    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    startActivityForResult(intent, 12345)
  }

  /**
   * Rotates compassIV about its centre from the previous azimuth to the new one, both negated so
   * the dial turns against the device heading. Example: currentRotation 30 and azimuth 45 animate
   * from -30 to -45 over 500 ms, and fillAfter keeps the image at -45.
   */
  private fun animateCompassRotation(azimuth: Float) {
    Log.d("TAG", "will set rotation from ${currentRotation} to ${azimuth}")
    val rotateAnimation = RotateAnimation(
      -currentRotation,
      -azimuth,
      Animation.RELATIVE_TO_SELF, 0.5f,
      Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
      // The animation has already taken -currentRotation as its start value, so updating the field
      // here only affects the next call.
      currentRotation = azimuth
      duration = 500
      repeatCount = 0
      fillAfter = true
    }
    binding.compassIV.startAnimation(rotateAnimation)
  }

  companion object {

    /**
     * future.get() runs inside the future's own completion listener, so the result is already
     * available. unbindAll clears any earlier use cases before the preview is bound to the back
     * camera; a binding failure is only logged and the preview stays empty.
     */
    private fun bindCameraUseCases(
      future: ListenableFuture<ProcessCameraProvider>,
      activity: QiblaActivity,
    ) {
      val cameraProvider = future.get()

      val preview = Preview.Builder().build().also {
        it.setSurfaceProvider(activity.binding.previewView.surfaceProvider)
      }

      val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

      try {
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(activity, cameraSelector, preview)
      } catch (e: Exception) {
        Log.e("TAG", "Use case binding failed", e)
      }
    }

    private fun applyStatusBarPadding(
      view: View,
      windowInsetsCompat: WindowInsetsCompat,
    ) {
      val statusBarHeight = InsetsUtils.statusBarHeight(windowInsetsCompat)
      InsetsUtils.setTopPadding(view, statusBarHeight)
    }

    private fun applyNavBarPadding(
      view: View,
      windowInsetsCompat: WindowInsetsCompat,
    ) {
      val navigationBarHeight = InsetsUtils.navBarHeight(windowInsetsCompat);
      InsetsUtils.setBottomPadding(view, navigationBarHeight)
    }

    /**
     * The event is not used; only the azimuth reaches the animation.
     */
    private fun onCompassSensorChanged(
      activity: QiblaActivity,
      azimuth: Float,
      event: SensorEvent?,
    ) {
      activity.animateCompassRotation(azimuth)
    }

    private fun onCameraPermissionGranted(activity: QiblaActivity) {
      activity.startCamera()
    }

    /**
     * A null last location, which the fused client returns when no fix is cached, leaves the
     * compass unstarted.
     */
    private fun onLocationReceived(activity: QiblaActivity, location: Location?) {
      if (location != null) {
        val latitude = location.latitude
        val longitude = location.longitude
        Log.d("TAG", "User Location : Lat : $latitude Long : $longitude")
        activity.startCompass(latitude, longitude)
      }
    }

    private fun onLocationPermissionGranted(activity: QiblaActivity) {
      activity.checkLocationEnabled()
    }
  }

  /**
   * Wraps the companion handler so OrientationSensor reports into this activity's compassIV
   * animation.
   */
  private fun createCompassListener(): OrientationSensor.OrientationListener {
    val activity = this

    return OrientationSensor.OrientationListener { compass, event ->
      onCompassSensorChanged(activity, compass, event)
    }
  }

  private fun requestCameraPermission() {
    val activity = this
    PermissionRequester.request(
      listOf(Manifest.permission.CAMERA),
      R.string.mn_qc_permission_denial_message,
    ) {
      onCameraPermissionGranted(activity)
    }
  }

  /**
   * lastLocation answers asynchronously, so the calibration dialog below may appear before the
   * compass starts.
   */
  private fun requestLocation() {
    val locationClient = LocationServices.getFusedLocationProviderClient(this)
    locationClient.lastLocation.addOnSuccessListener { location: Location? ->
      onLocationReceived(this, location)
    }

    if (!CalibrationPrefs.getInstance(this).isCalibrateDialogDisplayed) {
      showCalibrationDialog()
    }
  }

  private fun requestLocationPermission() {
    val activity = this

    PermissionRequester.request(
      Manifest.permission.ACCESS_COARSE_LOCATION,
      R.string.mn_qc_permission_denial_message,
    ) {
      onLocationPermissionGranted(activity)
    }
  }

  /**
   * Records the user's position and registers a new orientation listener, first unregistering any
   * listener from an earlier call so repeated location results keep a single listener active.
   */
  private fun startCompass(latitude: Double, longitude: Double) {
    userLocation = Location("User Location").apply {
      this.latitude = latitude
      this.longitude = longitude
    }

    sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
    // Without this sensor compassSensor is null and no listener is registered, so compassTopIV
    // never moves.
    compassSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)

    sensorListener?.let { sensorManager.unregisterListener(it) }
    sensorListener = null

    if (compassSensor != null) {
      sensorManager.registerListener(
        object : SensorEventListener {
          override fun onSensorChanged(event: SensorEvent?) {
            val rawDeviceAngle: Float? = event?.values?.get(0)
            val rawPitchAngle: Float? = event?.values?.get(0)
            // A missing or NaN reading becomes 0; otherwise it is rounded to whole degrees, e.g.
            // 123.6 becomes 124.
            val deviceAngle =
              if (rawDeviceAngle == null || rawDeviceAngle.isNaN()) 0f else round(rawDeviceAngle)
            val pitch =
              if (rawPitchAngle == null || rawPitchAngle.isNaN()) 0f else round(rawPitchAngle)

            userLocation?.let { userLoc ->
              val kaabaLocation = Location("Destination Location").apply {
                this.latitude = kaabaLatitude
                this.longitude = kaabaLongitude
              }

              val longitude = userLoc.longitude.toFloat()

              val latitude = userLoc.latitude.toFloat()
              val altitude = userLoc.altitude.toFloat()
              // Gives the magnetic declination in degrees east of true north at this position and
              // time; altitude is 0 because startCompass never sets it.
              val geomagneticField =
                GeomagneticField(latitude, longitude, altitude, System.currentTimeMillis())
              val declination = geomagneticField.declination

              // Adding the declination turns the magnetic reading into a heading relative to true
              // north, the same reference bearingTo uses.
              val adjustedDeviceAngle = pitch + declination

              // bearingTo returns -180 to 180 degrees; a negative value is moved into 0 to 360,
              // e.g. -30 becomes 330.
              var qiblaDirection = userLoc.bearingTo(kaabaLocation)

              if (qiblaDirection < 0) {
                qiblaDirection += 360
              }

              // Angle from the corrected heading to the Qibla, kept in 0 to 360. Example:
              // qiblaDirection 290 and adjustedDeviceAngle 300 give -10, stored as 350.
              var rotationAngle = qiblaDirection - adjustedDeviceAngle

              if (rotationAngle < 0) {
                rotationAngle += 360
              }

              // Starts from the previous end angle so successive 200 ms animations chain without
              // jumps.
              val rotateAnimation = RotateAnimation(
                compassRotation,
                rotationAngle,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
              ).apply {
                fillAfter = true
                duration = 200
              }

              binding.compassTopIV.startAnimation(rotateAnimation)

              // pitchAngle is negative, so this is qiblaDirection minus the previous reading,
              // truncated toward zero. Example: qiblaDirection 290 and pitchAngle -285 display 5.
              val phoneDegree = (qiblaDirection - (-1f * pitchAngle)).toInt()
              binding.degreeTV.text = phoneDegree.toString()

              // Within the tolerance when the previous reading lies strictly inside qiblaDirection
              // ± 5. Example: with 290, a reading of 287 selects the green images and 296 the red
              // ones.
              if (-1f * pitchAngle < qiblaDirection + 5 && -1f * pitchAngle > qiblaDirection - 5) {
                if (showingCompass) {
                  binding.lineIV.setImageDrawable(
                    ContextCompat.getDrawable(this@QiblaActivity, R.drawable.mn_qc_line_green_pt)
                  )
                  binding.arrowIV.setImageDrawable(
                    ContextCompat.getDrawable(
                      this@QiblaActivity,
                      R.drawable.mn_qc_arrow_direktion_green_pt,
                    )
                  )
                } else {
                  binding.compassTopIV.setImageDrawable(
                    ContextCompat.getDrawable(
                      this@QiblaActivity,
                      R.drawable.mn_qc_bg_compass_top_green_pt,
                    )
                  )
                }
              } else {
                if (showingCompass) {
                  binding.lineIV.setImageDrawable(
                    ContextCompat.getDrawable(this@QiblaActivity, R.drawable.mn_qc_line_red_pt)
                  )
                  binding.arrowIV.setImageDrawable(
                    ContextCompat.getDrawable(
                      this@QiblaActivity,
                      R.drawable.mn_qc_arrow_direktion_red_pt,
                    )
                  )
                } else {
                  binding.compassTopIV.setImageDrawable(
                    ContextCompat.getDrawable(
                      this@QiblaActivity,
                      R.drawable.mn_qc_bg_compass_top_red_pt,
                    )
                  )
                }
              }

              // Both values are kept for the next event: the animation start angle and the reading
              // used by the text and the colour check.
              compassRotation = rotationAngle
              pitchAngle = -1 * deviceAngle
            }
          }

          // Accuracy changes are ignored; the readings are used as they arrive.
          override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
          }
        }.also { sensorListener = it },
        compassSensor, SensorManager.SENSOR_DELAY_GAME
      )
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // sensorManager is lateinit and set only in startCompass, but sensorListener is non-null only
    // after that call, so this never touches an uninitialised manager.
    sensorListener?.let { sensorManager.unregisterListener(it) }
    sensorListener = null
    cameraExecutor.shutdown()
  }

  override fun onPause() {
    super.onPause()
    // start runs in both onStart and onResume, and stop in both onPause and onStop, so
    // OrientationSensor receives each call twice per visibility change.
    compass?.stop()
  }

  override fun onResume() {
    super.onResume()
    compass?.start()
  }

  override fun onStart() {
    super.onStart()
    compass?.start()
  }

  override fun onStop() {
    super.onStop()
    compass?.stop()
  }

  private fun setupClickListeners() {
    val activity = this

    // Applies the status bar inset to topLL as a top margin; setupWindowInsets runs after this and
    // also installs an inset handler on topLL.
    ViewCompat.setOnApplyWindowInsetsListener(binding.topLL) { view, insets ->
      applyTopInsetMargin(activity, view, insets)
    }

    ViewCompat.setOnApplyWindowInsetsListener(binding.cameraRL) { view, insets ->
      applyCameraInsetMargin(activity, view, insets)
    }

    binding.backButton.setOnClickListener { view ->
      onBackClicked(activity, view)
    }

    // Debounced so quick repeat taps do not open the calibration dialog more than once.
    ViewClicks.setDebouncedClick(binding.infoIV) { view ->
      onInfoClicked(activity, view)
    }

    binding.cameraTab.setOnClickListener { view ->
      onCameraTabClicked(activity, view)
    }

    binding.compassTab.setOnClickListener { view ->
      onCompassTabClicked(activity, view)
    }

    // Enabled from the start, so every system back and the back button go through this callback
    // rather than the default finish.
    onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        Firebase.analytics.logEvent("qibla_back", null)
        // The module's host popup is shown on the first back and dismissed on the next; with no
        // host, back closes the screen.
        val host = QiblaModule.requireInstance().host
        if (host == null) {
          finish()
        } else if (host.isAdded) {
          host.dismiss()
        } else {
          host.show(supportFragmentManager, "popup_dialog")
        }
      }
    })
  }

  private fun runIfVisible(visible: Boolean, action: () -> Unit) {
    // The tab switch runs only while the other pane is visible; tapping the tab already shown
    // does nothing.
    if (visible) action()
  }

  /**
   * Acts only while the compass pane is showing.
   */
  private fun onCameraTabClicked(
    activity: QiblaActivity,
    view: View,
  ) {
    activity.runIfVisible(activity.binding.compassContainer.visibility == View.VISIBLE) {
      showCameraView(activity)
    }
  }

  private fun showCameraView(activity: QiblaActivity) {
    val binding = activity.binding
    // The calibration hint shows only when FragmentUtils reports a compass on the device.
    binding.calibrationHint.visibility = if (FragmentUtils.isCompassAvailable())
      View.VISIBLE
    else
      View.GONE
    activity.showingCompass = true
    binding.previewView.visibility = View.VISIBLE
    binding.compassContainer.visibility = View.GONE
    binding.cameraTab.background =
      ContextCompat.getDrawable(activity, R.drawable.mn_qc_ic_bg_top_selected)
    binding.compassTab.background =
      ContextCompat.getDrawable(activity, R.drawable.mn_qc_ic_bg_top_unselected)
    // Only the camera tab's text colour changes; the compass tab keeps whatever colour it has.
    binding.cameraTab.setTextColor(
      ContextCompat.getColor(activity, android.R.color.white),
    )
  }

  /**
   * Acts only while the camera preview is showing.
   */
  private fun onCompassTabClicked(
    activity: QiblaActivity,
    view: View,
  ) {
    activity.runIfVisible(activity.binding.previewView.visibility == View.VISIBLE) {
      showCompassView(activity)
    }
  }

  private fun showCompassView(activity: QiblaActivity) {
    val binding = activity.binding
    binding.calibrationHint.visibility = if (FragmentUtils.isCompassAvailable())
      View.VISIBLE
    else
      View.GONE
    activity.showingCompass = false
    binding.previewView.visibility = View.GONE
    binding.compassContainer.visibility = View.VISIBLE
    binding.cameraTab.background =
      ContextCompat.getDrawable(activity, R.drawable.mn_qc_ic_bg_top_unselected)
    binding.compassTab.background =
      ContextCompat.getDrawable(activity, R.drawable.mn_qc_ic_bg_top_selected)
    binding.cameraTab.setTextColor(
      ContextCompat.getColor(activity, android.R.color.black),
    )
  }

  private fun applyTopInsetMargin(
    activity: QiblaActivity,
    view: View,
    insets: WindowInsetsCompat,
  ): WindowInsetsCompat {
    // The inset is applied as a margin, and the insets are returned unconsumed so child views
    // still receive them.
    val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
    val topInset = systemBarInsets.top

    val container = activity.binding.topLL
    // Assumes topLL's parent supplies margin layout params; any other type makes this cast throw.
    val params = container.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(params.leftMargin, topInset, params.rightMargin, params.bottomMargin)
    // Reassigning the params requests a new layout so the new margin takes effect.
    container.layoutParams = params
    return insets
  }

  private fun applyCameraInsetMargin(
    activity: QiblaActivity,
    view: View,
    insets: WindowInsetsCompat,
  ): WindowInsetsCompat {
    val systemBarInsets = insets.getInsets(
      WindowInsetsCompat.Type.systemBars()
    )
    val bottomInset = systemBarInsets.bottom

    val container = activity.binding.cameraRL
    // Same cast assumption as in applyTopInsetMargin, here for cameraRL.
    val params = container.layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, bottomInset)
    container.layoutParams = params
    return insets
  }

  private fun onBackClicked(activity: QiblaActivity, view: View) {
    // Goes through the dispatcher so the button and system back share the callback registered in
    // setupClickListeners.
    activity.onBackPressedDispatcher.onBackPressed()
  }

  private fun onInfoClicked(activity: QiblaActivity, view: View) {
    // Unlike requestLocation, this ignores the displayed flag, so the dialog can be reopened
    // unless calibration is reported.
    activity.showCalibrationDialog()
  }

  private fun showTurnOnGpsDialog() {
    // show() comes first because the dialog's window attributes and inflated content exist only
    // once it is shown.
    val dialog = AlertDialog.Builder(this)
      .setView(R.layout.mn_qc_dialog_turn_on_gps)
      .show()

    // Center the dialog and keep only the dim flag
    dialog.window?.attributes = dialog.window?.attributes?.apply {
      gravity = Gravity.CENTER
      flags = flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND
    }
    dialog.window?.setLayout(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    // A transparent window background lets the layout's own shape show without the default dialog
    // frame.
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    // Find views and set click listeners
    dialog.findViewById<TextView>(R.id.yesButton)?.setOnClickListener {
      // The settings result comes back through onActivityResult with code 12345, where the GPS
      // check repeats.
      openLocationSettings()
      dialog.dismiss()
    }

    dialog.findViewById<TextView>(R.id.noButton)?.setOnClickListener {
      // Declining only closes the dialog; the location is never requested and the compass stays
      // idle.
      dialog.dismiss()
    }
  }
}
