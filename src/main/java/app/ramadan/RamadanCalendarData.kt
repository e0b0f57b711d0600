/*
 * Pairs a calendar date with its Hijri date text, already formatted.
 */
package app.ramadan

import org.joda.time.LocalDate

data class RamadanCalendarData(val isoLocalDate: LocalDate, val formattedHijriDate: String)
