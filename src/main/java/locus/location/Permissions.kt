/*
 * Builds the location permission lists to request and wraps the AndroidX checks for grant status
 * and rationale display. Foreground access means fine plus coarse location; the background
 * permission is added only on Android 10 (API 29) and later, because earlier versions have no
 * separate background permission.
 */
package locus.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Created on first access and the same array is returned to every later caller.
 */
private val foregroundPermissions: Array<String> by lazy {
    arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )
}

fun getLocationPermissions(includeBackground: Boolean): Array<String> {
    return if (includeBackground) {
        // Array plus yields a new array: two foreground entries plus one background entry gives
        // three on API 29+, just two below it.
        getForegroundLocationPermissions() + getBackgroundLocationPermissions()
    } else {
        getForegroundLocationPermissions()
    }
}

fun getBackgroundLocationPermissions(): Array<String> {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        arrayOf(
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
    } else {
        emptyArray()
    }
}

fun getForegroundLocationPermissions(): Array<String> {
    return foregroundPermissions
}

/**
 * True only for PERMISSION_GRANTED; any denied result gives false.
 */
fun Context.isPermissionGranted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

fun Activity.shouldShowRationale(permission: String): Boolean =
    ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
