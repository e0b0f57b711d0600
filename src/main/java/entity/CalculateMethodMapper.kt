/*
 * Converts a stored calculation method entity into the domain CalculationMethod by copying every
 * field by name, including the nullable enum key.
 */
package entity

import app.prayer.model.CalculationMethod

fun CalculateMethodEntity.toDomain(): CalculationMethod {
    return CalculationMethod(
        id = id,
        isha = isha,
        name = name,
        fajr = fajr,
        selected = selected,
        order = order,
        calculationEnumKey = calculationEnumKey,
        selectionTime = selectionTime
    )
}
