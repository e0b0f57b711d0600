/*
 * Displays one step of a paged sequence: newInstance stores the step number in the arguments,
 * onCreate reads it back, and onViewCreated hands it to a view model scoped to this fragment. The
 * view model's stepItem stream is observed from onCreateView with the view lifecycle owner, and
 * each emitted WuduStepsViewItem is drawn by bindStep.
 */
package app.solmevan.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.solmevan.databinding.WuduStepsBinding

class WuduStepsFragment : Fragment() {

    private var binding: WuduStepsBinding? = null
    /**
     * Stays -1 when the fragment has no arguments bundle.
     */
    private var stepInfo: Int = -1

    private val getBinding get() = binding!!

    private val viewModel by viewModels<WuduStepsViewModel>()

    companion object {

        fun newInstance(stepInfo: Int): WuduStepsFragment {

            return WuduStepsFragment().apply {

                arguments = Bundle().apply {
                    putInt("param_step_info", stepInfo)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { arg ->
            //Set the param values passed to this fragment
            stepInfo = arg.getInt("param_step_info")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = WuduStepsBinding.inflate(inflater, container, false)

        // Observe the view model
        observeViewModel()

        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tell the viewModel to set the step info
        viewModel.setStep(stepInfo)
    }

    /**
     * Observe the view model
     * */
    private fun observeViewModel() {

        viewModel.stepItem().observe(viewLifecycleOwner) { data ->
            bindStep(data)
        }
    }

    /**
     * Bind the step data to views
     * */
    private fun bindStep(data: WuduStepsViewItem) {
        with(getBinding) {
            descText.setText(data.descResId)

            // A null image id collapses the image with GONE; a non-null one sets the image and
            // restores VISIBLE, undoing an earlier hide.
            if (data.imgResId == null) {
                imageView.visibility = View.GONE
            } else {
                imageView.setImageResource(data.imgResId)
                imageView.visibility = View.VISIBLE
            }

            backgroundView.setBackgroundResource(data.bgResId)
        }
    }
}
