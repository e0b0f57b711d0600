/*
 * Robolectric tests that drive the reader module through its real screens. Each test launches
 * activities, measures and lays out their lists by hand so view holders exist, then clicks rows,
 * buttons and dialog labels. It checks the intents that get started, the stored bookmarks and
 * favourites, and the adapter counts. Work that finishes on a background thread is awaited by
 * idling the main looper in a loop. Tests that need remote content run inside a LocalServer opened
 * with use, so the server is closed even when an assertion fails. A list must be laid out before
 * findViewHolderForAdapterPosition is called, or that call returns null.
 */
package org.greenrobot.quranrepo

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapters.PageListAdapter
import android.media.MediaPlayer
import app.audio.AudioPlayer
import app.prefs.FavouriteChapters
import app.prefs.ReciterUtils
import app.reader.ReaderIntents
import bookmarks.BookmarkManager
import com.allarix.muslim.R
import midenor.MideNor
import org.greenrobot.prayertimes.awaitMain
import org.greenrobot.quranrepo.activities.ActivityBookmark
import org.greenrobot.quranrepo.activities.ActivityReader
import org.greenrobot.quranrepo.activities.ActivityReaderIndexPage
import org.greenrobot.quranrepo.activities.readerSettings.ActivitySettingsTest
import org.greenrobot.quranrepo.views.reader.QuranPageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import server.LocalServer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class QuranRepoModuleTest {
  /**
   * This is a getter, so it is evaluated again on each access.
   */
  private val app get() = RuntimeEnvironment.getApplication()

  /**
   * setClass overwrites the intent's component, so an intent taken from nextStartedActivity
   * launches cls. setup() carries the activity through create, start and resume, so its views
   * exist afterwards. The default Intent() is new on each call, so mutating it has no effect
   * elsewhere.
   */
  private fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent()): T =
    Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

  private fun RecyclerView.layOut(): RecyclerView {
    // A RecyclerView binds no rows until it has been measured and laid out. The fixed 1080 by 4000
    // pixel area has to hold every row a test looks up. A row below 4000 pixels would not be
    // bound, and the lookups would fail.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
    return this
  }

  /**
   * Returns only the attached children, in layout order, not every adapter position.
   */
  private fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

  /**
   * Depth-first search for the first TextView whose whole text equals the argument. A partial
   * match does not count, and the result is null when nothing matches.
   */
  private fun View.findText(text: String): TextView? {
    if (this is TextView && this.text.toString() == text) return this
    // The return inside the lambda is non-local, so the first match ends findText at once.
    if (this is ViewGroup) (0 until childCount).forEach { i -> getChildAt(i).findText(text)?.let { return it } }
    return null
  }

  private fun Dialog.press(text: String) {
    // The !! operators fail the test when the dialog has no window or no view with that label.
    window!!.decorView.findText(text)!!.performClick()
    // Idling lets click handlers that were posted to the main thread run before the caller
    // asserts.
    ShadowLooper.idleMainLooper()
  }

  /** The bookmark dialog inflates its layout on a background thread. */
  private fun awaitDialog(): Dialog {
    // Up to 100 tries, 20 ms apart, which is about two seconds. Each try idles the main looper so
    // that a result posted from the background thread gets delivered. getLatestDialog returns
    // whatever dialog was shown last, so this relies on no earlier dialog existing in the test.
    repeat(100) {
      ShadowLooper.idleMainLooper()
      ShadowDialog.getLatestDialog()?.let { return it }
      Thread.sleep(20)
    }
    error("no dialog")
  }

  /**
   * Only laid-out MideNor rows are searched. first throws NoSuchElementException if the verse is
   * not among them.
   */
  private fun verseRow(reader: ActivityReader, chapter: Int, verse: Int) =
    reader.binding.readerVerses.rows().filterIsInstance<MideNor>().first { it.verse.chapter == chapter && it.verse.verse == verse }

  @Test
  fun openLeadsToAChapterWhoseBookmarkedVerseIsListedItsNoteEditedThenTheBookmarkDeleted() {
    // A bare Activity hosts QuranModule.open. The intent that open starts is then read back with
    // nextStartedActivity.
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    QuranModule.open(host)
    val index = start(ActivityReaderIndexPage::class.java, shadowOf(host).nextStartedActivity)
    ShadowLooper.idleMainLooper()

    // The chapter list shows the chapters of the data; a tap opens the reader on that chapter.
    val list = index.findViewById<RecyclerView>(R.id.list)!!.layOut()
    assertEquals(5, list.adapter!!.itemCount)
    // Position 2 is the third chapter, which the later checks show to be chapter 112.
    list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
    val readerIntent = shadowOf(index).nextStartedActivity
    assertEquals(ActivityReader::class.java.name, readerIntent.component!!.className)

    val reader = start(ActivityReader::class.java, readerIntent)
    val verses = reader.binding.readerVerses.layOut()
    // Info card, chapter title, bismillah, the 4 verses of Al-Ikhlas, footer.
    assertEquals(8, verses.adapter!!.itemCount)
    val row = verseRow(reader, 112, 1)
    assertEquals("Say: He is God, the One.", row.findViewById<TextView>(R.id.translTextSpannable)!!.text.toString())
    row.findViewById<View>(R.id.btnBookmark)!!.performClick()
    // A bookmark on a single verse is stored as the range 1 to 1.
    assertTrue(BookmarkManager(reader).exists(112, 1, 1))

    // Starting a new bookmarks screen shows the bookmark because that screen reads the stored
    // state.
    val bookmarks = start(ActivityBookmark::class.java)
    val bookmarkList = bookmarks.findViewById<RecyclerView>(R.id.bookmarksList)!!.layOut()
    assertEquals(1, bookmarkList.adapter!!.itemCount)
    val text = bookmarkList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.text)!!
    assertTrue(text.text.toString().startsWith("Al-Ikhlas"))

    // A separate manager over the application context reads the same storage, so it sees the edit
    // saved through the dialog.
    val manager = BookmarkManager(app)
    bookmarkList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.menu)!!.performClick()
    // The row's menu button opens the note dialog, which is awaited because its layout is inflated
    // off the main thread.
    val dialog = awaitDialog()
    dialog.window!!.decorView.findViewById<TextView>(R.id.noteEditText)!!.text = "worship"
    dialog.press("Done")
    assertEquals("worship", manager.findBookmark(112, 1, 1).note)

    // Tapping the row itself opens an options dialog. Its Delete opens a second confirmation
    // dialog, which is why getLatestDialog is read again before Remove.
    bookmarkList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    ShadowLooper.idleMainLooper()
    ShadowDialog.getLatestDialog().press("Delete")
    ShadowDialog.getLatestDialog().press("Remove")
    assertNull(manager.findBookmark(112, 1, 1))
    // The count drops to 0 on the same adapter, so the list updates in place without restarting
    // the screen.
    assertEquals(0, bookmarkList.adapter!!.itemCount)
  }

  @Test
  fun favouriteIsAddedFromTheGridAndRemovedAfterItsConfirmAndJuzButtonSwitchesTheGridInView() {
    val index = start(ActivityReaderIndexPage::class.java)
    val pager = index.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)!!
    // FragmentStateAdapter tags each fragment "f" plus its item id, which is the position by
    // default. That is why page 1 is found as "f1".
    pager.setCurrentItem(1, false)
    ShadowLooper.idleMainLooper()
    val grid = index.supportFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<RecyclerView>(R.id.list)!!.layOut()
    (grid.findViewHolderForAdapterPosition(0)!!.itemView as app.chapter.views.AyahTextView).favouriteButton.performClick()
    // Position 0 in the grid is chapter 1.
    assertEquals(listOf(1), FavouriteChapters.getChapters(index))

    pager.setCurrentItem(2, false)
    ShadowLooper.idleMainLooper()
    val favourites = index.supportFragmentManager.findFragmentByTag("f2")!!.requireView().findViewById<RecyclerView>(R.id.list)!!.layOut()
    assertEquals(1, favourites.adapter!!.itemCount)
    (favourites.findViewHolderForAdapterPosition(0)!!.itemView as app.chapter.views.AyahTextView).favouriteButton.performClick()
    // Nothing is removed until the dialog's Remove.
    assertEquals(listOf(1), FavouriteChapters.getChapters(index))
    // The favourite is removed only once the dialog's Remove is pressed.
    ShadowDialog.getLatestDialog().press("Remove")
    assertTrue(FavouriteChapters.getChapters(index).isEmpty())

    index.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout)!!.getTabAt(1)!!.select()
    ShadowLooper.idleMainLooper()
    assertEquals(5, grid.adapter!!.itemCount)
    index.findViewById<View>(R.id.indexJuzToggle)!!.performClick()
    ShadowLooper.idleMainLooper()
    // The data's two juz (1 and 30) replace its five chapters.
    assertEquals(2, grid.adapter!!.itemCount)
  }

  @Test
  fun readerScrollsToAVerseAndTurnsPagesInPageMode() {
    // A verse range scrolls to its first verse and highlights it.
    val reader = start(ActivityReader::class.java, ReaderIntents.createIntent(1, 5, 7))
    // The list is laid out and the looper idled so the scroll to the verse and its highlight are
    // applied before verseRow searches.
    reader.binding.readerVerses.layOut()
    ShadowLooper.idleMainLooper()
    val row = verseRow(reader, 1, 5)
    // The cast fails the test if the row's background is not a plain color.
    assertEquals(reader.highlightColor, (row.background as ColorDrawable).color)

    // The page reader shows page 603, and a swipe forward turns to page 604, the last one.
    ReciterUtils.saveTheme(app, 2)
    val pages = start(ActivityReader::class.java, Intent().putExtra(ReaderIntents.KEY_READ_TYPE, 3).putExtra(ReaderIntents.KEY_PAGE_NO, 603))
    val adapter = pages.binding.readerVerses.layOut().adapter as PageListAdapter
    assertEquals(603, adapter.getItem(0).number)
    // onSwipe returns true when it turns the page and false when there is no page to turn to.
    assertTrue(pages.scrollController.swipeHelper.onSwipe(true))
    val next = pages.binding.readerVerses.layOut()
    assertEquals(604, (next.adapter as PageListAdapter).getItem(0).number)
    // Page 604 holds 3 verses in the data.
    assertEquals(3, (next.adapter as PageListAdapter).getItem(0).ayahs.size)
    assertTrue(next.getChildAt(0) is QuranPageView)
    // 604 is the last page, so a second forward swipe returns false.
    assertFalse(pages.scrollController.swipeHelper.onSwipe(true))
    // Pulling the list down at its top goes back a page.
    val swipe = pages.binding.swipeLayout
    swipe.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    swipe.layout(0, 0, 1080, 4000)
    // A press at y=100 and a release at y=900 make an 800 pixel downward drag within 50 ms, which
    // the swipe layout takes as a pull-down at the top.
    swipe.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 500f, 100f, 0))
    swipe.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 50, android.view.MotionEvent.ACTION_UP, 500f, 900f, 0))
    assertEquals(603, (pages.binding.readerVerses.adapter as PageListAdapter).getItem(0).number)
    // Juz 30 has no neighbour in the data, so swiping does nothing.
    pages.loadJuz(30)
    // loadJuz(30) replaces the content before the backward swipe is tried.
    assertFalse(pages.scrollController.swipeHelper.onSwipe(false))
  }

  @Test
  fun indexShowsContinueReadingCardsThatReopenTheReading() {
    // Opening the reader records this reading, and the index later shows it as a continue-reading
    // card.
    start(ActivityReader::class.java, ReaderIntents.createIntent(113, 2, 0))
    val index = start(ActivityReaderIndexPage::class.java)
    val history = index.findViewById<RecyclerView>(R.id.readHistory)!!.layOut()
    assertEquals(1, history.adapter!!.itemCount)
    history.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    val intent = shadowOf(index).nextStartedActivity
    assertEquals(113, intent.getIntExtra(ReaderIntents.KEY_CHAPTER_NO, 0))
    assertEquals(2, intent.getIntExtra(ReaderIntents.KEY_VERSE_FROM, 0))
  }

  @Test
  fun theChosenRecitersVerseIsDownloadedFromTheServerThenPlayed() {
    // use closes the server after the block, including when an assertion fails.
    LocalServer.start(ActivitySettingsTest.PORT).use {
      ReciterUtils.setSelectedReciter(app, "abdul_basit")
      val reader = start(ActivityReader::class.java, ReaderIntents.createIntent(110, 1, 0))
      reader.binding.readerVerses.layOut()
      // verseFile gives the local path where the downloaded verse audio is expected to be stored.
      val file = reader.audioPlayer.verseFile("abdul_basit", 110, 1)
      // Robolectric's media player plays only the sources it is told of.
      ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(300, 0))
      verseRow(reader, 110, 1).findViewById<View>(R.id.btnVerseRecitation)!!.performClick()
      // The player is a private field, so it is read through reflection to check isPlaying.
      val player = AudioPlayer::class.java.getDeclaredField("player").apply { isAccessible = true }
      awaitMain { (player.get(reader.audioPlayer) as MediaPlayer?)?.isPlaying == true }
      // The downloaded file must be the same length as the server's copy under its dataDir.
      assertEquals(java.io.File(it.dataDir(), "quranrepo/audio/abdul_basit/110001.mp3").length(), file.length())

      // A verse the server has no audio for leaves no file and plays nothing.
      verseRow(reader, 110, 2).findViewById<View>(R.id.btnVerseRecitation)!!.performClick()
      // Success here is nothing playing and, as the next line checks, no file left behind.
      awaitMain { reader.audioPlayer.playing == null }
      assertFalse(reader.audioPlayer.verseFile("abdul_basit", 110, 2).exists())
    }
  }

  @Test
  fun tafsirOfAVerseIsShownAndAnotherIsPickedByLanguage() {
    LocalServer.start(0).use {
      val tafsir = start(org.greenrobot.quranrepo.activities.ActivityTafsir::class.java,
        Intent().putExtra(ReaderIntents.KEY_CHAPTER_NO, 112).putExtra(ReaderIntents.KEY_VERSE_FROM, 1))
      val root = tafsir.window.decorView
      // Waits until the default tafsir is shown and the other one is absent, so the later change
      // can be told apart.
      awaitMain { root.findText("Verse notes") != null && root.findText("Oneness: God has no partner and no equal.") == null &&
        (root.findText("The chapter opens by naming God as One: the verse answers those who asked who the Lord is.") != null) }

      root.findText("Verse notes")!!.performClick()
      val picker = ShadowDialog.getLatestDialog()
      // The list found by id sits inside the group rows, so two parents up is the outer list of
      // groups.
      val groups = picker.window!!.decorView.findViewById<RecyclerView>(R.id.list)!!.parent.parent as RecyclerView
      groups.layOut()
      // The group label contains a newline, and findText only matches the whole text. Clicking it
      // expands the group, and the list is laid out again so the new rows get bound.
      picker.window!!.decorView.findText("English\n2 items")!!.performClick()
      groups.layOut()
      picker.window!!.decorView.findText("Brief commentary\nReader sample")!!.performClick()
      picker.press("Done")
      awaitMain { root.findText("Oneness: God has no partner and no equal.") != null }
      // chosenKey confirms that the choice was stored, not only displayed.
      assertEquals("en-brief", org.greenrobot.quranrepo.activities.ActivityTafsir.chosenKey(tafsir))
    }
  }
}
