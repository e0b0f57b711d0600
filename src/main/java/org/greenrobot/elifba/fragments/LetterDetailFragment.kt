/*
 * Shows the letters passed in the arguments as a pager of pages and opens it at a chosen letter.
 * onCreate reads the list and start index from the arguments, and onViewCreated attaches the
 * adapter and then jumps to that index. showNextLetter and showPreviousLetter move one page from
 * the current one, so they only work while the view exists.
 */
package org.greenrobot.elifba.fragments

import adapters.ArabicLetterPagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.arabic.binding.FragmentLetterDetailBinding
import org.greenrobot.elifba.model.ArabicLetterModel

class LetterDetailFragment : Fragment() {

    private var _binding: FragmentLetterDetailBinding? = null
    /**
     * Throws if used before onCreateView has set _binding, so every binding access belongs to the
     * view's lifetime.
     */
    private val binding get() = _binding!!

    private var letters: List<ArabicLetterModel>? = null
    private var initialIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If "letter_list" is missing, letters stays null and the pager gets no adapter. If
            // "letter_index" is missing, getInt gives 0.
            letters = it.getParcelableArrayList<ArabicLetterModel>("letter_list")?.toList()
            initialIndex = it.getInt("letter_index")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentLetterDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built with this fragment as its owner, and it is left null when no list
        // was passed.
        binding.letterPager.adapter = letters?.toList()?.let { ArabicLetterPagerAdapter(this,it) }
        // Runs after the adapter is set so the index has pages to land on. Passing false jumps
        // straight to the letter without scrolling through the earlier pages.
        binding.letterPager.setCurrentItem(initialIndex,false)

    }

    fun showNextLetter(){
        // Moves relative to the page now shown, with animation: on page 3 this goes to page 4.
        val nextIndex = binding.letterPager.currentItem + 1
        binding.letterPager.setCurrentItem(nextIndex, true)
    }

    fun showPreviousLetter(){
        val previousIndex = binding.letterPager.currentItem - 1
        binding.letterPager.setCurrentItem(previousIndex, true)
    }

}
