/*
 * Shows the user's five-prayer habits in a list and saves the default prayer habits the first time
 * the view is created. The fragment shares HabitViewModel with its activity. onViewCreated saves
 * the defaults through it. Each onResume sets its calendar to the current time, asks it to refresh
 * and observes habitList. bindPrayers filters and sorts every emitted list and binds it to a new
 * PrayerTimeAdapter.
 */
package org.greenrobot.ramadanhabittracker.fragment

import adapter.PrayerTimeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import model.HabitCategory
import app.databinding.DailyPrayerCheckBinding
import model.HabitWithStatus
import org.greenrobot.ramadanhabittracker.room.HabitViewModel
import app.habit.ui.HabitFactory
import app.habit.ui.HabitPreferences
import java.util.Calendar

class DailyPrayerCheckFragment : Fragment() {

    // Null between onDestroyView and the next onCreateView
    private var _binding: DailyPrayerCheckBinding? = null

    /**
     * The !! throws if this is read while _binding is null, so bindPrayers must only run while the
     * view exists.
     */
    private val binding get() = _binding!!

    // Shared with the hosting activity
    private val viewModel: HabitViewModel by activityViewModels()

    // Saves the default habits once, the first time the fragment is shown
    private fun saveDefaultPrayers() {
        // Returns while detached, because requireContext would throw.
        if (context == null) return

        if (HabitPreferences.isDefaultSeeded(requireContext())) return

        val context = requireContext()
        val defaultListOfHabits = HabitFactory.getPrayerHabits(context)
        for (habit in defaultListOfHabits) {
            viewModel.saveHabit(habit)
        }
        // Set only after every default habit is passed to saveHabit, so an exception midway
        // leaves the flag unset.
        context.let { HabitPreferences.markDefaultSeeded(it) }
    }

    private fun bindPrayers(list: List<HabitWithStatus>?) {
        // A null emission is ignored and leaves the current adapter in place.
        list ?: return
        // Keeps only FIVE_PRAYER habits ordered by id, so ids 5, 2, 9 display as 2, 5, 9.
        val prayerList =
            list.filter { it.habit.habitType == HabitCategory.FIVE_PRAYER.value }
                .sortedBy { it.habit.id }

        val adapter = PrayerTimeAdapter(prayerList)
        binding.dailyCheckRecycler.adapter = adapter
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = DailyPrayerCheckBinding.inflate(
                inflater,
                container,
                false
        )
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        val instance = Calendar.getInstance()
        viewModel.updateCalendar(instance)
        context?.let { ctx ->
            viewModel.refreshList(ctx)
            // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
            viewModel.habitList.observe(viewLifecycleOwner) { habitList ->
                bindPrayers(habitList)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        saveDefaultPrayers()
    }
}
