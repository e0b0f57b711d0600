/*
 * Robolectric tests of the reference screens that are reached from the index's home tab. home()
 * opens the index through QuranModule.open, moves the pager to page 3, and binds that fragment's
 * view with HomeFragmentBinding. Each test clicks a section row and passes the started intent to
 * start, which asserts the intended target before launching it, so every step checks the
 * navigation as well as the screen.
 */
package org.greenrobot.quranrepo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding2.HomeFragmentBinding
import app.reader.ReaderIntents
import bookmarks.BookmarkManager
import com.allarix.muslim.R
import midenor.MideNor
import org.greenrobot.quranrepo.activities.ActivityReader
import org.greenrobot.quranrepo.activities.ActivityReaderIndexPage
import org.greenrobot.quranrepo.activities.reference.ActivityPropheticDuas
import org.greenrobot.quranrepo.activities.reference.ActivityQuranScienceContent
import org.greenrobot.quranrepo.activities.reference.ActivityReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ReferenceScreensTest {
  private fun <T : Activity> start(cls: Class<T>, intent: Intent): T {
    // No setClass here: the intent must already name cls, otherwise the test fails before
    // launching.
    assertEquals(cls.name, intent.component!!.className)
    return Robolectric.buildActivity(cls, intent).setup().get()
  }

  private fun RecyclerView.layOut(): RecyclerView {
    // The area is 6000 pixels high, so reference lists with more rows than the reader's still bind
    // them all.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 6000)
    return this
  }

  /**
   * row lays the list out on each call, so after a click it returns the rebound view.
   */
  private fun RecyclerView.row(position: Int) = layOut().findViewHolderForAdapterPosition(position)!!.itemView

  /** The index that QuranModule.open shows, on its home tab. */
  private fun home(): Pair<Activity, HomeFragmentBinding> {
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    QuranModule.open(host)
    val index = start(ActivityReaderIndexPage::class.java, shadowOf(host).nextStartedActivity)
    // The home fragment is on page 3, and FragmentStateAdapter tags it "f3".
    index.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(3, false)
    ShadowLooper.idleMainLooper()
    return index to HomeFragmentBinding.bind(index.supportFragmentManager.findFragmentByTag("f3")!!.requireView())
  }

  /**
   * single throws unless exactly one direct child is a RecyclerView.
   */
  private fun ViewGroup.list() = (0 until childCount).map { getChildAt(it) }.filterIsInstance<RecyclerView>().single()

  @Test
  fun solutionCardOpensItsVersesWhoseBookmarkTogglesAndOpenInReader() {
    val (host, binding) = home()
    // Row 1 is the second solution card.
    binding.solutions.list().row(1).performClick()
    val screen = start(ActivityReference::class.java, shadowOf(host).nextStartedActivity)
    assertEquals("\"When you fear harm\" in the Quran", screen.binding.header.title.text.toString())
    val list = screen.binding.referenceVerses.layOut()
    // Description, the place's title row, its five verses.
    assertEquals(7, list.adapter!!.itemCount)
    // The description counts the places where the phrase is found, here 1.
    assertTrue(list.row(0).let { it is TextView && it.text.contains("found in 1 places") })
    assertTrue(list.row(2) is MideNor)

    val title = list.row(1)
    assertEquals("Al-Falaq 113:1-5", title.findViewById<TextView>(R.id.titleText).text.toString())
    // The title's bookmark button bookmarks the whole range 113:1 to 5, not a single verse.
    title.findViewById<View>(R.id.btnBookmark).performClick()
    assertTrue(BookmarkManager(screen).exists(113, 1, 5))
    // The row is fetched again because the first click rebinds it, and the second click removes
    // the range.
    list.row(1).findViewById<View>(R.id.btnBookmark).performClick()
    assertFalse(BookmarkManager(screen).exists(113, 1, 5))

    list.row(1).findViewById<View>(R.id.openInReader).performClick()
    val reader = shadowOf(screen).nextStartedActivity
    assertEquals(ActivityReader::class.java.name, reader.component!!.className)
    assertEquals(113, reader.getIntExtra(ReaderIntents.KEY_CHAPTER_NO, 0))
    assertEquals(5, reader.getIntExtra(ReaderIntents.KEY_VERSE_TO, 0))
    // The reader is asked for exactly one translation, the one used on the reference screen.
    assertEquals("en_plain", reader.getStringArrayExtra("reader.translation_slugs")!!.single())
  }

  @Test
  fun propheticDuasListTheirDuasAndOpenTheirVerses() {
    val (host, binding) = home()
    // The first featured dua is the prophetic duas entry.
    binding.featuredDua.list().row(0).performClick()
    val duas = start(ActivityPropheticDuas::class.java, shadowOf(host).nextStartedActivity)
    val list = duas.findViewById<RecyclerView>(R.id.referenceVerses).layOut()
    // The data has exactly one prophetic dua.
    assertEquals(1, list.adapter!!.itemCount)
    assertEquals("Dua of Prophet Muhammad", list.row(0).findViewById<TextView>(R.id.text).text.toString())
    list.row(0).performClick()
    val screen = start(ActivityReference::class.java, shadowOf(duas).nextStartedActivity)
    // Description, then Al-Falaq's title and 5 verses, An-Nas's title and 6 verses.
    assertEquals(14, screen.binding.referenceVerses.adapter!!.itemCount)
  }

  @Test
  fun quranScienceListsItsTopicsAndOpensOne() {
    val (host, binding) = home()
    binding.quranScience.performClick()
    val topics = start(ActivityQuranScienceContent::class.java, shadowOf(host).nextStartedActivity)
    val list = topics.binding.referenceVerses.layOut()
    // The subtitle counts a topic's references, here 1.
    assertEquals("1 references", list.row(0).findViewById<TextView>(R.id.subTitle).text.toString())
    list.row(0).performClick()
    // Opening a topic starts the same activity class again, this time showing that topic's
    // content.
    val topic = start(ActivityQuranScienceContent::class.java, shadowOf(topics).nextStartedActivity)
    assertEquals("Daybreak", topic.binding.header.title.text.toString())
    assertEquals(5, topic.binding.referenceVerses.adapter!!.itemCount)
  }

  @Test
  fun homeSectionsOpenTheReader() {
    val (host, binding) = home()
    // No reading yet: the history section hides.
    assertEquals(View.GONE, binding.readHistory.visibility)
    binding.etiquette.list().row(0).performClick()
    val etiquette = shadowOf(host).nextStartedActivity
    assertEquals(ActivityReader::class.java.name, etiquette.component!!.className)
    assertEquals(110, etiquette.getIntExtra(ReaderIntents.KEY_CHAPTER_NO, 0))
    assertEquals(3, etiquette.getIntExtra(ReaderIntents.KEY_VERSE_FROM, 0))

    // Row 1 of the featured readings opens chapter 112.
    binding.featuredReading.list().row(1).performClick()
    assertEquals(112, shadowOf(host).nextStartedActivity.getIntExtra(ReaderIntents.KEY_CHAPTER_NO, 0))
    binding.prophets.list().row(0).performClick()
    // A prophet entry opens a reference screen, not the reader.
    assertEquals(ActivityReference::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
  }
}
