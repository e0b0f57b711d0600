/*
 * Holds the habit list for one selected date. It reads all habits and that date's instances
 * through HabitRepository, keeps the habits scheduled for the selected weekday, and orders them.
 * It then splits them into pending rows under category headers and a trailing completed section,
 * and posts the result to habitList. selectedDate and selectedDay are set at init and by
 * updateCalendar, and they drive every load and every instance written. Write methods go through
 * the repository and then call refreshList to rebuild the posted list.
 */
package org.greenrobot.ramadanhabittracker.room

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import model.HabitCategory
import model.HabitWithStatus
import resources.R
import app.habit.ui.HabitFactory
import kotlinx.coroutines.launch
import java.util.Calendar
import org.greenrobot.ramadanhabittracker.RamadanHabitTrackerModule

/**
 * ViewModel responsible for managing habit data and behavior in the UI layer.
 *
 * Includes:
 * - Managing habit lists and instance states.
 * - Communicating with the HabitRepository for persistence.
 * - Handling UI logic such as category separation and list sorting.
 */
class HabitViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = HabitRepository.getInstance(application)

    private val calendarData = MutableLiveData(Calendar.getInstance())
    val calendar: LiveData<Calendar> = calendarData

    /**
     * Date key used both to load instances and to stamp new ones; it is formatted with
     * HabitFactory.getDisplayDateFormat in init and updateCalendar.
     */
    private var selectedDate = ""

    /**
     * Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and sortHabits keeps only habits
     * whose repeatDays contain this value.
     */
    private var selectedDay: Int? = calendarData.value?.get(Calendar.DAY_OF_WEEK)

    private val habitListData = MutableLiveData<List<HabitWithStatus>>()
    val habitList: LiveData<List<HabitWithStatus>> = habitListData

    /**
     * Recomputed on every updateCalendar call.
     */
    var isEditable: Boolean = true

    /**
     * Replaces the field initial values with one fresh Calendar, so calendar, selectedDay and
     * selectedDate all describe the same moment.
     */
    init {
        val now = Calendar.getInstance()
        calendarData.value = now
        selectedDay = now.get(Calendar.DAY_OF_WEEK)
        val format = HabitFactory.getDisplayDateFormat()
        selectedDate = format.format(now.time)
    }

    /**
     * Header rows are ordinary HabitWithStatus entries carrying the title, the CATEGORY habit type
     * and no instance.
     */
    private fun createHeader(title: String): HabitWithStatus {
        return HabitWithStatus(
            habit = Habit(
                title,
                "",
                0,
                emptyList(),
                null,
                null,
                null,
                HabitCategory.CATEGORY.value,
                null
            ),
            instance = null
        )
    }

    private fun loadInstances(dateStr: String): List<HabitInstance> {
        return repository.getInstancesForDay(dateStr)
    }

    /**
     * Sorts habits based on category, repeat days, and order.
     *
     * @param instances List of habit instances for a day.
     * @return Sorted list of habits.
     */
    private fun sortHabits(instances: List<HabitInstance>): List<Habit> {
        val all = getHabits()
        val currentDay = selectedDay

        // Habits with null repeatDays are never shown.
        val filteredHabits = all.filter { habit ->
            val repeatDays = habit.repeatDays
            repeatDays != null && repeatDays.contains(currentDay)
        }

        val groupedByCategory = filteredHabits.groupBy { it.habitType }
        val result = mutableMapOf<Int?, List<Habit>>()

        // Within a category, the day's orderForDate wins, then orderDefault, then Int.MAX_VALUE;
        // for example, A with orderForDate 2 and B with no instance but orderDefault 1 sort as B,
        // A. associateBy keeps the last instance when two share a habitId.
        groupedByCategory.forEach { (category, habitsInCategory) ->
            val instanceMap = instances
                .filter { instance -> habitsInCategory.any { it.id == instance.habitId } }
                .associateBy(
                    { it.habitId },
                    { it.orderForDate }
                )

            val sortedHabits = habitsInCategory.sortedBy { habit ->
                instanceMap[habit.id] ?: habit.orderDefault ?: Int.MAX_VALUE
            }

            // toSortedMap orders categories ascending, so types 2, null, 1 come out as 1, 2, null.
            result[category] = sortedHabits
        }

        // Habits without a category are placed last
        return result.toSortedMap(compareBy<Int?> { it ?: Int.MAX_VALUE }).values.flatten()
    }

    fun saveHabit(habit: Habit) {
        viewModelScope.launch {
            repository.insertHabit(habit)
        }
    }


    fun saveInstance(habitInstance: HabitInstance) {
        viewModelScope.launch {
            repository.insertHabitInstance(habitInstance)
        }
    }

    /**
     * saveHabit and saveInstance each launch their own coroutine, while refreshList runs straight
     * away on the caller's thread.
     */
    fun saveHabitWithStatus(context: Context, habitWithStatus: HabitWithStatus) {
        saveHabit(habitWithStatus.habit)
        habitWithStatus.instance?.let {
            saveInstance(it)
        }
        refreshList(context)
    }

    fun getHabits(): List<Habit> {
        return repository.getAllHabits()
    }

    /**
     * dayName is used as the date key. The result always has five entries, the progress of habits
     * 1 to 5 in id order, with 0 where there is no instance; for example, habit 2 with progress 3
     * and habit 5 with progress 1 give [0, 3, 0, 0, 1].
     */
    fun getWeekProgress(dayName: String): List<Int> {
        val habitIds = setOf(1, 2, 3, 4, 5)
        val instancesOfDay = loadInstances(dayName).filter { it.habitId in habitIds }
        val habits = instancesOfDay.filter { it.habitId in 1..5 }
        val progressMap = habits.associateBy({ it.habitId }, { it.habitProgress })
        return (1..5).map { progressMap[it] ?: 0 }
    }

    fun completeHabit(context: Context, habitWithStatus: HabitWithStatus, progress: Int) {
        viewModelScope.launch {
            val habit = habitWithStatus.habit
            val instance = habitWithStatus.instance
            // orderForDate is taken from habit.orderDefault, not from the existing instance.
            val newInstance = HabitInstance(
                habitId = habit.id,
                habitDate = selectedDate,
                isCompleted = true,
                habitProgress = progress,
                orderForDate = habit.orderDefault
            )
            if (instance == null) {
                insertInstance(newInstance)
            } else {
                // Copying the existing id makes the update replace that stored row instead of
                // adding a second one for the day.
                newInstance.id = instance.id
                newInstance.isCompleted = true
                updateInstance(newInstance)
            }
            refreshList(context)
        }
    }

    fun updateHabit(habit: Habit) {
        viewModelScope.launch {
            repository.updateHabit(habit)
        }
    }

    /**
     * Runs on the caller's thread; completeHabit and saveOrder call it from inside
     * viewModelScope.launch.
     */
    fun insertInstance(habitInstance: HabitInstance){
        repository.insertHabitInstance(habitInstance)
    }

    fun updateInstance(habitInstance: HabitInstance){
        repository.updateHabitInstance(habitInstance)
    }

    /**
     * Deletes and refreshes directly on the caller's thread without launching a coroutine.
     */
    fun deleteHabit(context: Context, habit: Habit) {
        repository.deleteHabit(habit)
        refreshList(context)
    }

    /**
     * Refreshes the habit list and updates the LiveData.
     */
    fun refreshList(context: Context) {
        val finalList = mutableListOf<HabitWithStatus>()
        val completedList = mutableListOf<HabitWithStatus>()

        val instancesOfDay = loadInstances(selectedDate)
        // Starting at -1 makes the first pending habit emit a header. Completed habits neither
        // emit a header nor change lastCategory, so with types [1, 1, 2] where the first is
        // completed, the type-1 header appears before the second habit.
        var lastCategory = -1

        for (habit in sortHabits(instancesOfDay)) {
            val instance = instancesOfDay.firstOrNull { it.habitId == habit.id }
            val category = habit.habitType
            if (category != lastCategory && (instance == null || (!instance.isCompleted && instance.habitProgress == 0))) {
                finalList.add(
                    createHeader(HabitCategory.getTitle(habit.habitType!!, context))
                )
                lastCategory = habit.habitType!!
            }
            val habitWithStatus = HabitWithStatus(habit, instance)
            // A habit counts as completed if it is flagged complete or has any nonzero progress.
            if ((instance != null && (instance.isCompleted || instance.habitProgress != 0)))
                completedList.add(habitWithStatus)
            else finalList.add(habitWithStatus)

        }

        // The completed header is added only when at least one habit is completed.
        if (completedList.isNotEmpty()) {
            finalList.add(createHeader(context.getString(R.string.mn_rht_completeds)))
            finalList.addAll(completedList)
        }
        // postValue lets refreshList be called from a coroutine or another thread.
        habitListData.postValue(finalList)
    }


    fun updateInstanceStatus(context: Context, habitWithStatus: HabitWithStatus) {
        habitWithStatus.instance?.let {
            saveInstance(it)
        }
        refreshList(context)
    }

    fun saveOrder(context: Context, newList: List<HabitWithStatus>) {
        viewModelScope.launch {
            newList.forEach { item ->

                val isNewInstance = item.instance == null
                // Each item's index in newList becomes its orderForDate for selectedDate, which
                // sortHabits then prefers over orderDefault.
                val orderPosition = newList.indexOf(item)
                val newInstance = HabitInstance(
                    habitId = item.habit.id,
                    habitDate = selectedDate,
                    habitProgress = item.instance?.habitProgress ?: 0,
                    isCompleted = item.instance?.isCompleted ?: false,
                    orderForDate = orderPosition, // Update the order position
                )
                // Either update or insert the instance
                if (isNewInstance) {
                    insertInstance(newInstance)
                } else {
                    val updatedInstance = newInstance.apply {
                        id = item.instance?.id ?: 0 // Use existing ID to ensure update
                        orderForDate = orderPosition
                    }
                    updateInstance(updatedInstance)
                }
            }
            refreshList(context)
            // After updates, reload the instances and refresh UI via habitListData
        }
    }

    fun updateCalendar(newCalendar: Calendar) {
        val format = HabitFactory.getDisplayDateFormat()
        calendarData.postValue(newCalendar)
        selectedDay = newCalendar.get(Calendar.DAY_OF_WEEK)
        selectedDate = format.format(newCalendar.time)
        // Both dates are formatted with getDateKeyFormat and compared as integers. Today and later
        // dates are editable, while earlier dates are editable only when the module reports
        // subscribed.
        isEditable = HabitFactory.getDateKeyFormat().format(Calendar.getInstance().time).toInt() <= HabitFactory.getDateKeyFormat()
            .format(newCalendar.time).toInt() || RamadanHabitTrackerModule.getInstance().subscribed
    }

}
