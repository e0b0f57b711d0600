/*
 * Pauses the AudioPlayer when audio is about to become noisy or a headset is unplugged, and marks
 * that pause as caused by the headset. On plug-in it resumes only when that mark is set.
 */
package app.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import app.common.LogUtils
import app.audio.AudioPlayer

class HeadsetReceiver(private val service: AudioPlayer) :
    BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent
    ) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) {
            service.pauseMedia()
            service.getPlayerState()
                .setPausedByHeadset(true)
        } else if ("android.intent.action.HEADSET_PLUG" == intent.action) {
            // The extra is 0 for unplugged and 1 for plugged; when it is absent, the default -1
            // falls through to the log.
            val state = intent.getIntExtra("state", -1)
            if (state == 0) {
                service.pauseMedia()
                service.getPlayerState().setPausedByHeadset(true)
            } else if (state == 1) {
                // Playback the user paused stays paused, since only a pause caused by the headset
                // is resumed.
                if (service.getPlayerState().isPausedByHeadset()) {
                    service.getPlayerState()
                        .setPausedByHeadset(false)
                    service.playMedia()
                }
            } else {
                LogUtils.log("Headset state: $state")
            }
        }
    }
}
