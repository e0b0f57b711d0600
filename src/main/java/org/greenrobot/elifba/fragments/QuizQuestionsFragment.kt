/*
 * Runs one quiz. The question list arrives in the arguments under "quizList", and a pager shows
 * one question per page through QuizPagerAdapter. showNextQuestion advances the pager and, after
 * the last page, scores the quiz. The score is the host ElifbaActivity's interstitialCounter,
 * which QuizHomeFragment zeroes before navigating here. The result dialog then pops this screen
 * off the back stack.
 */
package org.greenrobot.elifba.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import adapters.QuizPagerAdapter
import app.arabic.binding.QuizQuestionsBinding
import org.greenrobot.elifba.ElifbaActivity
import org.greenrobot.elifba.model.QuizQuestinAnswerModel
import resources.R

class QuizQuestionsFragment : Fragment() {

    private var _binding: QuizQuestionsBinding? = null
    private val binding get() = _binding!!
    private var questions: List<QuizQuestinAnswerModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            val quizList = bundle.getParcelableArrayList<QuizQuestinAnswerModel>("quizList")
            // Null when the bundle lacks the key.
            questions = quizList?.toMutableList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = QuizQuestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // No adapter is set when questions is null, so the pager stays empty.
        val adapter = questions?.toMutableList()?.let { QuizPagerAdapter(this, it) }
        binding.quizQuestionsPager.adapter = adapter
    }

    fun showNextQuestion() {
        val currentIndex = binding.quizQuestionsPager.currentItem
        val nextItem = currentIndex + 1

        // Example: with 5 questions, going on from page index 4 gives 5, which equals the size, so
        // the result is shown instead of moving. When questions is null the comparison is never
        // true.
        if (nextItem == questions?.size) {
            showResult()
        } else {
            // false moves to the page without the scroll animation.
            binding.quizQuestionsPager.setCurrentItem(nextItem, false)
        }
    }

    private fun showResult() {
        val totalQuestions = questions?.size
        // Hard cast: throws if the host is another activity.
        val activity = (this.activity as ElifbaActivity)
        val correctAnswers = activity.interstitialCounter
        // The pass mark is 70% of the question count. With 10 questions the threshold is 7.0, so 7
        // correct passes and 6 fails. Requires questions to be non-null, otherwise the !! throws.
        if (correctAnswers >= (totalQuestions?.times(0.7))!!) {
            // The correct count fills the format argument of the success string.
            val resultText = String.format(
                getString(R.string.mn_elf_x_successfull), correctAnswers
            )
            showResultDialog(
                R.drawable.img_quiz_result_happy_face, R.string.mn_elf_congratulations, resultText
            )
        } else {
            val resultText = String.format(
                getString(R.string.mn_elf_x_unsuccessful), correctAnswers
            )
            showResultDialog(
                R.drawable.img_quiz_result_sad_face, R.string.mn_elf_oops, resultText
            )
        }
    }

    private fun showResultDialog(iconRes: Int, titleRes: Int, message: String) {
        context?.let { ctx ->
            val dialog = AlertDialog.Builder(ctx)
                .setView(R.layout.mn_elf_dialog_quiz_result).create()

            // -2 is WRAP_CONTENT, for both width and height.
            dialog.window?.setLayout(-2, -2)

            val layoutParams = dialog.window?.attributes
            layoutParams?.gravity = Gravity.CENTER
            // The bitwise and keeps only the dim-behind bit of the current flags and clears every
            // other flag.
            layoutParams?.let { it.flags = it.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND }
            dialog.window?.attributes = layoutParams

            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            // The views from setView can be found only after show, so the lookups come after it.
            dialog.show()

            dialog.findViewById<ImageView>(R.id.iconIv)?.setImageResource(iconRes)
            dialog.findViewById<TextView>(R.id.descriptionTv)?.text = message
            dialog.findViewById<TextView>(R.id.titleTv)?.text = getString(titleRes)

            dialog.findViewById<TextView>(R.id.yesButton)?.setOnClickListener {
                // Dismissed before navigating, so the dialog does not outlive the screen being
                // popped.
                dialog.dismiss()
                // Navigate back to home after quiz finishes
                findNavController().popBackStack()
            }
        }
    }
}
