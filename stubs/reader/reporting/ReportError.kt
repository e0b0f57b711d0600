/*
 * Stand-in for the crash-reporting call the reader's loaders make (not served): it accepts the
 * error and keeps nothing.
 */
package reporting

@Suppress("UNUSED_PARAMETER")
fun reportError(error: Throwable, tag: String) {
}
