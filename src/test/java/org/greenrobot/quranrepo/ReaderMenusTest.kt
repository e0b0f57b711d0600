/*
 * Robolectric tests of the reader index's overflow menu, the per-verse options dialog, and pausing
 * audio when the headset is unplugged. waitFor polls with main-looper idling because menus are
 * inflated off the main thread. verseMenu opens Al-Ikhlas and returns the reader together with a
 * closure. Each call of that closure reopens the first verse's options dialog and clicks an item
 * by its label, so the items must be picked one at a time, in the order the test needs.
 */
package org.greenrobot.quranrepo

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import app.prefs.ReciterUtils
import app.quran.model.IntPair
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.reader.ReaderIntents
import bookmarks.BookmarkManager
import com.allarix.muslim.R
import midenor.MideNor
import org.greenrobot.quranrepo.activities.ActivityAbout
import org.greenrobot.quranrepo.activities.ActivityReader
import org.greenrobot.quranrepo.activities.ActivityReaderIndexPage
import org.greenrobot.quranrepo.activities.readerSettings.ActivitySettings
import org.greenrobot.quranrepo.activities.readerSettings.ActivitySettingsTest
import server.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ReaderMenusTest {
  private val app get() = RuntimeEnvironment.getApplication()

  /**
   * setClass points the given intent at cls before building the activity.
   */
  private fun <T : Activity> start(cls: Class<T>, intent: Intent) = Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

  /** The menu's layout and items are inflated off the main thread. */
  private fun <T> waitFor(find: () -> T?): T {
    // Up to 250 tries, 20 ms apart, which is about five seconds, before the test fails with "timed
    // out".
    repeat(250) {
      ShadowLooper.idleMainLooper()
      find()?.let { return it }
      Thread.sleep(20)
    }
    error("timed out")
  }

  @Test
  fun indexMenuOpensItsScreens() = LocalServer.start(ActivitySettingsTest.PORT).use {
    // The settings screen reads its lists from the server (whose address the provider keeps).
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    QuranModule.open(host)
    val index = start(ActivityReaderIndexPage::class.java, shadowOf(host).nextStartedActivity)
    for ((item, screen) in listOf(R.id.indexMenuItemSettings to ActivitySettings::class.java, R.id.indexMenuItemAbout to ActivityAbout::class.java)) {
      // The menu button is clicked inside the retry loop, so the popup is reopened until its
      // inflated content contains the item.
      val entry = waitFor {
        index.findViewById<View>(R.id.indexMenu)!!.performClick()
        shadowOf(app).latestPopupWindow?.takeIf { it.isShowing }?.contentView?.findViewById<View>(item)
      }
      entry.performClick()
      // Selecting an item must also dismiss the popup.
      assertFalse(shadowOf(app).latestPopupWindow.isShowing)
      val started = shadowOf(index).nextStartedActivity
      assertEquals(screen.name, started.component!!.className)
      // Starting the screen checks that it builds from the intent it was given.
      start(screen, started)
    }
  }

  /** Al-Ikhlas in the reader, and a pick of its first verse's menu items by label. */
  private fun verseMenu(): Pair<ActivityReader, (String) -> Unit> {
    val reader = start(ActivityReader::class.java, ReaderIntents.createIntent(112, 1, 0))
    val list = reader.binding.readerVerses
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
    // The list is laid out just before this line, so the first verse row is bound.
    val row = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<MideNor>().first { it.verse.verse == 1 }
    return reader to { label ->
      row.findViewById<View>(R.id.btnVerseOptions)!!.performClick()
      val menu = ShadowDialog.getLatestDialog() as AlertDialog
      // Items are matched on their toString() text, and first throws if no item has that label.
      val item = (0 until menu.listView.adapter.count).first { menu.listView.adapter.getItem(it).toString() == label }
      // A null view is passed because the click handler is expected to use only the position.
      menu.listView.performItemClick(null, item, 0)
      ShadowLooper.idleMainLooper()
    }
  }

  @Test
  fun verseMenuBookmarksTheVerseThenRemovesItCopiesAndSharesIt() {
    val (reader, pick) = verseMenu()
    pick("Bookmark")
    assertTrue(BookmarkManager(reader).exists(112, 1, 1))
    // Once the verse is bookmarked, the menu offers "Remove bookmark" instead.
    pick("Remove bookmark")
    assertFalse(BookmarkManager(reader).exists(112, 1, 1))
    fun confirm() {
      (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
      ShadowLooper.idleMainLooper()
    }
    pick("Copy"); confirm()
    val copied = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
    // The copied text is passed as the assertion message so a failure shows it. It must begin with
    // the reference and a newline and end with the translation.
    assertTrue(copied, copied.startsWith("112:1\n") && copied.endsWith("Say: He is God, the One."))
    pick("Share"); confirm()
    val chooser = shadowOf(reader).nextStartedActivity
    assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    // The chooser wraps an intent carrying exactly the text that was copied.
    assertEquals(copied, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
  }

  @Test
  fun unpluggedHeadsetPausesTheRecitationUntilItIsPluggedInAgain() {
    // A verse of the chosen reciter already downloaded plays from its file, with no server.
    ReciterUtils.setSelectedReciter(app, "abdul_basit")
    val reader = start(ActivityReader::class.java, ReaderIntents.createIntent(112, 1, 0))
    // Creating a 16-byte file at the verse path lets the player use the local file instead of the
    // server.
    val file = reader.audioPlayer.verseFile("abdul_basit", 112, 1).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(16)) }
    // A 60000 ms duration keeps the shadow player playing through every check in the test.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(60000, 0))
    reader.audioPlayer.playVerse(IntPair(112, 1))
    ShadowLooper.idleMainLooper()
    // The private player field is read through reflection.
    val player = reader.audioPlayer.javaClass.getDeclaredField("player").apply { isAccessible = true }.get(reader.audioPlayer) as MediaPlayer
    assertTrue(player.isPlaying)
    // ACTION_AUDIO_BECOMING_NOISY is the broadcast the platform sends when audio output is about
    // to switch to the speaker.
    app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
    ShadowLooper.idleMainLooper()
    assertFalse(player.isPlaying)
    // A headset plug broadcast with state 1, meaning plugged in, must resume playback.
    app.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1))
    ShadowLooper.idleMainLooper()
    assertTrue(player.isPlaying)
  }
}
