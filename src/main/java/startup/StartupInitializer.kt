package startup

import android.content.Context
import reminder.ReminderSetup

/** What the home screens start once times and settings are there: the ongoing times notification. */
object StartupInitializer {
    fun initialize(context: Context) {
        ReminderSetup.refresh(context)
    }
}
