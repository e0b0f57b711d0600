/*
 * Builds display models from the view model's alphabet, each with a pronunciation taken from a
 * string array by position, and shows them in a single-column grid. Tapping a letter navigates to
 * the detail destination, passing the whole list and the tapped index.
 */
package org.greenrobot.elifba.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import databinding.ArabicLettersBinding
import util.ArabicLetterFormatter
import org.greenrobot.elifba.R.array as ArrayIds
import org.greenrobot.elifba.R.id as IdRes
import app.viewmodel.AlphabetViewModel
import adapters.ArabicLetterAdapter
import extensions.navigate
import org.greenrobot.elifba.model.ArabicAlphabetModel
import org.greenrobot.elifba.model.ArabicLetterModel

class ArabicLettersFragment : Fragment() {

    private val viewModelLazy =
        activityViewModels<AlphabetViewModel>()
    private val viewModel by viewModelLazy

    private var _binding: ArabicLettersBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ArabicLettersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission rebuilds the models and replaces the adapter.
        viewModel.alphabet.observe(viewLifecycleOwner) { setupLetterList(it) }
    }

    /**
     * A null list is ignored, leaving the current adapter in place.
     */
    private fun setupLetterList(alphabetList: List<ArabicAlphabetModel>?) {
        alphabetList?.let { list ->
            val letterPronunciation = resources.getStringArray(ArrayIds.letterPronounciation)

            val letterList = list.map {
                ArabicLetterModel(
                    it.ar,
                    ArabicLetterFormatter.format(it),
                    letterPronunciation.getOrElse(list.indexOf(it)) { "" },
                    it.soundrl,
                )
            }

            val adapter = ArabicLetterAdapter(letterList) { index ->
                openLetterDetail(letterList, index)
            }

            // A span count of 1 gives one item per row.
            binding.recyclerView.layoutManager =
                GridLayoutManager(requireContext(), 1)
            binding.recyclerView.adapter = adapter
        }
    }

    private fun openLetterDetail(
        letterList: List<ArabicLetterModel>,
        index: Int
    ) {
        // putParcelableArrayList needs an ArrayList, hence the copy. The receiving destination has
        // to read these same two keys.
        val bundle = Bundle().apply {
            putParcelableArrayList("letter_list", ArrayList(letterList))
            putInt("letter_index", index)
        }

        findNavController().navigate(
            IdRes.arabicLettersFragment,
            IdRes.letterDetailFragment,
            bundle
        )
    }
}
