/*
 * Finds mosques within 5 km of the device and shows them both as map markers and as a list,
 * nearest first. onCreate sets the date, back handling, ads and the map, then asks for location
 * permission. Once it is granted and GPS is on, a Locus fix centers the map and starts a 10 second
 * progress bar while the JSON assets are read on the IO dispatcher. The list and markers are then
 * built on the main thread. The mosques list and mosqueMarkers share indexes, so a marker tap and
 * a list click select the same entry. A refused permission, skipped GPS or failed fix closes the
 * screen.
 */
package org.greenrobot.nearbymosque

import app.mosque.MosqueAdapter
import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.birjuvachhani.locus.Locus
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import common.BannerConfig
import utils.FragmentUtils
import common.NativeAdProvider
import permission.PermissionRequester
import mosque.model.MosqueModel
import databinding.NearbyMosqueBinding
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.map.MapServerConfig
import org.greenrobot.nearbymosque.model.MosqueAdapterModel
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import extensions.setSafeOnClickListener

class NearbyMosqueActivity : AppCompatActivity() {

    private lateinit var binding: NearbyMosqueBinding

    private var locationRequested = false

    /**
     * Points to whichever marker createMarker made last, own-location or mosque alike.
     */
    private var currentMarker: Marker? = null

    /**
     * Own position marker; it is replaced on each fix and kept out of mosqueMarkers.
     */
    private var myLocationMarker: Marker? = null

    private var adLoader: NativeAdProvider.NativeAdLoader? = null


    // LOADING

    private var progressAnimator: ValueAnimator? = null
    /**
     * Used as both the progress bar max and the animator end value, so progress runs in 1000
     * steps.
     */
    private val progressMax = 1000

    // LIST
    private var mosques: List<MosqueAdapterModel>? = null
    private var mosqueAdapter: MosqueAdapter? = null
    /**
     * Index i holds the marker for mosques[i], because highlightMosque rebuilds this list in the
     * order of mosques.
     */
    private val mosqueMarkers = mutableListOf<Marker>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NearbyMosqueBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Today's date as day, month and four-digit year joined by dots, in the device locale.
        val currentDate = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Calendar.getInstance().time)

        binding.dateTv.text = currentDate

        binding.icBackIv.setSafeOnClickListener { onBackClicked(it) }

        // Back only finishes the screen when no popup dialog is provided. Otherwise it shows the
        // dialog, or dismisses it if it is already added.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Firebase.analytics.logEvent("nearby_mosque_back", null)

                val popupDialog = NearbyMosque.getInstance().getPopupDialog()
                if (popupDialog == null) {
                    finish()
                    return
                }
                when {
                    popupDialog.isAdded -> popupDialog.dismiss()
                    else -> popupDialog.show(supportFragmentManager, "popup_dialog")
                }
            }
        })

        initAdLoader()

        // The map is configured before the permission request, so it is ready for the fix that
        // follows a grant.
        setupMap()

        requestLocationPermission()
    }

    /**
     * Anchors at bottom-center so the icon's tip sits on the coordinate. The icon is scaled to a
     * 72 dp square, e.g. 198 px at density 2.75. The marker is added to the map overlays and wired
     * to onMarkerTapped.
     */
    private fun createMarker(lat: Double, lon: Double, @DrawableRes iconRes: Int): Marker {
        val marker = Marker(binding.map)
        this.currentMarker = marker
        marker.position = GeoPoint(lat, lon)
        marker.setAnchor(0.5f, 1.0f)

        // iconRes must resolve to a BitmapDrawable, since the result is unwrapped with !! and its
        // bitmap is scaled.
        val drawableBitmap = ResourcesCompat.getDrawable(resources, iconRes, null) as BitmapDrawable?
        val bitmap = drawableBitmap!!.bitmap
        val resources = getResources()
        val scaledBitmap = Bitmap.createScaledBitmap(
            bitmap,
            (72 * resources.displayMetrics.density).toInt(),
            (72 * resources.displayMetrics.density).toInt(), true
        )
        marker.icon = BitmapDrawable(resources, scaledBitmap)

        binding.map.overlays.add(marker)
        binding.map.invalidate()
        marker.setOnMarkerClickListener { tappedMarker, mapView ->
            onMarkerTapped(tappedMarker, mapView)
        }
        return marker
    }

    /**
     * Returns true so osmdroid treats the tap as handled. The map pans even when the marker is not
     * a mosque marker.
     */
    private fun onMarkerTapped(marker: Marker, mapView: MapView): Boolean {
        mapView.controller.animateTo(marker.position)
        val markerIndex = mosqueMarkers.indexOf(marker)
        // The own-location marker is not in the list, so tapping it keeps the current selection.
        if (markerIndex < 0) return true
        // Syncs adapter selection, list scroll position and marker icons to the same index.
        mosqueAdapter?.setSelectedPosition(markerIndex)
        binding.mosqueList.scrollToPosition(markerIndex)
        highlightMosque(markerIndex)
        return true
    }


    private fun initAdLoader() {
        adLoader = NearbyMosque.getInstance().getNativeAdProvider().createLoader(this)
        setupBanner()
    }

    /**
     * Cancels the slow loading animation and runs the bar from its current value to full in 200
     * ms. It then suspends 500 ms, so the full bar is visible before the list replaces the loading
     * state.
     */
    private suspend fun animateProgress() {
        val currentProgress = binding.progressBar.progress

        progressAnimator?.cancel()

        progressAnimator = ValueAnimator.ofInt(
            currentProgress, progressMax
        ).apply {
            addUpdateListener { an ->
                binding.progressBar.progress = an.animatedValue as Int
            }
        }
        progressAnimator?.duration = 200
        progressAnimator?.start()
        delay(500)
    }


    // LOCATION
    private fun requestLocation() {
        Locus.getCurrentLocation(this) { result ->
            result.location?.let { location ->
                if (!FragmentUtils.isActivityDead(this)) {
                    moveMapTo(location.latitude, location.longitude)
                    // Removes the previous own marker so repeated fixes don't stack dots.
                    myLocationMarker?.remove(binding.map)
                    myLocationMarker = createMarker(location.latitude, location.longitude, R.drawable.mn_nm_my_location)
                    // Overrides createMarker's bottom anchor so the location dot is centered on
                    // the fix.
                    myLocationMarker!!.setAnchor(0.5f, 0.5f)
                    binding.locationButton.visibility = View.VISIBLE
                    startProgressAnimation()
                    // Asset reading and JSON parsing run off the main thread. Only the UI updates
                    // return to Main.
                    lifecycleScope.launch(Dispatchers.IO) {
                        mosques = loadNearbyMosques(location)
                        withContext(Dispatchers.Main) {
                            animateProgress()
                            setupMosqueList()
                            // Index 0 is the nearest mosque because the list is sorted by
                            // distance. With an empty list no marker is drawn as active.
                            highlightMosque(0)
                            binding.locationButton.visibility = View.INVISIBLE
                        }
                    }
                }
            }
            // With no fix there is nothing to show, so the failure is said and the screen closes,
            // as it does when the permission or GPS is refused.
            result.error?.let {
                Toast.makeText(this, R.string.mn_nm_location_failed, Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }

    /**
     * Scans root asset names containing "mosques" and ending in "json", keeps entries closer than
     * 5000 m and returns them sorted ascending by distance.
     */
    private fun loadNearbyMosques(myLocation: Location): List<MosqueAdapterModel> {
        // Collect the mosques within 5 km from the asset files
        val result = ArrayList<MosqueAdapterModel>()
        // Language code such as "de" used as the key into name_map. The plain name is used when
        // that language is missing.
        val locale = Locale.getDefault().getLanguage()

        assets.list("")?.filter { file ->
            file.contains("mosques") && file.endsWith("json")
        }?.forEach { path ->
            try {
                // Open the file and parse
                val jsonString = this.assets.open(path).bufferedReader().use { it.readText() }
                val mosqueModels = parseMosques(jsonString)
                mosqueModels.forEach {
                    val mosqueLocation = Location(LocationManager.GPS_PROVIDER);
                    // y is read as latitude and x as longitude.
                    mosqueLocation.setLatitude(it.y);
                    mosqueLocation.setLongitude(it.x);
                    // Meters, truncated to Int, so 4999.7 m becomes 4999 and is kept, while
                    // exactly 5000 is dropped.
                    val distance = myLocation.distanceTo(mosqueLocation).toInt()
                    if (distance < 5_000) {
                        val resultModel = MosqueAdapterModel(
                            it.name_map[locale] ?: it.name,
                            distance,
                            it.y,
                            it.x
                        )
                        result.add(resultModel)
                    }
                }
            } catch (e: Exception) {
                // a file that cannot be read is skipped
            }
        } ?: return emptyList()
        return result.sortedBy { it.mosqueDistance }
    }

    /**
     * Only the GPS provider is checked. This also runs after returning from location settings, so
     * the dialog reappears while GPS stays off.
     */
    private fun checkLocationEnabled() {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!isGpsEnabled) {
            showEnableGpsDialog()
        } else {
            locationRequested = true
            requestLocation()
        }
    }

    private fun requestLocationPermission() {
        PermissionRequester.request(
            listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            true,
            R.string.qw_cmn_default_permission_denied_msg,
            object : PermissionRequester.Callback {
                // A grant leads on to the GPS check, which in turn triggers the location request.
                override fun onGranted() {
                    checkLocationEnabled()
                }

                override fun onDenied(deniedPermissions: List<String>) {
                    Log.d("NearbyMosque", "Permission denied")
                    finish()
                }

            })
    }

    private fun setupMap() {
        // osmdroid reads its configuration from the default shared preferences. This must happen
        // before the map fetches tiles.
        Configuration.getInstance().load(this, PreferenceManager.getDefaultSharedPreferences(this))
        val mapQuestBaseUrl = MapServerConfig.getTileServerUrl(this)

        // Tiles are 256 px PNGs from a single base URL, for zoom levels 2 to 19.
        val mapQuestTileSource = XYTileSource(
            "MapQuest",
            2,
            19,
            256,
            ".png",
            arrayOf(mapQuestBaseUrl)
        )

        binding.map.setTileSource(mapQuestTileSource)
        binding.map.setMultiTouchControls(true)
        binding.map.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.ALWAYS)
        // Zoom limits match the tile source range, so the map never asks for levels the source
        // does not declare.
        binding.map.setMinZoomLevel(2.0)
        binding.map.setMaxZoomLevel(19.0)
    }

    private fun setupBanner() {
        val bannerParams = BannerConfig.Builder(this)
            .backgroundColor(R.color.mn_nm_top_green)
            .build()
        NearbyMosque.getInstance().getBannerLoader().load(this, binding.bottomContainer, bannerParams)
        // The banner container stays hidden when ads are disabled, even though load was called.
        binding.bottomContainer.visibility = if (FragmentUtils.isAdsEnabled()) View.VISIBLE else View.GONE
    }

    private fun showEnableGpsDialog() {
        val dialog = AlertDialog.Builder(this)
            .setView(R.layout.mn_nm_dialog_turn_on_gps)
            .show()
        val lp = dialog.window?.attributes
        lp?.gravity = Gravity.CENTER
        // keeps only the dim-behind flag
        lp?.let { it.flags = it.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND }
        dialog.window?.attributes = lp
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent window background leaves only the custom layout visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.findViewById<TextView>(R.id.yesButton)
            ?.setOnClickListener {
                onEnableGpsClicked(dialog, it)
            }
        dialog.findViewById<TextView>(R.id.noButton)
            ?.setOnClickListener {
                onSkipGpsClicked(dialog, it)
            }
    }

    private fun onEnableGpsClicked(dialog: AlertDialog, view: View) {
        // The dialog closes after launching settings. The launcher result then reruns
        // checkLocationEnabled.
        openLocationSettings()
        dialog.dismiss()
    }

    private fun onSkipGpsClicked(dialog: AlertDialog, view: View) {
        dialog.dismiss()
        // Skipping GPS leaves no way to get a fix, so the screen closes.
        finish()
    }

    private fun onBackClicked(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Animates 0 to 1000 over 10 s with a strong deceleration, so most progress shows early.
     * animateProgress cancels it when loading ends.
     */
    private fun startProgressAnimation() {
        binding.progressBar.progress = 0
        binding.progressBar.max = progressMax

        progressAnimator = ValueAnimator.ofInt(
            0, progressMax
        ).apply {
            duration = 10_000
            interpolator = DecelerateInterpolator(3f)
            addUpdateListener { an ->
                binding.progressBar.progress = an.animatedValue as Int
            }
            start()
        }

    }

    /**
     * Malformed JSON yields an empty list, so a bad file contributes no mosques instead of
     * aborting the scan.
     */
    private fun parseMosques(jsonString: String): List<MosqueModel> {
        return try {
            val gson = Gson()
            gson.fromJson(jsonString, object : TypeToken<List<MosqueModel>>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    private fun setupMosqueList() {
        // Item clicks report the adapter position, which indexes directly into mosques.
        mosqueAdapter = mosques?.let { MosqueAdapter(it) { position -> onMosqueItemClicked(position) } }
        binding.mosqueList.adapter = mosqueAdapter
    }

    private fun onMosqueItemClicked(position: Int) {
        // Safe to unwrap here because the adapter only exists after mosques was assigned.
        val mosqueModel = mosques!![position]
        highlightMosque(position)
        val geoPoint = GeoPoint(mosqueModel.mosqueLat, mosqueModel.mosqueLon)
        binding.map.controller.animateTo(geoPoint)
    }

    /**
     * Removes every mosque marker and recreates all of them, using the active icon only at
     * position. A position outside the list leaves every marker passive.
     */
    private fun highlightMosque(position: Int) {
        if (FragmentUtils.isActivityDead(this)) {
            return
        }
        mosqueMarkers.forEach { it ->
            it.remove(binding.map)
        }
        binding.map.invalidate()
        mosqueMarkers.clear()
        mosques?.forEach { mosqueModel ->
            val drawable = when (position == mosques!!.indexOf(mosqueModel)) {
                true -> R.drawable.mn_nm_mosques_active
                false -> R.drawable.mn_nm_mosques_passive
            }
            val marker = createMarker(mosqueModel.mosqueLat, mosqueModel.mosqueLon, drawable)
            mosqueMarkers.add(marker)
        }
    }

    /**
     * Registered as a property initializer, so registration happens before the activity is
     * started, as the Activity Result API requires.
     */
    private val locationSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            checkLocationEnabled()
        }

    private fun openLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        locationSettingsLauncher.launch(intent)
    }

    private fun moveMapTo(lat: Double, lon: Double) {
        val geoPoint = GeoPoint(lat, lon)
        val mapController = binding.map.controller
        // Zoom 17 is set before centering, so the first fix shows street-level detail.
        mapController.setZoom(17.0)
        mapController.setCenter(geoPoint)
    }

}
