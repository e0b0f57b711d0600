/*
 * Dialog that lets the user pick a gender for salah learning. The two checkable choices clear each
 * other, Cancel just closes it, and OK reports the current choice to the parent fragment through
 * GenderSelectionListener before closing.
 */
package org.greenrobot.prayerwuduguide.ui.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import gb.GenderDialogBinding
import org.greenrobot.prayerwuduguide.ui.salah.SalahLearningFragment

class GenderDialogFragment : DialogFragment() {

    interface GenderSelectionListener {
        fun onGenderSelected(gender: SalahLearningFragment.Gender)
    }

    /**
     * Starts as MALE, so pressing OK without touching either choice reports MALE.
     */
    private var selectedGender = SalahLearningFragment.Gender.MALE
    private var _binding: GenderDialogBinding? = null
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background leaves only the inflated layout's own background drawn.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = GenderDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    private fun setupClickListeners() = binding.run {
        // Each choice clears the other by hand, so selectedGender follows the last tap.
        choiceFemale.setOnClickListener { selectedGender = SalahLearningFragment.Gender.FEMALE; choiceMale.isChecked = false }
        choiceMale.setOnClickListener { selectedGender = SalahLearningFragment.Gender.MALE; choiceFemale.isChecked = false }
        btnBatal.setOnClickListener { dismiss() }
        btnOke.setOnClickListener {
            (parentFragment as? GenderSelectionListener)?.onGenderSelected(selectedGender)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the view is not held after destruction; the binding getter throws if used
        // afterwards.
        _binding = null
    }
}
