/*
 * Supplies ViewPager2 with one WuduStepsFragment per entry of stepList, creating each page from
 * the step number at its position.
 */
package app.solmevan.steps

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class WuduStepsPagerAdapter(
    fragment: Fragment,
    private val stepList: List<Int>
) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return stepList.size
    }

    override fun createFragment(position: Int): Fragment {
        val stepInfo = stepList[position]
        return WuduStepsFragment.newInstance(stepInfo)
    }
}
