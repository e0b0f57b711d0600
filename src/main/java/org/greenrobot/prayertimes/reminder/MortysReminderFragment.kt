package org.greenrobot.prayertimes.reminder

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.adhan.ui.AdhanSoundCatalog
import app.adhan.ui.AdhanSoundDialogFragment
import app.alarm.ShowcasePrefs
import app.alarm.VibrationHelper
import app.alarm.VolumeCurve
import app.binding.ReminderBinding
import app.prayertimes.config.ConfigViewModel
import app.ui.ids.ViewIds
import calculation.ui.CalcMethodBottomSheet
import entity.AdhanSettings
import permission.PermissionRequester
import extensions.setOnDebouncedClick
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.greenrobot.prayertimes.PrayerTimesActivity
import org.greenrobot.prayertimes.PrayerTimesModule
import org.greenrobot.prayertimes.domain.PrayerTimeEnum
import org.greenrobot.prayertimes.sound.AdhanSound

/**
 * Settings screen for prayer reminders: seven weekday labels flip alert flags on the stored
 * AdhanSettings, six switches write other flags on it, and every change is saved through the view
 * model. Sound rows open a picker dialog, and this fragment is its dismiss listener, so it can
 * refresh the row that opened it. A seek bar and a switch store volume and vibration directly in
 * ShowcasePrefs.
 */
class MortysReminderFragment : Fragment(),
    AdhanSoundDialogFragment.OnDialogDismissListener {

    /**
     * Scoped to this fragment; it supplies the configs LiveData read in the observer below and the
     * saveConfig call that each toggle and switch handler uses.
     */
    private val viewModel: ConfigViewModel by viewModels()
    /**
     * Written together with selectedTimeEnum by onSoundRowClicked just before the dialog is shown,
     * and read in onDialogDismissed; both must be set before any dismissal callback arrives or the
     * lateinit access throws.
     */
    private lateinit var selectedTexView: TextView
    private lateinit var selectedTimeEnum: PrayerTimeEnum
    /**
     * Assigned only inside the configs observer; every toggle and switch handler reads it, so it
     * must have been assigned before any of them can run.
     */
    private lateinit var reminderEntity: AdhanSettings
    private var binding: ReminderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, while binding is non-null; any access
     * outside that window throws.
     */
    private val mBinding get() = binding!!

    /**
     * A request is made only when a switch is turned on; turning one off never asks again.
     */
    private fun requestPermissionIfChecked(isChecked: Boolean) {
        if (!isChecked) return
        PermissionRequester.request { }
    }

    private fun bindViews() {
        mBinding.changeLocaitonTv.setOnDebouncedClick(::onLocationClicked)
        // Formatting in UTC makes each epoch offset land on whole days whatever the device zone;
        // in a zone behind UTC the same instant would otherwise fall on the previous local day.
        val dayFormat = if (Locale.getDefault().language.startsWith("ar")) {
            SimpleDateFormat("E", Locale.ENGLISH)
        } else {
            SimpleDateFormat("E", Locale.getDefault())
        }
        dayFormat.timeZone = TimeZone.getTimeZone("UTC")
        val weekDays = listOf(
            mBinding.tvMon, mBinding.tvTue, mBinding.tvWed,
            mBinding.tvThu, mBinding.tvFri, mBinding.tvSat, mBinding.tvSun
        )
        // Four days after the epoch is a Monday; each label shows the first letter of its day name
        var firstDay = TimeUnit.DAYS.toMillis(4)
        // Labels go Mon to Sun, each one day (86,400,000 ms) after the previous; with English
        // names "Mon" becomes "M", while Tue and Thu both show "T".
        for (item in weekDays) {
            item.text = dayFormat.format(Date(firstDay)).first().toString().uppercase()
            firstDay += TimeUnit.DAYS.toMillis(1)
        }
        // Each day label flips a different flag on reminderEntity; see the toggleDay handlers for
        // which one.
        mBinding.tvMon.setOnClickListener(::toggleDay1)
        mBinding.tvTue.setOnClickListener(::toggleDay2)
        mBinding.tvWed.setOnClickListener(::toggleDay3)
        mBinding.tvThu.setOnClickListener(::toggleDay4)
        mBinding.tvFri.setOnClickListener(::toggleDay5)
        mBinding.tvSat.setOnClickListener(::toggleDay6)
        mBinding.tvSun.setOnClickListener(::toggleDay7)
        bindSoundRow(mBinding.tvFajrSound, PrayerTimeEnum.FAJR)
        bindSoundRow(mBinding.tvSunriseSound, PrayerTimeEnum.SUNRISE)
        bindSoundRow(mBinding.tvDhuhrSound, PrayerTimeEnum.DHUHR)
        bindSoundRow(mBinding.tvAsrSound, PrayerTimeEnum.ASR)
        bindSoundRow(mBinding.tvMaghribSound, PrayerTimeEnum.MAGHRIB)
        bindSoundRow(mBinding.tvIshaaSound, PrayerTimeEnum.ISHAA)
        val ctx = requireContext()
        val savedVolume = ShowcasePrefs.getVolume(ctx)
        // Progress is set before the listener is attached, so loading the saved value does not
        // call setVolume again or touch a preview player.
        mBinding.soundLevelSB.max = 100
        mBinding.soundLevelSB.progress = savedVolume
        mBinding.soundLevelSB.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            private var previewPlayer: MediaPlayer? = null
            // Every change is saved, including ones made in code; only a change made by the user
            // also adjusts the live preview, and a detached fragment returns before doing either.
            override fun onProgressChanged(bar: SeekBar?, prog: Int, fromUser: Boolean) {
                val context = context ?: return
                ShowcasePrefs.setVolume(context, prog)
                if (fromUser) {
                    val vol = VolumeCurve.instance.gainFor(prog)
                    previewPlayer?.setVolume(vol, vol)
                }
            }

            // A looping preview of the first catalog sound starts at the gain for the current
            // position, so dragging is heard at the level that will be stored.
            override fun onStartTrackingTouch(bar: SeekBar?) {
                bar ?: return
                val vol = VolumeCurve.instance.gainFor(bar.progress)
                val resId = AdhanSoundCatalog.sounds[0].soundRes
                previewPlayer = MediaPlayer.create(requireContext(), resId).apply {
                    isLooping = true
                    setVolume(vol, vol)
                    start()
                }
            }

            // Releasing and then nulling the player ensures later progress changes skip the
            // preview instead of reaching a released MediaPlayer.
            override fun onStopTrackingTouch(bar: SeekBar?) {
                previewPlayer?.apply { stop(); release() }
                previewPlayer = null
            }
        })
        // Set before the listener is attached, so restoring the stored state neither saves again
        // nor vibrates.
        mBinding.vibrateOnOff.isChecked = ShowcasePrefs.isVibrate(ctx)
        mBinding.vibrateOnOff.setOnCheckedChangeListener { button, isChecked ->
            ShowcasePrefs.setVibrate(button.context, isChecked)
            if (isChecked) {
                VibrationHelper.vibrate(requireContext(), 200)
            }
        }
        mBinding.btnCalculationMethod.setOnDebouncedClick(::showCalculationMethodDialog)
    }
    
    /**
     * The label's selected look is not changed here; updateReminderViews sets it only when the
     * configs observer runs with an entity.
     */
    private fun toggleDay1(it: View?) {
        reminderEntity.isFajrAlert = !reminderEntity.isFajrAlert
        viewModel.saveConfig(reminderEntity)
    }
    
    private fun toggleDay2(it: View?) {
        reminderEntity.isSunriseAlert = !reminderEntity.isSunriseAlert
        viewModel.saveConfig(reminderEntity)
    }
    
    private fun toggleDay3(it: View?) {
        reminderEntity.isDhuhrAlert = !reminderEntity.isDhuhrAlert
        viewModel.saveConfig(reminderEntity)
    }
    
    private fun toggleDay4(it: View?) {
        reminderEntity.isAsrAlert = !reminderEntity.isAsrAlert
        viewModel.saveConfig(reminderEntity)
    }
    
    private fun toggleDay5(it: View?) {
        reminderEntity.isMaghribAlert = !reminderEntity.isMaghribAlert
        viewModel.saveConfig(reminderEntity)
    }
    
    private fun toggleDay6(it: View?) {
        reminderEntity.isIshaAlert = !reminderEntity.isIshaAlert
        viewModel.saveConfig(reminderEntity)
    }
    
    private fun toggleDay7(it: View?) {
        reminderEntity.isJumuahAlert = !reminderEntity.isJumuahAlert
        viewModel.saveConfig(reminderEntity)
    }

    private fun showCalculationMethodDialog(it: View?) {
        CalcMethodBottomSheet()
            .show(childFragmentManager, "calculation_method_dialog")
    }

    /**
     * Inside PrayerTimesActivity, navigation waits for showInterstitialThen to call back; any
     * other host starts the home screen instead of navigating.
     */
    private fun onLocationClicked(it: View?) {
        val activity = activity as? PrayerTimesActivity
        if (activity != null) {
            activity.showInterstitialThen {
                navigateToCitySearch()
            }
        } else {
            PrayerTimesModule.startHome(requireContext())
        }
    }

    private fun navigateToCitySearch() {
        findNavController().navigate(ViewIds.mortysSearchCityFragment)
    }

    // Observes the stored reminder settings; when none exist yet, defaults are created and saved
    private val configs: Unit
        get() {
            // Bound to viewLifecycleOwner, so it stops before onDestroyView nulls binding. The
            // null branch attaches listeners without filling the views; the else branch removes
            // listeners, sets switch states in code, then reattaches them so those programmatic
            // changes do not save again or request permission.
            viewModel.configs.observe(viewLifecycleOwner) { entity ->
                if (entity == null) {
                    reminderEntity = AdhanSettings()
                    setupSwitchListeners()
                    viewModel.saveConfig(reminderEntity)
                } else {
                    reminderEntity = entity
                    clearSwitchListeners()
                    updateReminderViews()
                    setupSwitchListeners()
                }
            }
        }

    /**
     * Switch to flag pairing: fajrOnOff writes isShowSeconds, sunRiseOnOff isNotifyOnce,
     * dhuhrOnOff isPlayAdhan, asrOnOff isKeepScreenOn, maghribOnOff isHijriDate, ishaaOnOff
     * isShowQibla.
     */
    private fun setupSwitchListeners() {
        mBinding.fajrOnOff.setOnCheckedChangeListener { btn, isChecked -> onFirstSwitchChanged(btn, isChecked) }
        mBinding.sunRiseOnOff.setOnCheckedChangeListener { btn, isChecked -> onSecondSwitchChanged(btn, isChecked) }
        mBinding.dhuhrOnOff.setOnCheckedChangeListener { btn, isChecked -> onThirdSwitchChanged(btn, isChecked) }
        mBinding.asrOnOff.setOnCheckedChangeListener { btn, isChecked -> onFourthSwitchChanged(btn, isChecked) }
        mBinding.maghribOnOff.setOnCheckedChangeListener { btn, isChecked -> onFifthSwitchChanged(btn, isChecked) }
        mBinding.ishaaOnOff.setOnCheckedChangeListener { btn, isChecked -> onSixthSwitchChanged(btn, isChecked) }
    }

    /**
     * The flag is saved before the permission request, so the setting is stored whatever happens
     * with the request.
     */
    private fun onFirstSwitchChanged(btn: CompoundButton, isChecked: Boolean) {
        reminderEntity.isShowSeconds = isChecked
        viewModel.saveConfig(reminderEntity)
        requestPermissionIfChecked(isChecked)
    }

    private fun onSecondSwitchChanged(btn: CompoundButton, isChecked: Boolean) {
        reminderEntity.isNotifyOnce = isChecked
        viewModel.saveConfig(reminderEntity)
        requestPermissionIfChecked(isChecked)
    }

    private fun onThirdSwitchChanged(btn: CompoundButton, isChecked: Boolean) {
        reminderEntity.isPlayAdhan = isChecked
        viewModel.saveConfig(reminderEntity)
        requestPermissionIfChecked(isChecked)
    }

    private fun onFourthSwitchChanged(btn: CompoundButton, isChecked: Boolean) {
        reminderEntity.isKeepScreenOn = isChecked
        viewModel.saveConfig(reminderEntity)
        requestPermissionIfChecked(isChecked)
    }

    private fun onFifthSwitchChanged(btn: CompoundButton, isChecked: Boolean) {
        reminderEntity.isHijriDate = isChecked
        viewModel.saveConfig(reminderEntity)
        requestPermissionIfChecked(isChecked)
    }

    private fun onSixthSwitchChanged(btn: CompoundButton, isChecked: Boolean) {
        reminderEntity.isShowQibla = isChecked
        viewModel.saveConfig(reminderEntity)
        requestPermissionIfChecked(isChecked)
    }

    /**
     * Must run before updateReminderViews; setting isChecked with listeners attached would write
     * each value back and trigger permission requests.
     */
    private fun clearSwitchListeners() {
        mBinding.fajrOnOff.setOnCheckedChangeListener(null)
        mBinding.sunRiseOnOff.setOnCheckedChangeListener(null)
        mBinding.dhuhrOnOff.setOnCheckedChangeListener(null)
        mBinding.asrOnOff.setOnCheckedChangeListener(null)
        mBinding.maghribOnOff.setOnCheckedChangeListener(null)
        mBinding.ishaaOnOff.setOnCheckedChangeListener(null)
    }

    private fun bindSoundRow(view: TextView, pte: PrayerTimeEnum) {
        // The sound is read here for the label. Each click reads the currently stored choice
        // again for the dialog.
        val sound = AdhanSoundCatalog.getSoundForPrayer(requireContext(), pte)
        view.setText(sound.nameRes)
        view.setOnDebouncedClick { v ->
            onSoundRowClicked(view, pte, AdhanSoundCatalog.getSoundForPrayer(requireContext(), pte), v)
        }
    }

    /**
     * Stores which row and prayer opened the dialog so onDialogDismissed can refresh exactly that
     * label.
     */
    private fun onSoundRowClicked(textView: TextView, prayerTime: PrayerTimeEnum, sound: AdhanSound, it: View?) {
        selectedTexView = textView
        selectedTimeEnum = prayerTime
        AdhanSoundDialogFragment.Factory.newInstance(sound, prayerTime)
            .show(childFragmentManager, "adhan_sound_dialog")
    }

    /**
     * Selected states on the day labels and checked states on the switches are copied straight
     * from reminderEntity; callers remove switch listeners first.
     */
    private fun updateReminderViews() {
        mBinding.tvMon.setSelected(reminderEntity.isFajrAlert)
        mBinding.tvTue.setSelected(reminderEntity.isSunriseAlert)
        mBinding.tvWed.setSelected(reminderEntity.isDhuhrAlert)
        mBinding.tvThu.setSelected(reminderEntity.isAsrAlert)
        mBinding.tvFri.setSelected(reminderEntity.isMaghribAlert)
        mBinding.tvSat.setSelected(reminderEntity.isIshaAlert)
        mBinding.tvSun.setSelected(reminderEntity.isJumuahAlert)
        mBinding.fajrOnOff.isChecked = reminderEntity.isShowSeconds
        mBinding.sunRiseOnOff.isChecked = reminderEntity.isNotifyOnce
        mBinding.dhuhrOnOff.isChecked = reminderEntity.isPlayAdhan
        mBinding.asrOnOff.isChecked = reminderEntity.isKeepScreenOn
        mBinding.maghribOnOff.isChecked = reminderEntity.isHijriDate
        mBinding.ishaaOnOff.isChecked = reminderEntity.isShowQibla
    }

    /**
     * The label is rebuilt from the stored choice, not from a dialog result, so it also shows the
     * old sound if nothing was picked.
     */
    override fun onDialogDismissed() {
        val updated = AdhanSoundCatalog.getSoundForPrayer(requireContext(), selectedTimeEnum)
        selectedTexView.setText(updated.nameRes)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ReminderBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held while the
        // fragment instance lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the getter registers the observer; it needs binding and viewLifecycleOwner,
        // which both exist only from this point on.
        configs
        bindViews()
        (activity as PrayerTimesActivity).runWhenExactAlarmAllowed {
        }
    }
}
