/*
 * Shows one salah step on a pager page. newInstance packs the step number and gender id into the
 * arguments, and onCreate unpacks them. onViewCreated passes them to this fragment's own view
 * model and then observes its step. Each step it emits loads two images with Glide and fills the
 * description list under a numbered title.
 */
package org.greenrobot.prayerwuduguide.ui.salah

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import databinding.FragmentSalahStepBinding
import salah.SalahStepsAdapter
import salah.SalahStepsViewItem

class SalahStepFragment : Fragment() {
    private var binding: FragmentSalahStepBinding? = null
    /**
     * Stays -1 without arguments; with arguments but no step key it reads as 0.
     */
    private var stepIndex = -1
    private var gender = SalahLearningFragment.Gender.MALE
    private val viewModel by viewModels<SalahLearningViewModel>()

    companion object {
        fun newInstance(stepInfo: Int, genderId: Int) =
            SalahStepFragment().also { fragment ->
                fragment.arguments = Bundle().also {
                    it.putInt("param_step_info", stepInfo)
                    it.putInt("param_gender_info", genderId)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            stepIndex = args.getInt("param_step_info")
            // Here the fallback is FEMALE: only an id of 1 gives MALE, and a missing key reading
            // as 0 gives FEMALE.
            gender = if (args.getInt("param_gender_info") == SalahLearningFragment.Gender.MALE.genderId) {
                SalahLearningFragment.Gender.MALE
            } else SalahLearningFragment.Gender.FEMALE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSalahStepBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner, so updates stop once the view and its
        // binding are gone.
        viewModel.setStep(gender, stepIndex)
        observeViewModel()
    }

    private fun requireBinding() = this.binding!!

    private fun observeViewModel() {
        viewModel.step.observe(viewLifecycleOwner) {
            bindStepInfo(it!!)
        }
    }

    private fun bindStepInfo(stepInfo: SalahStepsViewItem) {
        Glide.with(this).load(stepInfo.imgResId).into(requireBinding().imgStep)
        Glide.with(this).load(stepInfo.imgExtResId).into(requireBinding().imgStepExt)

        // The title joins the step number and its resolved name, so step 3 becomes "3. " followed
        // by that name.
        val stepDescriptionAdapter = SalahStepsAdapter(stepInfo.descriptionList, "$stepIndex. ${getString(stepInfo.name)}")
        requireBinding().rvDescriptions.adapter = stepDescriptionAdapter
    }
}
