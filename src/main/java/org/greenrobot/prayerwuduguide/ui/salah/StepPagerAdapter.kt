/*
 * Feeds ViewPager2 one SalahStepFragment for each entry in stepList, passing that entry as the
 * step number and the same gender id to every page.
 */
package org.greenrobot.prayerwuduguide.ui.salah

import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.fragment.app.Fragment

class StepPagerAdapter(
    fragment: Fragment,
    private val genderId: Int,
    private val stepList: List<Int>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = stepList.size

    override fun createFragment(position: Int): Fragment {
        return SalahStepFragment.newInstance(stepList[position], genderId)
    }
}
