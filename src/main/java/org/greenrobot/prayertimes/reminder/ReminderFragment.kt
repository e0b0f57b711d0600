/*
 * Runs a settings screen that edits one AdhanSettings object and saves the whole object through
 * ConfigViewModel after every change. The view model's configs LiveData feeds
 * handleReminderLoaded, which stores the object in reminderEntity and copies its values into the
 * views. Every day click, switch and snooze choice then changes that same object and calls
 * saveConfig. Day labels, snooze menus, per-prayer sound labels, a volume seek bar with live
 * preview and a vibrate switch are wired once in setupViews. Volume and vibrate are kept in
 * ShowcasePrefs, not in the settings object.
 */
package org.greenrobot.prayertimes.reminder

import app.adhan.ui.AdhanSoundCatalog
import app.alarm.ShowcasePrefs
import app.alarm.VolumeCurve
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.PopupMenu
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.prayertimes.config.ConfigViewModel
import app.binding.ReminderSettingsBinding
import entity.AdhanSettings
import org.greenrobot.prayertimes.PrayerTimesActivity
import org.greenrobot.prayertimes.domain.PrayerTimeEnum
import org.greenrobot.prayertimes.sound.AdhanSound
import permission.PermissionRequester
import com.allarix.muslim.R.menu as MenuRes
import com.allarix.muslim.R.string as StringRes
import app.ui.ids.ViewIds
import extensions.onClick
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ReminderFragment : Fragment() {

    /**
     * Nullable backing field for binding; it is set in onCreateView and cleared in onDestroyView,
     * so the fragment does not keep a destroyed view hierarchy alive.
     */
    private var _binding: ReminderSettingsBinding? = null
    /**
     * Stays unset until the first configs emission reaches handleReminderLoaded; any handler that
     * reads it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var reminderEntity: AdhanSettings
    private val viewModel: ConfigViewModel by viewModels()

    /**
     * The seven day handlers follow one pattern: flip one flag, then save the whole object.
     * setupViews wires tvMon through tvSun, in that order, to isFajrAlert through isJumuahAlert.
     * The view argument is not read.
     */
    private fun toggleDay1(it: View) {
        reminderEntity.isFajrAlert = !reminderEntity.isFajrAlert
        viewModel.saveConfig(reminderEntity)
    }

    private fun toggleDay2(it: View) {
        reminderEntity.isSunriseAlert = !reminderEntity.isSunriseAlert
        viewModel.saveConfig(reminderEntity)
    }

    private fun toggleDay3(it: View) {
        reminderEntity.isDhuhrAlert = !reminderEntity.isDhuhrAlert
        viewModel.saveConfig(reminderEntity)
    }

    private fun toggleDay4(it: View) {
        reminderEntity.isAsrAlert = !reminderEntity.isAsrAlert
        viewModel.saveConfig(reminderEntity)
    }

    private fun toggleDay5(it: View) {
        reminderEntity.isMaghribAlert = !reminderEntity.isMaghribAlert
        viewModel.saveConfig(reminderEntity)
    }

    private fun toggleDay6(it: View) {
        reminderEntity.isIshaAlert = !reminderEntity.isIshaAlert
        viewModel.saveConfig(reminderEntity)
    }

    private fun toggleDay7(it: View) {
        reminderEntity.isJumuahAlert = !reminderEntity.isJumuahAlert
        viewModel.saveConfig(reminderEntity)
    }

    /**
     * Called for each configs emission. A null value means nothing is stored yet, so a default
     * object is created and saved. Otherwise the loaded object replaces the held one and is shown
     * in the views.
     */
    private fun handleReminderLoaded(reminderEntity: AdhanSettings?) {
        if (reminderEntity == null) {
            this.reminderEntity = AdhanSettings()
            setSwitchListeners()
            // On this branch the views are not filled from the new object. Only listeners are
            // attached, so the switches keep their inflated states until a later non-null
            // emission.
            viewModel.saveConfig(this.reminderEntity)
        } else {
            this.reminderEntity = reminderEntity
            // Setting isChecked in updateViews fires any attached listener. Detaching first stops
            // those programmatic changes from saving the object again or starting permission
            // requests.
            clearSwitchListeners()
            updateViews()
            setSwitchListeners()
        }
    }

    private fun doNothing() {
        // Intentionally empty
    }

    /**
     * setOnCheckedChangeListener replaces the previous listener. Calling this after every load
     * therefore leaves exactly one listener per switch, never a growing stack.
     */
    private fun setSwitchListeners() {
        //Listeners
        binding.beforeFajrOnOff.setOnCheckedChangeListener { button, b ->
            onSwitch1Changed(button, b)
        }
        binding.beforeSunRiseOnOff.setOnCheckedChangeListener { button, cb ->
            onSwitch2Changed(button, cb)
        }
        binding.beforeDhuhrOnOff.setOnCheckedChangeListener { button, cb ->
            onSwitch3Changed(button, cb)
        }
        binding.beforeAsrOnOff.setOnCheckedChangeListener { button, cb ->
            onSwitch4Changed(button, cb)
        }
        binding.beforeMaghribOnOff.setOnCheckedChangeListener { button, cb ->
            onSwitch5Changed(button, cb)
        }
        binding.beforeIshaaOnOff.setOnCheckedChangeListener { button, cb ->
            onSwitch6Changed(button, cb)
        }

        binding.fajrOnOff.setOnCheckedChangeListener { button, cb ->
            onSwitch7Changed(button, cb)
        }
        binding.sunRiseOnOff.setOnCheckedChangeListener { button, cb ->
            onSwitch8Changed(button, cb)
        }
        binding.dhuhrOnOff.setOnCheckedChangeListener { button, cb ->
            onSwitch9Changed(button, cb)
        }
        binding.asrOnOff.setOnCheckedChangeListener { button, cb ->
            onSwitch10Changed(button, cb)
        }
        binding.maghribOnOff.setOnCheckedChangeListener { button, cb ->
            onSwitch11Changed(button, cb)
        }
        binding.ishaaOnOff.setOnCheckedChangeListener { button, cb ->
            onSwitch12Changed(button, cb)
        }

    }

    /**
     * The six before* switches write isVibrate, isSound, isSilent, isAutoLocation, isUse24Hour and
     * isDarkMode, in that order, and only save.
     */
    private fun onSwitch1Changed(button: CompoundButton, cb: Boolean) {
        reminderEntity.isVibrate = cb
        viewModel.saveConfig(reminderEntity)
    }

    private fun onSwitch2Changed(button: CompoundButton, cb: Boolean) {
        reminderEntity.isSound = cb
        viewModel.saveConfig(reminderEntity)
    }

    private fun onSwitch3Changed(button: CompoundButton, cb: Boolean) {
        reminderEntity.isSilent = cb
        viewModel.saveConfig(reminderEntity)
    }

    private fun onSwitch4Changed(button: CompoundButton, cb: Boolean) {
        reminderEntity.isAutoLocation = cb
        viewModel.saveConfig(reminderEntity)
    }

    private fun onSwitch5Changed(button: CompoundButton, cb: Boolean) {
        reminderEntity.isUse24Hour = cb
        viewModel.saveConfig(reminderEntity)
    }

    private fun onSwitch6Changed(button: CompoundButton, cb: Boolean) {
        reminderEntity.isDarkMode = cb
        viewModel.saveConfig(reminderEntity)
    }

    /**
     * The six prayer switches write isShowSeconds through isShowQibla. They also go through
     * requestPermissionIfNeeded, which acts only when the new state is on.
     */
    private fun onSwitch7Changed(button: CompoundButton, cb: Boolean) {
        reminderEntity.isShowSeconds = cb
        viewModel.saveConfig(reminderEntity)
        requestPermissionIfNeeded(cb)
    }

    private fun onSwitch8Changed(button: CompoundButton, cb: Boolean) {
        reminderEntity.isNotifyOnce = cb
        viewModel.saveConfig(reminderEntity)
        requestPermissionIfNeeded(cb)
    }

    private fun onSwitch9Changed(button: CompoundButton, cb: Boolean) {
        reminderEntity.isPlayAdhan = cb
        viewModel.saveConfig(reminderEntity)
        requestPermissionIfNeeded(cb)
    }

    private fun onSwitch10Changed(button: CompoundButton, cb: Boolean) {
        reminderEntity.isKeepScreenOn = cb
        viewModel.saveConfig(reminderEntity)
        requestPermissionIfNeeded(cb)
    }

    private fun onSwitch11Changed(button: CompoundButton, cb: Boolean) {
        reminderEntity.isHijriDate = cb
        viewModel.saveConfig(reminderEntity)
        requestPermissionIfNeeded(cb)
    }

    private fun onSwitch12Changed(button: CompoundButton, cb: Boolean) {
        reminderEntity.isShowQibla = cb
        viewModel.saveConfig(reminderEntity)
        requestPermissionIfNeeded(cb)
    }

    /**
     * Removes every listener that setSwitchListeners attaches, and only those. The vibrateOnOff
     * listener from setupViews stays in place.
     */
    private fun clearSwitchListeners() {
        binding.beforeFajrOnOff.setOnCheckedChangeListener(null)
        binding.beforeSunRiseOnOff.setOnCheckedChangeListener(null)
        binding.beforeDhuhrOnOff.setOnCheckedChangeListener(null)
        binding.beforeAsrOnOff.setOnCheckedChangeListener(null)
        binding.beforeMaghribOnOff.setOnCheckedChangeListener(null)
        binding.beforeIshaaOnOff.setOnCheckedChangeListener(null)
        binding.fajrOnOff.setOnCheckedChangeListener(null)
        binding.sunRiseOnOff.setOnCheckedChangeListener(null)
        binding.dhuhrOnOff.setOnCheckedChangeListener(null)
        binding.asrOnOff.setOnCheckedChangeListener(null)
        binding.maghribOnOff.setOnCheckedChangeListener(null)
        binding.ishaaOnOff.setOnCheckedChangeListener(null)
    }

    /**
     * The sound is looked up once, when the views are set up. The click handler keeps that
     * AdhanSound and passes it as the current selection.
     */
    private fun bindSoundLabel(view: TextView, prayer: PrayerTimeEnum) {
        val sound = AdhanSoundCatalog.getSoundForPrayer(requireContext(), prayer)
        view.setText(sound.nameRes)
        view.onClick { openSoundPicker(prayer, sound, it) }
    }

    private fun openSoundPicker(
        prayer: PrayerTimeEnum,
        sound: AdhanSound,
        it: View
    ) {
        // The destination must read the arguments under the keys "prayer_time" and
        // "selected_sound". Renaming either key here breaks that link.
        findNavController().navigate(
            ViewIds.adhanSoundFragment,
            bundleOf(
                "prayer_time" to prayer,
                "selected_sound" to sound
            )
        )
    }

    /**
     * A new popup is built on each click and anchored to the tapped label. The chosen minutes
     * reach the caller through onOffsetSelected.
     */
    private fun showSnoozeMenu(view: TextView, onOffsetSelected: (Int) -> Unit) {
        val popup = PopupMenu(requireContext(), view)
        popup.menuInflater.inflate(MenuRes.pt_menu_snooze, popup.menu)
        popup.setOnMenuItemClickListener { item -> onSnoozeSelected(onOffsetSelected, item) }
        popup.show()
    }

    /**
     * Maps a menu item to minutes: the 15-minute item yields 15, and any unlisted item yields 0.
     * The callback writes that value into one offset field, and the object is saved afterwards.
     * Returning true marks the click as handled.
     */
    private fun onSnoozeSelected(onOffsetSelected: (Int) -> Unit, item: MenuItem): Boolean {
        onOffsetSelected(
            when (item.itemId) {
                ViewIds._5min -> 5
                ViewIds._15min -> 15
                ViewIds._30min -> 30
                ViewIds._45min -> 45
                else -> 0
            }
        )
        // The setSnooze callbacks only assign the field, so this is the single save for a snooze
        // change. It must run after the callback.
        viewModel.saveConfig(reminderEntity)
        return true
    }

    /**
     * Writes every switch state, so callers must detach the switch listeners first. Day selection
     * and snooze labels are derived straight from the object.
     */
    private fun updateViews() {
        // Update UI elements based on reminderEntity values
        binding.tvMon.isSelected = reminderEntity.isFajrAlert
        binding.tvTue.isSelected = reminderEntity.isSunriseAlert
        binding.tvWed.isSelected = reminderEntity.isDhuhrAlert
        binding.tvThu.isSelected = reminderEntity.isAsrAlert
        binding.tvFri.isSelected = reminderEntity.isMaghribAlert
        binding.tvSat.isSelected = reminderEntity.isIshaAlert
        binding.tvSun.isSelected = reminderEntity.isJumuahAlert

        binding.beforeFajrOnOff.isChecked = reminderEntity.isVibrate
        binding.beforeSunRiseOnOff.isChecked = reminderEntity.isSound
        binding.beforeDhuhrOnOff.isChecked = reminderEntity.isSilent
        binding.beforeAsrOnOff.isChecked = reminderEntity.isAutoLocation
        binding.beforeMaghribOnOff.isChecked = reminderEntity.isUse24Hour
        binding.beforeIshaaOnOff.isChecked = reminderEntity.isDarkMode

        binding.fajrSnooze.setText(getSnoozeLabelRes(reminderEntity.fajrOffset))
        binding.sunRiseSnooze.setText(getSnoozeLabelRes(reminderEntity.sunriseOffset))
        binding.dhuhrSnooze.setText(getSnoozeLabelRes(reminderEntity.dhuhrOffset))
        binding.asrSnooze.setText(getSnoozeLabelRes(reminderEntity.asrOffset))
        binding.maghribSnooze.setText(getSnoozeLabelRes(reminderEntity.maghribOffset))
        binding.ishaaSnooze.setText(getSnoozeLabelRes(reminderEntity.ishaOffset))

        binding.fajrOnOff.isChecked = reminderEntity.isShowSeconds
        binding.sunRiseOnOff.isChecked = reminderEntity.isNotifyOnce
        binding.dhuhrOnOff.isChecked = reminderEntity.isPlayAdhan
        binding.asrOnOff.isChecked = reminderEntity.isKeepScreenOn
        binding.maghribOnOff.isChecked = reminderEntity.isHijriDate
        binding.ishaaOnOff.isChecked = reminderEntity.isShowQibla
    }

    /**
     * Turning a switch off never prompts. The result callback unitResult is empty.
     */
    private fun requestPermissionIfNeeded(value: Boolean) {
        if (!value) return
        PermissionRequester.request { unitResult() }
    }

    private fun unitResult() {
    }

    /**
     * Only 5, 15, 30 and 45 have their own labels. Any other offset, such as 0 from an unlisted
     * menu item or 10, shows pt_dont_remind.
     */
    private fun getSnoozeLabelRes(offset: Int): Int {
        return when (offset) {
            5 -> StringRes.pt_5_min_before
            15 -> StringRes.pt_15_min_before
            30 -> StringRes.pt_30_min_before
            45 -> StringRes.pt_45_min_before
            else -> StringRes.pt_dont_remind
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding: ReminderSettingsBinding get() = _binding!!

    private fun setupViews() {
        val f = SimpleDateFormat("EEE", Locale.getDefault())
        // Formatting in UTC keeps each timestamp on its intended day. At a negative local offset
        // such as UTC-5, midnight of epoch day 4 would fall on Sunday evening and the first label
        // would read Sunday.
        f.timeZone = TimeZone.getTimeZone("UTC")
        val views = listOf(
            binding.tvMon, binding.tvTue, binding.tvWed, binding.tvThu,
            binding.tvFri, binding.tvSat, binding.tvSun
        )
        // Four days after the epoch is a Monday
        var timeInMillis = TimeUnit.DAYS.toMillis(4)
        // Each pass labels one view and advances 24 hours, so the seven views get seven
        // consecutive weekday names, from Monday for tvMon to Sunday for tvSun, in the default
        // locale.
        for (view in views) {
            view.text = f.format(Date(timeInMillis))
            timeInMillis += TimeUnit.DAYS.toMillis(1)
        }
        binding.tvMon.setOnClickListener { toggleDay1(it) }
        binding.tvTue.setOnClickListener { toggleDay2(it) }
        binding.tvWed.setOnClickListener { toggleDay3(it) }
        binding.tvThu.setOnClickListener { toggleDay4(it) }
        binding.tvFri.setOnClickListener { toggleDay5(it) }
        binding.tvSat.setOnClickListener { toggleDay6(it) }
        binding.tvSun.setOnClickListener { toggleDay7(it) }

        binding.fajrSnooze.setOnClickListener {
            onSnoozeClick1(it)
        }
        binding.sunRiseSnooze.setOnClickListener {
            onSnoozeClick2(it)
        }
        binding.dhuhrSnooze.setOnClickListener {
            onSnoozeClick3(it)
        }
        binding.asrSnooze.setOnClickListener {
            onSnoozeClick4(it)
        }
        binding.maghribSnooze.setOnClickListener {
            onSnoozeClick5(it)
        }
        binding.ishaaSnooze.setOnClickListener {
            onSnoozeClick6(it)
        }

        bindSoundLabel(binding.tvFajrSound, PrayerTimeEnum.FAJR)
        bindSoundLabel(binding.tvSunriseSound, PrayerTimeEnum.SUNRISE)
        bindSoundLabel(binding.tvDhuhrSound, PrayerTimeEnum.DHUHR)
        bindSoundLabel(binding.tvAsrSound, PrayerTimeEnum.ASR)
        bindSoundLabel(binding.tvMaghribSound, PrayerTimeEnum.MAGHRIB)
        bindSoundLabel(binding.tvIshaaSound, PrayerTimeEnum.ISHAA)

        val level = ShowcasePrefs.getVolume(requireContext())
        // max is set before progress because SeekBar clamps progress to the range 0 to max; a
        // stored 150 would show as 100. No listener is attached yet, so this assignment saves
        // nothing.
        binding.soundLevelSB.max = 100
        binding.soundLevelSB.progress = level

        binding.soundLevelSB.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Non-null only between onStartTrackingTouch and onStopTrackingTouch, while a drag
            // plays a preview.
            private var mediaPlayer: MediaPlayer? = null

            // The volume is stored on every change, whether or not a preview is playing. Only user
            // drags adjust the preview gain, and they use the same curve as the stored level.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Skips the store when the fragment has no context, for example after it has been
                // detached.
                context?.let {
                    ShowcasePrefs.setVolume(it, progress)
                    if (fromUser) {
                        val v = VolumeCurve.instance.gainFor(progress)
                        mediaPlayer?.setVolume(v, v)
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                if (seekBar == null) return
                val vol = VolumeCurve.instance.gainFor(seekBar.getProgress())
                val soundRes = AdhanSoundCatalog.sounds[0].soundRes
                // The preview loops the first catalog sound at the gain for the current position,
                // so the user hears the level while dragging.
                mediaPlayer = android.media.MediaPlayer.create(requireContext(), soundRes).apply {
                    isLooping = true
                    setVolume(vol, vol)
                    start()
                }
            }

            // Releasing the player frees its resources. Nulling the field makes the next
            // onProgressChanged skip the volume call until a new drag begins.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }
        })
        // The checked state is set before the listener is attached, so restoring it does not write
        // the preference back.
        binding.vibrateOnOff.isChecked = ShowcasePrefs.isVibrate(requireContext())
        binding.vibrateOnOff.setOnCheckedChangeListener { button, b ->
            saveVolumeSetting(button, b)
        }
        val methodButton = binding.btnCalculationMethod
        methodButton.onClick { openCalculationMethod(it) }
    }

    private fun onSnoozeClick1(it: View) {
        // Only the snooze TextViews are wired to these handlers, which makes the cast hold. Each
        // handler passes a setter for its own prayer's offset field.
        showSnoozeMenu(it as TextView) { setSnooze1(it) }
    }

    private fun setSnooze1(it: Int) {
        // Only assigns the field. onSnoozeSelected saves the object after this returns, and the
        // label is not refreshed here.
        reminderEntity.fajrOffset = it
    }

    private fun onSnoozeClick2(it: View) {
        showSnoozeMenu(it as TextView) { setSnooze2(it) }
    }

    private fun setSnooze2(it: Int) {
        reminderEntity.sunriseOffset = it
    }

    private fun onSnoozeClick3(it: View) {
        showSnoozeMenu(it as TextView) { setSnooze3(it) }
    }

    private fun setSnooze3(it: Int) {
        reminderEntity.dhuhrOffset = it
    }

    private fun onSnoozeClick4(it: View) {
        showSnoozeMenu(it as TextView) { setSnooze4(it) }
    }

    private fun setSnooze4(it: Int) {
        reminderEntity.asrOffset = it
    }

    private fun onSnoozeClick5(it: View) {
        showSnoozeMenu(it as TextView) { setSnooze5(it) }
    }

    private fun setSnooze5(it: Int) {
        reminderEntity.maghribOffset = it
    }

    private fun onSnoozeClick6(it: View) {
        showSnoozeMenu(it as TextView) { setSnooze6(it) }
    }

    private fun setSnooze6(it: Int) {
        reminderEntity.ishaOffset = it
    }

    private fun saveVolumeSetting(button: CompoundButton, b: Boolean) {
        // Stores the vibrate preference using the button's own context, so no fragment context
        // lookup is needed.
        ShowcasePrefs.setVibrate(button.context, b)
    }

    private fun openCalculationMethod(it: View) {
        findNavController().navigate(ViewIds.calculationMethodFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = ReminderSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so no view reference outlives the view; any later binding access
        // throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observe ViewModel
        viewModel.configs.observe(viewLifecycleOwner) { reminderEntity ->
            handleReminderLoaded(reminderEntity)
        }

        // Runs before the first configs value is handled, because LiveData delivers values only
        // once the view lifecycle has started. The observer is tied to viewLifecycleOwner, so it
        // stops with the view.
        setupViews()

        (activity as PrayerTimesActivity).runWhenExactAlarmAllowed {
            // The cast above requires the host activity to be PrayerTimesActivity and throws
            // ClassCastException otherwise. The callback passed to runWhenExactAlarmAllowed does
            // nothing.
            doNothing()
        }
    }
}
