/*
 * Shows a live countdown to the next prayer, with today's date, the Hijri date and the chosen
 * city, using a view model shared with the activity. Each prayer-time list from the view model
 * goes through updateNextPrayer. It picks the first prayer of today that is still ahead, or
 * tomorrow's Fajr after Isha, writes it back to the view model and starts a one-second
 * CountDownTimer. That timer re-runs the choice when it finishes or when the day number changes.
 * Clicks on the city and reminder views show an interstitial first, then navigate. A two-step
 * tutorial guide is shown once, while the back-press callback blocks back presses.
 */
package org.greenrobot.prayertimes.home

import android.os.Bundle
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import utils.FragmentUtils
import app.binding.IslamicHabitRemainingTimeBinding
import guide.TutorialGuide
import guideoptions.DismissMode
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
import com.allarix.muslim.R.string as StringRes
import app.ui.ids.ViewIds
import ui.ViewClicks
import app.alarm.DateFormatter
import app.alarm.PrayerAlarmScheduler
import app.alarm.ShowcasePrefs
import app.ui.RemainingTimeViewModel

class IslamicHabitRemainingTimeFragment : Fragment() {

    /**
     * Marker interface that resolveHost looks up on the parent fragment or the activity.
     */
    interface Host

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws outside that
     * window.
     */
    private var binding: IslamicHabitRemainingTimeBinding? = null
    private val viewModel: RemainingTimeViewModel by activityViewModels()

    /**
     * Kept across calls: if no list entry matches, the previous value stays, and the time check in
     * updateNextPrayer keeps a past prayer from starting a timer.
     */
    private var nextPrayer: SinglePrayerTime? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * In-memory guard so the guide starts once per instance, because ShowcasePrefs is only written
     * when the guide's last step is dismissed.
     */
    private var showcaseShown = false

    /**
     * Locale.US keeps the digits ASCII on any device, so the output can match PrayerTime.date
     * strings.
     */
    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val dayFormat = SimpleDateFormat("EEE, d MMMM", Locale.getDefault())
    /**
     * Pads to two digits, e.g. 7 seconds becomes "07".
     */
    private val numberFormat = NumberFormat.getInstance().apply { minimumIntegerDigits = 2 }

    /**
     * Starts disabled. showShowcase enables it while the guide is up, and the empty handler then
     * swallows back presses.
     */
    private val backPressCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
        }
    }

    val containerLayout: LinearLayout?
        get() = binding?.dateLayout

    val footerLayout: LinearLayout?
        get() = binding?.hourLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IslamicHabitRemainingTimeBinding.inflate(inflater, container, false)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        return requireBinding().getRootView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Cancelling here stops onTick from calling requireBinding once the binding is null.
        cancelCountDown()
    }

    override fun onStart() {
        super.onStart()
        if (showcaseShown || ShowcasePrefs.isShown(requireContext())) {
            resolveHost()
            return
        }
        resolveHost()
        // While the showcase is still pending, the host is resolved again ten seconds later
        // through the root view's message queue.
        requireBinding().getRootView().postDelayed({
            resolveHost()
        }, 10_000L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the city path and the loading path can call showShowcase, so the guide starts on
        // whichever update finds both a city and loading == true.
        viewModel.cityLiveData.observe(viewLifecycleOwner, this::onNextPrayerChanged)
        viewModel.prayerTimes.observe(viewLifecycleOwner, this::onPrayerTimesChanged)
        viewModel.loading.observe(viewLifecycleOwner, this::onCityTextChanged)
        ViewClicks.onClick(requireBinding().cityName, this::onCityClick)
        ViewClicks.onClick(requireBinding().btnReminderSettings, this::onReminderClick)
        initAds()
    }

    private fun initAds() {
        // Preloads the interstitial so a later click can show it through showThen.
        PrayerTimesModule.requireInstance().interstitials.load(requireActivity())
    }

    private fun openCitySearch() {
        val activity = activity
        // Inside PrayerTimesActivity the nav graph is used; any other host gets the screen
        // launched by PrayerTimesModule.
        if (activity is PrayerTimesActivity) {
            findNavController().navigate(ViewIds.mortysSearchCityFragment)
        } else {
            PrayerTimesModule.startCityMortys(requireContext())
        }
    }

    private fun openReminderSettings() {
        val activity = activity
        if (activity is PrayerTimesActivity) {
            // Navigation is deferred until the activity reports that exact alarms are allowed.
            activity.runWhenExactAlarmAllowed {
                navigateToReminder()
            }
        } else {
            PrayerTimesModule.startMortysReminder(requireContext())
        }
    }

    private fun navigateToReminder() {
        findNavController().navigate(ViewIds.mortysReminderFragment)
    }

    private fun onNextPrayerChanged(city: City2?) {
        city?.let {
            requireBinding().cityName.text = it.formatCityWithCountryLines()
            // Show showcase when city was loaded
            if (viewModel.loading.value == true) {
                showShowcase()
            }
        }
    }

    private fun onCityClick(view: View) {
        showInterstitialThen { openCitySearch() }
    }

    private fun onReminderClick(view: View) {
        showInterstitialThen { openReminderSettings() }
    }

    private fun showInterstitialThen(runnable: Runnable) {
        // The navigation runnable is handed to showThen under this placement key rather than run
        // directly.
        PrayerTimesModule.requireInstance().interstitials.showThen(
            "prayertimes_inters",
            requireActivity(),
            runnable
        )
    }

    private fun onPrayerTimesChanged(prayerTimes: List<PrayerTime>?) {
        prayerTimes ?: return
        updateNextPrayer(prayerTimes)
        // Launched in the view's lifecycle scope, so the scheduling is cancelled along with the
        // view.
        viewLifecycleOwner.lifecycleScope.launch { PrayerAlarmScheduler.scheduleIfMissing(requireContext()) }
    }

    /**
     * Local midnight in the device's default time zone, used as the base for the per-day minute
     * offsets.
     */
    private fun startOfDayMillis(date: Date): Long {
        val c = Calendar.getInstance()
        c.time = date
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        return c.time.time
    }

    /**
     * Offsets are minutes after midnight: a fajrMin of 300 adds 300 * 60_000 = 18,000,000 ms,
     * which is 05:00.
     */
    private fun addMinutes(startMillis: Long, minutes: Int): Date =
        Date(startMillis + minutes * 60_000)

    private fun updateNextPrayer(prayerTimes: List<PrayerTime>) {
        // Any running timer is stopped first so only one ever ticks.
        cancelCountDown()
        val now = Date()
        val date = isoDateFormat.format(now)
        // Today's entry is found by its ISO date string. If none matches, nextPrayer is left as it
        // was.
        val currentDaysTimes = prayerTimes.firstOrNull { it.date == date }
        if (currentDaysTimes != null) {
            viewModel.setTodayPrayerTimes(currentDaysTimes)
            val startMillis = startOfDayMillis(now)

            val fajr = addMinutes(startMillis, currentDaysTimes.fajrMin)
            // The times are tried in day order, and the first one still ahead wins. With now at
            // 13:00, Dhuhr at 12:30 and Asr at 15:45, the checks fall through to Asr.
            if (now < fajr) {
                nextPrayer = SinglePrayerTime(StringRes.pt_fajr, fajr)
            } else {
                val sunrise = addMinutes(startMillis, currentDaysTimes.sunriseMin)
                if (now < sunrise) {
                    nextPrayer = SinglePrayerTime(StringRes.pt_sunrise, sunrise)
                } else {
                    val dhuhr = addMinutes(startMillis, currentDaysTimes.dhuhrMin)
                    if (now < dhuhr) {
                        nextPrayer = SinglePrayerTime(StringRes.pt_dhuhr, dhuhr)
                    } else {
                        val asr = addMinutes(startMillis, currentDaysTimes.asrMin)
                        if (now < asr) {
                            nextPrayer = SinglePrayerTime(StringRes.pt_asr, asr)
                        } else {
                            val maghrib = addMinutes(startMillis, currentDaysTimes.maghribMin)
                            if (now < maghrib) {
                                nextPrayer = SinglePrayerTime(StringRes.pt_maghrib, maghrib)
                            } else {
                                val isha = addMinutes(startMillis, currentDaysTimes.ishaMin)
                                // Tomorrow's entry is looked up by formatting now plus 24 hours.
                                // If it is absent, nextPrayer is not changed.
                                if (now >= isha) {
                                    // was after Isha: fast forward to next day's Fajr
                                    val tomorrowDate = isoDateFormat.format(
                                        Date(now.time + TimeUnit.DAYS.toMillis(1))
                                    )
                                    val tomorrow = prayerTimes.firstOrNull { it.date == tomorrowDate }
                                    if (tomorrow != null) {
                                        val tomorrowStart = startMillis + TimeUnit.DAYS.toMillis(1)
                                        val tomorrowFajr = addMinutes(tomorrowStart, tomorrow.fajrMin)
                                        nextPrayer = SinglePrayerTime(StringRes.pt_fajr, tomorrowFajr)
                                    }
                                } else {
                                    nextPrayer = SinglePrayerTime(StringRes.pt_ishaa, isha)
                                }
                            }
                        }
                    }
                }
            }
        }
        val prayer = nextPrayer
        // The timer, the view-model update and the date labels only happen for a prayer still in
        // the future.
        if (prayer != null && prayer.time.time > now.time) {
            viewModel.setNextPrayer(prayer)
            showDate(now)
            val remainingMillis = prayer.time.time - now.time
            // With 3,725,000 ms left, formatElapsedTime(62) shows "01:02" (hours:minutes), and
            // 3725 % 60 = 5 is shown as "05" seconds.
            countDownTimer = object : CountDownTimer(remainingMillis, 1000) { // 1 second ticks
                // Days since the epoch in UTC when the timer was created. A change seen on a tick
                // re-runs updateNextPrayer, which cancels this timer and builds a new one.
                private val startDay = System.currentTimeMillis() / TimeUnit.DAYS.toMillis(1)

                override fun onTick(millisUntilFinished: Long) {
                    val binding = requireBinding()
                    binding.tvRemainigHourMinutes.text =
                        DateUtils.formatElapsedTime(millisUntilFinished / 60000)
                    val seconds = numberFormat.format(millisUntilFinished / 1000 % 60)
                    binding.tvRemainingSeconds.text = context?.getString(
                        StringRes.pt_ph2_remaining_time_seconds,
                        seconds
                    )
                    val currentDay = System.currentTimeMillis() / TimeUnit.DAYS.toMillis(1)
                    if (startDay != currentDay) {
                        val times = viewModel.prayerTimes.value
                        if (times != null) {
                            updateNextPrayer(times)
                        }
                    }
                }

                override fun onFinish() {
                    // Reads the latest list so the countdown moves on to the following prayer.
                    val times = viewModel.prayerTimes.value
                    if (times != null) {
                        updateNextPrayer(times)
                    }
                }
            }
            countDownTimer?.start()
        }
    }

    private fun onCityTextChanged(isLoading: Boolean?) {
        // The guide starts from here only when loading is true and the city text is already set.
        if (isLoading == true && !requireBinding().cityName.text.isNullOrEmpty()) {
            showShowcase()
        }
    }

    private fun showShowcase() {
        // Returns early when FragmentUtils reports the fragment as unavailable.
        if (FragmentUtils.isUnavailable(this)) return
        resolveHost()
        if (!showcaseShown && !ShowcasePrefs.isShown(requireContext())) {
            showcaseShown = true
            // Application context captured for the preference write inside the listener.
            val context = requireContext().applicationContext
            val ctv = getString(StringRes.pt_ph2_showcase_text1)
            val itv = getString(StringRes.pt_ph2_showcase_text2)
            val cityView = requireBinding().cityName
            val reminderView = requireBinding().btnReminderSettings
            val builder = TutorialGuide.Builder(requireContext())
                .setTarget(cityView)
                .setText(ctv)
                .setDismissMode(DismissMode.anywhere)
            // A click on the city view retargets the same builder to the reminder button and shows
            // the second step. Any other click ends the guide, releases back presses and persists
            // the shown flag.
            builder.setListener { r: View ->
                // r is the clicked view
                if (r == cityView) { // city view was clicked
                    builder
                        .setTarget(reminderView)
                        .setText(itv)
                        .build()
                    builder.build().show()
                } else {
                    // disable back press callback
                    backPressCallback.isEnabled = false
                    ShowcasePrefs.setShown(context, true)
                }
            }.build().show()
            // Enabled after the first step is shown, so back presses are blocked until the
            // listener disables the callback again.
            backPressCallback.isEnabled = true
        }
    }

    private fun cancelCountDown() {
        countDownTimer?.cancel()
        // Dropping the reference also makes a later cancel a no-op.
        countDownTimer = null
    }

    private fun showDate(now: Date) {
        val binding = requireBinding()
        binding.date.text = dayFormat.format(now)
        binding.tvHijriDate.text = DateFormatter.format(
            requireContext(), now
        )
    }

    /**
     * A parent fragment implementing Host wins over the activity. The result is null when neither
     * implements it.
     */
    private fun resolveHost(): Host? {
        // Parent fragment takes precedence over the activity
        return parentFragment as? Host ?: activity as? Host
    }

    private fun requireBinding(): IslamicHabitRemainingTimeBinding {
        // Throws NullPointerException if called outside the view lifecycle.
        return binding!!
    }
}
