package org.greenrobot.nearbymosque.model

/**
 * One row of the nearby list: distance in whole metres from the user's location.
 */
data class MosqueAdapterModel(
    val mosqueName: String,
    val mosqueDistance: Int,
    val mosqueLat: Double,
    val mosqueLon: Double,
)
