/*
 * Shows the habits it is constructed with in an expanded bottom sheet whose list is reordered by
 * dragging, and on Done saves the new order through the activity-scoped HabitViewModel. The
 * binding lives from onCreateView to onDestroyView. onViewCreated wires the adapter, the drag
 * helper and both buttons, and the close icon dismisses without saving.
 */
package dialog

import adapter.HabitStatusAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import app.databinding.ReorderDialogBinding
import app.habit.ui.HabitSwipeCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import model.HabitWithStatus
import org.greenrobot.ramadanhabittracker.room.HabitViewModel
import resources.R

/**
 * Reorder sheet: the unfinished habits of one category, dragged into a new order that Done saves
 * for the selected day. The habits are not saved with the state.
 */
class HabitInstancesDialogFragment(private val habits: List<HabitWithStatus> = emptyList()) : BottomSheetDialogFragment() {

    private var _binding: ReorderDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: HabitViewModel by activityViewModels()

    override fun getTheme(): Int = R.style.CustomBottomSheet

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ReorderDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The system re-creates the sheet (rotation, restore) without the habits, so it closes.
        if (habits.isEmpty()) return dismiss()
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // The adapter's drag callback needs the helper and the helper needs the adapter, so the
        // helper is declared first and assigned after the adapter exists. The callback runs only
        // when a drag starts, which is after the assignment.
        lateinit var touchHelper: ItemTouchHelper
        // toMutableList gives the adapter its own list, so moving rows does not change the list
        // passed to the constructor.
        val adapter = HabitStatusAdapter(habits.toMutableList()) { touchHelper.startDrag(it) }
        touchHelper = ItemTouchHelper(HabitSwipeCallback(adapter))
        touchHelper.attachToRecyclerView(binding.reorderHabitsRecycler)
        binding.reorderHabitsRecycler.adapter = adapter
        binding.closeIcon.setOnClickListener { dismiss() }
        binding.doneText.setOnClickListener {
            // Saves the order the adapter holds at the moment Done is tapped.
            viewModel.saveOrder(requireContext(), adapter.getHabitStatuses())
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
