/*
 * Shows a bottom-sheet confirmation before a habit is deleted. It is opened by the
 * HabitEditOptionsDialogFragment2 passed in, and calls back into it. The delete button dismisses
 * this sheet and then asks that fragment to delete; cancel and the close icon only dismiss.
 */
package app.habit.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DialogDeleteHabitBinding
import resources.R.style as AppStyles
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HabitDeleteConfirmDialog(
    private val habitEditOptionsDialogFragment: HabitEditOptionsDialogFragment2
) : BottomSheetDialogFragment() {

    private var _binding: DialogDeleteHabitBinding? = null
    /**
     * Valid only between onCreateView and the view's teardown; reading it outside that span
     * throws.
     */
    private val binding get() = _binding!!

    override fun getTheme(): Int {
        return AppStyles.CustomBottomSheet
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogDeleteHabitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialog()
    }

    private fun setupDialog() {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.setCanceledOnTouchOutside(true)

        binding.deleteButton.setOnClickListener { onDeleteClick(it) }
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        binding.icClose.setOnClickListener { onCloseClick(it) }
    }

    private fun onDeleteClick(view: View) {
        // Dismisses itself first; deleteHabit then removes the habit and dismisses the parent
        // sheet too, so both sheets close.
        dismiss()
        habitEditOptionsDialogFragment.deleteHabit()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
