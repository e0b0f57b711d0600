package app.graphics

/** The style of the corners where a stroke's segments meet (app.paint.Stroke). */
enum class Join { Default }
