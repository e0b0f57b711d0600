/*
 * Bottom sheet dialog where the user picks a calculation method from a list. It shares
 * CalcMethodViewModel with the host activity and feeds the adapter from the view model's method
 * list and selection. On a tap it passes the method to selectMethod and closes. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package calculation.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import app.binding.CalculationMethodDialogBinding
import extensions.setClickAction

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CalcMethodBottomSheet : BottomSheetDialogFragment() {

    private var binding: CalculationMethodDialogBinding? = null
    private val viewModel: CalcMethodViewModel by activityViewModels()

    /**
     * Throws if read outside that window, for example after onDestroyView has cleared binding.
     */
    private val requireBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CalculationMethodDialogBinding.inflate(inflater, container, false)
        return requireBinding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup RecyclerView
        val adapter = CalcMethodAdapter(viewModel.selectedMethod.value,{ method ->
            viewModel.selectMethod(method)
            dismiss()
        })
        requireBinding.rvMethods.adapter = adapter
        // Observe the list of calculation methods
        viewModel.methods.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                // A null list is skipped and the list already shown stays in place.
                adapter.submitList(list)
            }
        }
        viewModel.selectedMethod.observe(viewLifecycleOwner) { method ->
            adapter.selectedMethod = method
            // The selection is not part of the diffed list, so submitList would not redraw the
            // icons, and every row is rebound instead.
            adapter.notifyDataSetChanged()
        }
        // Handle close button
        requireBinding.ivCalculationMethodClose.setClickAction {
            dismiss()
        }
        // Open the bottom sheet half expanded
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

}
