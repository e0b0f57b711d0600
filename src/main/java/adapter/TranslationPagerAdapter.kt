/*
 * Feeds a ViewPager2 with one PageTranslationFragment per element of pages.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.quran.player.PageTranslationFragment
import org.greenrobot.quranread.model.TranslationModel

/** One translation page per item; item i is page i + 1. */
class TranslationPagerAdapter(
    fragment: Fragment,
    private val pages: List<List<TranslationModel>>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = pages.size

    override fun createFragment(position: Int): Fragment =
        PageTranslationFragment.newInstance(position + 1, ArrayList(pages[position]))
}
