package crashhandler

import android.content.Context

// Passes uncaught exceptions on to the previously installed default handler
class CrashHandler(private val ctx: Context) : Thread.UncaughtExceptionHandler {

    /**
     * This reads whatever handler was the default when this object was constructed. It is null if
     * none was set.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, exc: Throwable) {
        // When defaultHandler is null, the exception is dropped here with no further handling.
        defaultHandler?.uncaughtException(thread, exc)
    }

}
