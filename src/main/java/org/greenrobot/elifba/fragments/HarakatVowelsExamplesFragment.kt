/*
 * Lists a harakat's examples and plays each one's sound when tapped. onCreate reads the examples
 * parcelled under examplelist. onViewCreated builds a fresh ExoPlayer and hands the adapter a
 * callback into playExample. onDestroy stops and releases whatever player exists.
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
import adapters.HarakatExamplesAdapter
import binding.FragmentHarakatVowelsExamplesBinding
import org.greenrobot.elifba.model.HarakatExamplesModel

class HarakatVowelsExamplesFragment : Fragment() {
    private var binding: FragmentHarakatVowelsExamplesBinding? = null
    private var examples: List<HarakatExamplesModel>? = null
    private val arabicBinding get() = checkNotNull(binding)
    /**
     * Built in onViewCreated and released in onDestroy when onViewCreated has run.
     */
    private lateinit var exoPlayer: ExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing arguments bundle or key leaves examples null, and then onViewCreated sets
            // no adapter, so the list shows nothing.
            examples =
                it.getParcelableArrayList<HarakatExamplesModel>("examplelist")?.toList()

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHarakatVowelsExamplesBinding.inflate(inflater, container, false)
        // Inflate the layout for this fragment
        return arabicBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers a fragment destroyed before onViewCreated ran, where the lateinit field
        // is unset and reading it would throw.
        if (::exoPlayer.isInitialized) {
            exoPlayer.stop()
            exoPlayer.release()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arabicBinding.apply {
            // onViewCreated can run again for the same fragment instance when its view is
            // recreated, so the earlier player is released before the field is overwritten.
            if (::exoPlayer.isInitialized) exoPlayer.release()
            exoPlayer = ExoPlayer.Builder(requireContext()).build()
            exoPlayer.prepare()
            examplesRecycler.adapter = examples?.let { examples ->
                HarakatExamplesAdapter(examples) { position ->
                    playExample(examples, position)
                }
            }
        }
    }

    /**
     * position indexes the same list that was given to the adapter. setMediaItem replaces whatever
     * was loaded, so a later tap switches to the new sound, and play is called only when the
     * player is not already playing.
     */
    private fun playExample(examples: List<HarakatExamplesModel>, position: Int) {
        val soundUrl = examples[position].soundUrl
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(soundUrl)))
        if (!(exoPlayer.isPlaying)) {
            exoPlayer.play()
        }
    }
}
