/*
 * Shows a two-column grid of predefined habits from HabitFactory and adds a chosen one as a saved
 * Habit. Tapping an item stores it in selectedHabit and opens HabitRepeatSheet with this fragment;
 * saveHabit then builds the Habit from that selection and the given days, saves it through the
 * activity-scoped HabitViewModel, records its name in HabitPreferences and resubmits the default
 * list. The create-habit text shows an interstitial before opening the custom-habit screen, and
 * the back icon pops this fragment.
 */
package org.greenrobot.ramadanhabittracker.fragment

import model.HabitCategory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.AddHabitBinding
import app.habit.dialog.HabitRepeatSheet
import app.habit.ui.HabitFactory
import app.habit.ui.HabitPreferences
import resources.R.string as AppStrings
import resources.R.id as ViewIds
import adapter.HabitAdapter
import extensions.navigateSafe
import org.greenrobot.ramadanhabittracker.RamadanHabitActivity
import org.greenrobot.ramadanhabittracker.model.DefaultHabit2
import org.greenrobot.ramadanhabittracker.room.Habit
import org.greenrobot.ramadanhabittracker.room.HabitViewModel

class AddHabitFragment2 : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every !! use throws if it runs outside
     * that window.
     */
    private var binding: AddHabitBinding? = null
    /**
     * Scoped to the activity, so other fragments of RamadanHabitActivity share this view model and
     * its saved habits.
     */
    private val viewModel: HabitViewModel by activityViewModels()

    private lateinit var addedHabitsAdapter: HabitAdapter
    /**
     * saveHabit reads this, so calling it before any item was tapped throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedHabit: DefaultHabit2
    private lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Handles click on the create-habit text: shows an interstitial, then navigates.
     */
    private fun onAddHabitClicked(view: View) {
        (activity as RamadanHabitActivity).showInterstitialThen {
            navigateToCreateHabit()
        }
    }

    /**
     * Navigates to the Create New Habit screen.
     */
    private fun navigateToCreateHabit() {
        findNavController().navigateSafe(
            ViewIds.addHabitFragment2,
            ViewIds.createNewHabbitFragment2
        )
    }

    /**
     * Pops the current fragment from the back stack.
     */
    private fun onBackClicked(view: View) {
        findNavController().popBackStack()
    }

    private fun setupHabitList() {
        val habitItems = HabitFactory.getDefaultHabits(requireContext())
        val layoutManager = GridLayoutManager(requireContext(), 2)
        // Category rows span the full width of the grid
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The adapter is assigned further down; this lookup reads it only when the grid
                // lays out items, which happens once an adapter is attached.
                val item = addedHabitsAdapter.getHabit(position)
                // A category item takes both spans, a full row; every other item, or a null one,
                // takes one, so two habits sit side by side.
                return if (item?.habitTypeId == HabitCategory.CATEGORY.value) 2 else 1
            }
        }
        gridLayoutManager = layoutManager
        binding!!.habitsRecycler.layoutManager = gridLayoutManager

        addedHabitsAdapter = HabitAdapter {
            // The position indexes the list shown now, which saveHabit reloads without the added
            // habit.
            onHabitSelected(addedHabitsAdapter.currentList, it)
        }
        binding!!.habitsRecycler.adapter = addedHabitsAdapter
        addedHabitsAdapter.submitList(habitItems)
    }

    private fun onHabitSelected(habitItems: List<DefaultHabit2>, position: Int) {
        // Throws IndexOutOfBoundsException if the position falls outside the given list.
        val habit = habitItems.get(position)
        selectedHabit = habit
        // The sheet receives this fragment and the tapped habit.
        HabitRepeatSheet(this, habit)
            .show(childFragmentManager, HabitRepeatSheet::class.java.name)
    }


    private fun bindListeners() {
        with(binding!!) {
            createHabitText.setOnClickListener { onAddHabitClicked(it) }
            backIcon.setOnClickListener { onBackClicked(it) }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddHabitBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        setupHabitList()
    }

    fun saveHabit (selectedDays: List<Int>)  {
        // The icon is stored by resource name, not by resource id.
        val iconRes =
            HabitFactory.getResourceName(requireContext(), selectedHabit.habitIcon)

        // Counted before saveHabit is called, so the new habit itself is not part of this count.
        val orderInType = HabitFactory.countHabitsOfType(viewModel, selectedHabit.habitTypeId)
        val habitItem = Habit(
            selectedHabit.habitName, iconRes, selectedHabit.habitColorRes, selectedDays, null, null, null,
            selectedHabit.habitTypeId, orderInType
        )
        // The days list from the caller goes into the Habit unchanged, along with the type id and
        // orderInType.
        viewModel.saveHabit(habitItem)
        context?.let {
            HabitPreferences.saveDrawableName(it, selectedHabit.habitName)
        }

        Toast.makeText(
            requireContext(), AppStrings.mn_rht_habbit_saved, Toast.LENGTH_SHORT
        ).show()

        // Refresh adapter with the reloaded default habits
        val items = HabitFactory.getDefaultHabits(requireContext())
        // Submitting a fresh list makes the adapter rebind the grid to the reloaded defaults.
        addedHabitsAdapter.submitList(items)
    }
}
