/*
 * Runs a prayer-bead style counter screen that keeps its dhikr records through DhikrViewModel.
 * onCreate inflates the binding, then loadDhikrs seeds default records when the store is empty and
 * shows the first record as currentDhikr. After that, setupViews wires every tap. The counter taps
 * change currentDhikr in place and hand it back to the view model on each change. Sound and
 * classic/digital style are read from and written to PreferencesHelper. Dialogs add, delete and
 * complete records, and back presses are routed through the LansalorModule host dialog.
 */
package org.greenrobot.tasbeehcounter

import ads.AdsConfig
import utils.FragmentUtils
import analytics.Analytics
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import core.AppContext
import app.lansalor.ui.DikrSelectViewBinding
import app.lansalor.ui.LansalorMortysBinding
import utils.AdManager
import utils.PreferencesHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import model.DefaultDhikr
import org.greenrobot.tasbeehcounter.room.DhikrEntity
import org.greenrobot.tasbeehcounter.room.DhikrViewModel
import resources.R.color as ColorIds
import app.resources3.CounterDetailAdapter
import app.resources3.DrawableIds
import resources.R.id as IdIds
import app.resources3.LayoutIds
import app.resources3.MiscIds
import resources.R.string as StringIds
import ui.InsetsUtils
import ui.WindowUtils
import extensions.setOnClick

class LansalorMortysActivity : AppCompatActivity() {
    private lateinit var binding: LansalorMortysBinding

    private lateinit var allDhikrList: List<DhikrEntity>
    /**
     * Last value written by incrementCount, compared against the target to detect completion.
     */
    private var count = 0
    /**
     * Running total of degrees the classic image has been turned, 11 per top tap (three taps give
     * 33); it is only logged.
     */
    private var rotation = 0
    /**
     * Scratch input of the add dialog, filled by its text watchers and cleared each time that
     * dialog opens.
     */
    private var newDhikrTarget = 0
    private var newDhikrName = ""
    private var soundOn = false
    private var digitalSelected = true
    /**
     * Index into both colour lists at once; it cycles 0 to 3 because each list holds four
     * drawables.
     */
    private var paletteIndex = 0

    /**
     * The record every counter handler mutates in place before passing it to
     * databaseViewModel.update.
     */
    private lateinit var currentDhikr: DhikrEntity
    private lateinit var databaseViewModel: DhikrViewModel
    /**
     * Created in onCreate and released in onDestroy; calls go through ?. so a null player only
     * skips the sound.
     */
    private var clickPlayer: MediaPlayer? = null
    private lateinit var digitalLansalorColors: List<Int>
    private lateinit var classicLansalorColors: List<Int>
    private lateinit var dhikrSelectionAdapter: CounterDetailAdapter

    /**
     * The binding must exist before loadDhikrs, because showCurrentDhikr writes into its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        binding = LansalorMortysBinding.inflate(layoutInflater)
        setContentView(binding.root)

        clickPlayer = MediaPlayer.create(this, MiscIds.mn_tc_counter_click)

        loadDhikrs()
        setupViews()
        setupAnalytics()
        setupSystemBars()
    }

    private fun setupViews() {
        // Shows today's date as two-digit day and month and four-digit year, separated by dots, in
        // the device locale.
        val formattedDate =
            SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                .format(Calendar.getInstance().time)
        binding.calendarTv.text = formattedDate

        digitalLansalorColors =
            listOf(
                DrawableIds.tesbeeh_green_default_watch,
                DrawableIds.tesbeeh_purple_watch,
                DrawableIds.tesbeeh_pink_watch,
                DrawableIds.tesbeeh_dark_purple_watch,
            )
        classicLansalorColors =
            listOf(
                DrawableIds.tesbeeh_green_default,
                DrawableIds.tesbeeh_purple,
                DrawableIds.tesbeeh_pink,
                DrawableIds.tesbeeh_dark_purple,
            )

        // Preferences are read before the update calls so the icon and layout match the stored
        // choice on launch.
        soundOn = PreferencesHelper.isSoundOn(this)
        updateSoundIcon()
        digitalSelected = PreferencesHelper.isDigitalSelected(this)
        updateLansalorStyle()

        // Each toggle writes its preference at once, so the next launch restores it.
        binding.soundIv.setOnClickListener { view ->
            soundOn = !soundOn
            PreferencesHelper.setSoundOn(this, soundOn)
            updateSoundIcon()
        }

        binding.classical.setOnClick { view ->
            digitalSelected = false
            PreferencesHelper.setDigitalSelected(this, digitalSelected)
            updateLansalorStyle()
        }

        binding.digital.setOnClick { view ->
            digitalSelected = true
            PreferencesHelper.setDigitalSelected(this, digitalSelected)
            updateLansalorStyle()
        }

        binding.icBackIv.setOnClick { view ->
            onBackPressedDispatcher.onBackPressed()
        }

        // A Space makes itself invisible, and an invisible view takes no touch: the tap areas are
        // shown (a Space draws nothing) so that a finger reaches them.
        listOf(binding.clickTopSpace, binding.clickBottomSpace, binding.clickStartSpace)
            .forEach { it.visibility = View.VISIBLE }

        binding.clickBottomSpace.setOnClickListener { view ->
            incrementCount()
        }

        // Besides counting, this turns the classic image by 11 degrees over 300 ms. The pivot is
        // at half its width and 38% of its height, and rotationBy adds to the present angle so
        // turns accumulate.
        binding.clickTopSpace.setOnClickListener { view ->
            incrementCount()
            rotation += 11
            Log.e("Rotation", "currentRotation =  $rotation")
            val rotateX = binding.classicLansalorIV.width * 0.5f
            val rotateY = binding.classicLansalorIV.height * 0.38f
            binding.classicLansalorIV.pivotX = rotateX
            binding.classicLansalorIV.pivotY = rotateY

            binding.classicLansalorIV.animate()
                .rotationBy(11f)
                .setDuration(300)
                .setInterpolator(LinearInterpolator())
                .start()
        }

        binding.resetButton.setOnClick { view ->
            resetCount()
        }

        // Both images are switched together so changing style keeps the same colour; from index 3,
        // (3 + 1) % 4 gives 0 and wraps to the first drawable.
        binding.changePaletIv.setOnClick { view ->
            paletteIndex = (paletteIndex + 1) % 4

            val newClassicColor = classicLansalorColors[paletteIndex]
            val newDigitalColor = digitalLansalorColors[paletteIndex]

            binding.classicLansalorIV.setImageResource(newClassicColor)
            binding.digitalLansalorIV.setImageResource(newDigitalColor)
        }

        binding.addDikrIV.setOnClick { view ->
            showAddDhikrDialog()
        }

        binding.selectDikhrLayout.setOnClick {
            // The arrow stays flipped while the picker is open; the popup's dismiss listener turns
            // it back.
            binding.arrowIV.rotation = 180f
            showDhikrPicker(it)
        }

        // These two taps change the target rather than the count: this one lowers it by one and
        // the start tap raises it. Each change is stored and shown at once.
        binding.clickDigital.setOnClickListener {
            currentDhikr.dhikrTarget--
            databaseViewModel.update(currentDhikr)
            binding.targetTv.text = currentDhikr.dhikrTarget.toString()
        }

        binding.clickStartSpace.setOnClickListener {
            currentDhikr.dhikrTarget++
            databaseViewModel.update(currentDhikr)
            binding.targetTv.text = currentDhikr.dhikrTarget.toString()
        }

        // On back the event is logged first. With no host the screen finishes; if the host dialog
        // is already added it is dismissed. Otherwise it is shown, so a back press with a host
        // opens the dialog instead of leaving.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Analytics.getInstance(AppContext.instance)
                        .logEvent("lansalor_back", null)

                    val host = LansalorModule.requireInstance().host
                    if (host == null) {
                        finish()
                    } else if (host.isAdded) {
                        host.dismiss()
                    } else {
                        host.show(
                            supportFragmentManager,
                            "popup_dialog",
                        )
                    }
                }
            },
        )
    }

    /**
     * The item lambda captures the popup holder before the window exists; it is assigned before
     * showing, so any click finds it set. The adapter is also kept in a field so the delete dialog
     * can refresh it.
     */
    private fun showDhikrPicker(anchor: View) {
        // Set once the popup exists; item clicks close it through this holder.
        var popup: PopupWindow? = null
        val binding = DikrSelectViewBinding.inflate(layoutInflater)

        dhikrSelectionAdapter =
            CounterDetailAdapter(
                itemList = allDhikrList.toList(),
                onItemClicked = { dhikr -> selectDhikrFromPicker(popup, dhikr) },
                onDeleteClicked = { dhikr -> showDeleteConfirmDialog(dhikr) },
            )

        binding.dikrsRV.adapter = dhikrSelectionAdapter

        // Width fills the parent and height is fixed at 1000 pixels; the true flag makes the popup
        // focusable.
        val window =
            PopupWindow(
                binding.root,
                ViewGroup.LayoutParams.MATCH_PARENT,
                1000,
                true,
            )
        popup = window
        window.showAsDropDown(anchor)
        // Registered after showing, it still runs on every later dismissal, including the one made
        // by an item click.
        window.setOnDismissListener { resetArrowRotation() }
    }

    private fun showDeleteConfirmDialog(dhikr: DhikrEntity) {
        // The dialog is shown before its window is styled and before its buttons are looked up,
        // because views from setView exist only after show.
        val dialog =
            AlertDialog
                .Builder(this)
                .setView(
                    LayoutIds.mn_tc_dialog_delete_sure_mortys,
                ).show()

        val layoutParams = dialog.window?.attributes
        // Centred, full width, and a transparent window background so the layout's own shape is
        // what shows.
        layoutParams?.gravity = Gravity.CENTER
        dialog.window?.attributes = layoutParams
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // findViewById returns null when the layout has no such ID, so the listeners below are set
        // only when the view is found.
        val yes = dialog.findViewById<TextView>(IdIds.yesButton)
        val no = dialog.findViewById<TextView>(IdIds.noButton)
        yes?.setOnClickListener {
            databaseViewModel.delete(dhikr)
            // The list is read again after deleting so the open picker and later pickers no longer
            // offer the removed record.
            allDhikrList = databaseViewModel.getAll()
            dhikrSelectionAdapter.updateItems(allDhikrList)
            // When the deleted record was the current one, the first remaining record takes its
            // place; with none left, the current record is not replaced.
            if (::currentDhikr.isInitialized && currentDhikr.dhikrId == dhikr.dhikrId) {
                allDhikrList.firstOrNull()?.let { showCurrentDhikr(it) }
            }
            dialog.dismiss()
        }
        no?.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Does what showCurrentDhikr does, after first closing the picker popup.
     */
    private fun selectDhikrFromPicker(
        popup: PopupWindow?,
        dhikr: DhikrEntity,
    ) {
        popup?.dismiss()

        currentDhikr = dhikr
        binding.selectedDikrTV.text = DhikrEntity.resolveName(dhikr, this)
        val target = dhikr.dhikrTarget.toString()
        val current = dhikr.dhikrCurrent.toString()
        binding.targetTv.text = target
        binding.currentDikrCountClassic.text = current
        binding.currentDikrCountDigital.text = current
    }

    private fun updateSoundIcon() {
        if (soundOn) {
            binding.soundIv.setBackgroundResource(
                DrawableIds.mn_tc_volume_on_morty,
            )
        } else {
            binding.soundIv.setBackgroundResource(
                DrawableIds.mn_tc_volume_off_morty,
            )
        }
    }

    /**
     * Only one of the two layouts is visible at a time, and the selected state of the toggle
     * buttons mirrors which one.
     */
    private fun updateLansalorStyle() {
        if (digitalSelected) {
            binding.digitalLayout.visibility = View.VISIBLE
            binding.classicLayout.visibility = View.GONE
            binding.classical.isSelected = false
            binding.digital.isSelected = true
        } else {
            binding.digitalLayout.visibility = View.GONE
            binding.classicLayout.visibility = View.VISIBLE
            binding.classical.isSelected = true
            binding.digital.isSelected = false
        }
    }

    private fun resetArrowRotation() {
        binding.arrowIV.rotation = 0f
    }

    /**
     * Loads the module's interstitial for this activity, then sets up the bottom native ad.
     */
    private fun setupAnalytics() {
        val module = LansalorModule.requireInstance().moduleInters
        module.load(this)
        setupAdBanner()
    }

    private fun setupSystemBars() {
        WindowUtils.setEdgeToEdge(this, false)
        WindowUtils.setSystemBarsVisible(this, true)
        // The root gets padding equal to the system bar insets and the top bar a margin equal to
        // the top inset, so neither sits under the bars.
        InsetsUtils.applyInsets(binding.rootLayout) { view, insets ->
            val systemInsets = InsetsUtils.getSystemBarInsets(insets)
            InsetsUtils.setPadding(view, systemInsets)
        }
        InsetsUtils.applyInsets(binding.topBarLayout) { view, insets ->
            val topInsets = InsetsUtils.getTopInsets(insets)
            InsetsUtils.setMargin(view, topInsets)
        }
    }

    /**
     * Only the count is cleared; the target is kept, and the zero is stored like any other change.
     */
    private fun resetCount() {
        currentDhikr.dhikrCurrent = 0
        binding.currentDikrCountClassic.text = "0"
        binding.currentDikrCountDigital.text = "0"
        databaseViewModel.update(currentDhikr)
    }

    /**
     * Counts from the stored value, not from the count field. For example, with current 32 and
     * target 33 the count becomes 33, the interstitial and the completed dialog appear. The check
     * is exact equality, so a further tap to 34 shows nothing until a reset. The click sound plays
     * before the record is stored.
     */
    private fun incrementCount() {
        count = currentDhikr.dhikrCurrent + 1
        binding.currentDikrCountClassic.text = count.toString()
        binding.currentDikrCountDigital.text = count.toString()
        currentDhikr.dhikrCurrent = count

        if (soundOn) {
            playClickSound()
        }
        databaseViewModel.update(currentDhikr)
        if (count == currentDhikr.dhikrTarget) {
            AdManager.showInterstitial(this)
            showCompletedDialog()
        }
    }

    /**
     * The view model is scoped to this activity through ViewModelProvider.
     */
    private fun loadDhikrs() {
        databaseViewModel =
            ViewModelProvider(this).get(DhikrViewModel::class.java)

        allDhikrList = databaseViewModel.getAll()
        if (allDhikrList.isEmpty()) {
            // Each default is stored with its localized name, its target, a zero count and the
            // resource entry name of its string.
            DefaultDhikr.defaults().forEach { dhikr ->
                databaseViewModel.insert(
                    DhikrEntity(
                        resources.getString(dhikr.nameRes),
                        dhikr.target,
                        0,
                        resources.getResourceEntryName(dhikr.nameRes),
                    ),
                )
            }
        }
        // Read again after seeding so the list includes any inserted defaults.
        allDhikrList = databaseViewModel.getAll()

        val firstDhikr = allDhikrList.firstOrNull()
        if (firstDhikr != null) {
            showCurrentDhikr(firstDhikr)
        }
    }

    /**
     * Makes the record current and writes its name, target and count into both counter styles.
     */
    private fun showCurrentDhikr(dhikr: DhikrEntity) {
        currentDhikr = dhikr
        binding.selectedDikrTV.text = DhikrEntity.resolveName(dhikr, this)
        val target = dhikr.dhikrTarget.toString()
        val current = dhikr.dhikrCurrent.toString()
        binding.targetTv.text = target
        binding.currentDikrCountClassic.text = current
        binding.currentDikrCountDigital.text = current
    }

    private fun setupAdBanner() {
        // The native ad is placed in the bottom container with a green background. The container
        // is then shown only when FragmentUtils reports ads enabled, otherwise it is gone.
        val bannerConfig =
            AdsConfig
                .Builder(this)
                .setBackgroundColor(ColorIds.mn_tc_top_green)
                .build()

        val module = LansalorModule.requireInstance().moduleNative
        module.showNativeAd(this, binding.bottomContainer, bannerConfig)

        binding.bottomContainer.visibility =
            if (FragmentUtils.isAdEnabled()) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun playClickSound() {
        // Seeking to 0 before start replays the click from its beginning on quick repeated taps.
        clickPlayer?.apply {
            seekTo(0)
            start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the native player once the activity is gone; the reference is not cleared.
        clickPlayer?.release()
    }

    private fun showAddDhikrDialog() {
        val dialog =
            AlertDialog
                .Builder(this)
                .setView(LayoutIds.mn_tc_dialog_add_dikr_mortys)
                .show()

        val layoutParams = dialog.window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        dialog.window?.attributes = layoutParams
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val drNameET = dialog.findViewById<EditText>(IdIds.drNameET)
        val dikrCountET = dialog.findViewById<EditText>(IdIds.dikrCountET)

        // Cleared on every opening so values typed into an earlier dialog don't carry over.
        newDhikrName = ""
        newDhikrTarget = 0

        drNameET?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {}

                override fun afterTextChanged(s: Editable?) {
                    // A null text keeps the previous name instead of clearing it.
                    newDhikrName = s?.toString() ?: newDhikrName
                }
            },
        )

        dikrCountET?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {}

                override fun afterTextChanged(s: Editable?) {
                    if (s != null) {
                        // Text that is not a whole number, including empty text, becomes 0; for
                        // example "33" gives 33 and "abc" gives 0.
                        newDhikrTarget =
                            s.toString().toIntOrNull() ?: 0
                    }
                }
            },
        )

        val submit = dialog.findViewById<View?>(IdIds.add)
        submit?.setOnClickListener {
            // Requires a non-empty name and a target above zero, else a toast asks for input and
            // the dialog stays open. New records start at count 0, and the list is read again
            // afterwards.
            if (newDhikrName.isNotEmpty() && newDhikrTarget > 0) {
                val newDhikr =
                    DhikrEntity(
                        newDhikrName,
                        newDhikrTarget,
                        0,
                    )
                databaseViewModel.insert(newDhikr)
                allDhikrList = databaseViewModel.getAll()
                dialog.dismiss()
            } else {
                Toast
                    .makeText(
                        this,
                        getString(StringIds.mn_tc_please_type_dhikr),
                        Toast.LENGTH_SHORT,
                    ).show()
            }
        }
    }

    /**
     * Shown when a count reaches its target, anchored at the bottom at full width. Start again
     * clears the count through resetCount, while cancel only closes the dialog and leaves the
     * count at the target.
     */
    private fun showCompletedDialog() {
        val dialog =
            AlertDialog
                .Builder(this)
                .setView(
                    LayoutIds.mn_tc_dialog_dikr_completed_mortys,
                ).show()

        val layoutParams = dialog.window?.attributes
        layoutParams?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = layoutParams
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val startAgain = dialog.findViewById<TextView>(IdIds.startAgain)
        val cancel = dialog.findViewById<TextView>(IdIds.cancel)
        startAgain?.setOnClickListener {
            resetCount()
            dialog.dismiss()
        }
        cancel?.setOnClickListener {
            dialog.dismiss()
        }
    }
}
