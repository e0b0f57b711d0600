/*
 * Holds one mutable Int so a value can be shared and changed by reference.
 */
package app.compose.lambda

internal class IntRef(var element: Int = 0) {
  override fun toString(): String = "IntRef(element = $element)@${hashCode().toString(16)}"
}
