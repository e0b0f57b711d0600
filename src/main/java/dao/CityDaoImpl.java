/*
 * Implements CityDao on a Room database. insert and delete run in a transaction through
 * CoroutinesRoom.execute. getSelected is a one-off blocking read. observeCity and observeCities
 * return LiveData that the invalidation tracker re-queries on each change to city_entity. Every
 * read goes through one cursor converter. The selected city is the row with the largest positive
 * selectionTime, and the list is ordered by insertTime.
 */
package dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.CityEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CityDaoImpl implements CityDao {
  // The selected city is the one chosen last: the largest selectionTime above 0.
  private static final String SELECTED = "SELECT * FROM city_entity WHERE selectionTime > 0 ORDER BY selectionTime DESC LIMIT 1";

  // Oldest insertTime first; cities with equal insertTime come in no fixed order.
  private static final String ALL = "SELECT * FROM city_entity ORDER BY insertTime";

  private final RoomDatabase __db;

  // INSERT OR REPLACE overwrites every column of a conflicting row. Example: saving an existing
  // city again with a newer insertTime moves it to the end of observeCities, and its new
  // selectionTime decides whether it is the selected city.
  private final EntityInsertionAdapter<CityEntity> __insertionAdapterOfCityEntity;

  private final EntityDeletionOrUpdateAdapter<CityEntity> __deletionAdapterOfCityEntity;

  public CityDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCityEntity = new EntityInsertionAdapter<CityEntity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `city_entity` (`id`,`isAState`,`country`,`countryName`,`stateName`,`name`,`lng`,`lat`,`selected`,`qiblaDegree`,`userSaved`,`selectionTime`,`insertTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, CityEntity entity) {
        // All string columns are bound with bindString, which does not take null.
        statement.bindString(1, entity.getId());
        // Booleans are stored as 1 or 0 and read back as non-zero means true.
        statement.bindLong(2, entity.isAState() ? 1 : 0);
        statement.bindString(3, entity.getCountry());
        statement.bindString(4, entity.getCountryName());
        statement.bindString(5, entity.getStateName());
        statement.bindString(6, entity.getName());
        statement.bindDouble(7, entity.getLng());
        statement.bindDouble(8, entity.getLat());
        statement.bindLong(9, entity.getSelected() ? 1 : 0);
        // Stored through bindDouble; the converter reads it back with getFloat.
        statement.bindDouble(10, entity.getQiblaDegree());
        statement.bindLong(11, entity.getUserSaved() ? 1 : 0);
        // selectionTime feeds SELECTED and insertTime feeds ALL; nothing else here orders or
        // selects rows.
        statement.bindLong(12, entity.getSelectionTime());
        statement.bindLong(13, entity.getInsertTime());
      }
    };
    this.__deletionAdapterOfCityEntity = new EntityDeletionOrUpdateAdapter<CityEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `city_entity` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, CityEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
  }

  @Override
  public Object insert(final CityEntity city, final Continuation<? super Unit> $completion) {
    // The true flag runs the callable as a transaction off the calling thread and suspends the
    // caller until it is done.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
          // rolls back.
          __insertionAdapterOfCityEntity.insert(city);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final CityEntity city, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Deletes by id alone; an id with no row deletes nothing and raises no error.
          __deletionAdapterOfCityEntity.handle(city);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public CityEntity getSelected() {
    // The statement has no placeholders, so it takes zero arguments; it is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECTED, 0);
    // Blocking read; Room throws if this is called within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Example: selectionTimes 0, 300 and 900 give the 900 row. If no row has a positive
      // selectionTime, the result is null.
      return _cursor.moveToFirst() ? __entityCursorConverter_entityCityEntity(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<CityEntity> observeCity() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECTED, 0);
    // The statement is shared by every re-query and released only in finalize. The LiveData emits
    // null while no city is selected.
    return __db.getInvalidationTracker().createLiveData(new String[] {"city_entity"}, false, new Callable<CityEntity>() {
      @Override
      public CityEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? __entityCursorConverter_entityCityEntity(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<CityEntity>> observeCities() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ALL, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"city_entity"}, false, new Callable<List<CityEntity>>() {
      @Override
      public List<CityEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count; an empty table gives an empty list.
          final List<CityEntity> _result = new ArrayList<CityEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_entityCityEntity(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up each column by name on every row, throwing if a column is missing; the order of
  // SELECT * does not matter.
  private CityEntity __entityCursorConverter_entityCityEntity(Cursor cursor) {
    return new CityEntity(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isAState")) != 0,
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "country")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "countryName")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "stateName")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")),
        cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "lng")),
        cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "lat")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "selected")) != 0,
        cursor.getFloat(CursorUtil.getColumnIndexOrThrow(cursor, "qiblaDegree")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "userSaved")) != 0,
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "selectionTime")),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "insertTime")));
  }

  // No type converters are needed for these column types.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
