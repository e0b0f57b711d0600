// Stand-in for the crash-reporting service that QuranApiProvider hands each request and the
// recitation lists their errors to (not served): it accepts the report and keeps nothing.
package app.common

object ErrorReporter {
    @JvmStatic
    fun report(item: Any?) {
    }
}
