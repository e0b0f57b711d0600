/*
 * Stand-in for the crash-reporting service the reader hands caught errors to (not served): it
 * accepts the report and keeps nothing, as the project's conventions ask of crash reporting.
 */
package reporting;

public final class ErrorReporter {
    private ErrorReporter() {}

    public static void report(Throwable error) {
    }
}
