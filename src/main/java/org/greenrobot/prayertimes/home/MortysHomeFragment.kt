/*
 * Shows the prayer times and the Adhan reminder settings, and runs a one-time alarm and permission
 * setup. Observers registered in onViewCreated push LiveData values into the views. Setup starts
 * only after the reminder settings and a non-empty prayer-times list have both arrived. It then
 * waits for notification readiness and exact-alarm permission before scheduling the alarm and
 * possibly showing the overlay-permission dialog.
 */
package org.greenrobot.prayertimes.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.alarm.PrayerAlarmScheduler
import app.binding.MortysHomeFragmentBinding
import app.prayer.model.PrayerTime
import app.prayer.model.SinglePrayerTime
import app.prayertimes.config.ConfigViewModel
import app.ui.RemainingTimeViewModel
import entity.AdhanSettings
import permission.PermissionRequester
import kotlinx.coroutines.launch
import org.greenrobot.prayertimes.PrayerTimesActivity
import callback.NotificationReadiness
import startup.StartupInitializer

class MortysHomeFragment : Fragment(), PrayerDialogFragment.DialogResultListener {
    /**
     * The owner is the activity, so this view model is shared by everything else that uses the
     * same activity as its owner.
     */
    private val homeViewModel: RemainingTimeViewModel by viewModels(
        ownerProducer = { requireActivity() },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory },
    )
    /**
     * The owner is this fragment itself, so ConfigViewModel lives as long as the fragment, not the
     * activity.
     */
    private val prayerTimesOwner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }
    private val prayerTimesViewModel: ConfigViewModel by viewModels(
        ownerProducer = { prayerTimesOwner },
        extrasProducer = {
            (prayerTimesOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        },
        factoryProducer = {
            (prayerTimesOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        },
    )
    private var binding: MortysHomeFragmentBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView.
     */
    private val requireBinding get() = binding!!
    /**
     * Set by the first configs emission; reading it earlier throws.
     */
    private lateinit var reminderEntity: AdhanSettings
    /**
     * Makes startReminderSetup run once per view; onViewCreated resets it so a recreated view runs
     * setup again.
     */
    private var started: Boolean = false

    private fun onReminderChanged(reminder: AdhanSettings?) {
        // With no stored config, a default AdhanSettings is created, wired to the views and saved
        // through the view model.
        if (reminder == null) {
            reminderEntity = AdhanSettings()
            requireBinding.homeTimes.bindReminderListeners(reminderEntity, prayerTimesViewModel)
            prayerTimesViewModel.saveConfig(reminderEntity)
        } else {
            reminderEntity = reminder
            // Order matters: old listeners are cleared, the stored values are bound, and only then
            // are listeners attached to the new entity.
            requireBinding.homeTimes.clearReminderListeners()
            requireBinding.homeTimes.bindReminder(reminder, prayerTimesViewModel)
            requireBinding.homeTimes.bindReminderListeners(reminderEntity, prayerTimesViewModel)
        }
    }

    private fun showPrayerTimes() {
        // Swaps the no-location layout for the scroll view holding the times.
        requireBinding.noLocationLL.visibility = android.view.View.GONE
        requireBinding.topSV.visibility = android.view.View.VISIBLE
    }

    private fun onPrayerTimesChanged(times: PrayerTime?) {
        // A null value leaves the current layout, such as the no-location view, unchanged.
        times ?: return
        showPrayerTimes()
        requireBinding.homeTimes.setPrayerTimes(times)
    }

    /**
     * The next prayer value is not used; a change re-renders the current todayPrayerTimes, or does
     * nothing until todayPrayerTimes has a value.
     */
    private fun onTimesUpdated(nextPrayer: SinglePrayerTime?) {
        val times = homeViewModel.todayPrayerTimes.value ?: return
        requireBinding.homeTimes.setPrayerTimes(times)
    }

    /**
     * Setup needs a non-null reminderSettings and a non-empty prayerTimes. Either observer may fire
     * first, so each checks the other's value.
     */
    private fun onReminderUpdated(status: AdhanSettings?) {
        status ?: return
        val today = homeViewModel.prayerTimes.value ?: return
        // Example: prayerTimes emits five days while reminderSettings is still null, so
        // onListUpdated returns early. When the settings arrive later, this check sees the
        // non-empty list and starts setup.
        if (today.isNotEmpty()) startReminderSetup()
    }

    private fun onListUpdated(list: List<*>?) {
        val dayList = list ?: return
        if (dayList.isEmpty()) return
        if (homeViewModel.reminderSettings.value == null) return
        startReminderSetup()
    }

    private fun startReminderSetup() {
        // Both onReminderUpdated and onListUpdated can reach this point, and the flag keeps the
        // second call from repeating setup.
        if (started) return
        started = true
        val ctx = requireContext()
        // setupAfterLoad runs only when NotificationReadiness invokes the callback.
        NotificationReadiness.runWhenReady(ctx) {
            setupAfterLoad()
        }
    }

    override fun onConfirm() {
        // Called when the PrayerDialogFragment is confirmed; the request's result is ignored.
        PermissionRequester.request {
            // No result required.
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = MortysHomeFragmentBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        started = false
        prayerTimesViewModel.configs.observe(viewLifecycleOwner, ::onReminderChanged)
        homeViewModel.todayPrayerTimes.observe(viewLifecycleOwner, ::onPrayerTimesChanged)
        homeViewModel.nextPrayer.observe(viewLifecycleOwner, ::onTimesUpdated)
        homeViewModel.reminderSettings.observe(viewLifecycleOwner, ::onReminderUpdated)
        homeViewModel.prayerTimes.observe(viewLifecycleOwner, ::onListUpdated)
    }

    private fun setupAfterLoad() {
        StartupInitializer.initialize(requireContext())
        (activity as? PrayerTimesActivity)?.runWhenExactAlarmAllowed {
            // Tied to the view lifecycle, so the scheduling coroutine is cancelled if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                PrayerAlarmScheduler.scheduleIfMissing(requireContext())
            }
            val ctx = requireContext()
            // The tag lookup keeps a second dialog from stacking on one already showing.
            if (!PermissionRequester.canDrawOverlays(ctx) &&
                childFragmentManager.findFragmentByTag("overlay_permission_dialog") == null
            ) {
                val dialog = PrayerDialogFragment()
                dialog.show(childFragmentManager, "overlay_permission_dialog")
            }
        }
    }
}
