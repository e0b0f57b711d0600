/*
 * Empties a StringBuilder in place and returns it for chaining.
 */
package app.text2

fun StringBuilder.clearBuilder() : StringBuilder {
    this.setLength(0)
    return this
}
