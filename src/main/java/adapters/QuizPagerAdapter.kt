/*
 * Serves one QuizQuestionFragment per quiz question to a ViewPager2, passing the question, its
 * zero-based index and the total count. For example, the first of ten questions gets position 0
 * and size 10.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.greenrobot.elifba.fragments.QuizQuestionFragment
import org.greenrobot.elifba.model.QuizQuestinAnswerModel

class QuizPagerAdapter(
    fragment: Fragment,
    private var quizList: List<QuizQuestinAnswerModel>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = quizList.size

    override fun createFragment(position: Int): Fragment {
        return QuizQuestionFragment.newInstance(quizList[position], position, quizList.size)
    }
}
