/*
 * Feeds a ViewPager2 with one AyahPageFragment per element of pages, each given its own ArrayList
 * copy of that page's ayahs.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.quran.player.AyahPageFragment
import org.greenrobot.quranread.model.AyahWithSurahNameModel

/** One mushaf page per item; item i is page i + 1. */
class AyahPagerAdapter(
    fragment: Fragment,
    private val pages: List<List<AyahWithSurahNameModel>>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = pages.size

    override fun createFragment(position: Int): Fragment =
        AyahPageFragment.newInstance(position + 1, ArrayList(pages[position]))
}
