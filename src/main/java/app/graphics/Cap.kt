package app.graphics

/** The end style of a stroke's open contours (app.paint.Stroke). */
enum class Cap { Default }
