/*
 * Value type for a city or state entry with coordinates, a qibla bearing, selection flags and
 * timestamps. equals compares all thirteen properties and hashCode combines the same thirteen, so
 * the two stay consistent. toString prints each property.
 */
package app.prayer.model

/**
 * insertTime defaults to 0, which toCityEntity swaps for the current clock time. userSaved and
 * selectionTime are mutable yet part of equality and hash, so changing them while the object sits
 * in a hash-based collection strands it under its old hash.
 */
class City2(val id: String, val isAState: Boolean, val country: String,
           val countryName: String,
           val stateName: String,
           val name: String,
           val lng: Double, val lat: Double, val selected: Boolean, val qiblaDegree: Float,
           var userSaved: Boolean,
           var selectionTime: Long, val insertTime: Long = 0) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is City2) return false

        if (id != other.id) return false
        if (isAState != other.isAState) return false
        if (country != other.country) return false
        if (countryName != other.countryName) return false
        if (stateName != other.stateName) return false
        if (name != other.name) return false
        // Doubles and floats are compared with compareTo rather than ==. This makes NaN equal NaN
        // and 0.0 differ from -0.0, which matches the bit-based hashCode of Double and Float used
        // below.
        if (lng.compareTo(other.lng) != 0) return false
        if (lat.compareTo(other.lat) != 0) return false
        if (selected != other.selected) return false
        if (qiblaDegree.compareTo(other.qiblaDegree) != 0) return false
        if (userSaved != other.userSaved) return false
        if (selectionTime != other.selectionTime) return false
        if (insertTime != other.insertTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isAState.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + countryName.hashCode()
        result = 31 * result + stateName.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + lng.hashCode()
        result = 31 * result + lat.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + qiblaDegree.hashCode()
        result = 31 * result + userSaved.hashCode()
        result = 31 * result + selectionTime.hashCode()
        result = 31 * result + insertTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "PTCity(id=$id, isAState=$isAState, country=$country, countryName=$countryName, stateName=$stateName, name=$name, lng=$lng, lat=$lat, selected=$selected, qiblaDegree=$qiblaDegree, userSaved=$userSaved, selectionTime=$selectionTime, insertTime=$insertTime)"
    }
}
