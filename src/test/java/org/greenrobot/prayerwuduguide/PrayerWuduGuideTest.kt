/*
 * Tests the prayer and wudu guide. It covers the salah walkthrough after a gender is chosen, the
 * wudu step pager with back navigation, and how the step view model picks images and texts by
 * gender. Screens are reached by clicking the guide's home buttons. The navigation host's primary
 * fragment tells which screen is shown, and short idles let navigation, dialog and pager work run.
 * Pager pages are read through ViewPager2's inner RecyclerView, and the view model is tested on
 * its own, without an activity.
 */
package org.greenrobot.prayerwuduguide

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.layout.Drawables
import app.layout.R
import org.greenrobot.prayerwuduguide.ui.salah.SalahLearningFragment.Gender
import org.greenrobot.prayerwuduguide.ui.salah.SalahLearningViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrayerWuduGuideTest {

    /**
     * Advances the main looper by 100 ms of simulated time, so posted navigation, fragment and
     * pager work runs before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

    private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

    private fun start(): PrayerWuduGuideActivity {
        // Registers the ad settings before each launch.
        PrayerWuduGuideModule.register(interstitialEnabled = true, nativeEnabled = true)
        return Robolectric.buildActivity(PrayerWuduGuideActivity::class.java).setup().get()
    }

    /**
     * The primary navigation fragment is the destination that the NavHostFragment shows now. The
     * !! fails the test if none is set.
     */
    private fun current(activity: PrayerWuduGuideActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostPWG) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The texts of the shown page of a pager whose pages hold views with these ids. */
    private fun shownText(pager: ViewPager2, id: Int): String {
        // The pager's first child is its internal RecyclerView, and the holder at currentItem is
        // the page on screen. The lookup fails if that page has not been laid out.
        val rv = pager.getChildAt(0) as RecyclerView
        val page = rv.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
        return page.findViewById<TextView>(id)!!.text.toString()
    }

    @Test
    fun salahLearningPagesThroughSeventeenStepsForTheChosenGender() {
        val activity = start()
        activity.view<View>(R.id.btnSalahLearning).performClick()
        idle()
        // The gender dialog is looked up by tag in the shown fragment's child manager.
        val dialog = current(activity).childFragmentManager.findFragmentByTag("select_salah_gender") as DialogFragment
        // The female choice must carry into the steps, which step 2's description checks below.
        dialog.requireView().findViewById<View>(R.id.choiceFemale)!!.performClick()
        dialog.requireView().findViewById<View>(R.id.btnOke)!!.performClick()
        idle()

        assertEquals(activity.getString(R.string.mn_pwg_txt_salah_learning), activity.view<TextView>(R.id.tvTitle).text)
        val pager = activity.view<ViewPager2>(R.id.vpSalahStepsContainer)
        // The counter reads position plus one over the total. The previous button is hidden on the
        // first page, and INVISIBLE keeps its layout space.
        assertEquals("1/17", activity.view<TextView>(R.id.tvStepCount).text)
        assertEquals(View.INVISIBLE, activity.view<View>(R.id.btnPrevious).visibility)
        activity.view<View>(R.id.btnNext).performClick()
        idle()
        assertEquals("2/17", activity.view<TextView>(R.id.tvStepCount).text)
        // Position 1 is the second step. Its description list must hold the female takbeer text at
        // index 1.
        val step = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        val descriptions = step.findViewById<RecyclerView>(R.id.rvDescriptions)!!
        val desc = descriptions.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvDesc)!!
        assertEquals(activity.getString(R.string.mn_pwg_takbeer_desc_female), desc.text.toString())

        // Jumps without animation to index 16, the last of the 17 pages, so the counter reads
        // "17/17" and the next button is hidden.
        pager.setCurrentItem(16, false)
        idle()
        assertEquals("17/17", activity.view<TextView>(R.id.tvStepCount).text)
        assertEquals(View.INVISIBLE, activity.view<View>(R.id.btnNext).visibility)
    }

    @Test
    fun wuduLearningPagesThroughItsSteps() {
        val activity = start()
        activity.view<View>(R.id.btnWuduLearning).performClick()
        idle()
        assertEquals(activity.getString(R.string.mn_pwg_txt_wudu_steps), activity.view<TextView>(R.id.tvTitle).text)
        val pager = activity.view<ViewPager2>(R.id.vpWuduSteps)
        // Nine wudu pages, indices 0 to 8. Index 8 must show step 9's text.
        assertEquals(9, pager.adapter!!.itemCount)
        assertEquals(activity.getString(R.string.mn_pwg_wudu_step1), shownText(pager, R.id.descText))
        pager.setCurrentItem(8, false)
        idle()
        assertEquals(activity.getString(R.string.mn_pwg_wudu_step9), shownText(pager, R.id.descText))

        // Back returns to the guide's home screen.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // Compared by simple class name, without referencing the home fragment's type.
        assertEquals("HomeFragment", current(activity).javaClass.simpleName)
    }

    @Test
    fun eachStepPicksItsImagesByGender() {
        // setStep publishes to step, which is read straight away through value. For step 3, the
        // male steps have an extra image and four descriptions, and the female ones have no extra
        // image.
        val vm = SalahLearningViewModel()
        vm.setStep(Gender.MALE, 3)
        assertEquals(Drawables.mn_pwg_img_qayyam_male, vm.step.value!!.imgResId)
        assertEquals(Drawables.mn_pwg_img_qayyam_male_ext, vm.step.value!!.imgExtResId)
        assertEquals(4, vm.step.value!!.descriptionList.size)
        vm.setStep(Gender.FEMALE, 3)
        assertEquals(Drawables.mn_pwg_img_qayyam_female, vm.step.value!!.imgResId)
        assertNull(vm.step.value!!.imgExtResId)
        // Step 17, the count the salah pager shows, must give the female salam image and a first
        // description with its pronunciation.
        vm.setStep(Gender.FEMALE, 17)
        assertEquals(Drawables.mn_pwg_img_salam_left_female, vm.step.value!!.imgResId)
        assertEquals(R.string.mn_pwg_salam_desc2, vm.step.value!!.descriptionList[0].description)
        assertEquals(R.string.mn_pwg_arb_salam_pron, vm.step.value!!.descriptionList[0].pronunciation)
    }
}
