/*
 * Copies each CalculationMethod property, in order, into a CalculateMethodEntity.
 */
package app.prayer.model

import entity.CalculateMethodEntity

fun CalculationMethod.toCalculateMethodEntity(): entity.CalculateMethodEntity {
    return CalculateMethodEntity(id, isha, name, fajr, selected, order, calculationEnumKey, selectionTime)
}
