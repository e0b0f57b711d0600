/*
 * Feeds a ViewPager2 with one AyahDuaFragment per SavedAyatDua, created on demand by position from
 * the list given at construction, which the adapter offers no way to replace.
 */
package app.adapters

import androidx.fragment.app.Fragment
import com.allarix.muslim.room.SavedAyatDua
import fragments.AyahDuaFragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class DuaPagerAdapter(
    fragment: Fragment,
    uniqueList: List<SavedAyatDua>
) : FragmentStateAdapter(fragment) {

    private val duaList: List<SavedAyatDua> = uniqueList

    override fun getItemCount(): Int = duaList.size

    override fun createFragment(position: Int): Fragment = AyahDuaFragment.newInstance(duaList[position])
}
