/*
 * Shows the selected city, today's six prayer times with the current period highlighted, and a
 * live countdown to the next prayer. Data comes from the activity-scoped RemainingTimeViewModel:
 * the city LiveData fills the title, and the prayer-times list drives scheduleNextPrayer. That
 * method binds the times, picks the next prayer and starts a CountDownTimer, which reschedules
 * itself when it finishes or the day index changes. A three-step guided tour runs until
 * ShowcasePrefs records it as seen, and backCallback swallows Back presses while it is up. Click
 * handlers pass through the interstitial helper, then navigate in the nav graph when hosted by
 * PrayerTimesActivity, or otherwise through the PrayerTimesModule start methods.
 */
package org.greenrobot.prayertimes.home

import analytics.Analytics
import guide.TutorialGuide as ShowcaseView
import guide.Gravity
import utils.isUnusable
import extensions.setClickListener
import core.AppContext
import app.alarm.DateFormatter
import app.alarm.PrayerAlarmScheduler
import app.alarm.ShowcasePrefs
import app.binding.RemainingTimeBinding
import app.prayer.model.City2
import app.prayer.model.PrayerTime
import app.prayer.model.SinglePrayerTime
import app.prayer.model.formatCityWithCountry
import app.ui.RemainingTimeViewModel
import resources.R
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import org.greenrobot.prayertimes.PrayerTimesActivity
import org.greenrobot.prayertimes.PrayerTimesModule
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class RemainingTimePhase2Fragment : Fragment() {

    /**
     * Shared with the host activity, so other screens of that activity see the same city, prayer
     * times and loading state.
     */
    private val viewModel: RemainingTimeViewModel by activityViewModels()

    private var binding: RemainingTimeBinding? = null
    /**
     * Throws once onDestroyView has cleared binding, which is why the countdown timer, whose
     * onTick writes through it, is cancelled together with the view.
     */
    private val getBinding: RemainingTimeBinding get() = binding!!
    /**
     * Target of the running countdown; cleared at the start of every scheduleNextPrayer pass and
     * stays null when no upcoming prayer can be found.
     */
    private var nextPrayer: SinglePrayerTime? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * In-memory guard so the tour is built once per fragment instance even though both the city
     * observer and the loading observer can request it; ShowcasePrefs covers later launches.
     */
    private var showcaseShown = false
    /**
     * Does nothing when no timer is running, so it can be called freely before rescheduling or on
     * view teardown.
     */
    private fun cancelCountdown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Produces the yyyy-MM-dd key compared against PrayerTime.date; the fixed US locale keeps the
     * digits and format independent of the device language.
     */
    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Uses the device locale because this text is shown to the user as the weekday and month.
     */
    private val dayDateFormat = SimpleDateFormat("EEE, d MMMM", Locale.getDefault())
    /**
     * Pads the seconds display to two digits, e.g. 7 becomes "07".
     */
    private val numberFormat = NumberFormat.getInstance().apply { minimumIntegerDigits = 2 }

    /**
     * Starts disabled and is enabled only while the tour is on screen, where its empty handler
     * consumes Back instead of letting it leave the screen.
     */
    private val backCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() { /* consume back press */ }
    }

    /**
     * Also tints the compound drawables so any icon beside the text takes the same colour; empty
     * drawable slots come back as null and are skipped.
     */
    private fun applyTintColor(textView: android.widget.TextView, color: Int) {
        textView.setTextColor(color)
        textView.compoundDrawables.forEach { it?.setTint(color) }
    }

    /**
     * Each click reuses the same builder, retargeting it and showing a new step: city name, then
     * reminder settings, then the open-module icon. A click on any other target ends the tour. The
     * persisted flag is written only at that final step, so leaving midway shows the tour again
     * next time.
     */
    private fun showShowcase() {
        if (isUnusable()) return
        resolveHost()
        if (showcaseShown || ShowcasePrefs.isShown(requireContext())) return
        showcaseShown = true
        // The application context is captured for the final setShown call so that call does not
        // rely on the fragment still being attached.
        val ctx = requireContext().applicationContext
        val showCase1Txt = getString(R.string.pt_ph2_showcase_text1)
        val showCase2Txt = getString(R.string.pt_ph2_showcase_text2)
        val showCase3Txt = getString(R.string.pt_ph2_showcase_text3)
        val city = getBinding.cityName
        val reminderSettings = getBinding.btnReminderSettings
        val openModule = getBinding.ivOpenModule
        val builder = ShowcaseView.Builder(requireContext())
            .target(city)
            .text(showCase1Txt)
            .gravity(Gravity.anywhere)
        builder.onClick { view ->
            when (view) {
                city -> {
                    builder
                        .target(reminderSettings)
                        .text(showCase2Txt)
                        .build()
                }

                reminderSettings -> {
                    builder
                        .target(openModule)
                        .text(showCase3Txt)
                        .build()
                }

                else -> {
                    // Final step: Back is released, the tour is stored as seen and no further step
                    // is built or shown.
                    backCallback.isEnabled = false
                    ShowcasePrefs.setShown(ctx, true)
                    return@onClick
                }
            }
            // Displays the step just configured on the shared builder.
            builder.build().show()
        }.build().show()
        // Enabled only after the first step is on screen; it stays on until the final click
        // disables it.
        backCallback.isEnabled = true
    }

    /**
     * Truncates to local midnight in the default time zone, e.g. 14:35:12.500 becomes 00:00:00.000
     * of the same day.
     */
    private fun startOfDayMillis(date: Date): Long {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.time.time
    }

    /**
     * The Long constant keeps the multiplication in Long; e.g. midnight plus 330 minutes gives
     * 05:30 that day.
     */
    private fun addMinutes(base: Long, minutes: Int): Date = Date(base + minutes * 60_000L)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = RemainingTimeBinding.inflate(inflater, container, false)

        // Here context is the host activity; inside PrayerTimesActivity the open-module icon is
        // hidden and the prayer-times row is disabled, elsewhere both are active.
        val activity = context
        if (activity is PrayerTimesActivity) {
            getBinding.ivOpenModule.visibility = View.GONE
            getBinding.adhanTimesLayout.isEnabled = false
        } else {
            getBinding.ivOpenModule.visibility = View.VISIBLE
            getBinding.adhanTimesLayout.isEnabled = true
        }

        // Registered against the view lifecycle, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Stops further onTick calls, which would otherwise dereference the now-null binding.
        cancelCountdown()
    }

    override fun onStart() {
        super.onStart()
        // While the tour is still pending, resolveHost runs now and again 10 seconds later on the
        // root view's handler; its result is not used here.
        if (!showcaseShown && !ShowcasePrefs.isShown(requireContext())) {
            resolveHost()
            getBinding.root.postDelayed({ resolveHost() }, 10000)
        } else {
            resolveHost()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.cityLiveData.observe(viewLifecycleOwner) { city -> onCityChanged(city) }
        viewModel.prayerTimes.observe(viewLifecycleOwner) { times -> onPrayerTimesLoaded(times) }
        // The loading LiveData acts as the show-tour flag for this screen.
        viewModel.loading.observe(viewLifecycleOwner) { shouldShow -> onShowcaseFlagChanged(shouldShow) }
        getBinding.cityName.setClickListener(::onCityNameClick)
        getBinding.btnReminderSettings.setClickListener(::onReminderIconClick)
        getBinding.adhanTimesLayout.setClickListener(::onAdhanTimesClick)
        // Runs on every view creation, handing the activity to the interstitial helper's consent
        // flow.
        showConsent()
    }

    private fun onCityChanged(city: City2?) {
        if (city != null) {
            getBinding.cityName.text = city.formatCityWithCountry()
            // The tour needs both a city and the flag; this path covers the city arriving after
            // the flag, and onShowcaseFlagChanged covers the reverse order.
            if (viewModel.loading.value == true) showShowcase()
        }
    }

    private fun onPrayerTimesLoaded(times: List<PrayerTime>?) {
        // A null list is ignored; a new list restarts the countdown from scratch.
        times?.let {
            scheduleNextPrayer(it)
            viewLifecycleOwner.lifecycleScope.launch {
                // Launched in the view lifecycle scope, so the alarm scheduling is cancelled if
                // the view is destroyed first.
                PrayerAlarmScheduler.scheduleIfMissing(requireContext())
            }
        }
    }

    private fun onShowcaseFlagChanged(shouldShow: Boolean?) {
        // Empty city text means the city has not arrived yet; onCityChanged will trigger the tour
        // later.
        if (shouldShow == true && getBinding.cityName.text.isNotEmpty()) {
            showShowcase()
        }
    }

    private fun onCityNameClick(v: View) {
        showInterstitialThen { openCitySearch() }
    }

    private fun openCitySearch() {
        if (activity is PrayerTimesActivity) {
            findNavController().navigate(R.id.searchCityFragment)
        } else {
            PrayerTimesModule.startCity(requireContext())
        }
    }

    private fun onReminderIconClick(v: View) {
        showInterstitialThen { openReminderSettings() }
    }

    private fun openReminderSettings() {
        val host = activity
        if (host is PrayerTimesActivity) {
            // Navigation is deferred to the host, which runs the runnable through
            // runWhenExactAlarmAllowed.
            host.runWhenExactAlarmAllowed(Runnable {
                navigateToReminderFragment()
            })
        } else {
            PrayerTimesModule.startReminder(requireContext())
        }
    }

    private fun navigateToReminderFragment() {
        findNavController().navigate(R.id.reminderFragment)
    }

    private fun onAdhanTimesClick(v: View) {
        showInterstitialThen { openPrayerTimesScreen() }
    }

    private fun openPrayerTimesScreen() {
        // Logs the event without parameters before starting the module's home screen.
        Analytics.getInstance(AppContext).logEvent("home_prayer_times", null)
        PrayerTimesModule.startHome(requireContext())
    }

    private fun showConsent() {
        PrayerTimesModule.requireInstance().interstitials.showConsent(requireActivity())
    }

    private fun showInterstitialThen(action: Runnable) {
        // Every click action is handed to the interstitial helper under this placement key; the
        // navigation happens only when the helper runs the runnable.
        PrayerTimesModule.requireInstance().interstitials.showThen("prayertimes_inters", requireActivity(), action)
    }

    /**
     * Writes the six display strings, resets all twelve views to the default colour, and then
     * recolours only the time and label of the period containing date.
     */
    private fun bindPrayerTimes(
        perDayMinutesAdhan: PrayerTime, date: Date
    ) {
        getBinding.tvFajrTime.text = perDayMinutesAdhan.fajr
        getBinding.tvSunriseTime.text = perDayMinutesAdhan.sunrise
        getBinding.tvDhuhrTime.text = perDayMinutesAdhan.dhuhr
        getBinding.tvAsrTime.text = perDayMinutesAdhan.asr
        getBinding.tvMaghribTime.text = perDayMinutesAdhan.maghrib
        getBinding.tvIshaaTime.text = perDayMinutesAdhan.isha
        // Default color
        val defaultColor = ContextCompat.getColor(requireContext(), R.color.pt_ph2_semilight_item)
        applyTintColor(getBinding.tvFajrTime, defaultColor)
        applyTintColor(getBinding.tvFajrLabel, defaultColor)
        applyTintColor(getBinding.tvSunriseTime, defaultColor)
        applyTintColor(getBinding.tvSunriseLabel, defaultColor)
        applyTintColor(getBinding.tvDhuhrTime, defaultColor)
        applyTintColor(getBinding.tvDhuhrLabel, defaultColor)
        applyTintColor(getBinding.tvAsrTime, defaultColor)
        applyTintColor(getBinding.tvAsrLabel, defaultColor)
        applyTintColor(getBinding.tvMaghribTime, defaultColor)
        applyTintColor(getBinding.tvMaghribLabel, defaultColor)
        applyTintColor(getBinding.tvIshaaTime, defaultColor)
        applyTintColor(getBinding.tvIshaaLabel, defaultColor)
        // Midnight is taken from the current clock, not from date; scheduleNextPrayer passes the
        // current moment, so both refer to the same day.
        val now = Calendar.getInstance()
        now.set(Calendar.HOUR_OF_DAY, 0)
        now.set(Calendar.MINUTE, 0)
        now.set(Calendar.SECOND, 0)
        now.set(Calendar.MILLISECOND, 0)
        // Multiplying the Int minute offsets by this Long keeps each sum in Long milliseconds.
        val minuteUnitMillis = TimeUnit.MINUTES.toMillis(1L)
        val fajrTime = now.timeInMillis + (perDayMinutesAdhan.fajrMin * minuteUnitMillis)
        val sunriseTime = now.timeInMillis + (perDayMinutesAdhan.sunriseMin * minuteUnitMillis)
        val dhuhrTime = now.timeInMillis + (perDayMinutesAdhan.dhuhrMin * minuteUnitMillis)
        val asrTime = now.timeInMillis + (perDayMinutesAdhan.asrMin * minuteUnitMillis)
        val maghribTime = now.timeInMillis + (perDayMinutesAdhan.maghribMin * minuteUnitMillis)
        val ishaTime = now.timeInMillis + (perDayMinutesAdhan.ishaMin * minuteUnitMillis)
        val nowTime = date.time
        val solidColor = ContextCompat.getColor(requireContext(), R.color.pt_ph2_solid_item)
        // Check where the current time lies
        if (nowTime < fajrTime) {
            applyTintColor(getBinding.tvIshaaTime, solidColor)
            applyTintColor(getBinding.tvIshaaLabel, solidColor)
        } else if (nowTime < sunriseTime) {
            applyTintColor(getBinding.tvFajrTime, solidColor)
            applyTintColor(getBinding.tvFajrLabel, solidColor)
        } else if (nowTime < dhuhrTime) {
            applyTintColor(getBinding.tvSunriseTime, solidColor)
            applyTintColor(getBinding.tvSunriseLabel, solidColor)
        } else if (nowTime < asrTime) {
            applyTintColor(getBinding.tvDhuhrTime, solidColor)
            applyTintColor(getBinding.tvDhuhrLabel, solidColor)
        } else if (nowTime < maghribTime) {
            applyTintColor(getBinding.tvAsrTime, solidColor)
            applyTintColor(getBinding.tvAsrLabel, solidColor)
        } else if (nowTime < ishaTime) {
            applyTintColor(getBinding.tvMaghribTime, solidColor)
            applyTintColor(getBinding.tvMaghribLabel, solidColor)
        } else {
            applyTintColor(getBinding.tvIshaaTime, solidColor)
            applyTintColor(getBinding.tvIshaaLabel, solidColor)
        }
    }

    /**
     * Cancels any running countdown, finds today's entry, binds it, and picks the first prayer
     * strictly after now, falling back to tomorrow's Fajr after Isha. It then starts a one-second
     * countdown to it. If today's or tomorrow's entry is missing, no countdown starts.
     */
    private fun scheduleNextPrayer(prayerTimes: List<PrayerTime>) {
        cancelCountdown()
        nextPrayer = null

        val now = Date()
        val today = isoDateFormat.format(now)

        // 1. Find today's adhan times
        val currentDay = prayerTimes.firstOrNull { it.date == today }
        if (currentDay != null) {
            // Today's entry is published to the ViewModel before any next-prayer lookup, even if
            // none is found afterward.
            viewModel.setTodayPrayerTimes(currentDay)
            bindPrayerTimes(currentDay, now)

            // We have today's data; build calendar at midnight and add per-prayer offsets.
            val dayStartMillis = startOfDayMillis(now)

            val fajr = addMinutes(dayStartMillis, currentDay.fajrMin)
            // The comparisons are strict, so an exact match moves on; e.g. now exactly 05:30 with
            // fajrMin 330 selects sunrise.
            if (now < fajr) {
                nextPrayer = SinglePrayerTime(R.string.pt_fajr, fajr)
            } else {
                val sunrise = addMinutes(dayStartMillis, currentDay.sunriseMin)
                if (now < sunrise) {
                    nextPrayer = SinglePrayerTime(R.string.pt_sunrise, sunrise)
                } else {
                    val dhuhr = addMinutes(dayStartMillis, currentDay.dhuhrMin)
                    if (now < dhuhr) {
                        nextPrayer = SinglePrayerTime(R.string.pt_dhuhr, dhuhr)
                    } else {
                        val asr = addMinutes(dayStartMillis, currentDay.asrMin)
                        if (now < asr) {
                            nextPrayer = SinglePrayerTime(R.string.pt_asr, asr)
                        } else {
                            val maghrib = addMinutes(dayStartMillis, currentDay.maghribMin)
                            if (now < maghrib) {
                                nextPrayer = SinglePrayerTime(R.string.pt_maghrib, maghrib)
                            } else {
                                val isha = addMinutes(dayStartMillis, currentDay.ishaMin)
                                if (now < isha) {
                                    nextPrayer = SinglePrayerTime(R.string.pt_ishaa, isha)
                                } else {
                                    // After Isha -> next day's Fajr
                                    val tomorrow = isoDateFormat.format(
                                        Date(now.time + TimeUnit.DAYS.toMillis(1))
                                    )
                                    val nextDay =
                                        prayerTimes.firstOrNull { it.date == tomorrow }
                                    if (nextDay != null) {
                                        // Tomorrow's Fajr is its minute offset added to today's
                                        // midnight plus 24 hours.
                                        val tomorrowMidnightMillis =
                                            dayStartMillis + TimeUnit.DAYS.toMillis(1)
                                        val nextFajr = addMinutes(
                                            tomorrowMidnightMillis,
                                            nextDay.fajrMin
                                        )
                                        nextPrayer = SinglePrayerTime(R.string.pt_fajr, nextFajr)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // 2. Ensure a prayer was found -- we can start countdown
        val next = nextPrayer ?: return
        // Only reached with a target, so the ViewModel and date labels are updated only when a
        // countdown actually starts.
        viewModel.setNextPrayer(next)
        updateDateLabels(now)
        // E.g. next prayer at 13:45:00 and now 13:20:30 gives 1,470,000 ms.
        val duration = next.time.time - now.time
        // Counts whole days since the epoch by plain division, so this index changes at UTC
        // midnight.
        val startDay = System.currentTimeMillis() / TimeUnit.DAYS.toMillis(1)
        val timer = object : CountDownTimer(duration, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // formatElapsedTime expects seconds but receives minutes, so the result reads as
                // hours:minutes; e.g. 9,000,000 ms becomes 150 and shows "02:30".
                getBinding.tvRemainingHourMinutes.text =
                    DateUtils.formatElapsedTime(millisUntilFinished / 60000)

                // Seconds within the minute: 1,470,000 ms gives 1470 seconds, and 1470 % 60 = 30.
                val seconds = (millisUntilFinished / 1000) % 60
                val secondsStr = numberFormat.format(seconds)
                getBinding.tvRemainingSeconds.text =
                    context?.getString(R.string.pt_ph2_remaining_time_seconds, secondsStr)
                // When the day index changes mid-countdown, the next prayer is recomputed from the
                // latest list; that call cancels this timer and starts a new one.
                if (startDay != System.currentTimeMillis() / TimeUnit.DAYS.toMillis(1)) {
                    viewModel.prayerTimes.value?.let { scheduleNextPrayer(it) }
                }
            }

            override fun onFinish() {
                // Countdown ended – recalculate the next prayer.
                viewModel.prayerTimes.value?.let { scheduleNextPrayer(it) }
            }
        }
        countDownTimer = timer
        timer.start()
    }

    private fun updateDateLabels(date: Date) {
        // The first label uses the locale weekday-and-month format; the second comes from
        // DateFormatter for the same instant.
        getBinding.date.text = dayDateFormat.format(date)
        getBinding.tvHijriDate.text = DateFormatter.format(requireContext(), date)
    }

    /**
     * Marker interface with no members; a parent fragment or activity opts in by implementing it.
     */
    interface FragmentHost

    /**
     * The parent fragment is checked before the activity; it returns null when neither implements
     * FragmentHost.
     */
    private fun resolveHost(): FragmentHost? {
        return parentFragment as? FragmentHost ?: activity as? FragmentHost
    }
}
