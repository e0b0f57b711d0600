/*
 * Shows the full-screen adhan screen when a prayer alarm fires. It displays the current date and
 * time, reads a PrayerTimeAlarm from the "reminder_alarm" extra to show the prayer name, and plays
 * that prayer's configured sound at the stored volume. If vibration is enabled, a main-looper
 * handler drives a repeating vibration. Each of the three controls ends the screen in a different
 * way. onDestroy releases the player and clears the handler, which stops both the sound and the
 * vibration loop.
 */
package org.greenrobot.prayertimes.adhan

import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import app.adhan.ui.AdhanSoundCatalog
import app.alarm.ShowcasePrefs
import app.binding.AdhanActivityBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import extensions.applyInsets
import extensions.setInsetsListener
import extensions.systemInsets
import control.AdhanStopper
import org.greenrobot.prayertimes.PrayerTimesModule
import org.greenrobot.prayertimes.receiver.PrayerTimeAlarm
import org.greenrobot.qiblacompass.QiblaModule

class AdhanActivity : AppCompatActivity() {

    private lateinit var binding: AdhanActivityBinding
    /**
     * Stays null when there is no alarm extra or when MediaPlayer.create fails.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Created only when vibration is enabled. Once it is null, the postDelayed call in
     * vibrateAndRepeat does nothing, so the loop ends.
     */
    private var handler: Handler? = null

    // Vibrates once and schedules the next vibration until the handler is cleared in onDestroy
    private fun vibrateAndRepeat() {
        // On API 31 and above, the vibrator is obtained through VibratorManager; older devices use
        // the deprecated service.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            getSystemService(VIBRATOR_SERVICE) as Vibrator
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(500L)
        }
        // Vibrate does not block, so the next buzz starts 2000 ms after this one starts: 500 ms
        // on, then about 1500 ms off.
        handler?.postDelayed({ vibrateAndRepeat() }, 2000L)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets content draw behind the system bars; the insets listener below keeps llOpenModules
        // clear of them.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = AdhanActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A single Date feeds both labels, so the date and the time agree. Neither label updates
        // after creation.
        val currentTime = Date()

        // Short weekday, day number and full month name, in the device locale.
        val formatDateAdhan = SimpleDateFormat("EEE, d MMMM", Locale.getDefault())
        binding.date.text = formatDateAdhan.format(currentTime)

        val formatTimeAdhan = SimpleDateFormat("HH:mm", Locale.getDefault())
        binding.timeTV.text = formatTimeAdhan.format(currentTime)

        intent?.let { intent ->
            val reminderAlarm: PrayerTimeAlarm? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("reminder_alarm", PrayerTimeAlarm::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("reminder_alarm") as? PrayerTimeAlarm
            }
            // Without an alarm, the screen still shows the date and time but has no prayer name
            // and no sound.
            reminderAlarm?.let {
                binding.prayNameTV.setText(it.prayerTimeEnum.nameRes)

                val soundDef = AdhanSoundCatalog.getSoundForPrayer(this, it.prayerTimeEnum)
                val volume = AdhanSoundCatalog.getVolume(this)
                mediaPlayer = MediaPlayer.create(this, soundDef.soundRes)?.apply {
                    // Applies the same stored volume to the left and right channels.
                    setVolume(volume, volume)
                    start()
                }
            }
        }

        binding.slideView.setOnSwipeCompleted { finishOnSwipe() }
        binding.flOpenQuranModule.setOnClickListener { stopAndFinish() }
        binding.flOpenQiblaModule.setOnClickListener { onNotificationClicked(it) }

        // The setting is read only once, at creation.
        if (ShowcasePrefs.isVibrate(this)) {
            handler = Handler(Looper.getMainLooper())
            // Posting defers the first buzz to a later main-loop turn instead of running it inside
            // onCreate.
            handler?.post { vibrateAndRepeat() }
        }

        binding.llOpenModules.setInsetsListener { view, windowInsets ->
            view.applyWindowInsets(windowInsets)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the player also stops any sound that is still playing.
        mediaPlayer?.release()
        mediaPlayer = null
        // A null token removes every pending vibration runnable.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    private fun finishOnSwipe() {
        finish()
    }

    /**
     * Unlike finishOnSwipe, calls AdhanStopper.stop before finishing.
     */
    private fun stopAndFinish() {
        AdhanStopper.stop(this)
        finish()
    }

    private fun onNotificationClicked(v: View) {
        // Uses the module's launch intent when one is set and falls back to QiblaModule.launch
        // otherwise. Either way, the screen finishes.
        val launchIntent = PrayerTimesModule.requireInstance().launchIntent
        if (launchIntent != null)
            startActivity(launchIntent)
        else
            QiblaModule.launch(this)
        finish()
    }

    /**
     * Pads the view by the system-bar insets taken from the compat insets.
     */
    private fun View.applyWindowInsets(windowInsetsCompat: WindowInsetsCompat) =
        applyInsets(windowInsetsCompat.systemInsets())

    companion object
}
