/*
 * Shows a form for creating a new habit, or for editing one when a Habit arrives in the fragment
 * arguments under "arg_habit". onCreate reads that habit, onCreateView inflates the binding, and
 * onViewCreated calls setupListeners. setupListeners sets default selections, lets
 * populateFromHabit overwrite them, and then wires the pickers. The emoji, color, frequency and
 * reminder popups, plus the public setGoal, write into the selection fields. The create button
 * reads those fields to update or save the habit through the shared HabitViewModel, asks
 * scheduleReminder to schedule a reminder, and pops the back stack.
 */
package org.greenrobot.ramadanhabittracker.fragment

import adapter.ColorPickerAdapter
import adapter.DayFrequencyAdapter
import adapter.EmojiAdapter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.CreateHabitBinding
import app.databinding.DialogColorBinding
import app.databinding.DialogEmojiBinding
import app.databinding.DialogFrequencyBinding
import app.databinding.ReminderDialogBinding
import app.habit.dialog.HabitGoalPickerDialog
import extensions.setClickListener
import model.HabitCategory
import model.ReminderOption
import model.RepeatFrequency
import reminder.ReminderScheduler
import resources.R.string as AppStrings
import resources.R.color as ColorRes
import app.resources.DrawableIds
import resources.R.id as ViewIds
import app.habit.ui.HabitFactory
import app.habit.ui.HabitPreferences
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.ramadanhabittracker.room.Habit
import org.greenrobot.ramadanhabittracker.room.HabitViewModel

class CreateNewHabbitFragment2 : Fragment() {

    /**
     * Scoped to the activity, so this fragment works on the same habit data as other screens of
     * that activity.
     */
    private val viewModel: HabitViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; any method that touches it before then throws.
     */
    private lateinit var binding: CreateHabitBinding

    /**
     * Current form selections. They are read only when the create button is pressed, so a picker
     * changes nothing stored until then.
     */
    private var goalUnit: String = ""
    /**
     * Set only by the emoji picker, where it preselects the current icon; populateFromHabit
     * restores emojiText but not this field.
     */
    private var emojiIcon: Int = DrawableIds.mn_rht_ic_fajr
    private var emojiText: String = ""
    /**
     * Holds a color resource id, not a resolved color; it is always passed through
     * ContextCompat.getColor before use.
     */
    private var selectedColor: Int = 0
    private var frequency: RepeatFrequency? = null
    private var reminderOption: ReminderOption? = null
    /**
     * Zero means no goal; both save paths store it as null.
     */
    private var goalValue: Int = 0

    /**
     * Non-null puts the screen in edit mode; the create button then changes this object in place
     * instead of building a new one.
     */
    private var habit: Habit? = null


    /**
     * Copies the edited habit into the selection fields and the views; does nothing in create
     * mode.
     */
    private fun populateFromHabit()
    {


        habit?.let {
            emojiText = it.habitEmojiText
            selectedColor = it.habitColorInt
            // A null goal maps to 0, the same value the save paths turn back into null.
            goalValue = it.goalValue ?: 0
            goalUnit = it.goalUnit ?: goalUnit
            // Picks the option whose timeMillis equals the stored time; if none matches,
            // reminderOption becomes null and the reminder picker opens with nothing checked.
            reminderOption = ReminderOption.entries.firstOrNull { option -> option.timeMillis == it.reminderTime }
            // Set the habit name
            binding.habitNameEditText.setText(it.habitName)

            // Set emoji
            val emojiFromResource = HabitFactory.getDrawableByName(it.habitEmojiText, requireContext())
            binding.emojiIcon.setImageDrawable(emojiFromResource)

            // Set background color
            binding.colorCard.setCardBackgroundColor(ContextCompat.getColor(requireContext(), it.habitColorInt))

            if (it.goalValue!=null)
            binding.goalDetailText.text = "${it.goalValue.toString()} ${it.goalUnit}"

            if (it.reminderTime!=null)
            binding.reminderDetailText.text = it.reminderTime?.let { time -> ReminderOption.formatTime(time, requireContext()) }.toString()

            // An empty day list means no repeat and seven days means every day; any other list,
            // including a null one, counts as weekly.
            val frequencyText = when {
                it.repeatDays?.isEmpty() == true -> AppStrings.mn_rht_dont_repeat
                it.repeatDays?.size == 7 -> AppStrings.mn_rht_every_day
                else -> AppStrings.mn_rht_every_week
            }
            // EVERY_WEEK is one shared constant, so assigning its days here changes what every
            // reader of RepeatFrequency.EVERY_WEEK.days sees. The other two branches keep whatever
            // days their constants already hold.
            frequency = when (frequencyText) {
                AppStrings.mn_rht_dont_repeat -> RepeatFrequency.DONT_REPEAT
                AppStrings.mn_rht_every_day -> RepeatFrequency.EVERY_DAY
                else -> RepeatFrequency.EVERY_WEEK.apply { days = it.repeatDays }
            }
            binding.frequencyDetailText.text = getString(frequencyText)


            updateCreateButton()
        }


    }


    /**
     * Enables the button once the name has any characters; a name of only spaces also enables it.
     */
    private fun updateCreateButton()
    {
        // Check for enabling the button
        if(binding.habitNameEditText.text.toString().length>0)
        {binding.createText.isEnabled = true
            binding.createText.setBackgroundResource(DrawableIds.mn_rht_create_button_bg)}
        else
        {binding.createText.isEnabled = false
            binding.createText.setBackgroundResource(DrawableIds.mn_rht_create_button_passive)}


    }


    /**
     * The defaults must be assigned before populateFromHabit; reversing the order would overwrite
     * an edited habit's values with defaults.
     */
    private fun setupListeners()
    {
        // Define defaults; populateFromHabit then replaces them with an edited habit's values.
        goalUnit = getString(AppStrings.mn_rht_count)
        // emojiText holds a drawable entry name, the form getResourceName produces, so
        // HabitFactory.getDrawableByName can resolve it later.
        emojiText = "mn_rht_ic_quran"
        frequency = RepeatFrequency.EVERY_DAY
        reminderOption = ReminderOption.DONT_REMIND
        selectedColor = ColorRes.mn_rht_bg_color1
        populateFromHabit()

        binding.backIcon.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.emojiLayout.setClickListener {
            binding.emojiArrowIcon.setImageResource(DrawableIds.mn_rht_chevron_up)
            showEmojiPicker(it)
        }

        binding.colorLayout.setClickListener {
            binding.colorArrowIcon.setImageResource(DrawableIds.mn_rht_chevron_up)
            showColorPicker(it)
        }

        binding.frequencyLayout.setClickListener {
            binding.frequencyArrowIcon.setImageResource(DrawableIds.mn_rht_chevron_up)
            showFrequencyPicker(it)
        }

        binding.reminderLayout.setClickListener {
            binding.reminderArrowIcon.setImageResource(DrawableIds.mn_rht_chevron_up)
            showReminderPicker(it)
        }

        // The dialog gets this fragment; setGoal is this fragment's public way to receive a goal.
        binding.goalLayout.setClickListener {
            val dialog = HabitGoalPickerDialog(this)
            dialog.show(
                childFragmentManager,
                HabitGoalPickerDialog::class.java.name
            )
        }

        // Both branches read the same fields, and both end by leaving the screen.
        binding.createText.setClickListener {
            // If habit was passed => editing mode, else => new habit
            if (habit != null) {
                // user is editing an existing habit
                habit?.let {
                    // Editing changes the fields of the passed Habit object in place, then stores it.
                    it.habitName = binding.habitNameEditText.text.toString()
                    it.habitEmojiText = emojiText
                    it.repeatDays = frequency?.days
                    // Zero becomes null, so a habit with no goal stores no value.
                    it.goalValue = if (goalValue != 0) goalValue else null
                    it.reminderTime = reminderOption?.timeMillis
                    it.goalUnit = goalUnit
                    it.habitColorInt = selectedColor
                    // The update is issued before scheduling; scheduleReminder skips this habit by
                    // id, so the order does not affect its check.
                    viewModel.updateHabit(it)
                }


                // Schedule
                val timeInMillis = reminderOption?.timeMillis
                val days = frequency?.days
                // Uses the same conflict check as creation, so a reminder whose every day another
                // stored habit already takes at that time is not scheduled again.
                scheduleReminder(timeInMillis, days)

                Toast.makeText(
                    requireContext(),
                    AppStrings.mn_rht_habit_edited,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                // normal creation flow
                saveNewHabit()
            }

            findNavController().popBackStack()
        }

        // TextWatcher
        binding.habitNameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so the button follows the name as it is typed or cleared.
                s?.let { updateCreateButton() }
            }
        })
    }

    /**
     * Builds a new SPECIAL habit from the current selections, schedules its reminder, and saves
     * it.
     */
    private fun saveNewHabit()
    {
        val habitName = binding.habitNameEditText.text.toString()
        // Shadows the field with the same value, which keeps the constructor call below uniform.
        val emojiText = emojiText


        val repeatDays = frequency?.days
        val goalValue = if (goalValue == 0) null else goalValue
        val reminderTime = reminderOption?.timeMillis

        // orderDefault is the current count of SPECIAL habits, which places the new habit after
        // them; with 3 stored, it gets order 3.
        val habit = Habit(
            habitName = habitName,
            habitEmojiText = emojiText,
            habitColorInt = selectedColor,
            repeatDays = repeatDays,
            goalValue = goalValue,
            goalUnit = goalUnit,
            reminderTime = reminderTime,
            habitType = HabitCategory.SPECIAL.value,
            orderDefault = HabitFactory.countHabitsOfType(
                viewModel,
                HabitCategory.SPECIAL.value
            )
        )
        // 1) schedule
        scheduleReminder(reminderTime, repeatDays)
        viewModel.saveHabit(habit)


        Toast.makeText(
            requireContext(),
            AppStrings.mn_rht_habbit_saved,
            Toast.LENGTH_SHORT
        )
            .show()
    }


    /**
     * Schedules nothing if the fragment is detached, the day list is null or the time is null.
     * Example: a new reminder at one time on days [2, 3] with another habit at that time on [2, 3,
     * 4] is skipped. If the other habit had only [2], day 3 is unmatched and both days are
     * scheduled.
     */
    private fun scheduleReminder(reminderTimeMillis: Long?, repeatDays: List<Int>?) {
        // Check for null + context
        val context = context ?: return
        if (repeatDays == null) return

        // Make sure reminderTime is not null
        reminderTimeMillis?.let { timeMs ->
            // 1) Get all habits
            val allHabits = viewModel.getHabits()

            // 2) Find if every day of the new reminder already has another habit with exactly the same reminderTime
            val matchedReminder = repeatDays.all { day ->
                allHabits.any { it.id != habit?.id && it.reminderTime == timeMs && it.repeatDays?.contains(day) == true }
            }

            // 3) If no conflict, schedule the new reminder
            if (!matchedReminder) {
                ReminderScheduler(context).schedule(timeMs, repeatDays)
            }
        }
    }




    /**
     * Shows the color grid as a focusable dropdown under the anchor. A tap stores the chosen
     * resource id, tints the preview card and closes the popup.
     */
    private fun showColorPicker(anchorView: View) {
        val itemIds = HabitFactory.getBackgroundColors()
        val colorPopupBinding =
            DialogColorBinding.inflate(layoutInflater)
        val popupWindow = PopupWindow(
            colorPopupBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )


        val selectedAdapter = ColorPickerAdapter(itemIds) { selectedIndex ->
            selectedColor = itemIds[selectedIndex]
            binding.colorCard.setCardBackgroundColor(
                ContextCompat.getColor(requireContext(), selectedColor)
            )
            popupWindow.dismiss()
        }
        // indexOf returns -1 when the current color is not in the palette, so no cell is
        // preselected.
        selectedAdapter.setSelectedIndex(itemIds.indexOf(selectedColor))
        colorPopupBinding.colorsRv.adapter = selectedAdapter
        popupWindow.showAsDropDown(anchorView)
        // Restores the down chevron whether the popup closes through a pick or a tap outside it.
        popupWindow.setOnDismissListener {
            binding.colorArrowIcon.setImageResource(DrawableIds.mn_rht_chevron_down)
        }

    }

    /**
     * Held as a field because the onChanged lambda must reach the adapter, and the lambda is
     * written inside the adapter's own constructor call.
     */
    private var dayAdapter: DayFrequencyAdapter? = null
    private fun showEmojiPicker(anchorView: View) {
        val popBinding =
            DialogEmojiBinding.inflate(layoutInflater)
        val popupWindow = PopupWindow(
            popBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        val emojiList = HabitFactory.getHabitIconIds()
        // Entry names are kept next to the ids because the habit stores the name, not the id.
        val emojiListStringNames: List<String> = emojiList.map { resId ->
            getResourceName(resId)
        }

        val adapter = EmojiAdapter(emojiList) { selectedIndex ->
            emojiIcon = emojiList[selectedIndex]
            emojiText = emojiListStringNames[selectedIndex]
            binding.emojiIcon.setImageResource(emojiIcon)

            popupWindow.dismiss()
        }

        // Preselects by emojiIcon, which starts as its default in both modes, so an edited habit's
        // own icon may not be the highlighted one.
        adapter.setSelectedPosition(emojiList.indexOf(emojiIcon))
        popBinding.emojisRv.adapter = adapter

        popupWindow.showAsDropDown(anchorView)
        popupWindow.setOnDismissListener {
            binding.emojiArrowIcon.setImageResource(DrawableIds.mn_rht_chevron_down)
        }
    }

    /**
     * Takes a goal from outside the fragment and shows it as "value unit"; a value of 0 is later
     * saved as no goal.
     */
    fun setGoal(value: Int, goalUnit: String) {
        goalValue = value
        this.goalUnit = goalUnit
        binding.goalDetailText.text = "$goalValue $goalUnit"
    }


    /**
     * Offers three repeat modes plus a weekday row, and writes the choice into frequency.
     */
    private fun showFrequencyPicker(anchorView: View) {
        val frequencyPopupBinding = DialogFrequencyBinding.inflate(layoutInflater)
        val popupWindow = PopupWindow(
            frequencyPopupBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        val locale = Locale.getDefault()
        val df = HabitFactory.getWeekdayFormat()
        val days = mutableListOf<String>()
        // Labels start at the user's week start. If that is Calendar.MONDAY, the loop yields the
        // seven names from Monday to Sunday.
        val firstDay = HabitPreferences.getWeekStartNumber(requireContext())
        val calendar = Calendar.getInstance(locale).apply {
            set(Calendar.DAY_OF_WEEK, firstDay)
        }
        repeat(7) {
            days.add(df.format(calendar.time))
            calendar.add(Calendar.DAY_OF_WEEK, 1)
        }

        // Keeps only the first character of each name, so two days can show the same letter, such
        // as Tuesday and Thursday in English.
        val daysAbbreviated = days.map { it[0].toString()}
        // Setup RecyclerView
        dayAdapter = DayFrequencyAdapter(
            days = daysAbbreviated,
            firstDayOffset = firstDay,
            onChanged = {
                frequency?.days = dayAdapter?.selectedDays?.toList()
            }
        )

        frequencyPopupBinding.dayListRv.adapter = dayAdapter

        // Setup RadioGroup
        frequency?.let { freq ->
            when (freq) {
                RepeatFrequency.DONT_REPEAT -> frequencyPopupBinding.radioButton1.isChecked = true
                RepeatFrequency.EVERY_DAY -> frequencyPopupBinding.radioButton2.isChecked = true
                RepeatFrequency.EVERY_WEEK -> {
                    frequencyPopupBinding.radioButton3.isChecked = true
                    frequencyPopupBinding.dayListRv.visibility = View.VISIBLE
                }
            }
        }


        // Handle Radio Button Selection
        frequencyPopupBinding.radioButton1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {

                //if dont repeat is checked select today

                val today = Date()
                val dayOfWeek = HabitFactory.getDayFormat().format(today)
                val dayNumber = listOf(dayOfWeek.toInt())


                frequency = RepeatFrequency.DONT_REPEAT
                frequency?.days = dayNumber
                popupWindow.dismiss()
            }
        }

        // Leaves days as the EVERY_DAY constant already holds them.
        frequencyPopupBinding.radioButton2.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                frequency = RepeatFrequency.EVERY_DAY
                popupWindow.dismiss()
            }
        }

        // Keeps the popup open so days can be picked; unchecking this button hides the day list
        // again.
        frequencyPopupBinding.radioButton3.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                frequency = RepeatFrequency.EVERY_WEEK
                frequencyPopupBinding.dayListRv.visibility = View.VISIBLE
            } else {
                frequencyPopupBinding.dayListRv.visibility = View.GONE
            }
        }

        popupWindow.showAsDropDown(anchorView)

        // The label is refreshed only on dismiss, from the labelRes of the current frequency.
        popupWindow.setOnDismissListener {
            binding.frequencyDetailText.text = frequency?.let { getString(it.labelRes) }
            binding.frequencyArrowIcon.setImageResource(DrawableIds.mn_rht_chevron_down)
        }
    }

    private fun showReminderPicker(anchorView: View) {

        val reminderDialogBinding =
            ReminderDialogBinding.inflate(
                layoutInflater
            )
        val popupWindow = PopupWindow(
            reminderDialogBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        // Set initial selection based on the reminderOption value
        when (reminderOption) {
            ReminderOption.DONT_REMIND -> reminderDialogBinding.radioButton1.isChecked = true
            ReminderOption.MORNING -> reminderDialogBinding.radioButton2.isChecked = true
            ReminderOption.AFTERNOON -> reminderDialogBinding.radioButton3.isChecked = true
            ReminderOption.EVENING -> reminderDialogBinding.radioButton4.isChecked = true
            ReminderOption.END_OF_DAY -> reminderDialogBinding.radioButton5.isChecked = true
            null -> {}
        }

        // Handle RadioGroup selection changes
        reminderDialogBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                ViewIds.radioButton1 -> {
                    reminderOption = ReminderOption.DONT_REMIND
                    popupWindow.dismiss() // Close popup
                }

                ViewIds.radioButton2 -> {
                    reminderOption = ReminderOption.MORNING
                    popupWindow.dismiss() // Close popup
                }

                ViewIds.radioButton3 -> {
                    reminderOption = ReminderOption.AFTERNOON
                    popupWindow.dismiss() // Close popup
                }

                ViewIds.radioButton4 -> {
                    reminderOption = ReminderOption.EVENING
                    popupWindow.dismiss() // Close popup
                }

                ViewIds.radioButton5 -> {
                    reminderOption = ReminderOption.END_OF_DAY
                    popupWindow.dismiss() // Close popup
                }
            }
        }

        // Show PopupWindow
        popupWindow.showAsDropDown(anchorView)

        popupWindow.setOnDismissListener {
            binding.reminderDetailText.text = reminderOption?.let { getString(it.labelRes) }
            binding.reminderArrowIcon.setImageResource(DrawableIds.mn_rht_chevron_down)
        }

    }


    /**
     * On API 33 and later the typed getParcelable is used, and older versions use the deprecated
     * one with a safe cast. A missing or non-Habit argument leaves habit null, which means create
     * mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            arguments?.let {
                habit = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("arg_habit", Habit::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("arg_habit") as? Habit
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CreateHabitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only after onCreateView has assigned the binding, which setupListeners depends on.
        setupListeners()
    }


    /**
     * Returns only the entry part of the resource name, without package or type, matching what
     * getDrawableByName is given.
     */
    private fun getResourceName(resId: Int): String {
        return resources.getResourceEntryName(resId)
    }

    companion object


}
