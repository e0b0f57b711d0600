package control

import android.content.Context
import android.content.Intent
import org.greenrobot.prayertimes.receiver.AlarmReceiver

/** Stops an adhan that AlarmReceiver plays: its stop intent carries no alarm. */
object AdhanStopper {
    fun stop(context: Context) {
        context.sendBroadcast(Intent(context, AlarmReceiver::class.java))
    }
}
