/*
 * Describes one calculation method record with its selection flag, sort order and a mutable
 * selection time.
 */
package entity

data class CalculateMethodEntity(
    val id: String,
    val isha: String,
    val name: String,
    val fajr: String,
    val selected: Boolean,
    val order: Int,
    val calculationEnumKey: String?,
    var selectionTime: Long
)
