/*
 * Exercises the daily dua and ayah list fragments inside DailyTestHost, which starts the
 * navigation graph at the destination each test names. Each test begins from a cleared repository
 * seeded with three duas and two ayats, with both tutorials marked as shown so no overlay covers
 * the lists. Lists are measured 1080 px wide and up to 4000 px tall before rows are looked up, so
 * view holders exist for the seeded rows. Favouriting is checked both in the stored rows and
 * through navigation to the favourites list and the full-screen pager.
 */
package com.allarix.muslim.ui

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.ayah.AppPrefs
import android.app.Application
import com.allarix.muslim.R
import com.allarix.muslim.room.SavedAyatDua
import com.allarix.muslim.room.SavedAyatDuaRepository
import com.allarix.muslim.util.DailyType
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DailyListsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var repo: SavedAyatDuaRepository

    @Before
    fun seed() {
        repo = SavedAyatDuaRepository.getOrCreate(app)
        repo.clear()
        AppPrefs.setDuaTutorialShown(app)
        AppPrefs.setAyahTutorialShown(app)
        // The dua rows get numbered Arabic labels and references [20:0] to [20:2] in insertion
        // order, and the day-of-year picks below index into that order.
        listOf("My Lord, increase me in knowledge.", "My Lord, expand for me my breast.", "Our Lord, give us good.")
            .forEachIndexed { i, t -> repo.add(SavedAyatDua("دعاء $i", t, "[20:$i]", "dua", false)) }
        repo.add(SavedAyatDua("آية", "So remember Me; I will remember you.", "[2:152]", "ayat", false))
        repo.add(SavedAyatDua("آية ٢", "With hardship comes ease.", "[94:5]", "ayat", false))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Builds a fresh host, sets the graph's start to destination with args, and drains the looper
     * so the fragment's views and list data are ready before the assertions.
     */
    private fun host(destination: Int, args: Bundle? = null): DailyTestHost {
        val activity = Robolectric.buildActivity(DailyTestHost::class.java).setup().get()
        activity.start(destination, args)
        idle()
        return activity
    }

    /**
     * Finds the list, then measures and lays it out; a RecyclerView without layout has no bound
     * holders, so findViewHolderForAdapterPosition would return null.
     */
    private fun View.list(id: Int): RecyclerView = findViewById<RecyclerView>(id)!!.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
    }

    @Test
    fun duaListShowsTheDuaOfTheDayAndSearchesFromThreeLetters() {
        val root = host(R.id.dailyFeaturesFragment).current!!.requireView()
        val duas = repo.findAllByDailyType("dua")
        // The dua of the day is at index day-of-year modulo the number of duas. With 3 duas, day
        // 100 gives 100 % 3 = 1, the second stored dua.
        val today = duas[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % duas.size]
        assertEquals(today.arabicName, root.list(R.id.daily_recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.item_arabic)!!.text.toString())
        assertEquals(3, root.list(R.id.dua_recycler_view).adapter!!.itemCount)

        val search = root.findViewById<EditText>(R.id.search_edit_text)!!
        // Two letters do not filter, so the count stays 3. From three letters the filter applies
        // regardless of case: "my lord" keeps the two texts starting "My Lord" and drops "Our
        // Lord, give us good.". Clearing the field restores all 3.
        search.setText("my")
        assertEquals(3, root.list(R.id.dua_recycler_view).adapter!!.itemCount)
        search.setText("my lord")
        assertEquals(2, root.list(R.id.dua_recycler_view).adapter!!.itemCount)
        search.setText("")
        assertEquals(3, root.list(R.id.dua_recycler_view).adapter!!.itemCount)
    }

    @Test
    fun ayahListPicksTheAyahOfTheDay() {
        val root = host(R.id.top_level).current!!.requireView()
        val ayahs = repo.findAllByDailyType("ayat")
        // With 2 ayats the pick alternates by day-of-year parity; for example, day 101 gives index
        // 1.
        val today = ayahs[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % ayahs.size]
        assertEquals(today.arabicName, root.list(R.id.suggestions_list).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.item_arabic)!!.text.toString())
        assertEquals(2, root.list(R.id.results_list).adapter!!.itemCount)
    }

    @Test
    fun favouritedDuaStaysStoredIsListedInFavouritesAndOpensInTheFullScreenPager() {
        val activity = host(R.id.dailyFeaturesFragment)
        val list = activity.current!!.requireView().list(R.id.dua_recycler_view)
        // Position 1 holds the second seeded dua. Favouriting it must update that stored row in
        // place, so the count stays 3 and exactly one row is favourited.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item_favorite)!!.performClick()
        idle()
        val stored = repo.findAllByDailyType("dua")
        assertEquals(3, stored.size)
        val favourite = stored.single { it.isFavorited }
        assertEquals("My Lord, expand for me my breast.", favourite.translatedName)

        val controller = activity.host.navController
        // daily_type is passed as a Parcelable DailyType so the saved list shows duas.
        controller.navigate(R.id.action_dailyFeaturesFragment_to_savedDuasFragment, Bundle().apply { putParcelable("daily_type", DailyType.DUA) })
        idle()
        val favourites = activity.current!!.requireView()
        val favList = favourites.list(R.id.favorites_recycler_view)
        assertEquals(1, favList.adapter!!.itemCount)
        val row = favList.findViewHolderForAdapterPosition(0)!!.itemView
        // The share card is what "Share as image" draws.
        assertEquals(favourite.arabicName, row.findViewById<TextView>(R.id.item_share_arabic)!!.text.toString())
        assertEquals(favourite.translatedName, row.findViewById<TextView>(R.id.item_share_translation)!!.text.toString())
        row.findViewById<View>(R.id.item_full_screen)!!.performClick()
        idle()

        // Full screen navigates to the pager, which lists all 3 duas. It opens at index 1, the
        // favourite's position among all duas, not its position 0 among the favourites.
        assertEquals(R.id.fullScreenDailyFragment, controller.currentDestination!!.id)
        val pagerRoot = activity.current!!.requireView()
        val pager = pagerRoot.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)!!
        assertEquals(1, pager.currentItem)
        assertEquals(3, pager.adapter!!.itemCount)
    }

    @Test
    fun unfavouritingKeepsTheRowAndShowsTheEmptyState() {
        // A third ayat is added already favourited, so the favourites list starts with exactly one
        // row.
        repo.add(SavedAyatDua("آية ٣", "Allah is sufficient.", "[65:3]", "ayat", true))
        val activity = host(R.id.favoritesFragment, Bundle().apply { putParcelable("daily_type", DailyType.AYAT) })
        val root = activity.current!!.requireView()
        val list = root.list(R.id.favorites_recycler_view)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item_favorite)!!.performClick()
        idle()
        // Unfavouriting the only row shows the empty state, while the repository still holds all 3
        // ayats, none of them favourited.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.empty_state_layout)!!.visibility)
        val ayahs = repo.findAllByDailyType("ayat")
        assertEquals(3, ayahs.size)
        assertTrue(ayahs.none { it.isFavorited })
    }
}
