package com.allarix.muslim.room

import android.os.Parcel
import android.os.Parcelable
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

@Entity(tableName = "table_ayat_dua")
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
     * Declared outside the constructor, so it is left out of equals, hashCode and the parcel; a
     * parceled copy comes back with 0, which insert treats as unset.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var rowId: Int = 0

    @Dao
    interface SavedAyatDuaDao {
        /**
         * A row with the same id is replaced; an id of 0 inserts a new row.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(duaItems: SavedAyatDua)

        @Update
        fun update(duaItems: SavedAyatDua)

        @Query("SELECT * FROM table_ayat_dua WHERE :dailyType == dailyType")
        fun findAllByDailyType(dailyType: String): List<SavedAyatDua>

        @Query("SELECT * FROM table_ayat_dua WHERE :rowID == id")
        fun findById(rowID: Int): SavedAyatDua?

        /**
         * One matching row picked at random, or null when none matches.
         */
        @Query("SELECT * FROM table_ayat_dua WHERE :dailyType == dailyType ORDER BY RANDOM() LIMIT 1")
        fun findByDailyType(dailyType: String): SavedAyatDua?

        @Delete
        fun delete(duaItems: SavedAyatDua)

        @Query("DELETE FROM table_ayat_dua")
        fun deleteAll()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedAyatDua> = object : Parcelable.Creator<SavedAyatDua> {
            // Reads must follow writeToParcel's order; the flag comes back true for any nonzero
            // int.
            override fun createFromParcel(parcel: Parcel): SavedAyatDua {
                return SavedAyatDua(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                )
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
        dest.writeInt(if (isFavorited) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
