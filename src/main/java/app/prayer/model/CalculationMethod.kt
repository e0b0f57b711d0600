/*
 * Value type for a calculation method entry, compared field by field. Two instances are equal only
 * when all eight constructor properties match. hashCode folds the same eight, so equal instances
 * always hash alike, and toString prints each one.
 */
package app.prayer.model

class CalculationMethod(val id: String, val isha: String, val name: String,
                        val fajr: String,
                        val selected: Boolean, val order: Int, val calculationEnumKey: String?,
                        var selectionTime: Long) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalculationMethod) return false

        if (id != other.id) return false
        if (isha != other.isha) return false
        if (name != other.name) return false
        if (fajr != other.fajr) return false
        if (selected != other.selected) return false
        if (order != other.order) return false
        if (calculationEnumKey != other.calculationEnumKey) return false

        // selectionTime is a var but still counts toward equality and hash. Changing it after the
        // object is stored in a HashSet, or used as a HashMap key, leaves it filed under its old
        // hash.
        if (selectionTime != other.selectionTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isha.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + fajr.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + order
        result = 31 * result + (calculationEnumKey?.hashCode() ?: 0)
        result = 31 * result + selectionTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "PTCalculateMethod(id=$id, isha=$isha, name=$name, fajr=$fajr, selected=$selected, order=$order, calculationEnumKey=$calculationEnumKey, selectionTime=$selectionTime)"
    }
}
