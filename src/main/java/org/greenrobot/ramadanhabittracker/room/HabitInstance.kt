/*
 * Defines one per-date record of a habit's progress and completion, its Parcelable form and its
 * DAO. habitId points at a habit row, and the entity declares a cascading foreign key, so deleting
 * that habit deletes its instances. Writing to and reading from a parcel share one field order.
 */
package org.greenrobot.ramadanhabittracker.room

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Update
import com.google.gson.annotations.SerializedName

@Keep
@Entity(
    tableName = "habitsInstances", foreignKeys = [ForeignKey(
        entity = Habit::class,
        parentColumns = ["id"], childColumns = ["habitId"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class HabitInstance(
    @ColumnInfo(name = "habitId")
    @SerializedName("habitId")
    var habitId: Int,
    @ColumnInfo(name = "habitDate")
    @SerializedName("habitDate")
    var habitDate: String,
    @ColumnInfo(name = "habitProgress", defaultValue = "0")
    @SerializedName("habitProgress")
    var habitProgress: Int = 0,
    @ColumnInfo(name = "isCompleted", defaultValue = "0")
    @SerializedName("isCompleted")
    var isCompleted: Boolean = false,
    @ColumnInfo(name = "orderForDate")
    @SerializedName("orderForDate")
    var orderForDate: Int? = null,
    ) : Parcelable {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; 0 means the
     * database has not assigned it yet.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    var id = 0

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes habitId, the date, progress, completion as 1 or 0, then a presence flag and
     * orderForDate. id is not written, so an instance rebuilt from a parcel has id 0, and the
     * DAO's update or delete finds no row for it until id is set again.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(habitId)
        dest.writeString(habitDate)
        dest.writeInt(habitProgress)
        dest.writeInt(if (isCompleted) 1 else 0)
        dest.writeInt(if (orderForDate == null) 0 else 1)
        if (orderForDate != null) dest.writeInt(orderForDate!!)
    }

    class HabitInstanceCreator : Parcelable.Creator<HabitInstance> {
        override fun createFromParcel(parcel: Parcel): HabitInstance {
            val habitId = parcel.readInt()
            val habitDate = parcel.readString()
            val habitProgress = parcel.readInt()
            val isCompleted = parcel.readInt() != 0
            // Reads the value only when the preceding flag is nonzero.
            val orderForDate = if (parcel.readInt() == 0) null else parcel.readInt()
            // habitDate!! throws if the parcel held a null date.
            return HabitInstance(habitId, habitDate!!, habitProgress, isCompleted, orderForDate)
        }

        override fun newArray(size: Int): Array<HabitInstance?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The annotations are Room's source; what runs is HabitInstanceDaoImpl on table
     * table_islamic_habit_instance, which has no foreign key and replaces a conflicting row.
     */
    @Dao
    interface HabitInstanceDao {
        /**
         * As declared, a primary-key conflict aborts the insert. A habitId with no matching habit
         * row fails the declared foreign key.
         */
        @Insert(onConflict = OnConflictStrategy.ABORT)
        fun insert(habitInstance: HabitInstance?)

        @Update
        fun update(habitInstance: HabitInstance?)

        @Delete
        fun delete(habitInstance: HabitInstance?)

        /**
         * Matches the stored string exactly, so the caller must use the same date format used at
         * insert. A null date matches nothing, because SQL = NULL is never true.
         */
        @Query("SELECT * FROM habitsInstances WHERE habitDate = :date")
        fun getByDate(date: String?): List<HabitInstance>
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HabitInstance> = HabitInstanceCreator()
    }
}
