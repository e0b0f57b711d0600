/*
 * Drives the Quran reader end to end under Robolectric. It covers the home lists, the Arabic and
 * translation readers, bookmarks and recent pages, search, translation download, recitation
 * playback and the one-time tutorial. A LocalServer serves the files that downloads fetch, and
 * completeDownloads plays the system download service by copying each request's URL to its
 * destination. Most steps end in settle, which moves the paused main looper on in 500 ms rounds.
 * RecyclerViews are measured and laid out by hand before their rows are clicked. The view model,
 * nav controller and shown fragment are read through getters, so every use sees the current
 * screen.
 */
package org.greenrobot.quranread

import android.Manifest
import android.app.DownloadManager
import android.os.Looper
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.quran.player.AyahPageFragment
import app.ui.ids.ViewIds
import org.greenrobot.prayertimes.awaitMain
import org.greenrobot.quranread.fragment.ArabicReadFragment
import org.greenrobot.quranread.fragment.BookmarkFragment
import org.greenrobot.quranread.model.QuranViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import reader.ReaderPrefs
import server.LocalServer
import java.io.File
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QuranReadActivityTest {
    /**
     * A getter, so each access returns the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: LocalServer
    private lateinit var activity: QuranReadActivity

    @Before
    fun setUp() {
        server = LocalServer.start(0)
        // Marks the tutorial as shown, so readers open straight on their pages.
        // tutorialShowsOnceBeforeThePages clears this flag to bring the tutorial back.
        ReaderPrefs.setTutorialShown(app)
    }

    @After
    fun tearDown() = server.close()

    private fun launch() {
        activity = Robolectric.buildActivity(QuranReadActivity::class.java).setup().get()
        settle()
    }

    /**
     * Four rounds of 500 ms move the looper's clock on 2 s in all. Work posted for later than that
     * stays pending.
     */
    private fun settle(rounds: Int = 4) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * Scoped to the activity, so each read returns the instance held in the activity's
     * ViewModelStore.
     */
    private val viewModel get() = ViewModelProvider(activity)[QuranViewModel::class.java]
    private val nav get() = Navigation.findNavController(activity, ViewIds.main_nav_host)
    private val screen: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(ViewIds.main_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun <T : View> find(id: Int): T = activity.findViewById<T>(id)!!

    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!

    /**
     * Measures and lays out at exactly 1080×1920 so rows get bound. Otherwise
     * findViewHolderForAdapterPosition returns null and the !! fails.
     */
    private fun RecyclerView.clickRow(position: Int) {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle()
    }

    /**
     * The reader selects its page with a smooth scroll before the pager's first layout. A device
     * lays the pager out before that scroll runs; Robolectric runs it first, on no pages, and it
     * stops. Jumping to the selected item lays that page out as the device would show it.
     */
    private fun showCurrentPage(pager: ViewPager2) {
        // A pager that is already idle is left alone. Only a scroll still pending or running is
        // replaced by the jump.
        if (pager.scrollState != ViewPager2.SCROLL_STATE_IDLE) pager.setCurrentItem(pager.currentItem, false)
        settle()
    }

    private fun pageFragment(): AyahPageFragment {
        val reader = screen as ArabicReadFragment
        val pager = reader.requireView().v<ViewPager2>(ViewIds.ayahPager)
        showCurrentPage(pager)
        // ViewPager2's fragment adapter tags each page "f" plus its item id, and by default the
        // item id is the position.
        return reader.childFragmentManager.findFragmentByTag("f" + pager.currentItem) as AyahPageFragment
    }

    /** Plays the system's download service: fetches each waiting request and marks it done. */
    private fun completeDownloads() {
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // Scans ids from 0 up to requestCount inclusive and skips ids without a request. Finished
        // requests are not fetched again, so the function can run more than once in a test.
        for (id in 0L..downloads.requestCount) {
            val request = shadowOf(downloads.getRequest(id) ?: continue)
            if (request.status == DownloadManager.STATUS_SUCCESSFUL) continue
            // Reads the body from the request's URL and writes it to the path of the destination
            // file URI.
            URL(request.uri.toString()).openStream().use { input ->
                File(request.destination.path!!).outputStream().use { input.copyTo(it) }
            }
            request.status = DownloadManager.STATUS_SUCCESSFUL
        }
    }

    private fun openSurahFromHome(row: Int) {
        find<RecyclerView>(ViewIds.homeSurahsRv).clickRow(row)
        // Every surah opened from home must land on the Arabic reader.
        assertEquals(ViewIds.quranArabicReadFragment, nav.currentDestination!!.id)
    }

    @Test
    fun homeListsSurahsAndJuzsAndOpensTheChosenPage() {
        launch()
        assertEquals(ViewIds.homeFragment, nav.currentDestination!!.id)
        // Home has no back icon but does show search.
        assertEquals(View.GONE, find<View>(ViewIds.icBackIv).visibility)
        assertEquals(View.VISIBLE, find<View>(ViewIds.searchIv).visibility)
        val surahs = find<RecyclerView>(ViewIds.homeSurahsRv)
        val juzs = find<RecyclerView>(ViewIds.homeJuzsRv)
        find<TextView>(ViewIds.juzButton).performClick()
        assertEquals(View.VISIBLE, juzs.visibility)
        assertEquals(View.GONE, surahs.visibility)
        // The juz list must hold exactly one entry.
        assertEquals(1, juzs.adapter!!.itemCount)
        juzs.clickRow(0)
        // Item 0 is page 1, just as item 1 is page 2 in the next test.
        assertEquals(0, (screen as ArabicReadFragment).requireView().v<ViewPager2>(ViewIds.ayahPager).currentItem)

        nav.navigateUp(); settle()
        find<TextView>(ViewIds.surahButton).performClick()
        openSurahFromHome(1) // Al-Baqara starts on page 2
        assertEquals(View.VISIBLE, find<View>(ViewIds.languageIv).visibility)
        assertEquals(View.GONE, find<View>(ViewIds.searchIv).visibility)
        assertEquals("Al-Baqara", find<TextView>(ViewIds.titleTv).text.toString())
        val page = pageFragment()
        val text = page.requireView().v<TextView>(ViewIds.ayahsText)
        // The actual text is passed as the message, so a failure shows what was rendered.
        assertTrue(text.text.toString(), text.text.startsWith(" سُورَةُ البَقَرَةِ\n\n الم ⦅١⦆"))
        assertEquals("Page 2 · Juz 1", page.requireView().v<TextView>(ViewIds.pageJuzNumber).text.toString())

        // A tapped ayah is selected and highlighted
        val third = text.text.indexOf(" الَّذِينَ يُؤْمِنُونَ بِالْغَيْبِ")
        (text.text as Spanned).getSpans(third + 1, third + 1, ClickableSpan::class.java).single().onClick(text)
        assertEquals(2, page.ayahIndex)
        assertTrue(highlighted(text).startsWith(" الَّذِينَ يُؤْمِنُونَ بِالْغَيْبِ"))
    }

    /**
     * Takes the last background span whose colour is not 0, so spans left with colour 0 are
     * skipped. last throws if no ayah is highlighted.
     */
    private fun highlighted(text: TextView): String {
        val s = text.text as Spanned
        val span = s.getSpans(0, s.length, BackgroundColorSpan::class.java).last { it.backgroundColor != 0 }
        return s.subSequence(s.getSpanStart(span), s.getSpanEnd(span)).toString()
    }

    @Test
    fun bookmarkMadeOnAPageOpensThatPageAndCanBeSwipedAway() {
        launch()
        openSurahFromHome(1)
        find<View>(ViewIds.bookmarkIv).performClick()
        // The bookmark made while reading Al-Baqara is stored for page 2.
        assertEquals(listOf(2), viewModel.bookmarks.map { it.pageNumber })
        // The page also went into the recent pages
        assertEquals(2, viewModel.bookmarkList.last().pageNumber)

        find<View>(ViewIds.icBackIv).performClick(); settle()
        // Row 0 of the recent list must reopen page 2, item 1 of the pager.
        find<RecyclerView>(ViewIds.recentRv).clickRow(0)
        assertEquals(1, screen.requireView().v<ViewPager2>(ViewIds.ayahPager).currentItem)
        nav.navigateUp(); settle()

        // Back on home, the bookmark icon opens the bookmark list instead of making a bookmark.
        find<View>(ViewIds.bookmarkIv).performClick(); settle()
        assertEquals(ViewIds.bookmarkFragment, nav.currentDestination!!.id)
        val list = find<RecyclerView>(ViewIds.bookmarkRv)
        assertEquals(1, list.adapter!!.itemCount)
        list.clickRow(0)
        assertEquals(ViewIds.quranArabicReadFragment, nav.currentDestination!!.id)
        assertEquals(1, screen.requireView().v<ViewPager2>(ViewIds.ayahPager).currentItem)

        nav.navigateUp(); settle()
        val bookmarks = screen as BookmarkFragment
        val rv = find<RecyclerView>(ViewIds.bookmarkRv)
        // measure(0, 0) passes UNSPECIFIED specs, and the layout at 1080×1920 gives position 0 a
        // holder.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        // The swipe callback is called directly instead of dragging a row. It is an inner class
        // built on the fragment.
        bookmarks.SwipeDeleteCallback(activity).onSwiped(rv.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        assertTrue(viewModel.bookmarks.isEmpty())
        assertEquals(0, rv.adapter!!.itemCount)
    }

    @Test
    fun eachSurahOpensItsOwnTextAndATranslationPageIsBookmarked() {
        launch()
        val surahs = viewModel.surahNames.value!!
        // Opens every surah from home in turn, going up before each one after the first. The first
        // ayah on the opened page must belong to that surah. The loop ends on the last surah's
        // page.
        surahs.forEachIndexed { row, surah ->
            if (row > 0) { nav.navigateUp(); settle() }
            openSurahFromHome(row)
            assertEquals(surah.number, pageFragment().ayahs!![0].surahNumber)
        }
        // The last surah's page in translation: its bookmark is stored
        find<View>(ViewIds.translateLayout).performClick(); settle()
        find<View>(ViewIds.bookmarkIv).performClick(); settle()
        val bookmark = viewModel.bookmarks.single()
        // The bookmark must pair the last surah's English name with a page number equal to the
        // number of surahs listed.
        assertEquals(surahs.last().englishName to surahs.size, bookmark.surahLocaleName to bookmark.pageNumber)
        // Made from the translation view, so it is not marked Arabic.
        assertTrue(!bookmark.isArabic)
    }

    @Test
    fun searchFindsSurahsByNameAndAyahsByTranslation() {
        launch()
        find<View>(ViewIds.searchIv).performClick(); settle()
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(ViewIds.searchET)!!.setText("baq")
        val surahs = dialog.findViewById<RecyclerView>(ViewIds.dialogSurahsRv)!!
        // "baq" must match exactly one surah by name.
        assertEquals(1, surahs.adapter!!.itemCount)
        // Translations loaded again (as after a download) don't reopen the search.
        viewModel.loadTranslations(); settle()
        // The same dialog object must still be the latest one, so no second search dialog was
        // opened.
        assertEquals(dialog, ShadowDialog.getLatestDialog())
        surahs.clickRow(0)
        assertEquals(1, screen.requireView().v<ViewPager2>(ViewIds.ayahPager).currentItem)

        nav.navigateUp(); settle()
        find<View>(ViewIds.searchIv).performClick(); settle()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Switches the dialog to word search. The upper-case query "PROSPER" must still match one
        // ayah, so matching is expected to ignore case.
        dialog.findViewById<View>(ViewIds.searchWordTv)!!.performClick()
        dialog.findViewById<EditText>(ViewIds.searchET)!!.setText("PROSPER")
        val words = dialog.findViewById<RecyclerView>(ViewIds.dialogWordsRv)!!
        assertEquals(1, words.adapter!!.itemCount)
        words.clickRow(0)
        assertEquals(ViewIds.translateReadFragment, nav.currentDestination!!.id)
        // A word result opens the translation reader on item 1.
        assertEquals(1, screen.requireView().v<ViewPager2>(ViewIds.mealPager).currentItem)
    }

    @Test
    fun chosenTranslationIsDownloadedThenRead() {
        launch()
        // Waits for the list of translation databases before opening the language dialog, which
        // must offer two choices.
        awaitMain { viewModel.translationDatabases.value != null }
        openSurahFromHome(0)
        find<View>(ViewIds.languageIv).performClick(); settle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val languages = dialog.findViewById<RecyclerView>(ViewIds.languagesRv)!!
        assertEquals(2, languages.adapter!!.itemCount)
        languages.clickRow(1) // Turkish
        // The download is fetched from the local server. The poll then waits until the first
        // translation row has been reloaded from the new file, and the dialog must be closed by
        // then.
        completeDownloads()
        awaitMain { viewModel.translations.value!![0].c2text.startsWith("Rahmân") }
        assertTrue(!dialog.isShowing)

        find<View>(ViewIds.translateLayout).performClick(); settle()
        assertEquals(ViewIds.translateReadFragment, nav.currentDestination!!.id)
        val reader = screen
        val pager = reader.requireView().v<ViewPager2>(ViewIds.mealPager)
        assertEquals(0, pager.currentItem)
        showCurrentPage(pager)
        // "f0" is the translation pager's first page fragment.
        val page = reader.childFragmentManager.findFragmentByTag("f0")!!.requireView()
        assertEquals("Page 1 · Juz 1", page.v<TextView>(ViewIds.pageJuzNumber).text.toString())
        val rows = page.v<RecyclerView>(ViewIds.translationRv)
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Rahmân ve Rahîm olan Allah'ın adıyla.", first.v<TextView>(ViewIds.translationTv).text.toString())
    }

    @Test
    fun listenDownloadsThePageRecitationAndPlaysItWithTheAyahHighlighted() {
        // Both the newer media-audio permission and the older storage permission are granted,
        // whichever one the reader asks for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
        launch()
        openSurahFromHome(0)
        find<View>(ViewIds.listenLayout).performClick(); settle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Confirms the download prompt that the first listen shows.
        dialog.findViewById<View>(ViewIds.yesButton)!!.performClick(); settle()
        val page = pageFragment()
        completeDownloads()
        awaitMain { page.playing }
        // Seven non-empty audio files must exist for the page after the download.
        assertEquals(7, page.audioFiles.count { File(it).length() > 0 })
        assertTrue(page.player!!.playWhenReady)
        // Playback must start from the page's first file.
        assertEquals(page.audioFiles[0], page.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        val text = page.requireView().v<TextView>(ViewIds.ayahsText)
        assertTrue(highlighted(text).contains("بِسْمِ اللَّهِ الرَّحْمَٰنِ الرَّحِيمِ ⦅١⦆"))

        // Pause keeps the ayah; a second listen does not ask again
        find<View>(ViewIds.listenLayout).performClick(); settle()
        assertTrue(!page.playing)
        // The stored flag that the download dialog was shown is what keeps a second listen from
        // asking again.
        assertTrue(ReaderPrefs.isDownloadDialogShown(app))
    }

    @Test
    fun tutorialShowsOnceBeforeThePages() {
        // Clearing the reader's preferences undoes the tutorial flag set in setUp, so the tutorial
        // appears.
        app.getSharedPreferences("quran_read_pref", 0).edit().clear().commit()
        launch()
        openSurahFromHome(0)
        val tutorial = find<View>(ViewIds.tutorialLL)
        assertEquals(View.VISIBLE, tutorial.visibility)
        assertEquals(View.GONE, find<View>(ViewIds.ayahsRL).visibility)
        // Three taps must close the tutorial, show the pages and record in the preferences that it
        // was shown.
        repeat(3) { tutorial.performClick(); settle() }
        assertEquals(View.GONE, tutorial.visibility)
        assertEquals(View.VISIBLE, find<View>(ViewIds.ayahsRL).visibility)
        assertTrue(ReaderPrefs.isTutorialShown(app))
    }
}
