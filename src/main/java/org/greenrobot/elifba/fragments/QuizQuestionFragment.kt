/*
 * Shows one quiz question with three options and a button that plays the question audio. The Next
 * button works in two steps: the first press reveals the correct and wrong options, and the second
 * asks the parent QuizQuestionsFragment to move on. newInstance packs the question and its
 * position into the arguments, and onCreate reads them back. Each view gets its own ExoPlayer,
 * released in onDestroyView. The fragment must be nested in QuizQuestionsFragment inside
 * ElifbaActivity, because both are cast to those types.
 */
package org.greenrobot.elifba.fragments

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.arabic.binding.QuizQuestionPagerBinding
import extensions.clickesWithDelay
import org.greenrobot.elifba.R.drawable as DrawableRes
import org.greenrobot.elifba.R.string as StringRes
import org.greenrobot.elifba.ElifbaActivity
import org.greenrobot.elifba.model.QuizQuestinAnswerModel

class QuizQuestionFragment : Fragment() {



    private var _binding: QuizQuestionPagerBinding? = null
    private val binding get() = _binding!!

    /**
     * Created in onViewCreated and released in onDestroyView, so its use is limited to the view's
     * lifetime.
     */
    private lateinit var exoPlayer: ExoPlayer

    private var question: QuizQuestinAnswerModel? = null
    /**
     * Zero-based position. It is shown and used as progress plus one.
     */
    private var selectedIndex = 0
    private var totalQuestions = 0
    /**
     * Decides what Next does. Once it is set true this class never resets it, so every later press
     * advances.
     */
    private var answered = false
    // 0 = nothing selected, 1..3 = option A..C
    private var selectedOption = 0

    companion object {
        /**
         * Storing the values in arguments lets them come back when the system recreates the
         * fragment. The keys must match the ones onCreate reads.
         */
        fun newInstance(
            param1: QuizQuestinAnswerModel,
            selectedIndex: Int,
            totalQuestions: Int,
        ): QuizQuestionFragment {
            return QuizQuestionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("quiz_question", param1)
                    putInt("selected_question_index", selectedIndex)
                    putInt("total_question_number", totalQuestions)
                }
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {

            // API 33 and above use the typed getParcelable. Older versions use the untyped call,
            // and the safe cast yields null for any other type.
            question = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("quiz_question", QuizQuestinAnswerModel::class.java)
            }else{
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("quiz_question") as? QuizQuestinAnswerModel
            }

            selectedIndex = it.getInt("selected_question_index")
            totalQuestions = it.getInt("total_question_number")

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = QuizQuestionPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        exoPlayer.stop()
        exoPlayer.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        exoPlayer = ExoPlayer.Builder(requireContext()).build()

        exoPlayer.prepare()


        // Example: selectedIndex 2 of 10 shows "3" and "/10", and the bar is set to progress 3 of
        // max 10.
        binding.selectedQuestionNum.text = (selectedIndex+1).toString()
        binding.totalQuestionNum.text = "/$totalQuestions"

        binding.questionProgressBar.max = totalQuestions
        binding.questionProgressBar.progress = (selectedIndex+1)

        // A null question leaves the option texts and the play button unbound.
        question?.let { question ->

            binding.optionATv.text = question.optionA
            binding.optionBTv.text = question.optionB
            binding.optionCTv.text = question.optionC

            exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(question.questionUrl)))

            // Presses are ignored while audio is playing. Otherwise the media item is set again
            // from questionUrl before play is called.
            binding.playBtnIv.clickesWithDelay {
                if (!exoPlayer.isPlaying) {

                    exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(question.questionUrl)))
                    exoPlayer.play()

                }
            }

        }



        // Each option marks itself active, resets the other two to passive and records its number,
        // 1 to 3, in selectedOption.
        binding.optionA.clickesWithDelay {
            highlightOption(binding.optionA, binding.optionB, binding.optionC)
            selectedOption = 1
        }

        binding.optionB.clickesWithDelay {
            highlightOption(binding.optionB, binding.optionA, binding.optionC)
            selectedOption = 2
        }

        binding.optionC.clickesWithDelay {
           highlightOption(binding.optionC, binding.optionA, binding.optionB)
            selectedOption = 3
        }

        // Resolved once per view. A different parent type makes this cast throw when the view is
        // created.
        val fragment = requireParentFragment() as QuizQuestionsFragment

        // The first press with nothing selected only shows a toast. With a selection it reveals
        // the answer and sets answered.
        binding.nextButton.clickesWithDelay {
            if (!answered) {

                if (selectedOption != 0) {
                    showAnswer()
                    answered = true
                }else {
                    Toast.makeText(
                        requireContext(),
                        StringRes.mn_elf_please_select_option,
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }else{
                fragment.showNextQuestion()
            }
        }


    }

    private  fun highlightOption(selected: LinearLayout, opt1: LinearLayout, opt2: LinearLayout) {
        selected.setBackgroundResource(DrawableRes.mn_elf_btn_option_active)
        opt1.setBackgroundResource(DrawableRes.mn_elf_btn_option_passive)
        opt2.setBackgroundResource(DrawableRes.mn_elf_btn_option_passive)

    }

    /**
     * Finds the correct option by comparing correctAnswer with each option's text. The when takes
     * the first match in the order A, B, C, so if texts repeat only the first is marked. A correct
     * pick increments the activity's interstitialCounter. Example: the answer equals optionB and
     * the user chose 3, so B turns correct and C turns wrong.
     */
    private fun showAnswer() {
        val correctAnswer = question?.correctAnswer
        val isOptionA = correctAnswer == question?.optionA
        val isOptionB = correctAnswer == question?.optionB
        val isOptionC = correctAnswer == question?.optionC
        // Requires the host activity to be ElifbaActivity; any other host throws here.
        val activity = this.activity as ElifbaActivity

        // Highlight correct answer
        when {
            isOptionA -> {
                binding.optionA.setBackgroundResource(DrawableRes.mn_elf_btn_answer_correct)
                if (selectedOption == 1) {
                    activity.interstitialCounter++
                }
            }
            isOptionB -> {
                binding.optionB.setBackgroundResource(DrawableRes.mn_elf_btn_answer_correct)
                if (selectedOption == 2) {
                    activity.interstitialCounter++
                }
            }
            isOptionC -> {
                binding.optionC.setBackgroundResource(DrawableRes.mn_elf_btn_answer_correct)
                if (selectedOption == 3) {
                    activity.interstitialCounter++
                }
            }
        }


        // Only the user's own option can be marked wrong, and only when its text differs from
        // correctAnswer. If the answer matches no option, nothing is marked correct and the
        // selection is marked wrong.
        if (selectedOption == 1 && (correctAnswer != question?.optionA)) {
            binding.optionA.setBackgroundResource(DrawableRes.mn_elf_btn_answer_wrong)
        } else if (selectedOption == 2 && (correctAnswer != question?.optionB)) {
            binding.optionB.setBackgroundResource(DrawableRes.mn_elf_btn_answer_wrong)
        } else if (selectedOption == 3 && (correctAnswer != question?.optionC)) {
            binding.optionC.setBackgroundResource(DrawableRes.mn_elf_btn_answer_wrong)
        }
    }
}
