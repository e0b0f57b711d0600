/*
 * Shows a prayer schedule list for the city and calculation method held by the host activity. When
 * the view is created, setupViews attaches a PrayerAdapter, subscribes to the view model's
 * schedule, error and loading streams on the view lifecycle, and then requests the fetch. Schedule
 * updates reach the adapter without month-and-year rows, errors show as long toasts, and the
 * loading flag toggles the progress view.
 */
package org.greenrobot.ramadancalendar.ui

import app.prayer.adapter.PrayerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import databinding.FragmentMobcrazeMonthlyHomeDesing2Binding
import app.ramadan.ScheduleItemView
import org.greenrobot.ramadancalendar.MonthlyMobcrazeDesing2Activity
import extensions.applyPadding
import extensions.onClick
import extensions.systemInsets
import util.withInitialPadding
import app.schedule.ScheduleViewModel

class MobcrazeMonthlyHomeDesing2Fragment : Fragment() {
    private var _binding: FragmentMobcrazeMonthlyHomeDesing2Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    private val binding get() = _binding!!
    private val viewModel: ScheduleViewModel by viewModels()

    private lateinit var adapter: PrayerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMobcrazeMonthlyHomeDesing2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; the observers bound to viewLifecycleOwner stop with the
        // view, so they never reach the null binding.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        binding.icBackIv.onClick {
            handleBack(it)
        }
        binding.topBarLayout.withInitialPadding { v, i ->
            applyWindowInsets(v, i)
        }
    }

    private fun setupViews() {
        adapter = PrayerAdapter()
        binding.recyclerView.adapter = adapter
        observeData()
        loadData()
    }

    private fun loadData() {
        // Both values are read from the host activity, so this fragment must be hosted by
        // MonthlyMobcrazeDesing2Activity or the cast throws ClassCastException.
        val city = (activity as MonthlyMobcrazeDesing2Activity).cityId
        val calculateMethodId = (activity as MonthlyMobcrazeDesing2Activity).calculateMethodId
        viewModel.apply {
            fetchSchedule(
                city,
                calculateMethodId
            )
        }
    }

    private fun observeData() {
        viewModel.apply {
            schedule.observe(viewLifecycleOwner, ::submitFiltered)
            errorMessage.observe(viewLifecycleOwner, ::showToast)
            loading.observe(viewLifecycleOwner, ::updateLoading)
        }
    }


    private fun submitFiltered(list: List<ScheduleItemView>) {
        // The month rows are left out of the list; the adapter heads each month's first day with it.
        adapter.submitList(list.filterNot { it.isMonthAndYear })
    }

    private fun showToast(msg: String) =
        Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()

    private fun updateLoading(isLoading: Boolean) {
        binding.progress.isVisible = isLoading
    }

    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat) {
        view.applyPadding(insets.systemInsets())
    }

    /**
     * The clicked view is unused; back goes through the activity's dispatcher and nothing happens
     * if the fragment has no activity.
     */
    private fun handleBack(it: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
