/*
 * Drives the counter screen under Robolectric as a user would, then checks both the views and the
 * rows stored in Room. Setup starts LansalorModule from a bare host activity and builds the screen
 * from the intent that start asked for, so the screen gets the same extras it would in the app.
 * Views are reached through the activity's binding field, read by reflection, and stored rows
 * through the DAO directly. Each test expects five seeded rows with SubhanAllah shown first.
 */
package org.greenrobot.tasbeehcounter

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import ads.InterstitialModule
import ads.NativeAdModule
import androidx.appcompat.app.AlertDialog
import app.lansalor.ui.LansalorMortysBinding
import com.allarix.muslim.R
import org.greenrobot.tasbeehcounter.room.AppDatabase
import org.greenrobot.tasbeehcounter.room.DhikrRepository
import org.greenrobot.prayertimes.tapCentre
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LansalorMortysActivityTest {
    private lateinit var controller: ActivityController<LansalorMortysActivity>

    @Before
    fun start() {
        LansalorModule.init(InterstitialModule(), NativeAdModule())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        LansalorModule.start(host)
        // The shadow records the launch instead of performing it, so the intent is read back here
        // and the screen is built from it below; if start launched nothing this is null and the
        // next line throws.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(LansalorMortysActivity::class.java.name, intent.component!!.className)
        controller = Robolectric.buildActivity(LansalorMortysActivity::class.java, intent).setup()
    }

    @After
    fun closeDatabase() {
        // The database and repository are process-wide singletons; the table is emptied so that
        // each test starts from the seeded defaults.
        AppDatabase.getDatabase(controller.get().application).clearAllTables()
        // Each pair is a class and the name of its static singleton field, read and then cleared
        // through reflection.
        for ((owner, field) in listOf(AppDatabase::class.java to "INSTANCE", DhikrRepository::class.java to "instance")) {
            val f = owner.getDeclaredField(field).apply { isAccessible = true }
            (f.get(null) as? AppDatabase)?.close()
            f.set(null, null)
        }
    }

    /**
     * Looked up on every access rather than cached, so after controller.recreate() it reads the
     * new activity's binding, not the destroyed one's.
     */
    private val binding: LansalorMortysBinding
        get() = LansalorMortysActivity::class.java.getDeclaredField("binding")
            .apply { isAccessible = true }.get(controller.get()) as LansalorMortysBinding

    /**
     * Reads the table itself, so assertions see what was persisted and not only what the views
     * show; the tests take first() as the row on screen and last() as the newest row.
     */
    private fun storedCounts() =
        AppDatabase.getDatabase(controller.get().application).getDhikrDao().getAll()

    @Test
    fun tapsAreCountedAndStoredAcrossRecreation() {
        // Three taps on the bottom area show 3, and the recreated activity must show the same 3
        // before reset brings the stored count to 0.
        assertEquals(5, storedCounts().size)
        assertEquals("SubhanAllah", binding.selectedDikrTV.text.toString())
        repeat(3) { binding.clickBottomSpace.performClick() }
        assertEquals("3", binding.currentDikrCountDigital.text.toString())

        controller.recreate()
        assertEquals("3", binding.currentDikrCountDigital.text.toString())
        binding.resetButton.performClick()
        assertEquals(0, storedCounts().first().dhikrCurrent)
    }

    @Test
    fun aTapInTheMiddleOfTheScreenCountsAndTheTargetButtonsTakeTaps() {
        // Starting values are read from storage, so the test does not depend on the seeded
        // numbers.
        val (count, target) = storedCounts().first().let { it.dhikrCurrent to it.dhikrTarget }
        // A tap at the centre of the whole window, which lands on no button, must add one to the
        // stored count.
        tapCentre(controller.get().window.decorView)
        assertEquals(count + 1, storedCounts().first().dhikrCurrent)
        // After clickStartSpace, two taps on clickDigital are expected to leave the stored target
        // one below where it started.
        tapCentre(binding.clickStartSpace)
        tapCentre(binding.clickDigital)
        tapCentre(binding.clickDigital)
        assertEquals(target - 1, storedCounts().first().dhikrTarget)
    }

    @Test
    fun targetRaisesAndLowersAndCompletionDialogShowsAtTarget() {
        // Thirty-three taps on clickDigital after clickStartSpace bring the target to 1, so the
        // single count from clickTopSpace reaches it and opens the completion dialog.
        binding.clickStartSpace.performClick()
        repeat(33) { binding.clickDigital.performClick() }
        assertEquals("1", binding.targetTv.text.toString())
        binding.clickTopSpace.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.startAgain)!!.performClick()
        assertEquals(0, storedCounts().first().dhikrCurrent)
    }

    @Test
    fun addRefusesAnEmptyNameAndDeleteAsksFirst() {
        binding.addDikrIV.performClick()
        val add = ShadowDialog.getLatestDialog() as AlertDialog
        // Only a target is typed, so add must refuse with a toast and store nothing; the dialog
        // stays open, and the 7 is still there when the name is filled in.
        add.findViewById<EditText>(R.id.dikrCountET)!!.setText("7")
        add.findViewById<TextView>(R.id.add)!!.performClick()
        assertEquals("Please type a dhikr and its target", ShadowToast.getTextOfLatestToast())
        assertEquals(5, storedCounts().size)
        add.findViewById<EditText>(R.id.drNameET)!!.setText("Ya Latif")
        add.findViewById<TextView>(R.id.add)!!.performClick()
        assertEquals(6, storedCounts().size)
        assertEquals(7, storedCounts().last().dhikrTarget)

        // Row 5 is the row just added; the delete tap only opens a confirmation, so the count
        // stays 6 until yes is pressed.
        val confirm = askToDeleteRow(5)
        assertEquals(6, storedCounts().size)
        confirm.findViewById<TextView>(R.id.yesButton)!!.performClick()
        assertEquals(5, storedCounts().size)
    }

    /**
     * Opens the selector popup and presses delete on the row at the given adapter position,
     * returning the confirmation dialog that tap opened.
     */
    private fun askToDeleteRow(position: Int): AlertDialog {
        binding.selectDikhrLayout.performClick()
        // Runs pending main-thread work so the popup is showing before it is looked up.
        ShadowLooper.idleMainLooper()
        val popup = shadowOf(controller.get().application).latestPopupWindow
        assertNotNull(popup)
        val list = popup.contentView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.dikrsRV)!!
        val adapter = list.adapter as app.resources3.CounterDetailAdapter
        // The row is created with view type 0 and bound by hand through the adapter, instead of
        // being found among the list's laid-out children.
        val row = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }
        row.itemView.findViewById<android.view.View>(R.id.delete)!!.performClick()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun deletingTheShownDhikrShowsAnotherOne() {
        assertEquals("SubhanAllah", binding.selectedDikrTV.text.toString())
        // Deleting row 0, the one on screen, must leave four rows and put another dhikr's name in
        // the label.
        askToDeleteRow(0).findViewById<TextView>(R.id.yesButton)!!.performClick()
        assertEquals(4, storedCounts().size)
        assertTrue(binding.selectedDikrTV.text.toString() != "SubhanAllah")
    }

    @Test
    fun styleAndSoundChoicesAreRemembered() {
        // One tap each picks the classic style and turns sound on; after recreation the new
        // activity must show the classic layout, hide the digital one and draw the volume-on icon.
        binding.classical.performClick()
        binding.soundIv.performClick()
        controller.recreate()
        assertEquals(android.view.View.VISIBLE, binding.classicLayout.visibility)
        assertEquals(android.view.View.GONE, binding.digitalLayout.visibility)
        assertTrue(binding.classical.isSelected)
        assertEquals(
            shadowOf(binding.soundIv.background).createdFromResId,
            app.resources3.DrawableIds.mn_tc_volume_on_morty,
        )
    }
}
