package app.paint

/** How a shape is painted; Stroke is one such style. */
abstract class PaintStyle
