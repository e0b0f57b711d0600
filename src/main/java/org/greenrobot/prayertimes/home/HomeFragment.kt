/*
 * Shows today's prayer times and the reminder settings from a ViewModel shared with the activity.
 * It starts a one-time setup chain once both a non-empty prayer time list and a reminder
 * configuration are present. Each of the two reminder observers checks the other's current value,
 * so setup starts on whichever of them arrives last. startInit waits for notification readiness
 * and runs the startup initializer. Then, once the activity allows exact alarms, it schedules any
 * missing alarms and may show an overlay permission dialog, whose confirm callback requests that
 * permission.
 */
package org.greenrobot.prayertimes.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.alarm.PrayerAlarmScheduler
import app.prayer.model.PrayerTime
import app.prayer.model.SinglePrayerTime
import app.ui.RemainingTimeViewModel
import entity.AdhanSettings
import permission.PermissionRequester
import kotlinx.coroutines.launch
import org.greenrobot.prayertimes.PrayerTimesActivity
import callback.NotificationReadiness
import startup.StartupInitializer

class HomeFragment : Fragment(), PrayerDialogFragment.DialogResultListener {

    private val viewModel: RemainingTimeViewModel by activityViewModels()

    private var _binding: app.binding.HomeFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Guards startInit so the chain runs at most once per view. It is reset in onViewCreated so
     * that a recreated view can start the chain again.
     */
    private var initRequested = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = app.binding.HomeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRequested = false
        viewModel.todayPrayerTimes.observe(viewLifecycleOwner) { onPrayerTimesChanged(it) }
        viewModel.nextPrayer.observe(viewLifecycleOwner) { onPrayerTimesRefreshed(it) }
        viewModel.reminderSettings.observe(viewLifecycleOwner) { onReminderConfigChanged(it) }
        viewModel.prayerTimes.observe(viewLifecycleOwner) { onReminderListChanged(it) }
    }

    private fun onPrayerTimesChanged(prayerTimes: PrayerTime?) {
        if (prayerTimes == null) return
        showContentView()
        binding.homeTimes.setPrayerTimes(prayerTimes)
        // Applies the reminder config right after the times if one is already known, so the view
        // does not wait for the config observer to fire again.
        val config = viewModel.reminderSettings.value
        if (config != null) {
            binding.homeTimes.setReminderConfig(config)
        }
    }

    private fun onPrayerTimesRefreshed(nextPrayer: SinglePrayerTime?) {
        // Redraws from the current todayPrayerTimes value and does nothing while that is still
        // unset.
        val prayerTimes = viewModel.todayPrayerTimes.value ?: return
        binding.homeTimes.setPrayerTimes(prayerTimes)
    }

    private fun onReminderConfigChanged(config: AdhanSettings?) {
        if (config == null) return
        binding.homeTimes.setReminderConfig(config)
        // Both the reminder config and a non-empty prayer times list must be present before setup
        // starts.
        if (viewModel.prayerTimes.value?.isNotEmpty() == true) {
            startInit()
        }
    }

    private fun onReminderListChanged(reminders: List<*>?) {
        if (reminders.isNullOrEmpty()) return
        if (viewModel.reminderSettings.value != null) {
            startInit()
        }
    }

    private fun startInit() {
        if (initRequested) return
        initRequested = true
        NotificationReadiness.runWhenReady(requireContext()) {
            StartupInitializer.initialize(requireContext())
            (activity as? PrayerTimesActivity)?.runWhenExactAlarmAllowed {
                // Launching in the view lifecycle scope cancels the scheduling if the view is
                // destroyed first.
                viewLifecycleOwner.lifecycleScope.launch {
                    PrayerAlarmScheduler.scheduleIfMissing(requireContext())
                }
                // The tag lookup keeps a second dialog from stacking when one is already attached
                // to the child fragment manager.
                if (!PermissionRequester.hasOverlayPermission(requireContext()) &&
                    childFragmentManager.findFragmentByTag("overlay_permission_dialog") == null
                ) {
                    PrayerDialogFragment().show(
                        childFragmentManager,
                        "overlay_permission_dialog"
                    )
                }
            }
        }
    }

    override fun onConfirm() {
        PermissionRequester.requestOverlayPermission { }
    }

    private fun showContentView() {
        binding.noLocationLL.visibility = View.GONE
        binding.topSV.visibility = View.VISIBLE
    }
}
