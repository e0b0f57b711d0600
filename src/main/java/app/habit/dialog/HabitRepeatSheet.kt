/*
 * Bottom sheet that shows a habit's name and icon with seven weekday letters, ordered from the
 * stored week start, and collects the days the habit repeats on. Each change in the adapter copies
 * its selected days into repeatMode through saveSelectedDays. The save button reads them back and
 * either warns that no day is chosen or dismisses and hands the days to
 * AddHabitFragment2.saveHabit.
 */
package app.habit.dialog

import adapter.DayFrequencyAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.databinding.DialogAddHabitBinding
import app.habit.model.RepeatMode
import app.habit.ui.HabitFactory
import app.habit.ui.HabitPreferences
import resources.R.string as AppStrings
import resources.R.style as AppStyles
import extensions.setOnClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar
import java.util.Locale
import org.greenrobot.ramadanhabittracker.fragment.AddHabitFragment2
import org.greenrobot.ramadanhabittracker.model.DefaultHabit2

class HabitRepeatSheet(
    private val addHabitFragment: AddHabitFragment2,
    private val habit: DefaultHabit2,
) : BottomSheetDialogFragment() {

    private val binding get() = _binding!!
    private var _binding: DialogAddHabitBinding? = null
    private var repeatMode: RepeatMode = RepeatMode.EVERY_DAY
    private var dayAdapter: DayFrequencyAdapter? = null

    override fun getTheme(): Int = AppStyles.CustomBottomSheet

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogAddHabitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.setCanceledOnTouchOutside(true)

        // Setup habit data
        binding.habitNameTv.text = habit.habitName
        binding.habitIconIv.setImageResource(habit.habitIcon)

        // Reset on every view setup, so repeatMode starts as EVERY_DAY until an adapter change
        // sets its days.
        repeatMode = RepeatMode.EVERY_DAY

        // Event initializer
        binding.closeIv.setOnClickListener(::dismissOnClick)
        binding.createHabitTv.setOnClick(::onSaveClick)

        // Weekday names, starting on the configured first day of the week
        val locale = Locale.getDefault()
        val dateFormat = HabitFactory.getWeekdayFormat()

        val dayOfTheWeek = ArrayList<String>()
        val calendarDay = Calendar.getInstance(locale)
        val weekStartNumber = HabitPreferences.getWeekStartNumber(requireContext())
        // The stored number is a Calendar DAY_OF_WEEK value: with 2 (Monday) the loop below yields
        // Monday through Sunday, and with 1 it starts on Sunday.
        calendarDay.set(Calendar.DAY_OF_WEEK, weekStartNumber)

        for (i in 0 until 7) {
            val day = dateFormat.format(calendarDay.time)
            dayOfTheWeek.add(day)
            calendarDay.add(Calendar.DAY_OF_WEEK, 1)
        }

        // Only the first character of each name is shown, so two days can share the same letter.
        val dayOfTheWeekLetter = dayOfTheWeek.map { it[0].toString() }

        // Create adapter
        dayAdapter = DayFrequencyAdapter(
            days = dayOfTheWeekLetter,
            firstDayOffset = weekStartNumber,
            highlightSelected = true,
            habitName = habit.habitName,
            onChanged = ::saveSelectedDays
        )

        binding.dayListRv.adapter = dayAdapter
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    private fun onSaveClick(view: View) {
        val days = repeatMode.getDays()

        // isNullOrEmpty covers two cases: a null list, which saveSelectedDays passes on when
        // dayAdapter is null, and a list with no days selected.
        if (days.isNullOrEmpty()) {
            Toast.makeText(
                requireContext(),
                getString(AppStrings.mn_rht_please_select_day),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // The sheet closes before the days, read again from repeatMode, are passed to the
            // fragment.
            dismiss()
            addHabitFragment.saveHabit(repeatMode.getDays())
        }
    }

    private fun saveSelectedDays() {
        // toList takes a snapshot, so later adapter changes do not alter the list already handed
        // to repeatMode.
        val selectedDays = dayAdapter?.selectedDays?.toList()
        repeatMode.setDays(selectedDays)
    }
}
