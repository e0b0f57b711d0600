/*
 * Shows the salah steps as swipeable pages. onCreate picks the gender from the arguments, and
 * onCreateView wires a ViewPager2 to a StepPagerAdapter over steps 1 to 17. A page-change callback
 * keeps the current position, the arrow buttons and the step counter in step with the pager. The
 * binding exists only between onCreateView and onDestroyView.
 */
package org.greenrobot.prayerwuduguide.ui.salah

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import databinding.FragmentSalahLearningBinding

class SalahLearningFragment : Fragment() {
    private var binding: FragmentSalahLearningBinding? = null
    /**
     * Stays FEMALE when the fragment has no arguments.
     */
    private var gender = Gender.FEMALE
    private var currentPage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a genderId equal to 2 gives FEMALE; a missing key reads as 0 and so gives MALE.
        arguments?.let { args ->
            gender = if (args.getInt("genderId") == Gender.FEMALE.genderId) {
                Gender.FEMALE
            } else Gender.MALE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSalahLearningBinding.inflate(inflater, container, false)
        setupViewPager()
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    /**
     * The page callback's fixed 16 and 17 assume this list holds exactly 17 steps.
     */
    private fun createStepList() = (1..17).toList()

    private fun setupViewPager() {
        val binding = requireBinding()
        binding.apply {
            vpSalahStepsContainer.apply {
                offscreenPageLimit = 1
                adapter = StepPagerAdapter(this@SalahLearningFragment, gender.genderId, createStepList())
            }

            vpSalahStepsContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    currentPage = position
                    // hide the arrows on the first and the last of the 17 steps
                    requireBinding().btnPrevious.visibility = if (currentPage == 0) View.INVISIBLE else View.VISIBLE
                    // Position 16 is the last page; at position 4 the counter reads 5/17.
                    requireBinding().btnNext.visibility = if (currentPage == 16) View.INVISIBLE else View.VISIBLE
                    requireBinding().tvStepCount.text = "${position + 1}/17"
                }
            })

            // Each arrow moves one page from currentPage with smooth scrolling.
            btnPrevious.setOnClickListener { vpSalahStepsContainer.setCurrentItem(currentPage - 1, true) }
            btnNext.setOnClickListener { vpSalahStepsContainer.setCurrentItem(currentPage + 1, true) }
            dotsIndicator.attachTo(vpSalahStepsContainer)
        }
    }

    /**
     * Throws NullPointerException once onDestroyView has cleared the binding.
     */
    private fun requireBinding() = this.binding!!

    enum class Gender(val genderId: Int) {
        MALE(1), FEMALE(2)
    }
}
