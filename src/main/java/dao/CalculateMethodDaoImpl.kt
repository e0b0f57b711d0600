package dao

import android.database.Cursor
import java.util.concurrent.Callable
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as dbQuery
import entity.CalculateMethodEntity

/** CalculateMethodDao over the Room runtime, in the manner of the other *DaoImpl classes. */
class CalculateMethodDaoImpl(private val db: RoomDatabase) : CalculateMethodDao {

    override fun observeSelected(): LiveData<CalculateMethodEntity?> =
        db.invalidationTracker.createLiveData(arrayOf(TABLE), false) { select(SELECTED).firstOrNull() }

    override fun observeAll(): LiveData<List<CalculateMethodEntity>> =
        db.invalidationTracker.createLiveData(arrayOf(TABLE), false) { select(ALL) }

    override fun getSelected(): CalculateMethodEntity? = select(SELECTED).firstOrNull()

    override suspend fun insertAll(methods: List<CalculateMethodEntity>) {
        CoroutinesRoom.execute(db, true, Callable { db.runInTransaction { methods.forEach { write("INSERT OR IGNORE", it) } } })
    }

    override suspend fun insert(method: CalculateMethodEntity) {
        CoroutinesRoom.execute(db, true, Callable { db.runInTransaction { write("INSERT OR REPLACE", it = method) } })
    }

    override suspend fun delete(method: CalculateMethodEntity) {
        CoroutinesRoom.execute(db, true, Callable { db.runInTransaction { db.openHelper.writableDatabase.execSQL("DELETE FROM `calculate_method_entity` WHERE `id` = ?", arrayOf<Any?>(method.id)) } })
    }

    private fun write(verb: String, it: CalculateMethodEntity) {
        db.openHelper.writableDatabase.execSQL(
            "$verb INTO `calculate_method_entity` ($COLUMNS) VALUES (?,?,?,?,?,?,?,?)",
            arrayOf<Any?>(it.id, it.isha, it.name, it.fajr, if (it.selected) 1 else 0, it.order, it.calculationEnumKey, it.selectionTime)
        )
    }

    private fun select(sql: String): List<CalculateMethodEntity> {
        val statement = RoomSQLiteQuery.acquire(sql, 0)
        val cursor: Cursor = dbQuery(db, statement, false, null)
        try {
            val result = ArrayList<CalculateMethodEntity>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(
                    CalculateMethodEntity(
                        cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getInt(4) != 0, cursor.getInt(5), if (cursor.isNull(6)) null else cursor.getString(6), cursor.getLong(7)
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
        private const val TABLE = "calculate_method_entity"
        private const val COLUMNS = "`id`,`isha`,`name`,`fajr`,`selected`,`order`,`calculationEnumKey`,`selectionTime`"
        private const val SELECTED = "SELECT $COLUMNS FROM calculate_method_entity WHERE selectionTime > 0 ORDER BY selectionTime DESC LIMIT 1"
        private const val ALL = "SELECT $COLUMNS FROM calculate_method_entity ORDER BY `order`"

        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
