/*
 * Robolectric tests of the alphabet module: each test starts a LocalServer, initializes the module
 * with ad modules, launches its activity from a host and moves through the navigation graph by
 * clicking views. Screens fill asynchronously, so the helpers poll. waitFor advances the main
 * looper and sleeps between checks. current() waits until the nav host's primary fragment is the
 * expected type and has a view. rows() waits for an exact adapter count before laying the list
 * out. The tests cover the letter list and pager, the harakat branches, letter positions, the quiz
 * levels and a stopped server.
 */
package org.greenrobot.elifba

import android.app.Application
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager2.widget.ViewPager2
import ads.InterstitialModule
import ads.NativeAdModule
import app.viewmodel.AlphabetViewModel
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.elifba.fragments.AllLettersWithHarakatFragment
import org.greenrobot.elifba.fragments.ArabicLetterFragment
import org.greenrobot.elifba.fragments.ArabicLettersFragment
import org.greenrobot.elifba.fragments.HarakatDetailFragment
import org.greenrobot.elifba.fragments.HarakatVowelsExamplesFragment
import org.greenrobot.elifba.fragments.HarakatVowelsFragment
import org.greenrobot.elifba.fragments.LetterDetailFragment
import org.greenrobot.elifba.fragments.LettersLocaitonsFragment
import org.greenrobot.elifba.fragments.QuizHomeFragment
import org.greenrobot.elifba.fragments.QuizQuestionFragment
import org.greenrobot.elifba.fragments.QuizQuestionsFragment
import org.greenrobot.elifba.fragments.TanwiinFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.LocalServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ElifbaActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Nullable so the server-down test can close it early and null it, which leaves tearDown
     * nothing to close a second time.
     */
    private var server: LocalServer? = null
    /**
     * Created by launch(). tearDown checks isInitialized, so a test that fails before launching
     * doesn't throw a second error.
     */
    private lateinit var controller: ActivityController<ElifbaActivity>
    private val activity get() = controller.get()

    @Before
    fun setUp() {
        server = LocalServer.start(0)
        ElifbaModule.init(app, InterstitialModule(), NativeAdModule())
    }

    @After
    fun tearDown() {
        // Pause, stop and destroy run in lifecycle order, so the activity's lifecycle has ended
        // before the server closes.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        server?.close()
    }

    /** Opens the module from a screen as the app's home does and starts the activity it asks for. */
    private fun launch() {
        // A plain Activity stands in for the caller. ElifbaModule.launch only records the intent,
        // which is checked and then built into the controller.
        val home = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ElifbaModule.launch(home)
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ElifbaActivity::class.java.name, intent.component!!.className)
        controller = Robolectric.buildActivity(ElifbaActivity::class.java, intent).setup()
        idle()
    }

    /**
     * Each call advances the paused main looper by 1.1 s of fake time, so delayed posts due within
     * that window run too, not only those due now.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

    /**
     * Polls up to 250 times with 20 ms sleeps, about 5 s of real time plus looper time, because
     * some work finishes off the main thread, which idle() alone doesn't wait for. It throws with
     * the label if the condition never holds.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(250) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * The nav host's child manager holds the shown screen as its primary navigation fragment. The
     * wait also requires a created view, because a fragment can be primary before its view exists.
     */
    private inline fun <reified T : Fragment> current(): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        lateinit var fragment: Fragment
        waitFor(T::class.java.simpleName) {
            // return@waitFor false keeps polling while the host has no primary fragment yet.
            fragment = host.childFragmentManager.primaryNavigationFragment ?: return@waitFor false
            fragment is T && fragment.view != null
        }
        return fragment as T
    }

    private fun click(view: View) {
        // Asserting the result of performClick catches a view with no click listener, which would
        // otherwise pass silently.
        assertTrue(view.performClick())
        idle()
    }

    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> android.app.Activity.find(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> android.app.Dialog.find(id: Int): T = findViewById<T>(id)!!

    private fun Fragment.text(id: Int) = requireView().find<TextView>(id).text.toString()

    /**
     * Waits for exactly count items, then measures and lays the list out at a fixed 1080×4000.
     * Holders then exist for each position, and any row that doesn't fit would fail the !! below.
     */
    private fun rows(fragment: Fragment, id: Int, count: Int): List<View> {
        val list = fragment.requireView().find<RecyclerView>(id)
        waitFor("$count rows") { (list.adapter?.itemCount ?: 0) == count }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until count).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Reads the fragment's private exoPlayer field by reflection and returns its current media
     * item's URI, or null if nothing is loaded. The field name must match the fragment's.
     */
    private fun playedUri(fragment: Fragment): String? {
        val field = fragment.javaClass.getDeclaredField("exoPlayer").apply { isAccessible = true }
        return (field.get(fragment) as ExoPlayer).currentMediaItem?.localConfiguration?.uri?.toString()
    }

    /**
     * Fill color of a view whose background is a GradientDrawable; the cast fails for any other
     * background type.
     */
    private fun color(view: View) = (view.background as GradientDrawable).color!!.defaultColor

    @Test
    fun lettersListAndDetailPagerShowServedLetters() {
        launch()
        assertEquals("Alif Ba", activity.find<TextView>(R.id.title).text.toString())
        click(activity.find<View>(R.id.learnLettersButton))

        val list = current<ArabicLettersFragment>()
        assertEquals("Arabic Letters", activity.find<TextView>(R.id.title).text.toString())
        // 28 rows, one per letter of the alphabet; row 1 is Ba.
        val rows = rows(list, R.id.recyclerView, 28)
        assertEquals("ب", rows[1].find<TextView>(R.id.arabicLetterTv).text.toString())
        assertEquals("Ba", rows[1].find<TextView>(R.id.translationLetterTv).text.toString())
        assertEquals("Ba", rows[1].find<TextView>(R.id.pronounciationLetterTv).text.toString())

        click(rows[1])
        val detail = current<LetterDetailFragment>()
        val pager = detail.requireView().find<ViewPager2>(R.id.letterPager)
        // Tapping row 1 opens the pager at the same index.
        assertEquals(1, pager.currentItem)
        lateinit var page: ArabicLetterFragment
        // ViewPager2's fragment adapter tags each page "f" plus its item id, so with the default
        // ids "f1" is the page at position 1.
        waitFor("page 1") {
            (detail.childFragmentManager.findFragmentByTag("f1") as? ArabicLetterFragment)?.view
                ?.also { page = detail.childFragmentManager.findFragmentByTag("f1") as ArabicLetterFragment } != null
        }
        assertEquals("ب", page.text(R.id.letterArabicTv))
        click(page.requireView().find<View>(R.id.soundIv))
        // Position 1 plays letters/02.wav, one above the pager index.
        assertTrue(playedUri(page)!!.endsWith("/elifba/sounds/letters/02.wav"))
        // Next and previous on the page move the parent pager, from 1 to 2 and back.
        click(page.requireView().find<View>(R.id.nextIv))
        assertEquals(2, pager.currentItem)
        click(page.requireView().find<View>(R.id.prevIv))
        assertEquals(1, pager.currentItem)

        // Back pops to the menu; back at the menu with no popup dialog finishes the activity.
        click(activity.find<View>(R.id.backButton))
        // Waiting for the list again makes sure the detail was popped before the next back click.
        current<ArabicLettersFragment>()
        click(activity.find<View>(R.id.backButton))
        click(activity.find<View>(R.id.backButton))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun harakatBranchesShowServedLettersDetailsAndExamples() {
        launch()
        click(activity.find<View>(R.id.harakatVowelsButton))
        var vowels = current<HarakatVowelsFragment>()
        click(rows(vowels, R.id.vowelsRecycler, 7)[0])

        // All letters with harakat: the info dialog comes on the first visit only.
        var all = current<AllLettersWithHarakatFragment>()
        // The latest dialog is the info popup shown on entering this screen.
        val info = ShadowDialog.getLatestDialog()
        assertTrue(info.isShowing)
        click(info.find<View>(R.id.yesButton))
        assertFalse(info.isShowing)
        val letterRows = rows(all, R.id.recyclerView, 3)
        assertEquals(listOf("تَ", "تِ", "تُ"), listOf(R.id.letter1Tv, R.id.letter2Tv, R.id.letter3Tv)
            .map { letterRows[1].find<TextView>(it).text.toString() })
        // Row 1's sound button plays the shared harakat.wav rather than a file for the letter.
        click(letterRows[1].find<View>(R.id.soundIv))
        assertTrue(playedUri(all)!!.endsWith("/elifba/sounds/harakat.wav"))
        activity.onBackPressedDispatcher.onBackPressed()
        vowels = current()
        click(rows(vowels, R.id.vowelsRecycler, 7)[0])
        all = current()
        // On the second visit no new dialog is created: the latest one is still the dismissed info
        // dialog, compared by identity.
        assertTrue(ShadowDialog.getLatestDialog() === info)
        activity.onBackPressedDispatcher.onBackPressed()

        // Fatha: its detail, then the served examples of content 1.
        vowels = current()
        click(rows(vowels, R.id.vowelsRecycler, 7)[1])
        var detail = current<HarakatDetailFragment>()
        assertEquals("Fatha", detail.text(R.id.nameText))
        val exampleButton = detail.requireView().find<View>(R.id.exampleButton)
        // The example button stays disabled until this vowel's examples arrive, so the test waits
        // for it to become enabled before clicking.
        waitFor("examples loaded") { exampleButton.isEnabled }
        click(exampleButton)
        val examples = rows(current<HarakatVowelsExamplesFragment>(), R.id.examplesRecycler, 2)
        assertEquals("كَتَبَ", examples[1].find<TextView>(R.id.exampleArabicTv).text.toString())
        assertEquals("kataba", examples[1].find<TextView>(R.id.examplePronunciationTv).text.toString())

        // Tanwin: its three entries, each opening its own detail and examples.
        activity.onBackPressedDispatcher.onBackPressed()
        current<HarakatDetailFragment>()
        activity.onBackPressedDispatcher.onBackPressed()
        vowels = current()
        // Row 6, the last of the seven, opens tanwin, whose own list has three entries; Fathatan,
        // the first, has a single served example.
        click(rows(vowels, R.id.vowelsRecycler, 7)[6])
        val tanwin = current<TanwiinFragment>()
        click(rows(tanwin, R.id.harakatVowelsRV, 3)[0])
        detail = current()
        assertEquals("Fathatan", detail.text(R.id.nameText))
        click(detail.requireView().find<View>(R.id.exampleButton))
        val tanwinExamples = rows(current<HarakatVowelsExamplesFragment>(), R.id.examplesRecycler, 1)
        assertEquals("بًا", tanwinExamples[0].find<TextView>(R.id.exampleArabicTv).text.toString())
    }

    @Test
    fun letterPositionsComeFromTheAsset() {
        launch()
        click(activity.find<View>(R.id.letterLocationButton))
        // Row 1 gives Ba in its isolated, initial, medial and final forms; the tatweel marks the
        // side where the letter joins.
        val rows = rows(current<LettersLocaitonsFragment>(), R.id.letterlocationRv, 28)
        assertEquals(listOf("ب", "بـ", "ـبـ", "ـب"),
            listOf(R.id.letterTv, R.id.initialTv, R.id.medialTv, R.id.finalTv)
                .map { rows[1].find<TextView>(it).text.toString() })
    }

    @Test
    fun everyQuizLevelOpensItsQuestionsAndLevelOneAllRightPassesAndOkGoesBackToLevels() {
        launch()
        click(activity.find<View>(R.id.quizButton))
        // Each pair is a level and the letter that option A of its first question shows. Every one
        // of the three levels has three questions.
        listOf(R.id.level1Item to "ب", R.id.level2Item to "ح", R.id.level3Item to "ض").forEach { (level, letter) ->
            val home = current<QuizHomeFragment>()
            // Level items get click listeners only after the quiz data has loaded; before that,
            // clicking would return false.
            waitFor("quiz loaded") { home.requireView().find<View>(level).hasOnClickListeners() }
            click(home.requireView().find<View>(level))
            val questions = current<QuizQuestionsFragment>()
            lateinit var page: QuizQuestionFragment
            waitFor("question 1") {
                (questions.childFragmentManager.findFragmentByTag("f0") as? QuizQuestionFragment)
                    ?.takeIf { it.view != null }?.also { page = it } != null
            }
            assertEquals(listOf(letter, "/3"), listOf(page.text(R.id.optionATv), page.text(R.id.totalQuestionNum)))
            // Back returns from the questions to the level list for the next pair.
            activity.onBackPressedDispatcher.onBackPressed()
        }

        // Level 1, each question answered with its right option (A, B, C).
        val home = current<QuizHomeFragment>()
        assertEquals("Level 1", home.text(R.id.levelName1Tv))
        click(home.requireView().find<View>(R.id.level1Item))
        val questions = current<QuizQuestionsFragment>()
        val options = listOf(R.id.optionA, R.id.optionB, R.id.optionC)
        options.forEachIndexed { index, option ->
            lateinit var page: QuizQuestionFragment
            waitFor("question $index") {
                (questions.childFragmentManager.findFragmentByTag("f$index") as? QuizQuestionFragment)
                    ?.takeIf { it.view != null }?.also { page = it } != null
            }
            assertEquals("${index + 1}", page.text(R.id.selectedQuestionNum))
            val view = page.requireView()
            // On the first question, Next is pressed once with nothing selected, which only shows
            // the toast.
            if (index == 0) {
                click(view.find<View>(R.id.nextButton))
                assertEquals("Please select an option", ShadowToast.getTextOfLatestToast())
            }
            click(view.find<View>(option))
            click(view.find<View>(R.id.nextButton))
            if (index == 0) {
                // The first Next grades: the right option turns green.
                assertEquals(0xFF66BB6A.toInt(), color(view.find<View>(R.id.optionA)))
                assertEquals(0, questions.requireView().find<ViewPager2>(R.id.quizQuestionsPager).currentItem)
            }
            // The second Next moves to the next page, or after the last question opens the result
            // dialog.
            click(view.find<View>(R.id.nextButton))
        }
        val result = ShadowDialog.getLatestDialog()
        assertEquals(3, activity.interstitialCounter)
        assertEquals("Congratulations!", result.find<TextView>(R.id.titleTv).text.toString())
        assertEquals("You answered 3 questions correctly.", result.find<TextView>(R.id.descriptionTv).text.toString())
        // OK on the result dialog returns to the level list, which current() then waits for.
        click(result.find<View>(R.id.yesButton))
        current<QuizHomeFragment>()
    }

    @Test
    fun serverDownLeavesScreensEmptyWithoutCrash() {
        // The server is closed before launch and its former address is passed through the system
        // property, so fetches go to an address nothing listens on. Nulling the field keeps
        // tearDown from closing it again.
        val url = server!!.baseUrl()
        server!!.close()
        server = null
        System.setProperty(LocalServer.URL_PROPERTY, url)
        try {
            launch()
            click(activity.find<View>(R.id.learnLettersButton))
            val list = current<ArabicLettersFragment>()
            // The quiz value becoming initialized is taken as the point where the fetches have
            // ended; the letter list then has no adapter.
            waitFor("fetches to fail") { quizFetched() }
            assertNull(list.requireView().find<RecyclerView>(R.id.recyclerView).adapter)
            activity.onBackPressedDispatcher.onBackPressed()
            current<org.greenrobot.elifba.fragments.HomeFragment>()
            click(activity.find<View>(R.id.quizButton))
            val home = current<QuizHomeFragment>()
            // Without quiz data the level item never gets a listener.
            assertFalse(home.requireView().find<View>(R.id.level1Item).hasOnClickListeners())
        } finally {
            // Cleared in finally so the property doesn't redirect later tests in the same JVM.
            System.clearProperty(LocalServer.URL_PROPERTY)
        }
    }

    private fun quizFetched(): Boolean {
        // With the activity as owner, the provider returns the activity-scoped instance if one
        // exists rather than creating a fresh one.
        val model = ViewModelProvider(activity)[AlphabetViewModel::class.java]
        return model.quiz.isInitialized
    }
}
