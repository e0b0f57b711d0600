/*
 * Shows a live countdown to the next prayer time for the selected city. It observes the
 * activity-scoped RemainingTimeViewModel: city updates fill the city label, and each prayer-times
 * list goes to updateNextPrayer. That method picks today's next prayer, publishes it back to the
 * view model and starts a one-second CountDownTimer that refreshes the hours:minutes and seconds
 * labels. When the timer finishes, or the epoch day changes, it recomputes from the view model's
 * current list, so countdowns chain from one prayer to the next. Tapping the city name shows an
 * interstitial and then opens city search.
 */
package org.greenrobot.prayertimes.home

import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.RemainingTimeMortys2Binding
import com.allarix.muslim.R.string as StringRes
import app.ui.ids.ViewIds
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import app.prayer.model.City2
import app.prayer.model.PrayerTime
import app.prayer.model.SinglePrayerTime
import app.prayer.model.formatCityWithCountryLines
import org.greenrobot.prayertimes.PrayerTimesActivity
import org.greenrobot.prayertimes.PrayerTimesModule
import app.ui.RemainingTimeViewModel
import app.alarm.PrayerAlarmScheduler
import app.alarm.ShowcasePrefs
import extensions.onClick

class RemainingTimeMortys2Fragment : Fragment() {

    interface Host

    /**
     * Created disabled, so adding it to the dispatcher does not intercept back presses while it
     * stays off.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {}
    }

    private var binding: RemainingTimeMortys2Binding? = null
    private fun requireBinding(): RemainingTimeMortys2Binding = checkNotNull(binding)

    private val viewModel: RemainingTimeViewModel by activityViewModels()
    /**
     * Holds at most one timer; updateNextPrayer and onDestroyView cancel the previous one before
     * replacing or dropping it.
     */
    private var countDownTimer: CountDownTimer? = null
    private var nextPrayer: SinglePrayerTime? = null

    /**
     * Locale.US keeps the digits ASCII, so the key always has the yyyy-MM-dd shape it is compared
     * against in PrayerTime.date.
     */
    private val dateKeyFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    private val dayFormat = SimpleDateFormat("EEE, d MMMM", Locale.getDefault())
    /**
     * Pads seconds to two digits, so 7 is shown as 07.
     */
    private val numberFormat = NumberFormat.getInstance().apply { minimumIntegerDigits = 2 }

    private var startedOnce = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RemainingTimeMortys2Binding.inflate(inflater, container, false)
        // Registered with the view lifecycle, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        return requireBinding().getRootView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Stops further ticks, which would otherwise call requireBinding after the binding has
        // been cleared.
        cancelCountDown()
    }

    override fun onStart() {
        super.onStart()
        val ctx = requireContext()
        // While startedOnce is false and the showcase has not been shown, a second host lookup is
        // posted on the root view to run 10 seconds later.
        if (!startedOnce && !ShowcasePrefs.isShown(ctx)) {
            resolveHost()
            requireBinding().getRootView().postDelayed({ checkHostLater() }, 10_000)
            return
        }
        resolveHost()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.cityLiveData.observe(viewLifecycleOwner) { bindCityName(it) }
        viewModel.prayerTimes.observe(viewLifecycleOwner) { onPrayerTimesLoaded(it) }

        requireBinding().cityName.onClick { onCityNameClicked(it) }

        loadAd()
    }

    private fun resolveHost(): Host? {
        val parent = (parentFragment as? Host)
        if (parent != null) return parent
        val active = activity
        return active as? Host
    }

    private fun loadAd() {
        PrayerTimesModule.requireInstance().interstitials.load(requireActivity())
    }

    private fun bindCityName(city: City2?) {
        if (city != null) {
            requireBinding().cityName.text = city.formatCityWithCountryLines()
        }
    }

    private fun onPrayerTimesLoaded(pt: List<PrayerTime>?) {
        if (pt != null) {
            updateNextPrayer(pt)
            // Runs in the view lifecycle scope, so the scheduling is cancelled if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                PrayerAlarmScheduler.scheduleIfMissing(requireContext())
            }
        }
    }

    private fun onCityNameClicked(v: View) {
        showInterstitialAd {
            openCitySearch()
        }
    }

    private fun checkHostLater() {
        resolveHost()
    }

    /**
     * onDismiss runs only when the interstitial helper invokes its callback, so the follow-up
     * action waits on it.
     */
    private fun showInterstitialAd(onDismiss: Runnable) {
        PrayerTimesModule.requireInstance().interstitials.show("prayertimes_inters",
            requireActivity()) { onDismiss.run() }
    }

    private fun openCitySearch() {
        // Inside PrayerTimesActivity the search screen is a navigation destination; any other host
        // starts the city screen through the module.
        if (activity is PrayerTimesActivity) {
            findNavController().navigate(ViewIds.mortysSearchCityFragment)
        } else {
            PrayerTimesModule.startCity(requireContext())
        }
    }

    private fun updateNextPrayer(pt: List<PrayerTime>) {
        // Cancelling first keeps an older timer from writing to the labels alongside the new one.
        cancelCountDown()
        nextPrayer = null
        val now = Date()
        val key = dateKeyFormat.format(now)

        // Only the entry whose date matches today's local key is used; if none matches, nextPrayer
        // stays null and no countdown starts.
        val next = pt.firstOrNull { it.date == key }

        next?.also { today ->
            viewModel.setTodayPrayerTimes(today)
            // Each prayer time is local midnight plus its stored minute offset, checked in day
            // order, and the first one still ahead is chosen. For example, at 06:10 with fajrMin
            // 300 (05:00) and sunriseMin 390 (06:30), sunrise is chosen and counted down for 20
            // minutes.
            val startOfDay = now.startOfDay()
            val fajr = startOfDay.addMinutes(today.fajrMin)
            if (now < fajr) {
                nextPrayer = SinglePrayerTime(StringRes.pt_fajr, fajr)
                return@also
            }
            val sunrise = startOfDay.addMinutes(today.sunriseMin)
            if (now < sunrise) {
                nextPrayer = SinglePrayerTime(StringRes.pt_sunrise, sunrise)
                return@also
            }
            val dhuhr = startOfDay.addMinutes(today.dhuhrMin)
            if (now < dhuhr) {
                nextPrayer = SinglePrayerTime(StringRes.pt_dhuhr, dhuhr)
                return@also
            }
            val asr = startOfDay.addMinutes(today.asrMin)
            if (now < asr) {
                nextPrayer = SinglePrayerTime(StringRes.pt_asr, asr)
                return@also
            }
            val maghrib = startOfDay.addMinutes(today.maghribMin)
            if (now < maghrib) {
                nextPrayer = SinglePrayerTime(StringRes.pt_maghrib, maghrib)
                return@also
            }
            val isha = startOfDay.addMinutes(today.ishaMin)
            if (now < isha) {
                nextPrayer = SinglePrayerTime(StringRes.pt_ishaa, isha)
                return@also
            }
            // After isha the next prayer is tomorrow's fajr
            val tomorrowKey = dateKeyFormat.format(Date(now.time + TimeUnit.DAYS.toMillis(1)))
            // If tomorrow has no entry, nextPrayer stays null and no timer starts.
            pt.firstOrNull { it.date == tomorrowKey }?.let { tomorrow ->
                nextPrayer = SinglePrayerTime(
                    StringRes.pt_fajr,
                    (startOfDay + TimeUnit.DAYS.toMillis(1)).addMinutes(tomorrow.fajrMin)
                )
            }
        }

        val upcoming = nextPrayer
        if (upcoming != null) {
            viewModel.setNextPrayer(upcoming)
            countDownTimer =
                object : CountDownTimer(upcoming.time.time - now.time, 1000) {
                    // Counted in whole days since the epoch in UTC, so the check in onTick changes
                    // at UTC midnight, not local midnight.
                    private val startDay = System.currentTimeMillis() / TimeUnit.DAYS.toMillis(1)
                    // Recomputes from the latest list in the view model, so the next countdown
                    // starts right after this one ends.
                    override fun onFinish() {
                        viewModel.prayerTimes.value?.let {
                            updateNextPrayer(it)
                        }
                    }

                    // With 5,432,000 ms left, 5,432,000 / 60000 = 90, which is formatted as 01:30
                    // and read as 1 hour 30 minutes.
                    override fun onTick(millisUntilFinished: Long) {
                        // Minutes are passed as seconds so the result reads hours:minutes
                        requireBinding().tvRemainigHourMinutes.text =
                            DateUtils.formatElapsedTime(millisUntilFinished / 60000)
                        // For example, 5,432,000 ms gives 5432 seconds, and 5432 mod 60 is 32.
                        val seconds = millisUntilFinished / 1000 % 60
                        requireBinding().tvRemainingSeconds.text = context?.getString(
                            StringRes.pt_ph2_remaining_time_seconds,
                            numberFormat.format(seconds)
                        )

                        // Once the day counter differs from the value taken when the timer was
                        // built, the next prayer is recomputed, which cancels this timer and
                        // starts a fresh one.
                        if (startDay != System.currentTimeMillis() / TimeUnit.DAYS.toMillis(1)) {
                            viewModel.prayerTimes.value?.let {
                                updateNextPrayer(it)
                            }
                        }
                    }
                }.also { it.start() }
        }
    }

    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Returns local midnight of this date as epoch milliseconds, using the default calendar and
     * time zone.
     */
    private fun Date.startOfDay(): Long {
        val c = Calendar.getInstance()
        c.time = this
        c[Calendar.HOUR_OF_DAY] = 0
        c[Calendar.MINUTE] = 0
        c[Calendar.SECOND] = 0
        c[Calendar.MILLISECOND] = 0
        return c.time.time
    }

    /**
     * Converts minutes to milliseconds; for example, 330 minutes adds 19,800,000 ms, giving 05:30
     * after midnight.
     */
    private fun Long.addMinutes(min: Int) = Date(this + min * 60000)
}
