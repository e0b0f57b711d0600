/*
 * Start screen of the guide with two entries. Wudu learning goes through an interstitial straight
 * to its destination. Salah learning first opens GenderDialogFragment; once a gender comes back
 * through onGenderSelected, it shows an interstitial and navigates with that gender's id. Each
 * step casts the host to PrayerWuduGuideActivity to set the title and run ads, so it throws if
 * hosted elsewhere.
 */
package org.greenrobot.prayerwuduguide.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.layout.R
import gb.HomeFragmentBinding
import org.greenrobot.prayerwuduguide.PrayerWuduGuideActivity
import org.greenrobot.prayerwuduguide.ui.salah.SalahLearningFragment

class HomeFragment : Fragment(), GenderDialogFragment.GenderSelectionListener {

    private var _binding: HomeFragmentBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.btnSalahLearning.setOnClickListener {
            showGenderDialog()
        }
        binding.btnWuduLearning.setOnClickListener {
            val activity = activity as PrayerWuduGuideActivity
            // Navigation waits for the interstitial callback instead of happening right away.
            activity.showInterstitialThen { navigateToWuduLearning() }
        }
    }

    private fun navigateToWuduLearning() {
        val activity = activity as PrayerWuduGuideActivity
        activity.showTitle(R.string.mn_pwg_txt_wudu_steps)
        // The title is set before navigating so the header already matches the destination.
        findNavController().navigate(R.id.action_navHomeFragment_to_wuduLearningFragment)
    }

    private fun showGenderDialog() {
        val dialog = GenderDialogFragment()
        // Using childFragmentManager makes this fragment the dialog's parentFragment, which is how
        // onGenderSelected gets called.
        dialog.show(childFragmentManager, "select_salah_gender")
    }

    override fun onGenderSelected(gender: SalahLearningFragment.Gender) {
        val activity = activity as PrayerWuduGuideActivity
        // gender.genderId is captured now and used when the interstitial callback runs.
        activity.showInterstitialThen { navigateToSalahLearning(gender.genderId) }
    }

    private fun navigateToSalahLearning(genderId: Int) {
        val activity = activity as PrayerWuduGuideActivity
        activity.showTitle(R.string.mn_pwg_txt_salah_learning)
        // The id travels as an Int argument under the key genderId.
        findNavController()
            .navigate(R.id.action_navHomeFragment_to_salahLearningFragment, Bundle().apply { putInt("genderId", genderId) })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view is not retained; the binding getter throws after this.
        _binding = null
    }
}
