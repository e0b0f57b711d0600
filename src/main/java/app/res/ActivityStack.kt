package app.res

import android.app.Activity

/** The reader's activities that are alive, oldest first (kept by BaseActivity). */
class ActivityStack {
    private val activities = ArrayList<Activity>()

    fun getActivities(): List<Activity> = ArrayList(activities)

    fun add(activity: Activity) {
        activities.add(activity)
    }

    fun remove(activity: Activity) {
        activities.remove(activity)
    }

    companion object {
        @JvmField
        val instance = ActivityStack()
    }
}
