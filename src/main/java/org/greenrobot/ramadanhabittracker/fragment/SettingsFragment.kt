/*
 * Shows and edits two stored settings: the first day of the week and whether notifications are on.
 * onViewCreated reads both from HabitPreferences, fills the label and the switch, then attaches
 * the click and change handlers. The week start is chosen in a FirstDayOfWeekSheet built with this
 * fragment, and setDayName redraws the label from a day number. Each flip of the switch is saved
 * at once, and there is no save step.
 */
package org.greenrobot.ramadanhabittracker.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.SettingsBinding
import app.habit.dialog.FirstDayOfWeekSheet
import java.util.Calendar
import app.habit.ui.HabitFactory
import app.habit.ui.HabitPreferences

class SettingsFragment : Fragment() {
    /**
     * This is null outside the view's lifetime, and _binding throws when read then.
     */
    private var binding: SettingsBinding? = null
    private val _binding: SettingsBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SettingsBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The stored value is used as a Calendar DAY_OF_WEEK number; formatDayName sets it as one.
        val dayIndex = HabitPreferences.getWeekStartNumber(requireContext())
        val isEnabled = HabitPreferences.isNotifEnabled(requireContext())
        val dayName = formatDayName(dayIndex)

        _binding.weekStartOnTv.text = dayName
        // The switch is set before its listener is attached, so the initial state does not trigger
        // a write back.
        _binding.notifSwitch.isChecked = isEnabled

        _binding.icBackIv.setOnClickListener { onBackClicked(this,it) }
        _binding.weekStartOnButton.setOnClickListener { showAboutDialog(this, it) }
        _binding.notifSwitch.setOnCheckedChangeListener { button, checked ->
            onNotificationToggled(this, button, checked)
        }
    }

    /**
     * This needs the view to exist, because _binding throws otherwise.
     */
    fun setDayName(dayNumber: Int) {
        val dayName = formatDayName(dayNumber)
        _binding.weekStartOnTv.text = dayName
    }

    companion object {
        private fun formatDayName(dayNumber: Int): String {
            val calendar = Calendar.getInstance()
            // Setting DAY_OF_WEEK moves today's date within the current week. For Calendar.MONDAY
            // (2), the formatted text is that Monday's weekday name in HabitFactory's weekday
            // format.
            calendar.set(Calendar.DAY_OF_WEEK, dayNumber)
            return HabitFactory.getWeekdayFormat().format(calendar.time)
        }

        private fun onBackClicked(fragment: SettingsFragment, view: View) {
            fragment.findNavController().popBackStack()
        }

        private fun showAboutDialog(fragment: SettingsFragment, v: View) {
            // The sheet receives this fragment in its constructor.
            FirstDayOfWeekSheet(fragment)
                .show(fragment.childFragmentManager, FirstDayOfWeekSheet::class.java.name)
        }

        private fun onNotificationToggled(
            fragment: SettingsFragment,
            button: CompoundButton?,
            checked: Boolean,
        ) {
            // Each toggle is saved immediately.
            HabitPreferences.setNotifEnabled(fragment.requireContext(), checked)
        }
    }
}
