package app.graphics

/** An effect applied to a stroke's path (app.paint.Stroke). */
interface PathEffect
