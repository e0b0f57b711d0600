/*
 * Maps a CityEntity to the domain City2 by passing each of its thirteen fields across by name,
 * with no conversion or validation.
 */
package entity

import app.prayer.model.City2

fun CityEntity.toDomain(): City2 {
    return City2(
        id = id,
        isAState = isAState,
        country = country,
        countryName = countryName,
        stateName = stateName,
        name = name,
        lng = lng,
        lat = lat,
        selected = selected,
        qiblaDegree = qiblaDegree,
        userSaved = userSaved,
        selectionTime = selectionTime,
        insertTime = insertTime
    )
}
