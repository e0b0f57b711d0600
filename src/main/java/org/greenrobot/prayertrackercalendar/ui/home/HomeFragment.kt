/*
 * Shows a month calendar of prayer days, lets the user step between months and opens a dialog to
 * change one prayer's action on a clicked day. The view model supplies the month title and the day
 * list as LiveData. Each new day list goes to the adapter, forces a redraw at the last clicked
 * position and is tallied into four counters. The action picked in the dialog is passed to the
 * view model's saveAction.
 */
package org.greenrobot.prayertrackercalendar.ui.home

import adapters.PrayerDayAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import prayer.calendar.PrayerCalendarViewModel
import databinding.FragmentHomeBinding
import extensions.setOnClickThrottle
import prayer.PrayerActionResources.PrayerActionType
import prayer.PrayerActionResources.PrayerName

class HomeFragment : Fragment() {

    /**
     * This stays nullable because the view can be destroyed while the fragment lives on. It is set
     * in onCreateView and cleared in onDestroyView, so every !! access assumes it runs only while
     * the view exists.
     */
    private var binding: FragmentHomeBinding? = null
    private lateinit var adapter: PrayerDayAdapter

    // ViewModel
    private val viewModel: PrayerCalendarViewModel by viewModels()

    /**
     * Holds the adapter position of the last clicked cell. It starts at 0, so before any click the
     * first item is the one refreshed.
     */
    private var clickedPosition : Int = 0
    override fun onCreateView(inflater: LayoutInflater, c: ViewGroup?, s: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, c, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeData()
    }

    private fun setupViews() {
        // Adapter for RecyclerView
        adapter = PrayerDayAdapter(this::onCellClicked)

        binding!!.run {
            // RecyclerView setup (specific to this fragment)
            calendar.adapter = adapter
            calendar.setHasFixedSize(true)
            // With no item animator, the redraw forced through notifyItemChanged shows at once
            // with no change animation.
            calendar.itemAnimator = null
            // Month navigation
            ivTrackingPreviousMonth.setOnClickThrottle {
                viewModel.previousMonth()
            }
            ivTrackingNextMonth.setOnClickThrottle {
                viewModel.nextMonth()
            }
        }
    }

    private fun observeData() {
        viewModel.monthTitle.observe(viewLifecycleOwner) { title ->
            binding!!.title.text = title
        }

        // Observing with viewLifecycleOwner ends delivery when the view is destroyed, matching the
        // point where binding becomes null.
        viewModel.days.observe(viewLifecycleOwner) { days ->
            adapter.submitList(days)
            // Force a redraw for that position
            adapter.notifyItemChanged(clickedPosition)
            updateCounters(days)
        }
    }

    /** Update prayer action for a cell */
    private fun updatePrayerAction(item: PrayerActionViewData) {
        viewModel.saveAction(item)
    }

    private fun onCellClicked(
        data: PrayerActionViewData,
        prayer: PrayerName,
        position: Int
    ) {
        // Bottom of the view at adapter position 0 is logged for debugging
        val rv = binding!!.calendar
        // findViewByPosition returns null when position 0 is not laid out, and the log then prints
        // "null".
        val anchorChild = rv.layoutManager?.findViewByPosition(0)
        clickedPosition = position
        Log.e("Position",anchorChild?.bottom.toString())
        // The prayer id and two -1 values go to the dialog, and the edited PrayerActionViewData
        // comes back through onActionSelected.
        PrayerActionDialogFragment.newInstance(
            data,
            prayer.id,
            -1,
            -1,
            onActionSelected = { updatePrayerAction(it) }
        ).show(childFragmentManager, PrayerActionDialogFragment::class.java.name)
    }

    /** Update the action counters for the shown days */
    private fun updateCounters(days: List<PrayerActionViewData>) {
        // Each day adds at most five counts, one per prayer. An action id that matches none of the
        // four types is skipped, so the totals can come to less than five per day. For example, a
        // day with Fajr and Asr performed, Isha required and two unmatched ids adds 2 to performed
        // and 1 to required.
        var performed = 0
        var qadha = 0
        var forWomen = 0
        var required = 0
        days.forEach { day ->
            when (day.asrActionId) {
                PrayerActionType.PERFORMED.id -> performed++
                PrayerActionType.QADHA_DONE.id -> qadha++
                PrayerActionType.FOR_WOMAN.id -> forWomen++
                PrayerActionType.REQUIRED.id -> required++
            }
            when (day.fajrActionId) {
                PrayerActionType.PERFORMED.id -> performed++
                PrayerActionType.QADHA_DONE.id -> qadha++
                PrayerActionType.FOR_WOMAN.id -> forWomen++
                PrayerActionType.REQUIRED.id -> required++
            }
            when (day.maghribActionId) {
                PrayerActionType.PERFORMED.id -> performed++
                PrayerActionType.QADHA_DONE.id -> qadha++
                PrayerActionType.FOR_WOMAN.id -> forWomen++
                PrayerActionType.REQUIRED.id -> required++
            }
            when (day.ishaActionId) {
                PrayerActionType.PERFORMED.id -> performed++
                PrayerActionType.QADHA_DONE.id -> qadha++
                PrayerActionType.FOR_WOMAN.id -> forWomen++
                PrayerActionType.REQUIRED.id -> required++
            }
            when (day.dhuhrActionId) {
                PrayerActionType.PERFORMED.id -> performed++
                PrayerActionType.QADHA_DONE.id -> qadha++
                PrayerActionType.FOR_WOMAN.id -> forWomen++
                PrayerActionType.REQUIRED.id -> required++
            }
        }

        binding!!.run {
            // The totals cover only the days in the list just received, so they are replaced, not
            // added to, on each emission.
            tvPerformedCount.text = performed.toString()
            tvForWomenCount.text = forWomen.toString()
            tvRequiredCount.text = required.toString()
            tvQadhaDoneCount.text = qadha.toString()
        }
    }
}
