/*
 * Bottom sheet that lets the user pick the first day of the week from seven one-letter weekday
 * labels ordered Sunday first. The adapter reports taps through a callback that updates a local
 * selection. Only the Done button writes that selection to HabitPreferences and passes it to the
 * settings screen, while the close icon or a tap outside dismisses without saving.
 */
package app.habit.dialog

import adapter.DayAdapter2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.WeekStartOnDialogBinding
import app.habit.ui.HabitFactory
import app.habit.ui.HabitPreferences
import resources.R.style as AppStyles
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar
import java.util.Locale
import org.greenrobot.ramadanhabittracker.fragment.SettingsFragment

/**
 * Shown on the settings screen's child fragment manager. The system re-creates it without the
 * screen, which is then its parent fragment.
 */
class FirstDayOfWeekSheet(private val settingsFragment: SettingsFragment? = null) : BottomSheetDialogFragment() {
    /**
     * Valid only after onCreateView has set _binding; the `!!` throws if it is read earlier.
     */
    private val binding get() = _binding!!
    private var _binding: WeekStartOnDialogBinding? = null

    override fun getTheme(): Int = AppStyles.CustomBottomSheet

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WeekStartOnDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED

        dialog?.setCanceledOnTouchOutside(true)
        // Weekday names, starting on Sunday
        val locale = Locale.getDefault()
        val dateFormat = HabitFactory.getWeekdayFormat()

        val dayofTheWeek = ArrayList<String>()
        val calendarDay = Calendar.getInstance(locale)
        // Sunday is Calendar value 1, so list index i holds day i + 1; the onDaySelected callback
        // relies on this when it adds one to the position.
        calendarDay.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)

        for (i in 0 until 7) {
            val day = dateFormat.format(calendarDay.time)
            dayofTheWeek.add(day)
            calendarDay.add(Calendar.DAY_OF_WEEK, 1)
        }

        // Convert "Sunday" → "S"
        val dayOfTheWeekLetter = dayofTheWeek.map { it[0].toString() }

        val requireContext = requireContext()
        // The adapter callback captures and reassigns this. Tapping the third letter (position 2)
        // makes it 3, Calendar.TUESDAY, which Done then stores.
        var selectedDay = HabitPreferences.getWeekStartNumber(requireContext)
        // Create adapter
        val dayAdapter = DayAdapter2(
            days = dayOfTheWeekLetter,
            selectedDay = selectedDay,
            onDaySelected = { position -> selectedDay = position + 1 }
        )

        binding.dayListRecycler.adapter = dayAdapter

        binding.closeIcon.setOnClickListener(::dismissOnClick)

        // Done is the only path that saves. It stores the number, asks the settings screen (the
        // constructor argument, or else the parent fragment) to show the new day name, and then
        // closes.
        binding.doneText.setOnClickListener {
            HabitPreferences.setWeekStartNumber(requireContext(), selectedDay)
            (settingsFragment ?: parentFragment as SettingsFragment).setDayName(selectedDay)
            dismiss()
        }
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

}
