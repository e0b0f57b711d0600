/*
 * Builds the chapter index screen: a top bar (back, bookmarks, juz toggle, menu, search), a
 * horizontal row of cards for recent readings, and a four-page pager with tabs. Each resume
 * reloads the history from the database, so readings made since the last visit appear on return.
 * The juz button finds the pager's visible page by the tag FragmentStateAdapter gives it. When
 * that page is an index fragment, the button asks it to reload its chapters.
 */
package org.greenrobot.quranrepo.activities

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.binding2.HomeFragmentBinding
import app.reader.ReaderData
import app.reader.adapter.ReadingCardAdapter
import app.res.LayoutIds
import com.allarix.muslim.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import history.ReadHistoryDatabase
import org.greenrobot.quranrepo.activities.base.BaseActivity
import org.greenrobot.quranrepo.activities.reference.ActivityQuranScienceContent
import quran.reader.index.BaseIndexFragment
import quran.reader.index.FavouritesIndexFragment
import quran.reader.index.GridIndexFragment
import quran.reader.index.LinearIndexFragment
import ui.reader.IndexMenuController

/**
 * The chapter index: "continue reading" cards from the read history above four tabs, the
 * chapter list, the chapter grid, the favourite chapters and the home sections. The juz button
 * switches the list and the grid between chapters and juz.
 */
class ActivityReaderIndexPage : BaseActivity() {
  /**
   * The index fragment the juz toggle last acted on; toggleJuz sets it, and setIndexFragment lets
   * other code set it too.
   */
  private var indexFragment: BaseIndexFragment? = null
  private lateinit var historyList: RecyclerView

  fun setIndexFragment(fragment: BaseIndexFragment) {
    indexFragment = fragment
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(LayoutIds.activity_reader_index_page)
    findViewById<View>(R.id.ivBack)!!.setOnClickListener { finish() }
    findViewById<View>(R.id.indexBookmarks)!!.setOnClickListener {
      startActivity(Intent(this, ActivityBookmark::class.java))
    }
    findViewById<View>(R.id.indexJuzToggle)!!.setOnClickListener { toggleJuz() }
    val menuButton = findViewById<View>(R.id.indexMenu)!!
    val menu = IndexMenuController(this, menuButton)
    menuButton.setOnClickListener { menu.show() }
    findViewById<View>(R.id.indexSearch)!!.setOnClickListener { startActivity(Intent(this, ActivitySearch::class.java)) }
    historyList = findViewById<RecyclerView>(R.id.readHistory)!!
    // A horizontal layout manager makes the history cards scroll sideways in a single row.
    historyList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

    val pager = findViewById<ViewPager2>(R.id.viewPager)!!
    // Pages are created on demand for positions 0 to 3; position 3, like any other position
    // outside 0 to 2, gets HomeSectionsFragment.
    pager.adapter = object : FragmentStateAdapter(this) {
      override fun getItemCount() = 4
      override fun createFragment(position: Int): Fragment = when (position) {
        0 -> LinearIndexFragment.create()
        1 -> GridIndexFragment.create()
        2 -> FavouritesIndexFragment()
        else -> HomeSectionsFragment()
      }
    }
    // Tab titles are looked up by pager position, so their order must match the cases in
    // createFragment.
    val titles = intArrayOf(R.string.quranrepo_tab_list, R.string.quranrepo_tab_grid, R.string.quranrepo_tab_favourites, R.string.quranrepo_tab_home)
    TabLayoutMediator(findViewById<TabLayout>(R.id.tabLayout)!!, pager) { tab, position ->
      tab.setText(titles[position])
    }.attach()
  }

  override fun onResume() {
    super.onResume()
    // Loading here rather than in onCreate means readings made after leaving this screen show when
    // it comes back.
    showReadHistory()
  }

  /**
   * The last readings, newest first; the row hides while there are none.
   */
  private fun showReadHistory() {
    val history = ReadHistoryDatabase(applicationContext)
    val records = history.loadHistory(0)
    // The database is closed as soon as the records are loaded; the adapter works only from the
    // loaded list.
    history.close()
    historyList.visibility = if (records.isEmpty()) View.GONE else View.VISIBLE
    // Each card is 70% of the screen width, e.g. 1080 px gives 756 px.
    val cardWidth = (resources.displayMetrics.widthPixels * 0.7f).toInt()
    historyList.adapter = ReadingCardAdapter(this, ReaderData.getInstance(this), records, cardWidth)
  }

  /** Acts on the page in view: the fragment attached last may be another tab's. */
  private fun toggleJuz() {
    // FragmentStateAdapter tags its fragments "f" plus the item id, which here equals the
    // position, so the grid page is "f1".
    val page = supportFragmentManager.findFragmentByTag("f" + findViewById<ViewPager2>(R.id.viewPager)!!.currentItem)
    // The favourites and home pages are not index fragments, so the cast yields null and nothing
    // reloads.
    indexFragment = page as? BaseIndexFragment
    indexFragment?.loadChapters(this)
  }
}

/** The home sections (frag_main): each loads its cards and opens the reader or its references. */
class HomeSectionsFragment : Fragment() {
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val binding = HomeFragmentBinding.inflate(inflater, container, false)
    binding.quranScience.setOnClickListener { startActivity(Intent(it.context, ActivityQuranScienceContent::class.java)) }
    return binding.root
  }
}
