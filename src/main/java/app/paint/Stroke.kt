package app.paint

import app.graphics.Cap
import app.graphics.Join
import app.graphics.PathEffect

/**
 * Stroke describes the parameters used when drawing strokes.
 */
class Stroke(
    /**
     * Returns the width of the stroke.
     */
    val width: Float = 0.0f,

    /**
     * Returns the miter limit of the stroke.
     */
    val miter: Float = 4.0f,

    /**
     * Returns the [Cap] style used for any contours.
     */
    val cap: Cap = defaultCap,

    /**
     * Returns the [Join] style used for any contours.
     */
    val join: Join = defaultJoin,

    /**
     * Returns the optional [PathEffect] for the stroke.
     */
    val pathEffect: PathEffect? = null
) : PaintStyle() {
    companion object {
        /**
         * The default [Cap] style.
         */
        private val defaultCap = Cap.Default

        /**
         * The default [Join] style.
         */
        private val defaultJoin = Join.Default
    }

    /**
     * Test for equality between two [Stroke]s.
     */
    override fun equals(other: Any?): Boolean {
        // Same instance is always equal; this skips the field checks.
        if (this === other) return true
        if (other !is Stroke) return false

        // Every field takes part in equality. `hashCode` must combine exactly these same fields so
        // that equal strokes hash equally.
        if (width != other.width) return false
        if (miter != other.miter) return false
        if (cap != other.cap) return false
        if (join != other.join) return false
        // A nullable comparison, so two strokes without a path effect are equal.
        if (pathEffect != other.pathEffect) return false

        return true
    }

    /**
     * Calculates the [Stroke]'s current hash code value.
     */
    override fun hashCode(): Int {
        // Multiplying by 31 before adding each field makes the order matter, so swapping width and
        // miter changes the hash.
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap.hashCode()
        result = 31 * result + join.hashCode()
        // Kotlin's nullable `hashCode` gives 0 for a null path effect, so this never throws.
        result = 31 * result + pathEffect.hashCode()
        return result
    }

    /**
     * Returns a string representation of the [Stroke].
     */
    override fun toString(): String {
        return "Stroke(width=$width, miter=$miter, cap=$cap, join=$join, pathEffect=$pathEffect)"
    }
}
