/*
 * Shows the calculation methods in a RecyclerView and lets the user pick one, with
 * CalcMethodViewModel holding both the list and the selection. The binding exists only between
 * onCreateView and onDestroyView. Clicks go through selectMethod into the view model, whose
 * selectedMethod LiveData then feeds the choice back to the adapter.
 */
package org.greenrobot.prayertimes.calculationmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.binding.CalculationMethodListBinding
import app.prayer.model.CalculationMethod
import calculation.ui.CalcMethodAdapter
import calculation.ui.CalcMethodViewModel

class CalculationMethodFragment : Fragment() {

    private var binding: CalculationMethodListBinding? = null
    private val viewModel: CalcMethodViewModel by viewModels()

    /**
     * Throws if read outside the view's lifetime, when binding is null.
     */
    private val requireBinding get() = binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CalculationMethodListBinding.inflate(inflater, container, false)
        return requireBinding.root
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment lives
        // on.
        binding = null
    }

    private val selectMethod = { method: CalculationMethod ->
        viewModel.selectMethod(method)
        Unit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CalcMethodAdapter(viewModel.selectedMethod.value, selectMethod)
        requireBinding.rvMethods.adapter = adapter

        viewModel.methods.observe(viewLifecycleOwner) { methods -> methods?.let { adapter.submitList(it) } }

        viewModel.selectedMethod.observe(viewLifecycleOwner) { selectedMethod ->
            adapter.selectedMethod = selectedMethod
            // Full refresh, since a new selection can change how any row is drawn.
            adapter.notifyDataSetChanged()
        }
    }
}
