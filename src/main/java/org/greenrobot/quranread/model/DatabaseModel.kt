/*
 * Holds one database entry that Gson fills from the JSON keys named in SerializedName, and carries
 * it between Android components as a Parcelable. writeToParcel writes the four strings, then a 0/1
 * null marker, then the map size and each key/value pair. The Parcel constructor reads the same
 * values in the same order, so any change to one side must be matched on the other.
 */
package org.greenrobot.quranread.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DatabaseModel(
    @SerializedName("dbNumber")
    val dbNumber: String,
    @SerializedName("dbName")
    val dbName: String,
    @SerializedName("db_url")
    val db_url: String,
    @SerializedName("dbDetail")
    val dbDetail: String,
    @SerializedName("dbNameMap")
    var dbNameMap: HashMap<String, String>?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.dbNumber)
        parcel.writeString(this.dbName)
        parcel.writeString(this.db_url)
        parcel.writeString(this.dbDetail)
        // A null map and an empty map stay distinct: null writes only the 0 marker, while an empty
        // map writes 1 and then size 0.
        if (this.dbNameMap == null) {
            parcel.writeInt(0) // 0 for null
        } else {
            parcel.writeInt(1) // 1 for not null
            parcel.writeInt(this.dbNameMap!!.size)
            for ((key, value) in this.dbNameMap!!) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DatabaseModel> = object : Parcelable.Creator<DatabaseModel> {
            override fun createFromParcel(parcel: Parcel): DatabaseModel {
                return DatabaseModel(parcel)
            }

            override fun newArray(size: Int): Array<DatabaseModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Example: a map holding one pair a=b is read as marker 1, size 1, key a, then value b.
     */
    protected constructor(parcel: Parcel) : this( // Constructor for deserialization
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else { // Check if map is null
            val size = parcel.readInt()
            HashMap<String, String>(size).apply {
                repeat(size) {
                    val key = parcel.readString()!!
                    val value = parcel.readString()!!
                    put(key, value)
                }
            }
        }
    )
}
