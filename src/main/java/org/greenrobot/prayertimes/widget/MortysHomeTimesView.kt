/*
 * Renders one day's six prayer times, marks the next one due with a highlighted row background and
 * white text, and edits the reminder settings held in an AdhanSettings object. setPrayerTimes
 * works only from a PrayerTime and the clock at call time. bindReminder copies the settings into
 * six switches and six snooze labels and wires the snooze buttons, while bindReminderListeners
 * attaches the switch handlers separately. Every user change mutates the passed AdhanSettings in
 * place and then hands that same object to ConfigViewModel.saveConfig. Handlers keep the entity
 * given at bind time, so a new entity needs a fresh bind.
 */
package org.greenrobot.prayertimes.widget

import app.binding.HomeTimesMortysBinding
import app.prayer.model.PrayerTime
import app.prayertimes.config.ConfigViewModel
import com.allarix.muslim.R.color as ColorRes
import com.allarix.muslim.R.drawable as DrawableRes
import com.allarix.muslim.R.menu as MenuRes
import com.allarix.muslim.R.string as StringRes
import app.ui.ids.ViewIds
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import entity.AdhanSettings
import java.util.Calendar

class MortysHomeTimesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * Created once per instance from the view's own context and without a parent; init below
     * attaches its root to this layout, and every method afterwards reads and writes the child
     * views through this binding.
     */
    var binding: HomeTimesMortysBinding = HomeTimesMortysBinding.inflate(LayoutInflater.from(context))

    init { addView(binding.getRootView()) }

    // The first view is drawn highlighted, the rest dimmed.
    private fun setNameColors(
        selected: TextView, other1: TextView, other2: TextView, other3: TextView, other4: TextView, other5: TextView,
    ) {
        // Both the name labels and the time labels pass through here. The order of the five dimmed
        // arguments does not matter, since they all get the same color.
        selected.setTextColor(ContextCompat.getColor(context, ColorRes.pt_white))
        other1.setTextColor(ContextCompat.getColor(context, ColorRes.pt_ph3_dark_black))
        other2.setTextColor(ContextCompat.getColor(context, ColorRes.pt_ph3_dark_black))
        other3.setTextColor(ContextCompat.getColor(context, ColorRes.pt_ph3_dark_black))
        other4.setTextColor(ContextCompat.getColor(context, ColorRes.pt_ph3_dark_black))
        other5.setTextColor(ContextCompat.getColor(context, ColorRes.pt_ph3_dark_black))
    }

    /**
     * Inverse of the menu mapping in handleSnoozeItem. Only 5, 15, 30 and 45 get their own label.
     * Any other value, including the 0 stored for an unmatched menu item, shows the don't-remind
     * text, so an offset of 20 would also display as don't remind.
     */
    private fun minutesToLabelRes(minutes: Int): Int = when (minutes) {
        5 -> StringRes.pt_5_min_before
        15 -> StringRes.pt_15_min_before
        30 -> StringRes.pt_30_min_before
        45 -> StringRes.pt_45_min_before
        else -> StringRes.pt_dont_remind
    }

    /**
     * Inside each lambda, this is the enclosing MortysHomeTimesView and it is the clicked button,
     * which becomes the popup anchor. Calling this again replaces the earlier click listeners, so
     * the most recent entity and view model are the ones written to.
     */
    private fun bindSnoozeButtons(reminderEntity: AdhanSettings, viewModel: ConfigViewModel) {
        binding.fajrSnooze.setOnClickListener { showFajrSnoozeMenu(this, reminderEntity, viewModel, it) }

        binding.sunRiseSnooze.setOnClickListener { showSunRiseSnoozeMenu(this, reminderEntity, viewModel, it) }

        binding.dhuhrSnooze.setOnClickListener { showDhuhrSnoozeMenu(this, reminderEntity, viewModel, it) }

        binding.asrSnooze.setOnClickListener { showAsrSnoozeMenu(this, reminderEntity, viewModel, it) }

        binding.maghribSnooze.setOnClickListener { showMaghribSnoozeMenu(this, reminderEntity, viewModel, it) }

        binding.ishaaSnooze.setOnClickListener { showIshaaSnoozeMenu(this, reminderEntity, viewModel, it) }
    }

    /**
     * The six show*SnoozeMenu methods differ only in which offset field their callback writes. The
     * clicked view must be a TextView, or the cast throws ClassCastException before any menu
     * appears.
     */
    private fun showDhuhrSnoozeMenu(homeTimesView: MortysHomeTimesView, reminderEntity: AdhanSettings, viewModel: ConfigViewModel, view: View) {
        val callback: (Int) -> Unit = { min -> reminderEntity.dhuhrOffset = min }
        homeTimesView.showSnoozeMenu(view as TextView, reminderEntity, viewModel, callback)
    }

    private fun showAsrSnoozeMenu(homeTimesView: MortysHomeTimesView, reminderEntity: AdhanSettings, viewModel: ConfigViewModel, view: View) {
        val callback: (Int) -> Unit = { min -> reminderEntity.asrOffset = min }
        homeTimesView.showSnoozeMenu(view as TextView, reminderEntity, viewModel, callback)
    }

    private fun showMaghribSnoozeMenu(homeTimesView: MortysHomeTimesView, reminderEntity: AdhanSettings, viewModel: ConfigViewModel, view: View) {
        val callback: (Int) -> Unit = { min -> reminderEntity.maghribOffset = min }
        homeTimesView.showSnoozeMenu(view as TextView, reminderEntity, viewModel, callback)
    }

    private fun showIshaaSnoozeMenu(homeTimesView: MortysHomeTimesView, reminderEntity: AdhanSettings, viewModel: ConfigViewModel, view: View) {
        val callback: (Int) -> Unit = { min -> reminderEntity.ishaOffset = min }
        homeTimesView.showSnoozeMenu(view as TextView, reminderEntity, viewModel, callback)
    }

    private fun showFajrSnoozeMenu(homeTimesView: MortysHomeTimesView, reminderEntity: AdhanSettings, viewModel: ConfigViewModel, view: View) {
        val callback: (Int) -> Unit = { min -> reminderEntity.fajrOffset = min }
        homeTimesView.showSnoozeMenu(view as TextView, reminderEntity, viewModel, callback)
    }

    private fun showSunRiseSnoozeMenu(homeTimesView: MortysHomeTimesView, reminderEntity: AdhanSettings, viewModel: ConfigViewModel, view: View) {
        val callback: (Int) -> Unit = { min -> reminderEntity.sunriseOffset = min }
        homeTimesView.showSnoozeMenu(view as TextView, reminderEntity, viewModel, callback)
    }

    /**
     * The six onBefore*Changed handlers each set one AdhanSettings flag and save the whole entity
     * at once. The pairing is Fajr to isVibrate, SunRise to isSound, Dhuhr to isSilent, Asr to
     * isAutoLocation, Maghrib to isUse24Hour and Ishaa to isDarkMode. bindReminder reads the same
     * fields for the same switches, so any change to the pairing has to be made in both places.
     */
    private fun onBeforeFajrChanged(
        reminderEntity: AdhanSettings,
        viewModel: ConfigViewModel,
        button: CompoundButton,
        isChecked: Boolean,
    ) {
        reminderEntity.isVibrate = isChecked
        viewModel.saveConfig(reminderEntity)
    }

    private fun onBeforeSunRiseChanged(
        reminderEntity: AdhanSettings,
        viewModel: ConfigViewModel,
        button: CompoundButton,
        isChecked: Boolean,
    ) {
        reminderEntity.isSound = isChecked
        viewModel.saveConfig(reminderEntity)
    }

    private fun onBeforeDhuhrChanged(
        reminderEntity: AdhanSettings,
        viewModel: ConfigViewModel,
        button: CompoundButton,
        isChecked: Boolean,
    ) {
        reminderEntity.isSilent = isChecked
        viewModel.saveConfig(reminderEntity)
    }

    private fun onBeforeAsrChanged(
        reminderEntity: AdhanSettings,
        viewModel: ConfigViewModel,
        button: CompoundButton,
        isChecked: Boolean,
    ) {
        reminderEntity.isAutoLocation = isChecked
        viewModel.saveConfig(reminderEntity)
    }

    private fun onBeforeMaghribChanged(
        reminderEntity: AdhanSettings,
        viewModel: ConfigViewModel,
        button: CompoundButton,
        isChecked: Boolean,
    ) {
        reminderEntity.isUse24Hour = isChecked
        viewModel.saveConfig(reminderEntity)
    }

    private fun onBeforeIshaaChanged(
        reminderEntity: AdhanSettings,
        viewModel: ConfigViewModel,
        button: CompoundButton,
        isChecked: Boolean,
    ) {
        reminderEntity.isDarkMode = isChecked
        viewModel.saveConfig(reminderEntity)
    }

    private fun showSnoozeMenu(anchor: TextView, reminderEntity: AdhanSettings, viewModel: ConfigViewModel, callback: (Int) -> Unit) {
        // A new PopupMenu is built on each click from the pt_menu_snooze resource and anchored to
        // the tapped label. Item ids other than the four ViewIds constants checked in
        // handleSnoozeItem are stored as 0.
        val popup = PopupMenu(anchor.context, anchor)
        popup.menuInflater.inflate(MenuRes.pt_menu_snooze, popup.menu)
        popup.setOnMenuItemClickListener { handleSnoozeItem(callback, viewModel, reminderEntity, it) }
        popup.show()
    }

    private fun handleSnoozeItem(callback: (Int) -> Unit, viewModel: ConfigViewModel, reminderEntity: AdhanSettings, item: MenuItem): Boolean {
        // Any id other than the four minute items maps to 0, which minutesToLabelRes later shows
        // as don't remind.
        val min = when (item.itemId) {
            ViewIds._5min -> 5
            ViewIds._15min -> 15
            ViewIds._30min -> 30
            ViewIds._45min -> 45
            else -> 0
        }
        // The callback writes the chosen minutes into the entity before saveConfig runs, so the
        // saved object already holds the new offset. Returning true marks the click as handled.
        callback.invoke(min)
        viewModel.saveConfig(reminderEntity)
        return true
    }

    fun bindReminderListeners(reminderEntity: AdhanSettings, viewModel: ConfigViewModel) {
        // Each listener keeps this entity and view model. Call this again after switching
        // entities, because only the newest listeners stay attached.
        binding.beforeFajrOnOff.setOnCheckedChangeListener { button, isChecked -> onBeforeFajrChanged(reminderEntity, viewModel, button, isChecked) }

        binding.beforeSunRiseOnOff.setOnCheckedChangeListener { button, isChecked -> onBeforeSunRiseChanged(reminderEntity, viewModel, button, isChecked) }

        binding.beforeDhuhrOnOff.setOnCheckedChangeListener { button, isChecked -> onBeforeDhuhrChanged(reminderEntity, viewModel, button, isChecked) }

        binding.beforeAsrOnOff.setOnCheckedChangeListener { button, isChecked -> onBeforeAsrChanged(reminderEntity, viewModel, button, isChecked) }

        binding.beforeMaghribOnOff.setOnCheckedChangeListener { button, isChecked -> onBeforeMaghribChanged(reminderEntity, viewModel, button, isChecked) }

        binding.beforeIshaaOnOff.setOnCheckedChangeListener { button, isChecked -> onBeforeIshaaChanged(reminderEntity, viewModel, button, isChecked) }
    }

    /**
     * With the listeners detached, bindReminder can set the switch states without the
     * CompoundButton callbacks firing and writing the same values back through saveConfig.
     */
    fun clearReminderListeners() {
        binding.beforeFajrOnOff.setOnCheckedChangeListener(null)
        binding.beforeSunRiseOnOff.setOnCheckedChangeListener(null)
        binding.beforeDhuhrOnOff.setOnCheckedChangeListener(null)
        binding.beforeAsrOnOff.setOnCheckedChangeListener(null)
        binding.beforeMaghribOnOff.setOnCheckedChangeListener(null)
        binding.beforeIshaaOnOff.setOnCheckedChangeListener(null)
    }

    fun setPrayerTimes(item: PrayerTime) {
        // Time strings are shown exactly as given. The highlighting below uses the separate *Min
        // fields instead, so both must describe the same times.
        binding.fajrTime.text = item.fajr
        binding.sunRiseTime.text = item.sunrise
        binding.dhuhrTime.text = item.dhuhr
        binding.asrTime.text = item.asr
        binding.maghribTime.text = item.maghrib
        binding.ishaaTime.text = item.isha

        // Read once, so every comparison below uses the same instant.
        val currentTimeMillis = System.currentTimeMillis()

        // Today's date in the default time zone, with hour, minute, second and millisecond zeroed, is the base
        // that every prayer instant is added to.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val timeInMillis = calendar.timeInMillis
        // Each *Min value is added as minutes after local midnight. For example, fajrMin 300 gives
        // midnight plus 18,000,000 ms, which is 05:00 today.
        val fajrMillis = timeInMillis + (item.fajrMin * 60000)
        val sunriseMillis = timeInMillis + (item.sunriseMin * 60000)
        val dhuhrMillis = timeInMillis + (item.dhuhrMin * 60000)
        val asrMillis = timeInMillis + (item.asrMin * 60000)
        val maghribMillis = timeInMillis + (item.maghribMin * 60000)
        val ishaMillis = timeInMillis + (item.ishaMin * 60000)

        // One drawable instance is fetched for the highlight. All six backgrounds are cleared
        // first, so a highlight left by an earlier call does not remain.
        val drawableContent = ContextCompat.getDrawable(context, DrawableRes.pt_ph3_pray_times_selected_bg)
        binding.fajrLayout.background = null
        binding.sunriseLayout.background = null
        binding.dhuhrLayout.background = null
        binding.asrLayout.background = null
        binding.maghribLayout.background = null
        binding.ishaaLayout.background = null

        // The highlight goes to the next prayer not yet passed. At or before Fajr, or after Isha,
        // it wraps to Fajr. Each later range starts one millisecond after the previous time, so
        // with ascending times the six ranges cover the day without gaps or overlap. For example,
        // with Dhuhr at 12:30, Asr at 15:45 and the clock at 13:00, the Asr row is highlighted.
        if (currentTimeMillis <= fajrMillis || currentTimeMillis > ishaMillis) {
            binding.fajrLayout.background = drawableContent
        }
        if (fajrMillis + 1 <= currentTimeMillis && currentTimeMillis <= sunriseMillis) {
            binding.sunriseLayout.background = drawableContent
        }
        if (sunriseMillis + 1 <= currentTimeMillis && currentTimeMillis <= dhuhrMillis) {
            binding.dhuhrLayout.background = drawableContent
        }
        if (dhuhrMillis + 1 <= currentTimeMillis && currentTimeMillis <= asrMillis) {
            binding.asrLayout.background = drawableContent
        }
        if (asrMillis + 1 <= currentTimeMillis && currentTimeMillis <= maghribMillis) {
            binding.maghribLayout.background = drawableContent
        }
        if (maghribMillis + 1 <= currentTimeMillis && currentTimeMillis <= ishaMillis) {
            binding.ishaaLayout.background = drawableContent
        }

        when {
            // These are the same ranges as the backgrounds above. Because when tests its branches
            // in order, each later branch needs only its upper bound. Every instant reaches
            // exactly one branch, since the first covers after Isha and the last covers up to
            // Isha.
            currentTimeMillis <= fajrMillis || currentTimeMillis > ishaMillis -> {
                setNameColors(binding.fajrName, binding.sunRiseName, binding.dhuhrName, binding.asrName, binding.maghribName, binding.ishaaName)
                setNameColors(binding.fajrTime, binding.sunRiseTime, binding.dhuhrTime, binding.asrTime, binding.maghribTime, binding.ishaaTime)
            }
            currentTimeMillis <= sunriseMillis -> {
                setNameColors(binding.sunRiseName, binding.fajrName, binding.dhuhrName, binding.asrName, binding.maghribName, binding.ishaaName)
                setNameColors(binding.sunRiseTime, binding.fajrTime, binding.dhuhrTime, binding.asrTime, binding.maghribTime, binding.ishaaTime)
            }
            currentTimeMillis <= dhuhrMillis -> {
                setNameColors(binding.dhuhrName, binding.fajrName, binding.sunRiseName, binding.asrName, binding.maghribName, binding.ishaaName)
                setNameColors(binding.dhuhrTime, binding.fajrTime, binding.sunRiseTime, binding.asrTime, binding.maghribTime, binding.ishaaTime)
            }
            currentTimeMillis <= asrMillis -> {
                setNameColors(binding.asrName, binding.fajrName, binding.sunRiseName, binding.dhuhrName, binding.maghribName, binding.ishaaName)
                setNameColors(binding.asrTime, binding.dhuhrTime, binding.fajrTime, binding.sunRiseTime, binding.maghribTime, binding.ishaaTime)
            }
            currentTimeMillis <= maghribMillis -> {
                setNameColors(binding.maghribName, binding.fajrName, binding.sunRiseName, binding.dhuhrName, binding.asrName, binding.ishaaName)
                setNameColors(binding.maghribTime, binding.asrTime, binding.dhuhrTime, binding.fajrTime, binding.sunRiseTime, binding.ishaaTime)
            }
            currentTimeMillis <= ishaMillis -> {
                setNameColors(binding.ishaaName, binding.fajrName, binding.sunRiseName, binding.dhuhrName, binding.asrName, binding.maghribName)
                setNameColors(binding.ishaaTime, binding.maghribTime, binding.asrTime, binding.dhuhrTime, binding.fajrTime, binding.sunRiseTime)
            }
        }
    }

    fun bindReminder(reminderEntity: AdhanSettings, reminderViewModel: ConfigViewModel) {
        // setChecked fires any attached change listener, which would save back through saveConfig.
        // Calling clearReminderListeners first avoids that.
        binding.beforeFajrOnOff.setChecked(reminderEntity.isVibrate)
        binding.beforeSunRiseOnOff.setChecked(reminderEntity.isSound)
        binding.beforeDhuhrOnOff.setChecked(reminderEntity.isSilent)
        binding.beforeAsrOnOff.setChecked(reminderEntity.isAutoLocation)
        binding.beforeMaghribOnOff.setChecked(reminderEntity.isUse24Hour)
        binding.beforeIshaaOnOff.setChecked(reminderEntity.isDarkMode)

        // setText with a resource id shows the localized label chosen by minutesToLabelRes.
        binding.fajrSnooze.setText(minutesToLabelRes(reminderEntity.fajrOffset))
        binding.sunRiseSnooze.setText(minutesToLabelRes(reminderEntity.sunriseOffset))
        binding.dhuhrSnooze.setText(minutesToLabelRes(reminderEntity.dhuhrOffset))
        binding.asrSnooze.setText(minutesToLabelRes(reminderEntity.asrOffset))
        binding.maghribSnooze.setText(minutesToLabelRes(reminderEntity.maghribOffset))
        binding.ishaaSnooze.setText(minutesToLabelRes(reminderEntity.ishaOffset))

        // Only the snooze buttons are wired here. The switch listeners need a separate call to
        // bindReminderListeners.
        bindSnoozeButtons(reminderEntity, reminderViewModel)
    }

}
