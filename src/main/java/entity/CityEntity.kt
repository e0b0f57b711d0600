/*
 * Holds one stored city or state record with coordinates, a qibla degree, selection and user-saved
 * flags, and two timestamps.
 */
package entity

data class CityEntity(
    val id: String,
    val isAState: Boolean,
    val country: String,
    val countryName: String,
    val stateName: String,
    val name: String,
    val lng: Double,
    val lat: Double,
    val selected: Boolean,
    val qiblaDegree: Float,
    val userSaved: Boolean,
    val selectionTime: Long,
    val insertTime: Long,
)
