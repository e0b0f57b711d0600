package dao

import android.database.Cursor
import java.util.concurrent.Callable
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as dbQuery
import entity.CityEntity

/** CityDao over the Room runtime, in the manner of the other *DaoImpl classes. */
class CityDaoImpl(private val db: RoomDatabase) : CityDao {

    override fun observeCity(): LiveData<CityEntity?> =
        db.invalidationTracker.createLiveData(arrayOf(TABLE), false) { select(SELECTED).firstOrNull() }

    override fun observeCities(): LiveData<List<CityEntity>> =
        db.invalidationTracker.createLiveData(arrayOf(TABLE), false) { select(ALL) }

    override fun getSelected(): CityEntity? = select(SELECTED).firstOrNull()

    override suspend fun insert(city: CityEntity) = write(
        "INSERT OR REPLACE INTO `city_entity` (`id`,`isAState`,`country`,`countryName`,`stateName`,`name`,`lng`,`lat`,`selected`,`qiblaDegree`,`userSaved`,`selectionTime`,`insertTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)",
        arrayOf(city.id, city.isAState, city.country, city.countryName, city.stateName, city.name, city.lng, city.lat,
            city.selected, city.qiblaDegree, city.userSaved, city.selectionTime, city.insertTime)
    )

    override suspend fun delete(city: CityEntity) = write("DELETE FROM `city_entity` WHERE `id` = ?", arrayOf(city.id))

    private suspend fun write(sql: String, args: Array<Any?>) {
        CoroutinesRoom.execute(db, true, Callable { db.runInTransaction {
            db.openHelper.writableDatabase.execSQL(sql, args.map { if (it is Boolean) (if (it) 1 else 0) else it }.toTypedArray())
        } })
    }

    private fun select(sql: String): List<CityEntity> {
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        val cursor: Cursor = dbQuery(db, statement, false, null)
        try {
            val result = ArrayList<CityEntity>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(
                    CityEntity(
                        cursor.getString(0), cursor.getInt(1) != 0, cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getString(5), cursor.getDouble(6), cursor.getDouble(7),
                        cursor.getInt(8) != 0, cursor.getFloat(9), cursor.getInt(10) != 0, cursor.getLong(11), cursor.getLong(12)
                    )
                )
            }
            return result
        } finally {
            cursor.close()
            statement.release()
        }
    }

    companion object {
        private const val TABLE = "city_entity"
        private const val COLUMNS = "`id`,`isAState`,`country`,`countryName`,`stateName`,`name`,`lng`,`lat`,`selected`,`qiblaDegree`,`userSaved`,`selectionTime`,`insertTime`"
        private const val SELECTED = "SELECT $COLUMNS FROM city_entity WHERE selectionTime > 0 ORDER BY selectionTime DESC LIMIT 1"
        private const val ALL = "SELECT $COLUMNS FROM city_entity ORDER BY insertTime"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
