package app.prayer.mapping

import app.prayer.model.City2
import org.greenrobot.prayertimes.api.model.City

/** The server's city as the app's model; not yet saved by the user nor selected. */
fun City.toCity2(): City2 = City2(
    id = id, isAState = isAState, country = country, countryName = countryName, stateName = stateName,
    name = name, lng = lng, lat = lat, selected = selected, qiblaDegree = qibladegree,
    userSaved = false, selectionTime = 0
)
