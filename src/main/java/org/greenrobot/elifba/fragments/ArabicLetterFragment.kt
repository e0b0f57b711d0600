/*
 * Shows one Arabic letter from a parcelled ArabicLetterModel and plays its sound with an ExoPlayer
 * that this fragment owns. newInstance stores the model in the arguments, and onCreate reads it
 * back. onViewCreated fills the three text views and wires the buttons. Previous and next taps are
 * handed to the parent LetterDetailFragment, which does the switching. The player is built for
 * each view and released in onDestroy.
 */
package org.greenrobot.elifba.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.arabic.binding.LetterDetailPagerBinding
import extensions.setOnClick
import org.greenrobot.elifba.model.ArabicLetterModel

class ArabicLetterFragment : Fragment() {

    private var _binding: LetterDetailPagerBinding? = null
    private val binding get() = _binding!!

    companion object {
        /**
         * The key must match the one onCreate reads, because the model reaches the fragment only
         * through its arguments.
         */
        fun newInstance(arabicLetterModel: ArabicLetterModel) = ArabicLetterFragment().apply {
            arguments = Bundle().apply {
                putParcelable("arabic_letter_model", arabicLetterModel)
            }
        }
    }

    private var arabicLetterModel: ArabicLetterModel? = null
    /**
     * Assigned in onViewCreated; onDestroy reads it only if it has been set.
     */
    private lateinit var exoPlayer: ExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Stays null when no model was passed; the text views are then set to null and the
            // sound button does nothing.
            arabicLetterModel = requireArguments().getParcelable("arabic_letter_model")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = LetterDetailPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::exoPlayer.isInitialized) {
            exoPlayer.stop()
            exoPlayer.release()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize Exoplayer
        if (::exoPlayer.isInitialized) {
            exoPlayer.stop()
            exoPlayer.release()
        }
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        exoPlayer.prepare()

        binding.letterArabicTv.text = arabicLetterModel?.arabicLetter
        binding.letterLatinTv.text = arabicLetterModel?.translatedLetter
        binding.letterPronunciationTv.text = arabicLetterModel?.pronunciationLetter

        // The parent fragment switches between the letters
        val parentFragment = requireParentFragment() as LetterDetailFragment

        // Click listeners for navigation and playing audio
        binding.prevIv.setOnClick {
            parentFragment.showPreviousLetter()
        }

        binding.nextIv.setOnClick {
            parentFragment.showNextLetter()
        }

        binding.soundIv.setOnClick {
            val audioLink = arabicLetterModel?.soundUrl
            audioLink?.let {
                // The media item is replaced on every tap, but play is called only when nothing is
                // playing, so a tap during playback swaps the source without a further play call.
                exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(it)))
                if (!exoPlayer.isPlaying) {
                    exoPlayer.play()
                }
            }
        }
    }
}
