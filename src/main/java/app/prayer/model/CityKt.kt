/*
 * Converts a City2 into a CityEntity and formats its name with its country for display.
 */
package app.prayer.model

import entity.CityEntity
import java.util.Locale

fun City2.toCityEntity(): entity.CityEntity {
    // A zero insertTime means unset, so the entity gets System.currentTimeMillis() instead. Any
    // other value is kept.
    return CityEntity(id, isAState, country, countryName, stateName, name, lng, lat, selected,
        qiblaDegree, userSaved, selectionTime, if (insertTime == 0L) System.currentTimeMillis() else insertTime)
}

// City name lowercased with its first letter title-cased.
fun City2.formatCityWithCountry(): String {
    return name.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) } + ", " + countryName
}

fun City2.formatCityWithCountryLines(): String {
    return name.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) } + "\n" + countryName
}
