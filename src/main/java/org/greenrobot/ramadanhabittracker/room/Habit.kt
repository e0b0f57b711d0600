/*
 * Defines the habits table row, its hand-written Parcelable form and the Room DAO declared for it.
 * writeToParcel and HabitCreator.createFromParcel must keep the same field order. Each nullable
 * Int, Long or list is preceded by a 0/1 presence flag, the list also by its size, and id comes
 * last. Changing the order or a type on one side only misreads every later field.
 */
package org.greenrobot.ramadanhabittracker.room

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Update
import com.google.gson.annotations.SerializedName

@Keep
@Entity(tableName = "habits")
data class Habit(

    @ColumnInfo(name = "habitName")
    @SerializedName("habitName")
    var habitName: String,

    @ColumnInfo(name = "habitEmojiText")
    @SerializedName("habitEmojiText")
    var habitEmojiText: String,

    @ColumnInfo(name = "habitColorInt")
    @SerializedName("habitColorInt")
    var habitColorInt: Int,

    @ColumnInfo(name = "repeatDays")
    @SerializedName("repeatDays")
    var repeatDays: List<Int>?,

    @ColumnInfo(name = "goalValue")
    @SerializedName("goalValue")
    var goalValue: Int?,

    @ColumnInfo(name = "goalUnit")
    @SerializedName("goalUnit")
    var goalUnit: String?,

    @ColumnInfo(name = "reminderTime")
    @SerializedName("reminderTime")
    var reminderTime: Long?,

    @ColumnInfo(name = "habitType")
    @SerializedName("habitType")
    var habitType: Int?,

    @ColumnInfo(name = "orderDefault")
    @SerializedName("orderDefault")
    var orderDefault: Int?,

    ) : Parcelable {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it. writeToParcel
     * carries it last, so a parceled copy keeps its row.
     */
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    var id = 0
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(habitName)
        parcel.writeString(habitEmojiText)
        parcel.writeInt(habitColorInt)
        // Writes a flag of 1, then the size, then each element. For example, [2, 5] writes 1, 2,
        // 2, 5, and null writes only 0.
        parcel.writeInt(if (repeatDays == null) 0 else 1)
        if (repeatDays != null) {
            parcel.writeInt(repeatDays!!.size)
            for (day in repeatDays!!) {
                parcel.writeInt(day)
            }
        }
        parcel.writeInt(if (goalValue == null) 0 else 1)
        if (goalValue != null) parcel.writeInt(goalValue!!)
        // No flag here, because writeString accepts null and readString on the read side returns
        // it.
        parcel.writeString(goalUnit)
        parcel.writeInt(if (reminderTime == null) 0 else 1)
        if (reminderTime != null) parcel.writeLong(reminderTime!!)
        parcel.writeInt(if (habitType == null) 0 else 1)
        if (habitType != null) parcel.writeInt(habitType!!)
        parcel.writeInt(if (orderDefault == null) 0 else 1)
        if (orderDefault != null) parcel.writeInt(orderDefault!!)
        parcel.writeInt(id)
    }

    class HabitCreator : Parcelable.Creator<Habit> {
        override fun createFromParcel(parcel: Parcel): Habit {
            // Reads in exactly the write order. Name and emoji are forced with !!, so a parcel
            // holding null there throws.
            val habitName = parcel.readString()
            val habitEmojiText = parcel.readString()
            val habitColorInt = parcel.readInt()
            var repeatDays: ArrayList<Int>? = null
            if (parcel.readInt() != 0) {
                repeatDays = ArrayList()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    repeatDays.add(parcel.readInt())
                }
            }
            // Reads the flag first and the value only when the flag is nonzero, mirroring the
            // conditional writes.
            val goalValue = if (parcel.readInt() == 0) null else parcel.readInt()
            val goalUnit = parcel.readString()
            val reminderTime = if (parcel.readInt() == 0) null else parcel.readLong()
            val habitType = if (parcel.readInt() == 0) null else parcel.readInt()
            val orderDefault = if (parcel.readInt() == 0) null else parcel.readInt()
            // id is not a constructor parameter, so it is set in apply after construction, and
            // this read has to stay last.
            return Habit(
                habitName!!, habitEmojiText!!, habitColorInt,
                repeatDays, goalValue, goalUnit, reminderTime, habitType, orderDefault
            ).apply { id = parcel.readInt() }
        }

        override fun newArray(size: Int): Array<Habit?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Habit> = HabitCreator()
    }

    /**
     * The annotations are Room's source; what runs is HabitDaoImpl, which reads table
     * table_islamic_habit with no ORDER BY and replaces a conflicting row on insert.
     */
    @Dao
    interface HabitDao {
        /**
         * As declared, an insert that hits an existing primary key aborts. An id of 0 is treated
         * as unset, so the database assigns a new one.
         */
        @Insert(onConflict = OnConflictStrategy.ABORT)
        fun insert(habit: Habit?)

        /**
         * Update and delete match the row by primary key id, so a Habit whose id is still 0
         * matches no row.
         */
        @Update
        fun update(habit: Habit?)

        @Delete
        fun delete(habit: Habit?)

        @Query("SELECT * FROM habits ORDER BY orderDefault")
        fun getAll(): List<Habit>
    }
}
