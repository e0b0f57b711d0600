/*
 * Shows a bottom sheet where the user enters a numeric goal and picks or types a unit, then hands
 * both to CreateNewHabbitFragment2.setGoal. A text watcher parses the typed number into a local
 * that the save listener captures. The unit comes from the list adapter's callback unless the
 * custom unit field has text.
 */
package app.habit.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.UnitAdapter
import app.databinding.GoalDialogBinding
import resources.R.string as AppStrings
import resources.R.style as AppStyles
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.ramadanhabittracker.fragment.CreateNewHabbitFragment2

class HabitGoalPickerDialog(
    private val createNewHabbitFragment: CreateNewHabbitFragment2
) : BottomSheetDialogFragment() {

    private var _binding: GoalDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * Holds the last unit chosen in the list; it is set to the resolved count string during setup,
     * so saving without a selection still has a unit.
     */
    private var selectedValueValue = ""
    override fun getTheme(): Int {
        return AppStyles.CustomBottomSheet
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = GoalDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialog()
    }

    private fun setupDialog() {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.setCanceledOnTouchOutside(true)

        val units = listOf(
            AppStrings.mn_rht_count, AppStrings.mn_rht_minutes,
            AppStrings.mn_rht_hours, AppStrings.mn_rht_verses,
            AppStrings.mn_rht_chapteres, AppStrings.mn_rht_pages
        )

        selectedValueValue = getString(AppStrings.mn_rht_count)
        val unitAdapter = UnitAdapter(units) { selectedItem ->
            onUnitSelected(selectedItem)
        }
        binding.goalUnitRecycler.adapter = unitAdapter

        // Captured by both the watcher and the save listener, so saving reads whatever was parsed
        // last; it stays 0 if nothing is typed.
        var goalValue = 0
        binding.goalValueEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    // Text that is not an Int gives 0: for example empty text, "abc", or
                    // "99999999999", which overflows Int.
                    goalValue = try {
                        editable.toString().toInt()
                    } catch (e: NumberFormatException) {
                        0
                    }
                }
            }
        })

        binding.saveText.setOnClickListener { onConfirmClick(goalValue, it) }
        binding.closeIcon.setOnClickListener { onCancelClick(it) }
    }

    private fun onUnitSelected(selectedItem: String) {
        selectedValueValue = selectedItem
    }

    private fun onConfirmClick(goalValue: Int, view: View) {
        val customUnit = binding.customUnitEditText.text.toString()
        // A non-empty custom unit wins over the list choice; for example, typing "laps" saves
        // "laps" whatever was picked in the list. Whitespace-only text counts as non-empty.
        val unit = customUnit.ifEmpty {
            selectedValueValue
        }
        createNewHabbitFragment.setGoal(goalValue, unit)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}
