/*
 * Shows the wudu steps in a ViewPager2 with a dots indicator under it.
 */
package app.solmevan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.solmevan.databinding.WuduLearningBinding
import app.solmevan.steps.WuduStepsPagerAdapter
import app.solmevan.steps.WuduStepsViewModel

/** Pages through the wudu steps, one WuduStepsFragment a step. */
class WuduLearningFragment : Fragment() {
    private var binding: WuduLearningBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WuduLearningBinding.inflate(inflater, container, false)
        this.binding = binding
        // The pages are the step numbers from 1 to the size of STEPS, so adding a step string adds
        // a page.
        binding.vpWuduSteps.adapter = WuduStepsPagerAdapter(this, (1..WuduStepsViewModel.STEPS.size).toList())
        binding.dotsIndicator.attachTo(binding.vpWuduSteps)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment itself lives
        // on.
        binding = null
    }
}
