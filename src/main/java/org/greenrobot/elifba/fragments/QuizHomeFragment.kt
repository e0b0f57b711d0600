/*
 * Quiz start screen with three level entries, fed by the AlphabetViewModel that it shares with the
 * host activity. Once the quiz LiveData emits a non-null list, each level row gets a click
 * listener. The listener shows an interstitial through ElifbaActivity and, in its callback, resets
 * interstitialCounter and opens the questions screen with that level's questions.
 * QuizQuestionsFragment reads the same counter as its count of correct answers and the bundle key
 * "quizList" as its questions, so both must stay in step with that file.
 */
package org.greenrobot.elifba.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.arabic.binding.QuizHomeBinding
import extensions.navigate
import extensions.setOnClick
import org.greenrobot.elifba.ElifbaActivity
import resources.R
import app.viewmodel.AlphabetViewModel

class QuizHomeFragment : Fragment() {

    private var _binding: QuizHomeBinding? = null
    private val binding get() = _binding!!

    // Shared with the host activity
    private val viewModel: AlphabetViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = QuizHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the host is another activity; the level taps then do nothing, because
        // showInterstitial is reached through a safe call.
        val activity = (this.activity as? ElifbaActivity)

        // Each label is the localised level string, a space and the level number.
        val levelText = getString(R.string.mn_elf_level)
        val level1 = "$levelText 1"
        val level2 = "$levelText 2"
        val level3 = "$levelText 3"

        binding.apply {
            levelName1Tv.text = level1
            levelName2Tv.text = level2
            levelName3Tv.text = level3
        }

        // The listeners are set again on every emission, replacing the previous ones, so a tap
        // always uses the latest list.
        viewModel.quiz.observe(viewLifecycleOwner) { quizData ->
            quizData ?: return@observe

            // Pick the quiz of each level by its content id
            val quizLevel1 = quizData.find { it.contentId == 1 }
            // find returns the first entry with that id, or null; a missing level puts a null list
            // into the bundle.
            val quizLevel2 = quizData.find { it.contentId == 2 }
            val quizLevel3 = quizData.find { it.contentId == 3 }

            binding.apply {
                // ------------------- LEVEL 1 -------------------
                level1Item.setOnClick { v ->
                    activity?.showInterstitial {
                        // Zeroes the counter before the quiz starts, because QuizQuestionsFragment
                        // compares it with the question count to decide pass or fail.
                        activity.interstitialCounter = 0
                        val bundle = Bundle().apply {
                            // Copied into an ArrayList because Bundle stores parcelable lists only
                            // as ArrayList.
                            putParcelableArrayList("quizList", quizLevel1?.exampleList?.let { ArrayList(it) })
                        }
                        findNavController().navigate(R.id.quizHomeFragment, R.id.quizQuestionsFragment, bundle)
                    }
                }

                // ------------------- LEVEL 2 -------------------
                level2Item.setOnClick { v ->
                    activity?.showInterstitial {
                        // Same flow as level 1, using the quiz with content id 2.
                        activity.interstitialCounter = 0
                        val bundle = Bundle().apply {
                            putParcelableArrayList("quizList", quizLevel2?.exampleList?.let { ArrayList(it) })
                        }
                        findNavController().navigate(R.id.quizHomeFragment, R.id.quizQuestionsFragment, bundle)
                    }
                }

                // ------------------- LEVEL 3 -------------------
                level3Item.setOnClick { v ->
                    activity?.showInterstitial {
                        // Same flow as level 1, using the quiz with content id 3.
                        activity.interstitialCounter = 0
                        val bundle = Bundle().apply {
                            putParcelableArrayList("quizList", quizLevel3?.exampleList?.let { ArrayList(it) })
                        }
                        findNavController().navigate(R.id.quizHomeFragment, R.id.quizQuestionsFragment, bundle)
                    }
                }
            }
        }
    }
}
