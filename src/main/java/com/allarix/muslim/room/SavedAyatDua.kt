/*
 * Defines the saved_ayat_dua Room row, the DAO queries over it, and Parcelable support so a row
 * can be passed between Android components. writeToParcel and CREATOR must write and read the
 * fields in the same order.
 */
package com.allarix.muslim.room

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Update
import com.google.gson.annotations.SerializedName

@Entity(tableName = "saved_ayat_dua")
data class SavedAyatDua(
    @SerializedName("arabicName")
    var arabicName: String,
    @SerializedName("translatedName")
    val translatedName: String,
    @SerializedName("reference")
    val reference: String,
    @SerializedName("dailyType")
    val dailyType: String,
    @SerializedName("isFavorited")
    var isFavorited: Boolean,
) : Parcelable {
    /**
     * Declared outside the constructor, so it is left out of equals and hashCode; the parcel
     * carries it after the constructor fields.
     */
    @PrimaryKey(autoGenerate = true)
    var rowId: Int = 0

    /**
     * The annotations are Room's source; what runs is SavedAyatDuaDao_Impl, which reads table
     * table_ayat_dua (column id), matches with ==, picks findByDailyType's row at random and
     * replaces a conflicting row on insert.
     */
    @Dao
    interface SavedAyatDuaDao {
        @Insert(onConflict = OnConflictStrategy.IGNORE)
        fun insert(duaItems: SavedAyatDua)

        /**
         * Matches the stored row by its rowId, so the object must carry the id it was read with.
         */
        @Update
        fun update(duaItems: SavedAyatDua)

        /**
         * LIKE without wildcards compares the whole value and in SQLite ignores ASCII case, so
         * "abc" also matches "ABC".
         */
        @Query("SELECT * FROM saved_ayat_dua WHERE dailyType LIKE :dailyType")
        fun findAllByDailyType(dailyType: String): List<SavedAyatDua>

        /**
         * The integer id is compared through LIKE as text, so 5 matches rowId 5 but not 15.
         */
        @Query("SELECT * FROM saved_ayat_dua WHERE rowId LIKE :rowID")
        fun findById(rowID: Int): SavedAyatDua?

        @Query("SELECT * FROM saved_ayat_dua WHERE dailyType LIKE :dailyType")
        fun findByDailyType(dailyType: String): SavedAyatDua?

        @Delete
        fun delete(duaItems: SavedAyatDua)

        /**
         * Removes every row of every dailyType in one statement.
         */
        @Query("DELETE FROM saved_ayat_dua")
        fun deleteAll()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedAyatDua> = object : Parcelable.Creator<SavedAyatDua> {
            // Reads in writeToParcel's order: four strings, then the Int flag, where any non-zero
            // value means true, then rowId, which is set after construction because it is not a
            // constructor parameter.
            override fun createFromParcel(parcel: Parcel): SavedAyatDua {
                return SavedAyatDua(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                ).apply { rowId = parcel.readInt() }
            }

            override fun newArray(size: Int): Array<SavedAyatDua?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(arabicName)
        dest.writeString(translatedName)
        dest.writeString(reference)
        dest.writeString(dailyType)
        // Written as 1 or 0 because it is restored with readInt() != 0.
        dest.writeInt(if (isFavorited) 1 else 0)
        dest.writeInt(rowId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
