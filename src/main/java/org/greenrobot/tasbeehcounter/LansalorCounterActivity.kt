package org.greenrobot.tasbeehcounter

import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import ads.AdsConfig
import utils.FragmentUtils
import analytics.Analytics
import core.AppContext
import model.DefaultDhikr
import com.allarix.muslim.R.color as ColorIds
import app.resources3.CounterAdapter
import app.resources3.DrawableIds
import app.resources3.LayoutIds
import app.resources3.MiscIds
import com.allarix.muslim.R.string as StringIds
import com.allarix.muslim.R.id
import app.lansalor.ui.DikrSelectViewBinding
import app.lansalor.ui.LansalorCounterBinding
import ui.InsetsUtils
import ui.ViewClicks
import ui.WindowUtils
import utils.AdManager
import utils.PreferencesHelper
import org.greenrobot.tasbeehcounter.room.DhikrEntity
import org.greenrobot.tasbeehcounter.room.DhikrViewModel

/**
 * Counter screen for one selected dhikr at a time, with digital and classic (rotating beads)
 * modes; every count change is written to the database immediately.
 */
class LansalorCounterActivity : AppCompatActivity() {

    private lateinit var binding: LansalorCounterBinding

    private var count = 0
    private var rotation = 0

    private lateinit var databaseViewModel: DhikrViewModel
    private var dikrTarget = 0
    private var dikrName = ""
    private lateinit var allDhikrList: List<DhikrEntity>

    private lateinit var dhikrSelectionAdapter: CounterAdapter
    private var digitalMode = true
    private var soundOn = false

    /**
     * Must be set by showDhikr or the selector before any count or reset runs; otherwise this
     * lateinit access throws. If the list is still empty after seeding, onCreate never sets it.
     */
    private lateinit var currentDhikr: DhikrEntity
    private var mediaPlayer: MediaPlayer? = null


    // show dikr selector
    private fun showDhikrSelector(view: View) {
        // Create the selector layout binding
        val selectDialogLayoutBinding =
            DikrSelectViewBinding.inflate(layoutInflater)

        // Snapshot, so a later reassignment of allDhikrList does not change the list shown in this
        // popup.
        val newList = allDhikrList.toList()
        // Declared before the adapter so the click lambda can capture it; it is assigned after the
        // adapter is built.
        var dhikrSelectorPopup: PopupWindow? = null

        dhikrSelectionAdapter = CounterAdapter(newList,
            onItemClicked = { selectedDhikr ->
                // Handle the item click here
                dhikrSelectorPopup?.dismiss()
                currentDhikr = selectedDhikr

                binding.selectedDikrTV.text = DhikrEntity.resolveName(selectedDhikr, this)
                binding.totalDikrCountClassic.text = selectedDhikr.dhikrTarget.toString()
                binding.dijitalLansalorLayout.totalDikrCountDigital.text = selectedDhikr.dhikrTarget.toString()
                binding.currentDikrCountClassic.text =
                    selectedDhikr.dhikrCurrent.toString()
                binding.dijitalLansalorLayout.currentDikrCountDigital.text =
                    selectedDhikr.dhikrCurrent.toString()
            },
            onDeleteClicked = { selectedDhikr ->
                // Handle the item click here
                confirmDeleteDhikr(selectedDhikr)
            })

        selectDialogLayoutBinding.dikrsRV.adapter = dhikrSelectionAdapter

        val width = LinearLayout.LayoutParams.MATCH_PARENT
        // Raw pixels, not dp, so the visible height changes with screen density.
        val heightPx = 1000
        val focusable = true

        // Focusable lets the popup take focus, so back or an outside touch dismisses it.
        dhikrSelectorPopup = PopupWindow(selectDialogLayoutBinding.root, width, heightPx, focusable)
        dhikrSelectorPopup.showAsDropDown(view)

        // Restores the arrow that the selector click flipped upward, whichever way the popup
        // closes.
        dhikrSelectorPopup.setOnDismissListener {
            // Code to execute when the PopupWindow is dismissed
            binding.arrowIV.setImageResource(DrawableIds.mn_tc_ic_chevron_bottom_pt)
        }
    }

    // show add new dikr alert dialog
    private fun showAddDikrDialog() {
        // Create an AlertDialog.Builder instance

        val addDikrDialogLayout = LayoutIds.mn_tc_dialog_add_dikr

        // show() comes first so the custom layout is inflated; findViewById and the window changes
        // below depend on it.
        val dialog = AlertDialog.Builder(this).setView(addDikrDialogLayout).show()

        // Get the window's LayoutParams
        val params = dialog.window?.attributes
        params?.gravity = Gravity.CENTER

        dialog.window?.attributes = params

        dialog.window?.setLayout(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )

        // Removes the default dialog background so only the layout's own background is drawn.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val dikrNameET = dialog.findViewById<EditText?>(id.dikrNameET)
        val dikrCountET = dialog.findViewById<EditText?>(id.dikrCountET)

        // Cleared on each open so values typed in an earlier dialog do not carry over.
        dikrName = ""
        dikrTarget = 0

        dikrNameET?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // This method is called to notify you that characters within 's' are about to be replaced.
                // You can use this callback to save the current text before it's modified.
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This method is called to notify you that characters within 's' have just changed.
                // You can use this callback to update the UI based on the new text.
            }

            override fun afterTextChanged(s: Editable?) {
                // This method is called after the text has been modified.
                // You can use this callback to validate the new text and update the UI accordingly.
                s?.let {
                    dikrName = it.toString()
                }
            }
        })

        dikrCountET?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // This method is called to notify you that characters within 's' are about to be replaced.
                // You can use this callback to save the current text before it's modified.
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This method is called to notify you that characters within 's' have just changed.
                // You can use this callback to update the UI based on the new text.
            }

            override fun afterTextChanged(s: Editable?) {
                // This method is called after the text has been modified.
                // You can use this callback to validate the new text and update the UI accordingly.
                s?.let {
                    // Any text that does not parse as an Int sets the target to 0, which fails the
                    // positive check. This includes an empty field and digits beyond the Int range.
                    dikrTarget = try {
                        // Attempt to convert the string to integer
                        it.toString().toInt()
                    } catch (e: NumberFormatException) {
                        // Handle the exception if the string can't be converted
                        0
                    }
                }
            }
        })

        val positiveButton = dialog.findViewById<View?>(id.add)

        positiveButton?.setOnClickListener {
            // Both fields must be filled before saving; a new dhikr always starts at count 0.
            if (dikrName.isNotEmpty() && dikrTarget > 0) {

                val insertDhikr = DhikrEntity(dikrName, dikrTarget, 0)
                databaseViewModel.insert(insertDhikr)

                // Only the list is refreshed here. The selector builds a new adapter from
                // allDhikrList each time it opens, so the new entry appears on the next open.
                allDhikrList = databaseViewModel.getAll()

                dialog.dismiss()
            } else {
                // Show toast
                Toast.makeText(
                    this,
                    this.getString(StringIds.mn_tc_please_type_dhikr),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Get references to UI elements in the dialog view
        val negativeButton = dialog.findViewById<View?>(id.cancel)

        // Set click listeners for buttons

        negativeButton?.setOnClickListener {
            // Cancel button clicked
            dialog.dismiss() // Dismiss the dialog
        }
    }

    // show Dikr Completed Dialog
    private fun showDikrCompletedDialog() {
        // Create an AlertDialog.Builder instance
        val dialogLayout = LayoutIds.mn_tc_dialog_dikr_completed

        val dialog = AlertDialog.Builder(this).setView(dialogLayout).show()

        // Get the window's LayoutParams
        val params = dialog.window?.attributes
        params?.gravity = Gravity.BOTTOM

        dialog.window?.attributes = params

        dialog.window?.setLayout(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Get references to UI elements in the dialog view
        val positiveButton = dialog.findViewById<TextView>(id.startAgain)
        val negativeButton = dialog.findViewById<TextView?>(id.cancel)

        // Set click listeners for buttons
        positiveButton?.setOnClickListener {
            resetCount()
            dialog.dismiss() // Dismiss the dialog
        }

        negativeButton?.setOnClickListener {
            // Cancel button clicked
            dialog.dismiss() // Dismiss the dialog
        }
    }

    private fun confirmDeleteDhikr(selectedDhikr: DhikrEntity) {
        // show delete dhikr dialog

        val dialogLayout = LayoutIds.mn_tc_dialog_delete_sure

        val dialog = AlertDialog.Builder(this).setView(dialogLayout).show()

        // Get the window's LayoutParams
        val params = dialog.window?.attributes
        params?.gravity = Gravity.CENTER

        dialog.window?.attributes = params

        dialog.window?.setLayout(
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT
        )

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Get references to UI elements in the dialog view
        val positiveButton = dialog.findViewById<TextView>(id.yesButton)
        val negativeButton = dialog.findViewById<TextView?>(id.noButton)

        // Set click listeners for buttons
        positiveButton?.setOnClickListener {
            // Delete button clicked
            databaseViewModel.delete(selectedDhikr)
            // Pushing the refreshed list into the adapter updates the selector while it is still
            // open.
            allDhikrList = databaseViewModel.getAll()

            dhikrSelectionAdapter.updateItems(allDhikrList)

            if (::currentDhikr.isInitialized && currentDhikr.dhikrId == selectedDhikr.dhikrId) {
                allDhikrList.firstOrNull()?.let { showDhikr(it) }
            }

            dialog.dismiss()
        }

        negativeButton?.setOnClickListener {
            // Cancel button clicked
            dialog.dismiss() // Dismiss the dialog
        }
    }

    // set on clicks
    private fun setupListeners() {

        // Stored preferences are applied before any listener is attached, so the icon and tabs
        // match saved state on first draw.
        soundOn = PreferencesHelper.isSoundOn(this)
        updateSoundIcon()
        digitalMode = PreferencesHelper.isDigitalMode(this)
        updateModeTabs()

        binding.soundIv.setOnClickListener {
            soundOn = !soundOn
            PreferencesHelper.setSoundOn(this, soundOn)
            updateSoundIcon()
        }


        ViewClicks.setOnSafeClick(binding.digital) {
            // Classic is visible, so this tap is an actual switch to digital.
            runWithInterstitial(binding.classicLL.visibility == View.VISIBLE) {
                digitalMode = true
                PreferencesHelper.setDigitalMode(this, true)
                updateModeTabs()
            }
        }

        ViewClicks.setOnSafeClick(binding.classical) {
            // Digital is visible, so this tap is an actual switch to classic.
            runWithInterstitial(binding.dijitalLansalorLayout.root.visibility == View.VISIBLE) {
                digitalMode = false
                PreferencesHelper.setDigitalMode(this, false)
                updateModeTabs()
            }
        }

        ViewClicks.setOnSafeClick(binding.backIV) {
            finish()
        }

        ViewClicks.setOnSafeClick(binding.addDikrIV) {
            showAddDikrDialog()
        }

        ViewClicks.setOnSafeClick(binding.dikrSelectorLL) {
            // Pointing the arrow up marks the selector as open; the popup's dismiss listener turns
            // it back down.
            binding.arrowIV.setImageResource(DrawableIds.mn_tc_ic_chevron_top_pt)
            showDhikrSelector(it)
        }

        // digital tasbih

        binding.dijitalLansalorLayout.countDigitalTV.setOnClickListener {
            incrementCount()
        }

        // reset counter
        binding.dijitalLansalorLayout.resetDigitalTV.setOnClickListener {
            resetCount()
        }

        // classic tasbih: count and rotate the beads
        binding.countClassicalIV.setOnClickListener {
            incrementCount()
            // The rotation field accumulates total degrees, while the animation rotates relative
            // to the view's current angle, 11 degrees per tap.
            rotation += 11

            Log.e("XXXX", "currentRotation =  $rotation")

            binding.classicLansalorIV.animate().rotationBy(11.0F).setDuration(300)
                .setInterpolator(LinearInterpolator()).start()
        }

        binding.resetClassicalTV.setOnClickListener {
            resetCount()
        }

        // Handle back press
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            // When a host dialog exists, back toggles it (dismisses it if shown, shows it
            // otherwise) instead of finishing; only with no host does back close the activity.
            override fun handleOnBackPressed() {
                Analytics.getInstance(AppContext.instance).logEvent("lansalor_back", null)
                val host = LansalorModule.requireInstance().host
                if (host == null) {
                    finish()
                } else if (host.isAdded) {
                    host.dismiss()
                } else {
                    host.show(supportFragmentManager, "popup_dialog")
                }
            }
        })
    }

    private fun updateSoundIcon() {
        if (soundOn) {
            binding.soundIv.setBackgroundResource(DrawableIds.mn_tc_ic_sound_on)
        } else {
            binding.soundIv.setBackgroundResource(DrawableIds.mn_tc_ic_sound_off)
        }
    }

    private fun updateModeTabs() {
        if (digitalMode) {
            binding.dijitalLansalorLayout.root.visibility = View.VISIBLE
            binding.classicLL.visibility = View.GONE

            binding.digital.background =
                ContextCompat.getDrawable(this, DrawableIds.mn_tc_ic_bg_top_selected)

            binding.digital.setTextColor(
                ContextCompat.getColor(
                    this,
                    ColorIds.mn_tc_top_selected
                )
            )

            binding.classical.setTextColor(
                ContextCompat.getColor(
                    this,
                    ColorIds.mn_tc_top_unselected
                )
            )

            binding.classical.background =
                ContextCompat.getDrawable(this, DrawableIds.mn_tc_ic_bg_top_unselected)

        } else {
            binding.dijitalLansalorLayout.root.visibility = View.GONE
            binding.classicLL.visibility = View.VISIBLE

            binding.digital.background =
                ContextCompat.getDrawable(this, DrawableIds.mn_tc_ic_bg_top_unselected)

            binding.digital.setTextColor(
                ContextCompat.getColor(
                    this,
                    ColorIds.mn_tc_top_unselected
                )
            )

            binding.classical.setTextColor(
                ContextCompat.getColor(
                    this,
                    ColorIds.mn_tc_top_selected
                )
            )

            binding.classical.background =
                ContextCompat.getDrawable(this, DrawableIds.mn_tc_ic_bg_top_selected)
        }
    }

    private fun showDhikr(dhikr: DhikrEntity) {
        currentDhikr = dhikr
        binding.selectedDikrTV.text = DhikrEntity.resolveName(dhikr, this)
        binding.totalDikrCountClassic.text = dhikr.dhikrTarget.toString()
        binding.dijitalLansalorLayout.totalDikrCountDigital.text = dhikr.dhikrTarget.toString()
        binding.currentDikrCountClassic.text = dhikr.dhikrCurrent.toString()
        binding.dijitalLansalorLayout.currentDikrCountDigital.text = dhikr.dhikrCurrent.toString()
    }

    private fun setupAds() {
        LansalorModule.requireInstance().moduleInters.preload(this)
        loadBannerAd()
    }

    private fun playClickSound() {
        mediaPlayer?.apply {
            // Rewinding lets rapid taps restart the click instead of being ignored while the clip
            // is still playing. MediaPlayer.create can return null, hence the safe call.
            seekTo(0)
            start()
        }
    }

    /**
     * Only the progress is cleared; the target and name stay, and the change is persisted.
     */
    private fun resetCount() {
        val current = currentDhikr
        current.dhikrCurrent = 0
        binding.currentDikrCountClassic.text = "0"
        binding.dijitalLansalorLayout.currentDikrCountDigital.text = "0"
        databaseViewModel.update(current)
    }

    /**
     * The tick plays before the count changes. Completion fires only when the count lands exactly
     * on the target. With a target of 33, tap 33 shows the dialog, and taps 34 and later keep
     * counting with no dialog until a reset.
     */
    private fun incrementCount() {
        if (soundOn) {
            playClickSound()
        }

        val current = currentDhikr
        count = current.dhikrCurrent + 1
        binding.currentDikrCountClassic.text = "$count"
        binding.dijitalLansalorLayout.currentDikrCountDigital.text = "$count"
        current.dhikrCurrent = count
        // The entity is changed in place and persisted on every tap, so the stored progress
        // survives leaving the screen.
        databaseViewModel.update(current)

        // show a completed dialog at completion

        if (count == current.dhikrTarget) {
            AdManager.showInterstitial(this)
            showDikrCompletedDialog()
        }
    }

    /**
     * The ad is shown only on a real mode switch. Tapping the tab that is already active runs the
     * action at once, and the mode change then happens in the ad's completion callback.
     */
    private fun runWithInterstitial(shouldShow: Boolean, action: () -> Unit) {
        if (!shouldShow) {
            action()
            return
        }

        LansalorModule.requireInstance().moduleInters.showInterstitial("lansalor_counter_inters", this) {
            action()
        }
    }

    private fun loadBannerAd() {
        val adsConfig = AdsConfig.Builder(this)
            .setPrimaryColor(ColorIds.mn_tc_color_primary)
            .build()

        val nativeModule = LansalorModule.requireInstance().moduleNative

        nativeModule.load(this, binding.bottomContainer, adsConfig)
        // The container is shown only when ads are enabled, after the native load is started.
        binding.bottomContainer.visibility =
            if (FragmentUtils.isAdsEnabled()) View.VISIBLE else View.GONE
    }


    private fun setupWindowInsets() {
        WindowUtils.setStatusBarTransparent(this, true)
        WindowUtils.setNavigationBarTransparent(this, true)
        // Pads the root by the system bar insets because the window draws behind the status and
        // navigation bars.
        InsetsUtils.setOnApplyInsets(binding.rootLayout) { view, insets ->
            InsetsUtils.setTopPadding(view, InsetsUtils.topInset(insets))
            InsetsUtils.setBottomPadding(view, InsetsUtils.bottomInset(insets))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Allow drawing under the system bars for edge-to-edge experience
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Inflate layout with ViewBinding
        binding = LansalorCounterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mediaPlayer = MediaPlayer.create(this, MiscIds.mn_tc_counter_click)

        // Setup ViewModel and data
        databaseViewModel = ViewModelProvider(this)[DhikrViewModel::class.java]
        allDhikrList = databaseViewModel.getAll()
        // Preload the default dhikr list if empty
        if (allDhikrList.isEmpty()) {
            // Seeds the defaults only on an empty database, so later launches do not duplicate
            // them. The resolved text and the resource entry name are stored together.
            DefaultDhikr.defaults().forEach { defaultDhikr ->
                val defaultDhikrEntity = DhikrEntity(
                    getString(defaultDhikr.nameRes),
                    defaultDhikr.target,
                    0,
                    resources.getResourceEntryName(defaultDhikr.nameRes)
                )
                databaseViewModel.insert(defaultDhikrEntity)
            }
        }
        // Reloaded after the possible seeding so the list includes the inserted defaults.
        allDhikrList = databaseViewModel.getAll()

        setupListeners()
        setupAds()

        // On an empty list nothing is shown and currentDhikr stays unset.
        allDhikrList.firstOrNull()?.let {
            showDhikr(it)
        }

        setupWindowInsets()
    }

    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }
}
