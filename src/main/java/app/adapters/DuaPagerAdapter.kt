package app.adapters

import androidx.fragment.app.Fragment
import com.allarix.muslim.room.SavedAyatDua
import fragments.AyahDuaFragment
import j4.a_2

class DuaPagerAdapter(
    fragment: Fragment,
    uniqueList: List<SavedAyatDua>
) : a_2(fragment) {

    private val duaList: List<SavedAyatDua> = uniqueList

    override fun getItemCount(): Int = duaList.size

    /**
     * Each call builds a new AyahDuaFragment for the item at that index. The page count equals the
     * list size.
     */
    override fun e(position: Int): Fragment = AyahDuaFragment.newInstance(duaList[position])
}
