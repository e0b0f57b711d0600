package org.greenrobot.quranrepo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import bookmarks.BookmarkManager
import midenor.MideNor
import org.greenrobot.quranrepo.activities.ActivityBookmark
import org.greenrobot.quranrepo.activities.ActivityReader
import org.greenrobot.quranrepo.activities.ActivityReaderIndexPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class QuranRepoModuleTest {

  private fun <T : Activity> start(cls: Class<T>, intent: Intent): T =
    Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get()

  private fun RecyclerView.layOut() {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
  }

  @Test
  fun openLeadsToAChapterWhoseBookmarkedVerseIsListed() {
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    QuranModule.open(host)
    val indexIntent = shadowOf(host).nextStartedActivity
    val index = start(ActivityReaderIndexPage::class.java, indexIntent)
    ShadowLooper.idleMainLooper()

    // The chapter list shows the chapters of the data; a tap opens the reader on that chapter.
    val list = index.findViewById<RecyclerView>(com.allarix.muslim.R.id.list)!!
    list.layOut()
    assertEquals(5, list.adapter!!.itemCount)
    list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
    val readerIntent = shadowOf(index).nextStartedActivity
    assertEquals(ActivityReader::class.java.name, readerIntent.component!!.className)

    val reader = start(ActivityReader::class.java, readerIntent)
    val verses = reader.binding.readerVerses
    verses.layOut()
    // Info card, chapter title, bismillah, 4 verses of Al-Ikhlas, footer.
    assertEquals(8, verses.adapter!!.itemCount)
    val row = (0 until verses.childCount).map { verses.getChildAt(it) }.filterIsInstance<MideNor>().first()
    assertEquals(112, row.verse.chapter)
    assertEquals("Say: He is God, the One.", row.findViewById<TextView>(com.allarix.muslim.R.id.translTextSpannable)!!.text.toString())
    row.findViewById<View>(com.allarix.muslim.R.id.btnBookmark)!!.performClick()
    assertTrue(BookmarkManager(reader).exists(112, 1, 1))

    val bookmarks = start(ActivityBookmark::class.java, Intent())
    val bookmarkList = bookmarks.findViewById<RecyclerView>(com.allarix.muslim.R.id.bookmarksList)!!
    bookmarkList.layOut()
    assertEquals(1, bookmarkList.adapter!!.itemCount)
    val text = bookmarkList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(com.allarix.muslim.R.id.text)!!
    assertTrue(text.text.toString().startsWith("Al-Ikhlas"))
  }
}
