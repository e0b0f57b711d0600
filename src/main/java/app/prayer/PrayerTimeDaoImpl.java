/*
 * Room data-access code for the prayer_time_entity table, where each row carries sixteen columns:
 * ten text fields and six minute counts. insertAll writes a batch through an INSERT OR REPLACE
 * adapter inside one transaction, and deleteBefore prunes rows by date through a shared, reusable
 * DELETE statement; CoroutinesRoom runs both as suspend calls. getPrayerTimes returns LiveData
 * that re-runs its SELECT whenever the table is invalidated, while getPrayerTimesFrom runs its
 * SELECT once on the calling thread. Both readers turn each cursor row into a PrayerTimeEntity by
 * looking up the sixteen columns by name. The only shared state is the database handle and the two
 * statement helpers built in the constructor.
 */
package app.prayer;

import kotlin.Unit;

import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.lifecycle.LiveData;
import kotlin.coroutines.Continuation;

import entity.PrayerTimeEntity;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PrayerTimeDaoImpl implements PrayerTimeDao {
  // The database every method runs against. The insert adapter, the delete statement and the
  // LiveData callable are all built on it, so they live as long as it does.
  private final RoomDatabase __db;

  // A reusable insert statement. Each insert call binds one entity after another into the same
  // compiled INSERT, so the bind order below must stay in step with the column list.
  private final EntityInsertionAdapter<PrayerTimeEntity> __insertAdapterOfPrayerTimeEntity;

  // A DELETE shared across deleteBefore calls. acquire hands out the cached statement and release
  // must give it back; if it is not released, later calls compile a fresh copy each time.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBefore;

  // Only builds the two statement helpers around the given database; no SQL runs until a DAO
  // method is called.
  public PrayerTimeDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPrayerTimeEntity = new EntityInsertionAdapter<PrayerTimeEntity>(__db) {
      @Override
      protected String createQuery() {
        // The sixteen placeholders map in order to the sixteen listed columns. When a row
        // conflicts with a unique or primary key, SQLite deletes the old row and inserts this one,
        // so inserting a row with the same key again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `prayer_time_entity` (`city`,`calculationMethod`,`school`,`date`,`fajr`,`sunrise`,`dhuhr`,`asr`,`maghrib`,`isha`,`fajrMin`,`sunriseMin`,`dhuhrMin`,`asrMin`,`maghribMin`,`ishaMin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 16 from one entity. The indexes are 1-based and follow the column
      // order of the INSERT above, so adding or reordering a column means changing both together.
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final PrayerTimeEntity entity) {
        // A null string field goes through bindNull because the framework's bindString throws on a
        // null value; the same pattern repeats for positions 2 to 10.
        if (entity.getCity() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getCity());
        }
        if (entity.getCalculationMethod() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCalculationMethod());
        }
        if (entity.getSchool() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSchool());
        }
        if (entity.getDate() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDate());
        }
        if (entity.getFajr() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFajr());
        }
        if (entity.getSunrise() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSunrise());
        }
        if (entity.getDhuhr() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDhuhr());
        }
        if (entity.getAsr() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAsr());
        }
        if (entity.getMaghrib() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getMaghrib());
        }
        if (entity.getIsha() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getIsha());
        }
        // The six minute counts are widened to long for bindLong and have no null branch. Position
        // 11 takes fajrMin, and so on through position 16 for ishaMin.
        statement.bindLong(11, entity.getFajrMin());
        statement.bindLong(12, entity.getSunriseMin());
        statement.bindLong(13, entity.getDhuhrMin());
        statement.bindLong(14, entity.getAsrMin());
        statement.bindLong(15, entity.getMaghribMin());
        statement.bindLong(16, entity.getIshaMin());
      }
    };
    // The compiled DELETE, used only by deleteBefore.
    this.__preparedStmtOfDeleteBefore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The date parameter is compared as text, so rows are kept or removed by string order, not
        // calendar order. For example, as text "9" sorts after "10", so callers need a date format
        // whose text order follows time order.
        final String _query = "DELETE FROM prayer_time_entity WHERE date < ?";
        return _query;
      }
    };
  }

  // A suspending batch insert. The whole list goes in inside one transaction, so it is
  // all-or-nothing: if the third of three entities fails, the first two are rolled back too. An
  // empty list opens and commits a transaction that writes nothing.
  @Override
  public Object insertAll(final List<PrayerTimeEntity> list,
      final Continuation<? super Unit> $completion) {
    // The true flag makes Room run the callable on its transaction executor, off the caller's
    // thread; the Unit result, or any exception thrown, reaches the suspended caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertAdapterOfPrayerTimeEntity.insert(list);
          // Marked successful only after every insert has returned. An exception skips this line,
          // and endTransaction then rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // In finally so the transaction is always ended, whether it commits or rolls back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // An observable query for one city and calculation method. The arguments are bound once here;
  // each time prayer_time_entity changes, the same bound statement runs again and the LiveData
  // receives a new list. There is no ORDER BY, so rows come in whatever order SQLite yields.
  @Override
  public LiveData<List<PrayerTimeEntity>> getPrayerTimes(final String city,
      final String calculationMethod) {
    final String _sql = "SELECT * FROM prayer_time_entity WHERE city = ? AND calculationMethod = ?";
    // A pooled query with room for two bound arguments. It is released only in finalize below,
    // because every re-run needs it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null city is bound as SQL NULL. Since city = NULL is never true, the result is an empty
    // list rather than the rows whose city is null.
    if (city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, city);
    }
    _argIndex = 2;
    if (calculationMethod == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calculationMethod);
    }
    // Only changes to the listed table trigger a re-run; the false flag means each run is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"prayer_time_entity"}, false, new Callable<List<PrayerTimeEntity>>() {
      @Override
      public List<PrayerTimeEntity> call() {
        // A plain cursor over the bound query: false skips Room's cursor copy, and null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so SELECT * works whatever the
          // physical column order is; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfCalculationMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "calculationMethod");
          final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfFajr = CursorUtil.getColumnIndexOrThrow(_cursor, "fajr");
          final int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "sunrise");
          final int _cursorIndexOfDhuhr = CursorUtil.getColumnIndexOrThrow(_cursor, "dhuhr");
          final int _cursorIndexOfAsr = CursorUtil.getColumnIndexOrThrow(_cursor, "asr");
          final int _cursorIndexOfMaghrib = CursorUtil.getColumnIndexOrThrow(_cursor, "maghrib");
          final int _cursorIndexOfIsha = CursorUtil.getColumnIndexOrThrow(_cursor, "isha");
          final int _cursorIndexOfFajrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "fajrMin");
          final int _cursorIndexOfSunriseMin = CursorUtil.getColumnIndexOrThrow(_cursor, "sunriseMin");
          final int _cursorIndexOfDhuhrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "dhuhrMin");
          final int _cursorIndexOfAsrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "asrMin");
          final int _cursorIndexOfMaghribMin = CursorUtil.getColumnIndexOrThrow(_cursor, "maghribMin");
          final int _cursorIndexOfIshaMin = CursorUtil.getColumnIndexOrThrow(_cursor, "ishaMin");
          // Sized to the row count. With no matching rows the loop never runs, and the LiveData
          // receives an empty list, not null.
          final List<PrayerTimeEntity> _result = new ArrayList<PrayerTimeEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PrayerTimeEntity _item;
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCalculationMethod;
            if (_cursor.isNull(_cursorIndexOfCalculationMethod)) {
              _tmpCalculationMethod = null;
            } else {
              _tmpCalculationMethod = _cursor.getString(_cursorIndexOfCalculationMethod);
            }
            final String _tmpSchool;
            if (_cursor.isNull(_cursorIndexOfSchool)) {
              _tmpSchool = null;
            } else {
              _tmpSchool = _cursor.getString(_cursorIndexOfSchool);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpFajr;
            if (_cursor.isNull(_cursorIndexOfFajr)) {
              _tmpFajr = null;
            } else {
              _tmpFajr = _cursor.getString(_cursorIndexOfFajr);
            }
            final String _tmpSunrise;
            if (_cursor.isNull(_cursorIndexOfSunrise)) {
              _tmpSunrise = null;
            } else {
              _tmpSunrise = _cursor.getString(_cursorIndexOfSunrise);
            }
            final String _tmpDhuhr;
            if (_cursor.isNull(_cursorIndexOfDhuhr)) {
              _tmpDhuhr = null;
            } else {
              _tmpDhuhr = _cursor.getString(_cursorIndexOfDhuhr);
            }
            final String _tmpAsr;
            if (_cursor.isNull(_cursorIndexOfAsr)) {
              _tmpAsr = null;
            } else {
              _tmpAsr = _cursor.getString(_cursorIndexOfAsr);
            }
            final String _tmpMaghrib;
            if (_cursor.isNull(_cursorIndexOfMaghrib)) {
              _tmpMaghrib = null;
            } else {
              _tmpMaghrib = _cursor.getString(_cursorIndexOfMaghrib);
            }
            final String _tmpIsha;
            if (_cursor.isNull(_cursorIndexOfIsha)) {
              _tmpIsha = null;
            } else {
              _tmpIsha = _cursor.getString(_cursorIndexOfIsha);
            }
            final int _tmpFajrMin;
            _tmpFajrMin = _cursor.getInt(_cursorIndexOfFajrMin);
            final int _tmpSunriseMin;
            _tmpSunriseMin = _cursor.getInt(_cursorIndexOfSunriseMin);
            final int _tmpDhuhrMin;
            _tmpDhuhrMin = _cursor.getInt(_cursorIndexOfDhuhrMin);
            final int _tmpAsrMin;
            _tmpAsrMin = _cursor.getInt(_cursorIndexOfAsrMin);
            final int _tmpMaghribMin;
            _tmpMaghribMin = _cursor.getInt(_cursorIndexOfMaghribMin);
            final int _tmpIshaMin;
            _tmpIshaMin = _cursor.getInt(_cursorIndexOfIshaMin);
            // The arguments follow the entity constructor's order, which here matches the INSERT
            // column order.
            _item = new PrayerTimeEntity(_tmpCity,_tmpCalculationMethod,_tmpSchool,_tmpDate,_tmpFajr,_tmpSunrise,_tmpDhuhr,_tmpAsr,_tmpMaghrib,_tmpIsha,_tmpFajrMin,_tmpSunriseMin,_tmpDhuhrMin,_tmpAsrMin,_tmpMaghribMin,_tmpIshaMin);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed after each run, while the statement stays alive for the next
          // invalidation.
          _cursor.close();
        }
      }

      // Returns the pooled query only when this callable is garbage collected, since the LiveData
      // may run it any number of times before then.
      @Override
        protected void finalize() {
          _statement.release();
        }
    });
  }

  // A suspending prune. It removes every row whose date sorts strictly before the argument as
  // text, and a row equal to it stays. The delete runs in its own transaction on Room's
  // transaction executor.
  @Override
  public Object deleteBefore(final String date, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Takes the cached DELETE if it is free, or a newly compiled one if another call holds it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBefore.acquire();
        int _argIndex = 1;
        // Binding null makes the condition date < NULL, which is never true, so nothing is
        // deleted.
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, date);
        }
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows that this returns is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // In the outer finally so the statement goes back to the cache even when the delete or
          // the commit throws.
          __preparedStmtOfDeleteBefore.release(_stmt);
        }
      }
    }, $completion);
  }

  // A blocking, one-shot variant that returns the rows for the city and method on or after the
  // given date, sorted by date as text. It runs on the calling thread, and by default Room rejects
  // such queries on the main thread.
  @Override
  public List<PrayerTimeEntity> getPrayerTimesFrom(final String city,
      final String calculationMethod, final String date) {
    // The >= keeps the row for the given date itself, and ORDER BY date sorts with the same text
    // comparison the filter uses.
    final String _sql = "SELECT * FROM prayer_time_entity WHERE city = ? AND calculationMethod = ? AND date >= ? ORDER BY date";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (city == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, city);
    }
    _argIndex = 2;
    if (calculationMethod == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, calculationMethod);
    }
    _argIndex = 3;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    // Throws when called from a coroutine that inherited a suspending transaction's context but is
    // not running on that transaction's connection.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCalculationMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "calculationMethod");
      final int _cursorIndexOfSchool = CursorUtil.getColumnIndexOrThrow(_cursor, "school");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfFajr = CursorUtil.getColumnIndexOrThrow(_cursor, "fajr");
      final int _cursorIndexOfSunrise = CursorUtil.getColumnIndexOrThrow(_cursor, "sunrise");
      final int _cursorIndexOfDhuhr = CursorUtil.getColumnIndexOrThrow(_cursor, "dhuhr");
      final int _cursorIndexOfAsr = CursorUtil.getColumnIndexOrThrow(_cursor, "asr");
      final int _cursorIndexOfMaghrib = CursorUtil.getColumnIndexOrThrow(_cursor, "maghrib");
      final int _cursorIndexOfIsha = CursorUtil.getColumnIndexOrThrow(_cursor, "isha");
      final int _cursorIndexOfFajrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "fajrMin");
      final int _cursorIndexOfSunriseMin = CursorUtil.getColumnIndexOrThrow(_cursor, "sunriseMin");
      final int _cursorIndexOfDhuhrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "dhuhrMin");
      final int _cursorIndexOfAsrMin = CursorUtil.getColumnIndexOrThrow(_cursor, "asrMin");
      final int _cursorIndexOfMaghribMin = CursorUtil.getColumnIndexOrThrow(_cursor, "maghribMin");
      final int _cursorIndexOfIshaMin = CursorUtil.getColumnIndexOrThrow(_cursor, "ishaMin");
      // Empty when nothing matches; the method never returns null.
      final List<PrayerTimeEntity> _result = new ArrayList<PrayerTimeEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PrayerTimeEntity _item;
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCalculationMethod;
        if (_cursor.isNull(_cursorIndexOfCalculationMethod)) {
          _tmpCalculationMethod = null;
        } else {
          _tmpCalculationMethod = _cursor.getString(_cursorIndexOfCalculationMethod);
        }
        final String _tmpSchool;
        if (_cursor.isNull(_cursorIndexOfSchool)) {
          _tmpSchool = null;
        } else {
          _tmpSchool = _cursor.getString(_cursorIndexOfSchool);
        }
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final String _tmpFajr;
        if (_cursor.isNull(_cursorIndexOfFajr)) {
          _tmpFajr = null;
        } else {
          _tmpFajr = _cursor.getString(_cursorIndexOfFajr);
        }
        final String _tmpSunrise;
        if (_cursor.isNull(_cursorIndexOfSunrise)) {
          _tmpSunrise = null;
        } else {
          _tmpSunrise = _cursor.getString(_cursorIndexOfSunrise);
        }
        final String _tmpDhuhr;
        if (_cursor.isNull(_cursorIndexOfDhuhr)) {
          _tmpDhuhr = null;
        } else {
          _tmpDhuhr = _cursor.getString(_cursorIndexOfDhuhr);
        }
        final String _tmpAsr;
        if (_cursor.isNull(_cursorIndexOfAsr)) {
          _tmpAsr = null;
        } else {
          _tmpAsr = _cursor.getString(_cursorIndexOfAsr);
        }
        final String _tmpMaghrib;
        if (_cursor.isNull(_cursorIndexOfMaghrib)) {
          _tmpMaghrib = null;
        } else {
          _tmpMaghrib = _cursor.getString(_cursorIndexOfMaghrib);
        }
        final String _tmpIsha;
        if (_cursor.isNull(_cursorIndexOfIsha)) {
          _tmpIsha = null;
        } else {
          _tmpIsha = _cursor.getString(_cursorIndexOfIsha);
        }
        final int _tmpFajrMin;
        _tmpFajrMin = _cursor.getInt(_cursorIndexOfFajrMin);
        final int _tmpSunriseMin;
        _tmpSunriseMin = _cursor.getInt(_cursorIndexOfSunriseMin);
        final int _tmpDhuhrMin;
        _tmpDhuhrMin = _cursor.getInt(_cursorIndexOfDhuhrMin);
        final int _tmpAsrMin;
        _tmpAsrMin = _cursor.getInt(_cursorIndexOfAsrMin);
        final int _tmpMaghribMin;
        _tmpMaghribMin = _cursor.getInt(_cursorIndexOfMaghribMin);
        final int _tmpIshaMin;
        _tmpIshaMin = _cursor.getInt(_cursorIndexOfIshaMin);
        _item = new PrayerTimeEntity(_tmpCity,_tmpCalculationMethod,_tmpSchool,_tmpDate,_tmpFajr,_tmpSunrise,_tmpDhuhr,_tmpAsr,_tmpMaghrib,_tmpIsha,_tmpFajrMin,_tmpSunriseMin,_tmpDhuhrMin,_tmpAsrMin,_tmpMaghribMin,_tmpIshaMin);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the statement are released here because the query runs once; unlike
      // the LiveData path, nothing reuses the statement.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps directly to a String or int, so no type converter is involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
