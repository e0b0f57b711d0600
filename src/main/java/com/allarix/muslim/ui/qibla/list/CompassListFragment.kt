/*
 * Lists the compass designs from the shared view model and lets the user pick one. Tapping an item
 * opens CompassPreviewDialog; applying it goes through the activity's confirmAction, then stores
 * the id in AppPrefs, passes it to the view model and navigates up. On every resume the stored id
 * is read back and given to the view model before start is called.
 */
package com.allarix.muslim.ui.qibla.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.allarix.muslim.ui.qibla.QiblaFinderActivity
import compass.CompassViewModel
import compass2.CompassAdapter
import compass2.CompassItemView
import app.databinding2.CompassListBinding
import app.ayah.AppPrefs

class CompassListFragment : Fragment() {

    private var _binding: CompassListBinding? = null
    private val binding: CompassListBinding
        get() = _binding!!

    private val viewModel: CompassViewModel by activityViewModels()

    /**
     * Id of the compass in use; it holds 1 until onResume loads the stored value.
     */
    private var selectedCompassId = 1

    private lateinit var adapter: CompassAdapter
    private fun onCompassSelected(item: CompassItemView) {
        // Tapping the compass that is already selected opens no preview.
        if (selectedCompassId == item.id) return
        CompassPreviewDialog.newInstance(item.bgId, item.fgId) {
            (activity as? QiblaFinderActivity)?.confirmAction {
                selectedCompassId = item.id
                saveSelectionAndExit()
            }
        }.show(childFragmentManager, CompassPreviewDialog::class.java.name)
    }

    private fun setupRecyclerView() {
        adapter = CompassAdapter(::onCompassSelected)
        binding.recyclerView.adapter = adapter
        // With no item animator, list updates are applied without change animations.
        binding.recyclerView.itemAnimator = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = CompassListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // The id is reloaded on each resume and pushed to the view model before start, so both
        // hold the stored choice.
        selectedCompassId = AppPrefs.getSelectedCompass(requireContext())
        viewModel.selectCompass(selectedCompassId)

        viewModel.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        observeCompasses()
    }

    private fun observeCompasses() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and the binding
        // is cleared.
        viewModel.compasses.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }


    private fun saveSelectionAndExit() {
        // If the fragment has no context, the id is not saved, but the view model is still updated
        // and navigateUp still runs.
        context?.let { AppPrefs.setSelectedCompass(it, selectedCompassId) }
        viewModel.selectCompass(selectedCompassId)
        findNavController().navigateUp()
    }
}
