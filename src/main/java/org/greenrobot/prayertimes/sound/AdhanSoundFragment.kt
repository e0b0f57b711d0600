/*
 * Shows the list of adhan sounds and plays a preview of the one the user taps. onCreate reads the
 * preselected sound and an optional prayer from the arguments. onViewCreated binds the view and
 * gives the adapter the catalog, the preselection and playSound as the tap callback. Each tap
 * stops the current preview, saves sortOrder through ShowcasePrefs.setSoundIndex when a prayer was
 * passed, and starts a new MediaPlayer at the catalog volume. onStop releases the player.
 */
package org.greenrobot.prayertimes.sound

import app.adhan.ui.AdhanSoundAdapter
import app.adhan.ui.AdhanSoundCatalog
import app.alarm.ShowcasePrefs
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import app.binding.AdhanSoundListBinding
import com.allarix.muslim.R.layout.pt_fragment_adhan_sound
import org.greenrobot.prayertimes.domain.PrayerTimeEnum

class AdhanSoundFragment : Fragment(pt_fragment_adhan_sound) {

    private var _binding: AdhanSoundListBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    private var sound: AdhanSound? = null
    private var prayerTime: PrayerTimeEnum? = null
    private var player: MediaPlayer? = null

    private fun playSound(sound: AdhanSound, sortOrder: Int) {
        // Stopping first keeps at most one player alive, so quick taps never overlap two previews.
        stopSound()
        prayerTime?.let { prayer ->
            ShowcasePrefs.setSoundIndex(requireContext(), prayer, sortOrder)
        }
        val volume = AdhanSoundCatalog.getVolume(requireContext())
        player = MediaPlayer.create(requireContext(), sound.soundRes).apply {
            setVolume(volume, volume)
            start()
        }
    }

    private fun stopSound() {
        player?.let {
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
        }
        // Cleared after release, so a later stopSound call, such as the one in onStop, finds
        // nothing to release.
        player = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sound = arguments?.let {
            // API 33 and later use the typed overload. Older versions use the deprecated one with
            // a safe cast, which gives null when the stored type differs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("selected_sound", AdhanSound::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("selected_sound") as? AdhanSound
            }
        }
        prayerTime = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("prayer_time", PrayerTimeEnum::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("prayer_time") as? PrayerTimeEnum
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropped so the fragment stops referencing the destroyed view hierarchy.
        _binding = null
    }

    override fun onStop() {
        super.onStop()

        stopSound()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = AdhanSoundListBinding.bind(view)
        binding.rvSounds.adapter = AdhanSoundAdapter(sound, AdhanSoundCatalog.sounds, ::playSound)
    }

    companion object {
    }
}
