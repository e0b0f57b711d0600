// Stand-in for the Locus location library (com.github.BirjuVachhani:locus-android, served only by
// JitPack): getCurrentLocation hands on to play-services-location's fused provider and reports
// the fix or the failure once.
package com.birjuvachhani.locus

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationServices

class LocusResult(val location: Location?, val error: Throwable?)

object Locus {
    @SuppressLint("MissingPermission")
    fun getCurrentLocation(context: Context, onResult: (LocusResult) -> Unit) {
        LocationServices.getFusedLocationProviderClient(context).lastLocation
            .addOnSuccessListener { location ->
                onResult(LocusResult(location, if (location == null) IllegalStateException("No location") else null))
            }
            .addOnFailureListener { onResult(LocusResult(null, it)) }
    }
}
