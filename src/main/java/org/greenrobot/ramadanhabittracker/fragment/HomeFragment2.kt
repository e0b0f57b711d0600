/*
 * Shows the habits of a selected day under a horizontal strip of days and a header with the
 * Gregorian and Hijri dates. All data goes through the activity-scoped HabitViewModel: a change to
 * its calendar LiveData triggers refreshList, and each new habitList is submitted to the list
 * adapter. onViewCreated runs in a fixed order: seed the prayer habits once, build the views and
 * adapter, set the calendar, refresh the list, then observe. The companion helpers take the
 * fragment as an argument, which lets them reach its private members. Completion edits apply only
 * when viewModel.isEditable; otherwise a premium dialog is shown instead.
 */
package org.greenrobot.ramadanhabittracker.fragment

import adapter.DayAdapter
import adapter.HabitListAdapter
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import utils.FragmentUtils
import app.databinding.HomeBinding
import app.habit.dialog.HabitEditOptionsDialogFragment2
import dialog.HabitInstancesDialogFragment
import app.habit.dialog.PermissionRequestDialogFragment
import model.HabitWithStatus
import extensions.navigateSafe
import extensions.setSafeOnClickListener
import java.util.Calendar
import org.greenrobot.ramadanhabittracker.RamadanHabitActivity
import org.greenrobot.ramadanhabittracker.model.Day2
import org.greenrobot.ramadanhabittracker.room.HabitViewModel
import guide.TutorialGuide
import guideoptions.DismissMode
import resources.R.string as AppStrings
import app.resources.MiscResourceIds
import resources.R.id as ViewIds
import app.habit.ui.HabitDialogs
import app.habit.ui.HabitFactory
import app.habit.ui.HabitPreferences
import app.habit.ui.HijriDates

class HomeFragment2 : Fragment(), HabitEditOptionsDialogFragment2.HabitEditOptionsListener {
    companion object {
        /**
         * Rewinding first means a repeated completion plays the sound from the start. After
         * onDestroyView the player is null, so both calls do nothing.
         */
        private fun replayCompletedSound(fragment: HomeFragment2) {
            fragment.mediaPlayer?.seekTo(0)
            fragment.mediaPlayer?.start()
        }
        private fun showHabitDetailsDialog(fragment: HomeFragment2, habitWithStatus: HabitWithStatus) {
            HabitEditOptionsDialogFragment2(habitWithStatus).show(fragment.childFragmentManager, HabitEditOptionsDialogFragment2::class.java.name)
        }
        private fun openDatePicker(fragment: HomeFragment2, view: View) {
            // The picked date reaches updateSelectedDate, which moves the strip, the header and
            // the view model's calendar together.
            HabitDialogs.showCalendarDialog(fragment.requireContext(), fragment.viewModel) { onDateSelected(fragment, it) }
        }
        private fun onDateSelected(fragment: HomeFragment2, newCalendar: Calendar) {
            fragment.updateSelectedDate(newCalendar)
        }
        private fun openSettings(fragment: HomeFragment2, view: View) {
            fragment.findNavController().navigateSafe(ViewIds.homeFragment2, ViewIds.settingsFragment)
        }
        private fun onCreateHabitClick(fragment: HomeFragment2, v: View) {
            // The cast assumes the host activity is RamadanHabitActivity. Navigation is passed to
            // showInterstitialThen as a callback rather than run directly here.
            val activity = fragment.activity as RamadanHabitActivity
            activity.showInterstitialThen({ navigateToAddHabit(fragment) })
        }
        private fun navigateToAddHabit(fragment: HomeFragment2) {
            fragment.findNavController().navigateSafe(
                ViewIds.homeFragment2,
                ViewIds.addHabitFragment2)
        }
        private fun onHabitCompletionChanged(fragment: HomeFragment2, habitWithStatus: HabitWithStatus, isCompleted: Boolean) {
            // A checked box completes the habit with status index 0, and an unchecked one goes to
            // updateInstanceStatus. When the view model is not editable, neither call is made.
            if (fragment.viewModel.isEditable) {
                if (isCompleted) fragment.viewModel.completeHabit(fragment.requireContext() , habitWithStatus, 0) else fragment.viewModel.updateInstanceStatus(fragment.requireContext(),habitWithStatus)
            } else fragment.showPremiumDialog()
        }
        private fun onHabitStatusSelected(fragment: HomeFragment2, habitWithStatus: HabitWithStatus, statusIndex: Int) {
            // The index chosen in the adapter is passed to completeHabit unchanged, behind the
            // same editability check as the checkbox path.
            if (fragment.viewModel.isEditable) fragment.viewModel.completeHabit(fragment.requireContext(), habitWithStatus, statusIndex) else fragment.showPremiumDialog()
        }private fun submitHabits(fragment: HomeFragment2, habits: List<HabitWithStatus>) {
            fragment.dailyHabitListAdapter.submitList(habits)
        }
        private fun reloadHabits(fragment: HomeFragment2, newCal: Calendar) {
            // This is skipped when the fragment has no context, for example after it is detached.
            fragment.context?.let { fragment.viewModel.refreshList(it) }
        }
        private fun onCalendarDaySelected(calendar: Calendar, fragment: HomeFragment2, selectedDay: Day2) {
            // This calendar is the single instance captured in setupCalendar, and every tap
            // changes it in place. Only DAY_OF_YEAR changes, so the year stays the one set up; a
            // day with dayOfYear 75 becomes that day of the same year.
            calendar.set(Calendar.DAY_OF_YEAR, selectedDay.dayOfYear)
                fragment.viewModel.updateCalendar(calendar)
        }
        private fun onTutorialTargetClicked(
            settingsImage: ImageView,
            builder: TutorialGuide.Builder,
            weekDaysLayout: ConstraintLayout,
            dateIndicatorText: String,
            habitItemRoot: ConstraintLayout,
            habitItemText: String,
            createHabitImage: ImageView,
            addHabitText: String,
            fragment: HomeFragment2,
            clickedView: View
        ) {
            // The tutorial runs in order: settings, then the week-days strip, then the sample
            // habit item, then the create button. A click on the current target points the same
            // builder at the next one. Any other view, including the create button, ends the tour.
            when (clickedView) {
                settingsImage -> builder.setTarget(weekDaysLayout).setText(dateIndicatorText).build()
                weekDaysLayout -> builder.setTarget(habitItemRoot).setText(habitItemText).build()
                habitItemRoot -> builder.setTarget(createHabitImage).setText(addHabitText).build()
                else -> {
                    // Back presses are released before the availability check, so they work again
                    // even if the fragment is already unavailable.
                    fragment.backPressedCallback.isEnabled = false
                    if (FragmentUtils.isUnavailable(fragment)) return
                    // Saving the flag stops setupViews from starting the tutorial again.
                    fragment.context?.let { ctx -> HabitPreferences.setTutorialShown(ctx,true) }
                    return
                }
            }
            builder.build().show()
        }
    }    private var _binding: HomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding: HomeBinding get() = _binding!!
    private var mediaPlayer: MediaPlayer? = null
    private var calendarAdapter: DayAdapter? = null
    /**
     * Assigned in setupViews. submitHabits and onReorderHabit both depend on that having run.
     */
    private lateinit var dailyHabitListAdapter: HabitListAdapter
    /**
     * Scoped to the host activity, so the instance outlives this fragment's view.
     */
    private val viewModel: HabitViewModel by activityViewModels()
    /**
     * Starts disabled. showTutorial enables it and the tutorial's last step disables it. Its
     * handler is empty, so while it is enabled back presses just do nothing.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the player and setting it to null turns later replay calls into no-ops.
        mediaPlayer?.release()
        mediaPlayer = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        seedHabitsOnFirstRun()
        setupViews()
        setupCalendar()
        viewModel.refreshList(requireContext())
        // Observers attach last, after dailyHabitListAdapter has been assigned, because
        // submitHabits uses it.
        observeViewModel()
    }

    private fun seedHabitsOnFirstRun() {
        // A missing context makes the comparison false, so seeding is skipped rather than assumed
        // needed. The flag is set only after every prayer habit has been passed to saveHabit.
        if (context?.let { HabitPreferences.isDefaultSeeded(it) } == false) {
            for (prayer in HabitFactory.getPrayerHabits(requireContext())) viewModel.saveHabit(prayer)
            context?.let { HabitPreferences.markDefaultSeeded(it) }
        }
    }

    private fun setupViews() {
        // MediaPlayer.create returns null when it fails. The safe calls in replayCompletedSound
        // allow for that.
        mediaPlayer = MediaPlayer.create(context, MiscResourceIds.mn_rht_completed)
        val calendar = Calendar.getInstance()
        // The header shows today's date until another date is picked.
        updateHeader(calendar)
        binding.calendarImage.setOnClickListener { openDatePicker(this@HomeFragment2, it) }
        binding.settingsImage.setSafeOnClickListener { openSettings(this@HomeFragment2, it) }
        binding.createHabitImage.setSafeOnClickListener { onCreateHabitClick(this@HomeFragment2, it) }
        dailyHabitListAdapter = HabitListAdapter(
            { habit, checked -> onHabitCompletionChanged(this@HomeFragment2, habit, checked) },
            { habit, index -> onHabitStatusSelected(this@HomeFragment2, habit, index) },
            { replayCompletedSound(this@HomeFragment2) },
            { HomeFragment2.showHabitDetailsDialog(this@HomeFragment2 , it) }
        )
        binding.habitsRecycler.adapter = dailyHabitListAdapter
        // The tutorial keeps starting on each view creation until its final step saves the shown
        // flag.
        if (!HabitPreferences.isTutorialShown(requireContext())) showTutorial()
    }

    private fun setupCalendar() {
        val calendar = Calendar.getInstance()
        val dayOfYear = HabitFactory.getCurrentDayOfYear()
        // A clone is passed so getDaysOfMonth cannot change the calendar that is later moved and
        // captured by the day-click lambda.
        val days = HabitFactory.getDaysOfMonth(calendar.clone() as Calendar)
        // The calendar moves to HabitFactory's current day of the year before it is published, so
        // the first refresh targets that day.
        calendar.set(Calendar.DAY_OF_YEAR, dayOfYear)
        viewModel.updateCalendar(calendar)
        calendarAdapter = DayAdapter(viewModel, days) { onCalendarDaySelected(calendar, this@HomeFragment2, it) }
        binding.dayListRecycler.adapter = calendarAdapter
        // The result is -1 when the current day is not in the list, and then the strip is not
        // scrolled.
        val position = days.indexOfFirst { it.dayOfYear == dayOfYear }
        if (position != -1) binding.dayListRecycler.scrollToPosition(position)
    }

    private fun observeViewModel() {
        // Tying the observers to viewLifecycleOwner stops them at onDestroyView, so they never
        // touch a cleared binding.
        viewModel.habitList.observe(viewLifecycleOwner) { submitHabits(this@HomeFragment2, it) }
        viewModel.calendar.observe(viewLifecycleOwner) { reloadHabits(this@HomeFragment2, it) }
    }

    private fun updateHeader(calendar: Calendar) {
        val monthYear = HabitFactory.getMonthYearFormat().format(calendar.time)
        binding.calendarMiladiText.text = monthYear
        binding.calendarHicriText.text = HijriDates.formatHijriDate(requireContext() , calendar.time)
    }

    private fun showPremiumDialog() {
        PermissionRequestDialogFragment.newInstance().show(childFragmentManager, "show_be_premium_dialog")
    }

    private fun updateSelectedDate(calendar: Calendar) {
        viewModel.updateCalendar(calendar)
        val dayOfYear = calendar.get(Calendar.DAY_OF_YEAR)
        // Gives the zero-based day of the month, e.g. the 15th gives 14. It is used as the strip
        // index in the rebuilt list of days.
        val position = calendar.get(Calendar.DAY_OF_MONTH) - 1
        val days = HabitFactory.getDaysOfMonth(calendar.clone() as Calendar)
        calendarAdapter?.updateDays(days, position)
        binding.dayListRecycler.scrollToPosition(position)
        updateHeader(calendar)
    }

    override fun onEditHabit(habit: HabitWithStatus) {
        // The edit screen receives the habit itself, not the HabitWithStatus wrapper, under the
        // "arg_habit" key.
        findNavController().navigateSafe(ViewIds.homeFragment2, ViewIds.createNewHabbitFragment2, bundleOf("arg_habit" to habit.habit))
    }

    override fun onReorderHabit(habit: HabitWithStatus) {
        // Siblings come from the adapter's current list, so they reflect the day that is
        // displayed.
        val list = dailyHabitListAdapter.findSiblingHabits(habit)
        HabitInstancesDialogFragment(list).show(childFragmentManager, HabitInstancesDialogFragment::class.java.name)
    }

    private fun showTutorial() {
        if (FragmentUtils.isUnavailable(this)) return
        val settingsText = getString(AppStrings.mn_rht_tutorial_open_settings)
        val dateIndicatorText = getString(AppStrings.mn_rht_tutorial_open_calendar)
        val habitItemText = getString(AppStrings.mn_rht_tutorial_complete_habit)
        val addHabitText = getString(AppStrings.mn_rht_tutorial_add_new_habit)
        val settingsImage = binding.settingsImage
        val weekDaysLayout = binding.weekDaysLayout
        val habitItemRoot = binding.tutorialItem.root
        val createHabitImage = binding.createHabitImage
        val fragment = this@HomeFragment2
        // The guide starts on the settings icon. With DismissMode.anywhere, a click is not limited
        // to the target.
        val builder = TutorialGuide.Builder(requireContext())
            .setTarget(settingsImage)
            .setText(settingsText)
            .setDismissMode(DismissMode.anywhere)
        // The listener captures the builder itself, which lets each click change the target and
        // text of the same builder.
        builder
            .setListener { onTutorialTargetClicked(settingsImage, builder, weekDaysLayout, dateIndicatorText, habitItemRoot, habitItemText, createHabitImage, addHabitText, fragment, it) }
            .build()
            .show()
        // Back presses are swallowed only after the first step is shown.
        backPressedCallback.isEnabled = true
    }
}
