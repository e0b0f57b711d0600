/*
 * Builds three AlertDialogs from layout resources: a centered date picker, a bottom sheet for
 * numeric progress and a bottom sheet for a prayer status. Each dialog is shown first, and then
 * its window is styled and its child views are looked up and wired. The calendar dialog starts
 * from the view model's current calendar and reports a Calendar. The progress dialog edits a
 * SeekBar bounded by the habit's goal and reports its position. The prayer dialog lets an adapter
 * pick one of four statuses and reports that status's value. Each listener fires only from the
 * done control, after the dialog is dismissed, while cancel or close just dismisses it.
 */
package app.habit.ui

import adapter.HabitTypeAdapter
import resources.R.string as AppStrings
import app.resources.LayoutResourceIds
import resources.R.id as ViewIds
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.CalendarView
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import model.HabitWithStatus
import model.PrayerStatus
import java.util.Calendar
import org.greenrobot.ramadanhabittracker.room.HabitViewModel
import extensions.setClickListener

object HabitDialogs {

    fun showCalendarDialog(
        context: Context,
        databaseViewModel: HabitViewModel,
        listener: (calendar: Calendar) -> Unit,
    ) {
        val builder = AlertDialog.Builder(context)
        // show() inflates the layout, so the window and the child views looked up below are only
        // available after this call.
        val dialog = builder.setView(LayoutResourceIds.mn_rht_calendar_dialog).show()

        val wlp = dialog.window?.attributes
        wlp?.gravity = Gravity.CENTER

        // Writing the attributes back to the window is what applies the new gravity.
        dialog.window?.attributes = wlp
        dialog.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // A transparent window background lets the layout draw its own background instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Holds the date that Done reports, replaced first by the view's initial date and then by
        // each date the user picks.
        var selectedCalendar = Calendar.getInstance()
        dialog.window?.findViewById<CalendarView>(ViewIds.calendarView)?.apply {
            // The !! makes this throw if the view model's calendar holds no value yet.
            date = databaseViewModel.calendar.value!!.timeInMillis
            // Seeded from the view's date, so pressing Done without touching the calendar reports
            // the date it opened on.
            selectedCalendar = Calendar.getInstance().also { it.timeInMillis = date }
            setOnDateChangeListener { _, year, month, dayOfMonth ->
                val newCalendar = Calendar.getInstance()
                // Only year, month and day change, and the time of day stays at the moment of
                // selection. CalendarView's month is zero-based like Calendar.MONTH, so March
                // arrives as 2 and is stored unchanged.
                newCalendar.set(Calendar.YEAR, year)
                newCalendar.set(Calendar.MONTH, month)
                newCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                selectedCalendar = newCalendar
            }
        }

        dialog.findViewById<TextView>(ViewIds.cancelButton)?.setClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(ViewIds.doneButton)?.setClickListener {
            dialog.dismiss()
            listener.invoke(selectedCalendar)
        }
    }

    fun showCompleteProgressDialog(
        mContext: Context,
        habitWithStatus: HabitWithStatus,
        listener: (status: Int) -> Unit,
    ) {
        val builder = AlertDialog.Builder(mContext)
        val dialog = builder.setView(LayoutResourceIds.mn_rht_dialog_complete_progress).show()

        val wlp = dialog.window?.attributes
        wlp?.gravity = Gravity.BOTTOM

        dialog.window?.attributes = wlp
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Every view here is nullable, and each use below goes through ?., so a view missing from
        // the layout is skipped rather than causing a crash.
        val completeProgressBar = dialog.findViewById<SeekBar>(ViewIds.completeProgressBar)
        val plusOneTv = dialog.findViewById<TextView>(ViewIds.plusOneTv)
        val plusFiveTv = dialog.findViewById<TextView>(ViewIds.plusFiveTv)
        val currentTv = dialog.findViewById<TextView>(ViewIds.currentTv)
        val habitIconIv = dialog.findViewById<ImageView>(ViewIds.habitIconIv)
        val howCompleteTv = dialog.findViewById<TextView>(ViewIds.howCompleteTv)
        val endTv = dialog.findViewById<TextView>(ViewIds.endTv)

        // With no instance for the day, the dialog starts from 0.
        val currentProgress = habitWithStatus.instance?.habitProgress ?: 0
        val text = "$currentProgress ${habitWithStatus.habit.goalUnit}"

        val drawableByName = HabitFactory.getDrawableByName(
            habitWithStatus.habit.habitEmojiText,
            mContext
        )
        // Inserts the habit name into the localized how-complete template.
        val text1 = String.format(
            mContext.getString(AppStrings.mn_rht_how_complete_x),
            habitWithStatus.habit.habitName
        )

        habitIconIv?.setImageDrawable(drawableByName)
        howCompleteTv?.text = text1
        endTv?.text = habitWithStatus.habit.goalValue.toString()
        // The bar's maximum is the goal converted with toInt(); with a null goal the SeekBar keeps
        // the maximum from its layout.
        habitWithStatus.habit.goalValue?.let { completeProgressBar?.max = it.toInt() }
        // Set after max because SeekBar clamps progress to its maximum, and a smaller earlier
        // maximum would cut the starting value.
        completeProgressBar?.progress = currentProgress
        currentTv?.text = text

        plusOneTv?.setOnClickListener {
            completeProgressBar?.apply {
                // Capped at the maximum: with progress 8 and max 10, +1 gives 9 and +5 gives 10
                // instead of 13.
                progress = (progress + 1).coerceAtMost(max)
            }
            // Reads the value back from the bar so the label shows the capped number.
            completeProgressBar?.progress?.let {
                currentTv?.text = "$it ${habitWithStatus.habit.goalUnit}"
            }
        }

        plusFiveTv?.setOnClickListener {
            completeProgressBar?.apply {
                progress = (progress + 5).coerceAtMost(max)
            }
            completeProgressBar?.progress?.let {
                currentTv?.text = "$it ${habitWithStatus.habit.goalUnit}"
            }
        }

        // Fires for drags and for programmatic changes alike, keeping the label in step with the
        // bar.
        completeProgressBar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                currentTv?.text = "$progress ${habitWithStatus.habit.goalUnit}"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        dialog.findViewById<ImageView>(ViewIds.closeIv)?.setClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(ViewIds.doneTv)?.setClickListener {
            dialog.dismiss()
            // Reports the bar's final position; closing reports nothing.
            completeProgressBar?.progress?.let { listener.invoke(it) }
        }
    }

    fun showCompletePrayerDialog(
        mContext: Context,
        habitWithStatus: HabitWithStatus,
        listener: (status: Int) -> Unit,
    ) {
        val builder = AlertDialog.Builder(mContext)
        val dialog = builder.setView(LayoutResourceIds.mn_rht_dialog_complete_prayer).show()

        val habit = habitWithStatus.habit
        val instance = habitWithStatus.instance

        val wlp = dialog.window?.attributes
        wlp?.gravity = Gravity.BOTTOM

        dialog.window?.attributes = wlp
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val text1 = String.format(mContext.getString(AppStrings.mn_rht_how_complete_x), habit.habitName)
        val howCompleteTv = dialog.findViewById<TextView>(ViewIds.howCompleteTv)
        howCompleteTv?.text = text1

        // Order matters because the adapter reports a position, which is mapped back through this
        // list.
        val prayerStatusOptions = listOf(
            PrayerStatus.NOT_PRAYED,
            PrayerStatus.LATE,
            PrayerStatus.ON_TIME,
            PrayerStatus.IN_JAMAAH,
        )

        // A stored progress of 0 counts as no answer and defaults to ON_TIME; any other stored
        // value goes through PrayerStatus.fromValue.
        var selectedPrayerStatus = if (instance != null && instance.habitProgress != 0) {
            PrayerStatus.fromValue(instance.habitProgress)
        } else {
            PrayerStatus.ON_TIME
        }

        val habitTypeRecycler = dialog.findViewById<RecyclerView>(ViewIds.completeTypeRv)
        // The adapter receives the initial selection to mark, and the index from its callback
        // picks from prayerStatusOptions, so 1 selects LATE.
        val typeAdapter = HabitTypeAdapter(prayerStatusOptions, selectedPrayerStatus) { type ->
            selectedPrayerStatus = prayerStatusOptions[type]
        }
        habitTypeRecycler?.adapter = typeAdapter

        dialog.findViewById<ImageView>(ViewIds.closeIv)?.setClickListener { dialog.dismiss() }
        dialog.findViewById<TextView>(ViewIds.doneTv)?.setClickListener {
            dialog.dismiss()
            // Reports the chosen status as its Int value.
            listener.invoke(selectedPrayerStatus.value)
        }
    }
}
