/*
 * Shows harakat example letters from the activity-scoped AlphabetViewModel in a list and plays a
 * tapped row's sound through one ExoPlayer owned by the fragment. The info dialog opens only when
 * InfoDialogState reports it has not been shown, and is then marked as shown. The player is built
 * and prepared in onViewCreated, reused by every tap, and stopped and released in onDestroy.
 */
package org.greenrobot.elifba.fragments

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import databinding.AllLettersWithHarakatBinding
import util.InfoDialogState
import org.greenrobot.elifba.R.id as IdRes
import app.resources4.LayoutIds
import app.viewmodel.AlphabetViewModel
import adapters.LettersWithHarakatAdapter
import org.greenrobot.elifba.model.HarakatExamplesModel

class AllLettersWithHarakatFragment : Fragment() {
    private val viewModelLazy =
        activityViewModels<AlphabetViewModel>()
    private val viewModel by viewModelLazy

    private var _binding: AllLettersWithHarakatBinding? = null
    /**
     * Non-null accessor for the binding, valid only after onCreateView has set _binding; reading
     * it earlier throws.
     */
    private val binding get() = _binding!!
    private lateinit var exoPlayer: ExoPlayer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AllLettersWithHarakatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!InfoDialogState.isShown(requireContext())) {
            showInfoDialog()
            InfoDialogState.markShown(requireContext())
        }

        // onViewCreated can run more than once for the same fragment instance when its view is
        // recreated, so any earlier player is released before a new one replaces it.
        if (::exoPlayer.isInitialized) exoPlayer.release()
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        exoPlayer.prepare()
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, and
        // each emission swaps in a fresh adapter.
        viewModel.examples.observe(viewLifecycleOwner) { setupAdapter(it) }

    }

    private fun showInfoDialog() {
        context?.let { ctx ->
            AlertDialog.Builder(ctx)
                .setView(LayoutIds.mn_elf_dialog_letters_info)
                .show().apply {
                    window?.apply {
                        // Assigning the edited params back through the attributes property is what
                        // makes the window apply the new gravity and flags.
                        attributes = attributes?.apply {
                            gravity = Gravity.CENTER
                            // Keeps only the dim-behind flag
                            flags =
                                flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND
                        }
                    }

                    window?.setLayout(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )

                    // A transparent window background keeps the dialog's default frame from
                    // drawing around the custom layout.
                    window?.setBackgroundDrawableResource(android.R.color.transparent)

                    val closeBtn = findViewById<TextView>(IdRes.yesButton)
                    // The safe call leaves the button without a listener if the layout has no
                    // yesButton view.
                    closeBtn?.setOnClickListener { dismiss() }
                }
        }
    }

    /**
     * A null list is ignored, which leaves whatever adapter is already attached.
     */
    private fun setupAdapter(list: List<HarakatExamplesModel>?) {
        list?.let { it ->
            val adapter = LettersWithHarakatAdapter(it) { position ->

                val soundUrl = it[position].soundUrl

                // setMediaItem replaces the current item, so a tap during playback switches to the
                // new sound instead of queueing it.
                exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(soundUrl)))

                // play() is called only when the player is not already playing.
                if (!exoPlayer.isPlaying) {
                    exoPlayer.play()
                }
            }

            binding.recyclerView.adapter = adapter
        }
    }

    /**
     * The player is stopped and released here rather than when the view goes away, matching its
     * creation per view in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        exoPlayer.stop()
        exoPlayer.release()
    }

}
