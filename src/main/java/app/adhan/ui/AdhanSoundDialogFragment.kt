/*
 * Bottom sheet for choosing the adhan sound of one prayer time. newInstance packs the current
 * sound and prayer time into arguments, onCreate unpacks them, and setupViews gives them to
 * AdhanSoundAdapter over AdhanSoundCatalog.sounds. Each pick stores the row position as that
 * prayer's sound index in ShowcasePrefs and previews the sound at the stored volume, replacing any
 * preview still playing. The preview is released in onStop, and the host found in onAttach is told
 * when the sheet is dismissed.
 */
package app.adhan.ui

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.alarm.ShowcasePrefs
import app.binding.AdhanSoundDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import extensions.onClick
import org.greenrobot.prayertimes.domain.PrayerTimeEnum
import org.greenrobot.prayertimes.sound.AdhanSound

class AdhanSoundDialogFragment : BottomSheetDialogFragment() {
    private var selectedSound: AdhanSound? = null
    private var prayerTime: PrayerTimeEnum? = null
    private var player: MediaPlayer? = null

    private var _binding: AdhanSoundDialogBinding? = null
    /**
     * Throws if used outside the span from onCreateView to onDestroyView, since _binding is null
     * there.
     */
    private val binding get() = _binding!!

    private var dismissListener: OnDialogDismissListener? = null

    interface OnDialogDismissListener {
        fun onDialogDismissed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment wins over the hosting context; if neither implements the listener,
        // attaching fails with a RuntimeException.
        dismissListener =
                if (parentFragment is OnDialogDismissListener) {
                    parentFragment as OnDialogDismissListener
                } else if (context is OnDialogDismissListener) {
                    context
                } else {
                    throw RuntimeException("$context must implement OnDialogDismissListener")
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedSound =
            arguments?.let {
                // API 33 and up use the typed lookup; older versions cast with as?, so a value of
                // the wrong type gives null. Missing arguments also give null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(BUNDLE_KEY_SELECTED_SOUND, AdhanSound::class.java)
                } else {
                    it.getParcelable<Parcelable>(BUNDLE_KEY_SELECTED_SOUND) as? AdhanSound
                }
            }
        prayerTime = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(BUNDLE_KEY_PRAYER_TIME, PrayerTimeEnum::class.java)
            } else {
                it.getParcelable<Parcelable>(BUNDLE_KEY_PRAYER_TIME) as? PrayerTimeEnum
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AdhanSoundDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupViews() {
        // A null selectedSound leaves every row unchecked until the first click.
        binding.rvSounds.adapter =
            AdhanSoundAdapter(selectedSound, AdhanSoundCatalog.sounds) { sound, position ->
                onSoundSelected(sound, position)
            }
        binding.ivAdhanSoundClose.onClick { dismiss() }

        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // Clears the window's default background so only the inflated layout's own background
        // shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun onSoundSelected(sound: AdhanSound, position: Int) {
        // Runs first so that at most one MediaPlayer is alive between picks.
        releasePlayer()
        // The position is an index into AdhanSoundCatalog.sounds, the same list getSoundForPrayer
        // reads it back from. With no prayer time, nothing is saved, but the preview still plays.
        prayerTime?.let { ShowcasePrefs.setSoundIndex(requireContext(), it, position) }
        val volume = AdhanSoundCatalog.getVolume(requireContext())
        val mediaPlayer = MediaPlayer.create(requireContext(), sound.soundRes)
        // The same gain is set on the left and right channels.
        mediaPlayer.setVolume(volume, volume)
        mediaPlayer.start()
        player = mediaPlayer
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDialogDismissed()
    }

    /**
     * Stops and frees the preview once the sheet is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    /**
     * stop is called only while playing; release frees the player, and clearing the field makes
     * later calls do nothing.
     */
    private fun releasePlayer() {
        player?.let {
            if (it.isPlaying) {
                it.stop()
            }
            it.release()
        }
        player = null
    }

    companion object Factory {
        private const val BUNDLE_KEY_PRAYER_TIME = "prayer_time"
        private const val BUNDLE_KEY_SELECTED_SOUND = "selected_sound"

        fun newInstance(selectedSound: AdhanSound, prayerTime: PrayerTimeEnum): AdhanSoundDialogFragment {
            val fragment = AdhanSoundDialogFragment()
            val args = Bundle()
            args.putParcelable(BUNDLE_KEY_SELECTED_SOUND, selectedSound)
            args.putParcelable(BUNDLE_KEY_PRAYER_TIME, prayerTime)
            fragment.arguments = args
            return fragment
        }
    }
}
