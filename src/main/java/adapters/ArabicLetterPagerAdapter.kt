/*
 * Feeds a ViewPager2 with one ArabicLetterFragment per letter, so the page count equals the list
 * size and page n shows letterList[n].
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.greenrobot.elifba.fragments.ArabicLetterFragment
import org.greenrobot.elifba.model.ArabicLetterModel

class ArabicLetterPagerAdapter(fragment: Fragment, private var letterList: List<ArabicLetterModel>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = letterList.size

    override fun createFragment(position: Int): Fragment =
        ArabicLetterFragment.newInstance(letterList[position])
}
