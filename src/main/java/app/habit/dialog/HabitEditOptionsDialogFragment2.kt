/*
 * Shows a bottom-sheet menu of reorder, edit and delete actions for one HabitWithStatus given at
 * construction. Reorder and edit are forwarded to a HabitEditOptionsListener found on attach.
 * Delete opens HabitDeleteConfirmDialog as a child, which calls deleteHabit back on this fragment.
 * Habits whose type equals the five-prayer category cannot be edited or deleted and get a toast
 * instead. Deletion goes through the activity-scoped HabitViewModel and also clears a stored
 * drawable name for drawable habit types.
 */
package app.habit.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import app.databinding.HabitEditOptionsBinding
import model.HabitWithStatus
import model.HabitCategory
import app.habit.type.HabitTypeUtils
import app.habit.ui.HabitPreferences
import resources.R.string as AppStrings
import resources.R.style as AppStyles
import extensions.onClick
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.ramadanhabittracker.room.HabitViewModel

class HabitEditOptionsDialogFragment2(
    private val habitWithStatus: HabitWithStatus
) : BottomSheetDialogFragment() {

    interface HabitEditOptionsListener {
        fun onReorderHabit(habitWithStatus: HabitWithStatus)
        fun onEditHabit(habitWithStatus: HabitWithStatus)
    }

    private var _binding: HabitEditOptionsBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so other screens in that activity that use activityViewModels get
     * the same HabitViewModel instance.
     */
    private val viewModel: HabitViewModel by activityViewModels()

    private var listener: HabitEditOptionsListener? = null

    override fun getTheme(): Int {
        return AppStyles.CustomBottomSheet
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment takes priority over the hosting activity; if neither implements the
        // interface, attaching fails with an exception.
        listener = when {
            parentFragment is HabitEditOptionsListener -> parentFragment as HabitEditOptionsListener
            context is HabitEditOptionsListener -> context
            else -> throw RuntimeException("$context must implement HabitEditOptionsListener")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = HabitEditOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialog()
    }

    private fun setupDialog() {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.setCanceledOnTouchOutside(true)

        binding.prayerNameText.text = habitWithStatus.habit.habitName
        binding.closeIcon.setOnClickListener { onCloseClick(it) }
        binding.reorderHabitText.onClick { onReorderClick(it) }
        binding.editHabitText.onClick { onEditClick(it) }
        binding.deleteHabitText.onClick { onDeleteClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onReorderClick(view: View) {
        dismiss()
        listener?.onReorderHabit(habitWithStatus)
    }

    private fun onEditClick(view: View) {
        dismiss()
        // The sheet is dismissed before this check, so a blocked edit still closes the menu.
        if (habitWithStatus.habit.habitType == HabitCategory.FIVE_PRAYER.value) {
            Toast.makeText(
                requireContext(), getString(
                    AppStrings.mn_rht_cannot_edit_this
                ), Toast.LENGTH_SHORT
            ).show()
        } else {
            listener?.onEditHabit(habitWithStatus)
        }
    }

    private fun onDeleteClick(view: View) {
        // Unlike the other actions this does not dismiss, because this fragment hosts the
        // confirmation sheet through its childFragmentManager.
        if (habitWithStatus.habit.habitType == HabitCategory.FIVE_PRAYER.value) {
            Toast.makeText(
                requireContext(), getString(
                    AppStrings.mn_rht_cannot_delete_this
                ), Toast.LENGTH_SHORT
            ).show()
        } else {
            HabitDeleteConfirmDialog(this).show(
                childFragmentManager,
                HabitDeleteConfirmDialog::class.java.name
            )
        }
    }

    fun deleteHabit() {
        // Null when not attached, in which case nothing is deleted but the sheet is still
        // dismissed.
        val context = context
        if (context != null) {
            viewModel.deleteHabit(context, habitWithStatus.habit)
            val habit = habitWithStatus.habit
            // habitType is nullable; a null type counts as not drawable and skips the preference
            // cleanup.
            if (habit.habitType?.let { HabitTypeUtils.isDrawableType(it) } == true) {
                val habitName = habit.habitName
                HabitPreferences.removeDrawableName(context, habitName)
            }
        }
        dismiss()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the listener is not held after the fragment leaves its host.
        listener = null
    }
}
