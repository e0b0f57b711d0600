/*
 * Shows the prayer times for the current date, highlights the period that has started, and counts
 * down to the next prayer. The view model's prayer list flows into updateNextPrayer, which picks
 * today's entry by date key and binds its six times. It then chooses the upcoming prayer,
 * publishes both to the shared view model and starts a one-second CountDownTimer; when that timer
 * finishes, or the day number changes, it reruns updateNextPrayer. The city and loading observers
 * together start a two-step tutorial that is recorded in ShowcasePrefs, and back presses are
 * swallowed while it shows. The city and reminder buttons first show an interstitial, then
 * navigate.
 */
package org.greenrobot.prayertimes.home

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.alarm.DateFormatter
import app.alarm.PrayerAlarmScheduler
import app.alarm.ShowcasePrefs
import app.binding.RemainingTimeMortysBinding
import app.prayer.model.City2
import app.prayer.model.PrayerTime
import app.prayer.model.SinglePrayerTime
import app.prayer.model.formatCityWithCountryLines
import app.ui.RemainingTimeViewModel
import com.allarix.muslim.R.color as ColorRes
import com.allarix.muslim.R.drawable as DrawableRes
import com.allarix.muslim.R.string as StringRes
import app.ui.ids.ViewIds
import guide.TutorialGuide
import guideoptions.DismissMode
import utils.FragmentUtils
import kotlinx.coroutines.launch
import extensions.onClick
import org.greenrobot.prayertimes.PrayerTimesActivity
import org.greenrobot.prayertimes.PrayerTimesModule
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Home screen showing today's prayer times and a countdown to the next prayer.
 */
class RemainingTimeMortysFragment : Fragment() {

    /**
     * Optional host of this fragment, either the parent fragment or the activity.
     */
    interface HostCallbacks

    /**
     * Scoped to the activity through activityViewModels, so setTodayPrayerTimes and setNextPrayer
     * publish values that other fragments in the same activity can read.
     */
    private val viewModel: RemainingTimeViewModel by activityViewModels()
    /**
     * Non-null only between onCreateView and onDestroyView. bindingRequired throws
     * IllegalStateException outside that window, which is why the observers are tied to
     * viewLifecycleOwner and the timer is cancelled in onDestroyView.
     */
    private var binding: RemainingTimeMortysBinding? = null

    /**
     * Whether the showcase has already been started by this fragment.
     */
    private var showcaseShown: Boolean = false

    /**
     * Produces the lookup key compared against PrayerTime.date. Locale.US keeps the digits ASCII
     * regardless of the device language, so the string comparison in updateNextPrayer can match.
     */
    private val dateFormatter: SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Uses the default locale because its output is only displayed, as the weekday and month shown
     * in bindDate.
     */
    private val dayFormatter: SimpleDateFormat =
        SimpleDateFormat("EEE, d MMMM", Locale.getDefault())

    /**
     * Pads to two integer digits, so a remaining-seconds value of 7 is shown as 07 while 42 stays
     * 42.
     */
    private val numberFormatter by lazy { NumberFormat.getInstance().apply { minimumIntegerDigits = 2 } }
    /**
     * At most one countdown exists at a time: updateNextPrayer cancels the previous one before
     * creating another, and onDestroyView cancels it too.
     */
    private var timer: CountDownTimer? = null
    /**
     * Reset to null at the start of every update. It stays null when today's entry is missing, or
     * after Isha when tomorrow's entry is missing, and in those cases no countdown is started.
     */
    private var nextPrayerTime: SinglePrayerTime? = null
    private val bindingRequired: RemainingTimeMortysBinding get() = checkNotNull(binding)

    /**
     * Formats a Long with the supplied formatter; here it only ever receives the seconds part, 0
     * to 59.
     */
    private fun forwardNumber(millis: Long, formatter: java.text.NumberFormat): String =
        formatter.format(millis)

    // Minutes are passed where seconds are expected, so the text reads as hours:minutes.
    private fun remainingHourText(millis: Long): String =
        DateUtils.formatElapsedTime(millis / 60000)

    /**
     * Ignores null cities. Together with observeLoading, the showcase starts on whichever event
     * arrives second: loading already true when the city arrives, or city text already present
     * when loading turns true.
     */
    private fun observeCityLiveData() {
        viewModel.cityLiveData.observe(viewLifecycleOwner) { city: City2? ->
            if ((city == null)) return@observe
            bindingRequired.cityName.text = city.formatCityWithCountryLines()
            if (viewModel.loading.value == true) {
                showShowcaseIfNeeded()
            }
        }
    }

    private fun observePrayerTimes() {
        // A null list is ignored. Every new list rebinds the screen and restarts the countdown.
        viewModel.prayerTimes.observe(viewLifecycleOwner) { prayerTimes: List<PrayerTime>? ->
            if ((prayerTimes == null)) return@observe
            updateNextPrayer(list = prayerTimes)
            // Launched in the view's lifecycle scope, so the scheduling coroutine is cancelled if
            // the view is destroyed first; it runs again on each list emission.
            viewLifecycleOwner.lifecycleScope.launch {
                PrayerAlarmScheduler.scheduleIfMissing(context = requireContext())
            }
        }
    }

    /**
     * A null value counts as false. When the city name is still empty, the showcase is not
     * started, because its first step targets that text view.
     */
    private fun observeLoading() {
        viewModel.loading.observe(viewLifecycleOwner) { loading: Boolean? ->
            if (((loading ?: false)) == true) {
                if (bindingRequired.cityName.text.isNullOrEmpty()) {
                    return@observe
                }
                showShowcaseIfNeeded()
            }
        }
    }

    /** Host implementing [HostCallbacks], if any. */
    private fun touchHost(): HostCallbacks? =
        (parentFragment as? HostCallbacks) ?: (activity as? HostCallbacks)

    /**
     * Preloads an interstitial so that a later call to showInterstitialThen has one ready.
     */
    private fun loadAds() {
        PrayerTimesModule.requireInstance().interstitials.load(requireActivity())
    }

    /** Shows the two-step showcase (city name, then reminder settings) once. */
    private fun showShowcaseIfNeeded() {
        // Returns early when FragmentUtils.isInactive reports this fragment, before any context or
        // binding is touched.
        if (FragmentUtils.isInactive(this)) {
            return
        }
        touchHost()
        // The in-memory flag stops a second start within this fragment instance, since both
        // observers can call here. The ShowcasePrefs check stops it across launches once the flag
        // has been stored.
        if (showcaseShown) {
            return
        }
        if (ShowcasePrefs.isShown(requireContext())) {
            return
        }
        // Set before building the dialog, so a call that arrives while it is showing returns
        // early.
        showcaseShown = true
        // The dismiss listener stores the shown flag through the application context rather than
        // the fragment's context.
        val appContext = requireContext().applicationContext
        val text1: String = getString(StringRes.pt_ph2_showcase_text1)
        val text2: String = getString(StringRes.pt_ph2_showcase_text2)
        val content1: View = bindingRequired.cityName
        val content2: View = bindingRequired.btnReminderSettings
        // The dismiss listener reuses the builder to show the second step.
        val showcaseDialog: TutorialGuide.Builder = TutorialGuide.Builder(requireContext())
            .setTarget(content1)
            .setText(text1)
            .setDismissMode(DismissMode.anywhere)
        val d: TutorialGuide.Builder = showcaseDialog
        // The listener receives the dismissed target view, and onShowcaseClick uses it to decide
        // between moving to step two and finishing.
        d.setListener { view: View ->
            onShowcaseClick(content1, d, content2, text2, appContext, view)
        }.build().show()
        // Enabled only after the first step is shown; onShowcaseClick disables it again after the
        // last step.
        backPressedCallback.isEnabled = true
    }

    /**
     * Starts disabled, so back navigation behaves normally until a showcase begins. It is
     * registered against the view lifecycle in onCreateView.
     */
    private val backPressedCallback = object : OnBackPressedCallback(enabled = (false)) {
        override fun handleOnBackPressed() {
            // Swallows back presses while the showcase is shown.
        }
    }

    /**
     * Called when a showcase step is dismissed: after the city name step the reminder step
     * follows, after that the showcase is stored as shown.
     */
    private fun onShowcaseClick(
        cityView: View,
        builder: TutorialGuide.Builder,
        reminderView: View,
        text2: String,
        appContext: Context,
        clicked: View,
    ) {
        // View equality here is the default reference comparison, so only a dismissal of the city
        // name step leads to the reminder step. Any other view ends the tutorial.
        if (clicked == cityView) {
            builder.setTarget(reminderView).setText(text2).build()
            builder.build().show()
            return
        }
        // Re-enables normal back handling and records the showcase as seen, so neither guard in
        // showShowcaseIfNeeded lets it run again.
        backPressedCallback.isEnabled = false
        ShowcasePrefs.setShown(appContext, true)
    }

    /**
     * Inside PrayerTimesActivity, navigation waits for runWhenExactAlarmAllowed to invoke its
     * block. Under any other host, the reminder screen is started through PrayerTimesModule
     * instead.
     */
    private fun runReminderAction() {
        val host: androidx.fragment.app.Fragment = this
        val activity = host.activity
        if (activity is PrayerTimesActivity) {
            activity.runWhenExactAlarmAllowed {
                host.findNavController().navigate(ViewIds.mortysReminderFragment)
            }
        } else {
            val ctx: android.content.Context = host.requireContext()
            PrayerTimesModule.startMortysReminder(ctx)
        }
    }

    private fun requireViewModel(): RemainingTimeViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        binding = RemainingTimeMortysBinding.inflate(inflater, container, false)
        // adhanTimesLayout is disabled when the fragment's context is a PrayerTimesActivity and
        // enabled under any other host.
        if ((context is PrayerTimesActivity)) {
            bindingRequired.adhanTimesLayout.isEnabled = false
        } else {
            bindingRequired.adhanTimesLayout.isEnabled = true
        }
        // Tied to viewLifecycleOwner, so the callback is removed automatically when the view is
        // destroyed and not registered twice across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, backPressedCallback
        )
        return bindingRequired.getRootView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared and the timer cancelled together; a tick after this point would
        // throw from bindingRequired.
        binding = null
        timer?.cancel()
        timer = null
    }

    override fun onStart() {
        super.onStart()
        // Both branches query the host. While the showcase is still pending, the host is queried
        // once more ten seconds later through the root view's message queue.
        if (showcaseShown || ShowcasePrefs.isShown(requireContext())) {
            touchHost()
            return
        }
        touchHost()
        bindingRequired.getRootView().postDelayed(
            { touchHost() },
            10_000,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered first. LiveData delivers any current values right away, so the
        // screen is bound before the click handlers exist.
        observeCityLiveData()
        observePrayerTimes()
        observeLoading()

        // Shows the interstitial first. In PrayerTimesActivity it then navigates to city search;
        // under other hosts it starts the city screen through PrayerTimesModule.
        bindingRequired.cityName.onClick { v ->
            showInterstitialThen {
                val host: androidx.fragment.app.Fragment = this
                if (host.activity is PrayerTimesActivity) {
                    host.findNavController().navigate(ViewIds.mortysSearchCityFragment)
                } else {
                    val ctx: android.content.Context = host.requireContext()
                    PrayerTimesModule.startCityMortys(ctx)
                }
            }
        }
        bindingRequired.btnReminderSettings.onClick { v ->
            showInterstitialThen {
                runReminderAction()
            }
        }
        // Preloads the interstitial.
        loadAds()
    }

    /**
     * Selected style: selected background, 16 dp top padding and 32 dp bottom padding.
     * bindPrayerTimes first resets all six rows with highlightPlain, so only one row keeps this
     * style.
     */
    private fun highlightSelected(
        timeView: TextView,
        nameView: TextView,
        color: Int,
        layout: LinearLayout,
    ) {
        timeView.setTextColor(color)
        nameView.setTextColor(color)
        layout.setBackgroundResource(com.allarix.muslim.R.drawable.pt_ph3_pray_times_selected_bg)
        val bottomPadding: Int = FragmentUtils.dpToPx(requireContext(), 32)
        layout.setPadding(
            0,
            (FragmentUtils.dpToPx(requireContext(), 16)),
            0,
            bottomPadding
        )
    }

    private fun cancelCountdownTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * onFinish runs from the callback passed to interstitials.show, under the placement key
     * prayertimes_inters; the navigation that follows a click depends on that callback being
     * called.
     */
    private fun showInterstitialThen(onFinish: Runnable) {
        PrayerTimesModule.requireInstance().interstitials.show("prayertimes_inters", requireActivity()) { onFinish.run() }
    }

    /**
     * Truncates to local midnight in the default time zone; for example, 14:35:12.500 becomes
     * 00:00:00.000 of the same day.
     */
    private fun startOfDayMillis(date: Date): Long {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time.time
    }

    /**
     * The Long literal keeps the multiplication in Long. For example, 330 minutes adds 19,800,000
     * ms, giving 05:30 of that day.
     */
    private fun addMinutes(dayMillis: Long, minutes: Int): Date =
        Date(dayMillis + minutes * 60_000L)

    /**
     * The displayed texts come from the string fields. The period is chosen from the minute-of-day
     * fields, converted to epoch millis from today's local midnight.
     */
    private fun bindPrayerTimes(times: PrayerTime, now: Date) {
        bindingRequired.fajrTime.text = times.fajr
        bindingRequired.sunriseTime.text = times.sunrise
        bindingRequired.dhuhrTime.text = times.dhuhr
        bindingRequired.asrTime.text = times.asr
        bindingRequired.maghribTime.text = times.maghrib
        bindingRequired.ishaaTime.text = times.isha
        val primary: Int =
            ContextCompat.getColor(requireContext(), ColorRes.pt_ph3_dark_blue)
        highlightPlain(
            bindingRequired.fajrTime,
            bindingRequired.fajrLabel,
            primary,
            bindingRequired.fajrLayout
        )
        highlightPlain(
            bindingRequired.sunriseTime,
            bindingRequired.sunriseLabel,
            primary,
            bindingRequired.sunriseLayout
        )
        highlightPlain(
            bindingRequired.dhuhrTime,
            bindingRequired.dhuhrLabel,
            primary,
            bindingRequired.dhuhrLayout
        )
        highlightPlain(
            bindingRequired.asrTime,
            bindingRequired.asrLabel,
            primary,
            bindingRequired.asrLayout
        )
        highlightPlain(
            bindingRequired.maghribTime,
            bindingRequired.maghribLabel,
            primary,
            bindingRequired.maghribLayout
        )
        highlightPlain(
            bindingRequired.ishaaTime,
            bindingRequired.ishaaLabel,
            primary,
            bindingRequired.ishaaLayout
        )

        // Same truncation as startOfDayMillis, but taken from the current clock rather than from
        // the passed-in now.
        val today: Calendar = Calendar.getInstance()
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)

        val oneMinute: Long = TimeUnit.MINUTES.toMillis(1)
        val todayMillis: Long = today.timeInMillis
        val fajr: Long = todayMillis + times.fajrMin * oneMinute
        val sunrise: Long = todayMillis + times.sunriseMin * oneMinute
        val dhuhr: Long = todayMillis + times.dhuhrMin * oneMinute
        val asr: Long = todayMillis + times.asrMin * oneMinute
        val maghrib: Long = todayMillis + times.maghribMin * oneMinute
        val isha: Long = todayMillis + times.ishaMin * oneMinute
        val timeNow: Long = now.time
        val textWhite: Int = ContextCompat.getColor(requireContext(), ColorRes.pt_white)
        // The first matching branch wins, which assumes the six times are in ascending order. For
        // example, at 13:00 with Dhuhr at 12:30 and Asr at 15:45, the Asr branch matches and the
        // Dhuhr row, the period in progress, is highlighted.
        when {
            // Before Fajr, the previous night's Isha period is still running, so the Isha row is
            // highlighted, with a different image from the after-Isha branch.
            timeNow < fajr -> {
                bindingRequired.icon.setImageResource(DrawableRes.pt_bg_ishaa2)
                highlightSelected(
                    bindingRequired.ishaaTime,
                    bindingRequired.ishaaLabel,
                    textWhite,
                    bindingRequired.ishaaLayout
                )
            }

            timeNow < sunrise -> {
                bindingRequired.icon.setImageResource(DrawableRes.pt_bg_fajj2)
                highlightSelected(
                    bindingRequired.fajrTime,
                    bindingRequired.fajrLabel,
                    textWhite,
                    bindingRequired.fajrLayout
                )
            }

            timeNow < dhuhr -> {
                bindingRequired.icon.setImageResource(DrawableRes.pt_bg_sunrise2)
                highlightSelected(
                    bindingRequired.sunriseTime,
                    bindingRequired.sunriseLabel,
                    textWhite,
                    bindingRequired.sunriseLayout
                )
            }

            timeNow < asr -> {
                bindingRequired.icon.setImageResource(DrawableRes.pt_bg_dhuhr2)
                highlightSelected(
                    bindingRequired.dhuhrTime,
                    bindingRequired.dhuhrLabel,
                    textWhite,
                    bindingRequired.dhuhrLayout
                )
            }

            timeNow < maghrib -> {
                bindingRequired.icon.setImageResource(DrawableRes.pt_bg_asr2)
                highlightSelected(
                    bindingRequired.asrTime,
                    bindingRequired.asrLabel,
                    textWhite,
                    bindingRequired.asrLayout
                )
            }

            timeNow < isha -> {
                bindingRequired.icon.setImageResource(DrawableRes.pt_bg_maghrib2)
                highlightSelected(
                    bindingRequired.maghribTime,
                    bindingRequired.maghribLabel,
                    textWhite,
                    bindingRequired.maghribLayout
                )
            }

            else -> {
                bindingRequired.icon.setImageResource(DrawableRes.pt_ma_home_isha_bg)
                highlightSelected(
                    bindingRequired.ishaaTime,
                    bindingRequired.ishaaLabel,
                    textWhite,
                    bindingRequired.ishaaLayout
                )
            }
        }
    }

    private fun highlightPlain(
        timeView: TextView,
        nameView: TextView,
        color: Int,
        layout: LinearLayout,
    ) {
        timeView.setTextColor(color)
        nameView.setTextColor(color)
        layout.setBackgroundResource(DrawableRes.pt_ph3_pray_times_bg)
        val padding: Int = FragmentUtils.dpToPx(requireContext(), 16)
        layout.setPadding(0, padding, 0, padding)
    }

    /**
     * Linear search for the entry whose date equals today's key; with duplicate dates the first
     * one wins. When none matches, nothing is bound and no timer runs.
     */
    private fun updateNextPrayer(list: List<PrayerTime>) {
        cancelCountdownTimer()
        nextPrayerTime = null
        var prayerTimes: PrayerTime? = null
        val now: Date = Date()
        val today: String = dateFormatter.format(now)
        for (t in list) {
            if (t.date == today) {
                prayerTimes = t
                break
            }
        }

        if (prayerTimes != null) {
            requireViewModel().setTodayPrayerTimes(prayerTimes)
            bindPrayerTimes(times = prayerTimes, now = now)
            val todayMillis: Long = startOfDayMillis(date = now)
            // Mirrors the thresholds in bindPrayerTimes but picks the first time still ahead, so
            // sunrise also counts as a next prayer. At 13:00 with Asr at 15:45, the next prayer is
            // Asr.
            if (now < addMinutes(dayMillis = todayMillis, minutes = prayerTimes.fajrMin)) {
                nextPrayerTime = SinglePrayerTime(
                    name = StringRes.pt_fajr,
                    time = addMinutes(dayMillis = todayMillis, minutes = prayerTimes.fajrMin)
                )
            } else if (now < addMinutes(
                    dayMillis = todayMillis,
                    minutes = prayerTimes.sunriseMin
                )
            ) {
                nextPrayerTime = SinglePrayerTime(
                    name = StringRes.pt_sunrise,
                    time = addMinutes(dayMillis = todayMillis, minutes = prayerTimes.sunriseMin)
                )
            } else if (now < addMinutes(
                    dayMillis = todayMillis,
                    minutes = prayerTimes.dhuhrMin
                )
            ) {
                nextPrayerTime = SinglePrayerTime(
                    name = StringRes.pt_dhuhr,
                    time = addMinutes(dayMillis = todayMillis, minutes = prayerTimes.dhuhrMin)
                )
            } else if (now < addMinutes(
                    dayMillis = todayMillis,
                    minutes = prayerTimes.asrMin
                )
            ) {
                nextPrayerTime = SinglePrayerTime(
                    name = StringRes.pt_asr,
                    time = addMinutes(dayMillis = todayMillis, minutes = prayerTimes.asrMin)
                )
            } else if (now < addMinutes(
                    dayMillis = todayMillis,
                    minutes = prayerTimes.maghribMin
                )
            ) {
                nextPrayerTime = SinglePrayerTime(
                    name = StringRes.pt_maghrib,
                    time = addMinutes(dayMillis = todayMillis, minutes = prayerTimes.maghribMin)
                )
            } else if (now < addMinutes(
                    dayMillis = todayMillis,
                    minutes = prayerTimes.ishaMin
                )
            ) {
                nextPrayerTime = SinglePrayerTime(
                    name = StringRes.pt_ishaa,
                    time = addMinutes(dayMillis = todayMillis, minutes = prayerTimes.ishaMin)
                )
            } else {
                // After Isha -> Fajr tomorrow.
                val tomorrowKey: String =
                    dateFormatter.format(Date(now.time + TimeUnit.DAYS.toMillis(1)))
                var tomorrow: PrayerTime? = null
                for (t in list) {
                    if (t.date == tomorrowKey) {
                        tomorrow = t
                        break
                    }
                }

                // Without tomorrow's entry, nextPrayerTime stays null and the countdown fields
                // keep their previous text.
                if (tomorrow != null) {
                    val tomorrowMillis: Long = todayMillis + TimeUnit.DAYS.toMillis(1)
                    val fajrTime: Date =
                        addMinutes(dayMillis = tomorrowMillis, minutes = tomorrow.fajrMin)
                    nextPrayerTime = SinglePrayerTime(
                        name = StringRes.pt_fajr,
                        time = fajrTime
                    )
                }
            }
        }
        run {
            nextPrayerTime?.let {
                requireViewModel().setNextPrayer(nextPrayer = it)
                bindDate(nowDate = now)
                // Integer division of epoch millis by one day's millis gives a day number counted
                // from the epoch, which onTick compares to notice a new day.
                val startDay: Long = System.currentTimeMillis() / TimeUnit.DAYS.toMillis(1)
                // The duration is the gap to the next prayer; for example, 5,400,000 ms counts
                // down an hour and a half in one-second ticks. The chosen time is always after
                // now, so the duration is positive.
                timer = object :
                    CountDownTimer(((it.time!!.time - now.time)), 1000L) {
                    override fun onFinish() {
                        // Rerunning with the current list cancels this timer and starts the next
                        // countdown, so the screen moves on from one prayer to the next.
                        requireViewModel().prayerTimes.value?.let { updateNextPrayer(list = it) }
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        // For 5,437,000 ms remaining, 90 whole minutes become 01:30 here, and
                        // 5,437 seconds modulo 60 gives 37 as the seconds part.
                        bindingRequired.tvRemainigHourMinutes.text =
                            remainingHourText(millisUntilFinished)
                        // Uses the nullable context, so a tick after the fragment detaches writes
                        // null text instead of throwing.
                        bindingRequired.tvRemainingSeconds.text = context?.getString(
                            StringRes.pt_ph2_remaining_time_seconds,
                            forwardNumber(
                                millisUntilFinished / 1000 % 60,
                                numberFormatter
                            )
                        )
                        // The day changed while counting down: recompute for the new day.
                        if (startDay != System.currentTimeMillis() / TimeUnit.DAYS.toMillis(1)) {
                            // updateNextPrayer cancels this very timer and replaces it, so no
                            // further ticks come from it.
                            requireViewModel().prayerTimes.value?.let { updateNextPrayer(list = it) }
                        }
                    }
                }.also { it.start() }
            }
        }
    }

    /**
     * Fills the date view with the formatted weekday and day, and tvHijriDate with the result of
     * DateFormatter.format for the same moment.
     */
    private fun bindDate(nowDate: Date) {
        bindingRequired.date.text = dayFormatter.format(nowDate)
        bindingRequired.tvHijriDate.text = DateFormatter.format(requireContext(), nowDate)
    }

}
