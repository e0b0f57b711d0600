/*
 * Shows the qibla finder's menu, with one entry that opens the AR screen and one that opens the
 * compass list. The list entry first goes through the host activity's confirmAction, and
 * navigation runs only inside its callback. The CompassViewModel comes from the activity, so this
 * screen and the compass list share one instance.
 */
package com.allarix.muslim.ui.qibla

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.allarix.muslim.R
import compass.CompassViewModel
import app.databinding2.QiblaFinderBinding
import extensions.navigateSafe
import extensions.onClick
import utils.isUnusable

class QiblaFinderFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: QiblaFinderBinding? = null
    private val binding: QiblaFinderBinding
        get() = _binding!!

    private val viewModel: CompassViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = QiblaFinderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // start is called again on every resume, not just when the view is first created.
        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClicks()
    }

    private fun setClicks() = with(binding) {
        llCompassMenuCamera onClick {
            // Each click handler returns early without navigating while isUnusable() is true.
            if (isUnusable()) return@onClick
            findNavController().navigateSafe(R.id.qiblaFinderFragment, R.id.action_qiblaFinderFragment_to_arFragment)
        }
        llCompassMenuCompass onClick {
            if (isUnusable()) return@onClick
            (activity as QiblaFinderActivity).confirmAction {
                findNavController().navigateSafe(R.id.qiblaFinderFragment, R.id.action_qiblaFinderFragment_to_compassListFragment)
            }
        }
    }
}
