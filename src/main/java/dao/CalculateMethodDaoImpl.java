/*
 * Implements CalculateMethodDao on a Room database. Writes run through CoroutinesRoom.execute
 * inside a transaction. getSelected reads once on the calling thread. observeSelected and
 * observeAll return LiveData that the invalidation tracker re-queries whenever
 * calculate_method_entity changes. Two insertion adapters share one InsertionAdapter class and
 * differ only in their conflict verb: insert replaces a conflicting row, while insertAll ignores
 * it. Every read maps rows through the same cursor converter.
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

import entity.CalculateMethodEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalculateMethodDaoImpl implements CalculateMethodDao {
  // The selected method is the one chosen last: the largest selectionTime above 0.
  private static final String SELECTED = "SELECT * FROM calculate_method_entity WHERE selectionTime > 0 ORDER BY selectionTime DESC LIMIT 1";

  // `order` is backticked because ORDER is an SQL keyword; rows come back sorted by that column,
  // with no tie-breaker.
  private static final String ALL = "SELECT * FROM calculate_method_entity ORDER BY `order`";

  // Every statement runs on this database and every transaction begins on it.
  private final RoomDatabase __db;

  // Used by insert. INSERT OR REPLACE overwrites the whole conflicting row, selectionTime
  // included, so the saved entity's selectionTime decides whether it becomes the selected method.
  private final EntityInsertionAdapter<CalculateMethodEntity> __insertionAdapterOfCalculateMethodEntity;

  // insertAll keeps the rows already stored (and their selectionTime).
  private final EntityInsertionAdapter<CalculateMethodEntity> __insertionAdapterOfCalculateMethodEntity_1;

  // Deletes by id alone; the other fields of the passed entity play no part.
  private final EntityDeletionOrUpdateAdapter<CalculateMethodEntity> __deletionAdapterOfCalculateMethodEntity;

  public CalculateMethodDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalculateMethodEntity = new InsertionAdapter(__db, "INSERT OR REPLACE");
    this.__insertionAdapterOfCalculateMethodEntity_1 = new InsertionAdapter(__db, "INSERT OR IGNORE");
    this.__deletionAdapterOfCalculateMethodEntity = new EntityDeletionOrUpdateAdapter<CalculateMethodEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `calculate_method_entity` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, CalculateMethodEntity entity) {
        statement.bindString(1, entity.getId());
      }
    };
  }

  // One statement shape for both insert modes. The verb is put in front of INTO, and bind's
  // parameter positions 1 to 8 must follow the column order written in createQuery.
  private static final class InsertionAdapter extends EntityInsertionAdapter<CalculateMethodEntity> {
    private final String verb;

    InsertionAdapter(RoomDatabase db, String verb) {
      super(db);
      this.verb = verb;
    }

    @Override
    protected String createQuery() {
      return verb + " INTO `calculate_method_entity` (`id`,`isha`,`name`,`fajr`,`selected`,`order`,`calculationEnumKey`,`selectionTime`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, CalculateMethodEntity entity) {
      statement.bindString(1, entity.getId());
      statement.bindString(2, entity.getIsha());
      statement.bindString(3, entity.getName());
      statement.bindString(4, entity.getFajr());
      // Booleans are stored as 1 or 0, and the converter reads any non-zero value back as true.
      statement.bindLong(5, entity.getSelected() ? 1 : 0);
      statement.bindLong(6, entity.getOrder());
      // calculationEnumKey is the one nullable column; bindString does not take null, so a null
      // key is bound with bindNull.
      if (entity.getCalculationEnumKey() == null) {
        statement.bindNull(7);
      } else {
        statement.bindString(7, entity.getCalculationEnumKey());
      }
      // A selectionTime of 0 or below keeps the row out of SELECTED.
      statement.bindLong(8, entity.getSelectionTime());
    }
  }

  @Override
  public Object insertAll(final List<CalculateMethodEntity> methods, final Continuation<? super Unit> $completion) {
    // The true flag runs the callable as a transaction off the calling thread and suspends the
    // caller until it returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // setTransactionSuccessful must come before endTransaction for the writes to be committed.
        // If an insert throws, endTransaction in finally rolls back, so none of the list is kept.
        __db.beginTransaction();
        try {
          // Example: a stored row "x" with selectionTime 500 and an incoming "x" with 0 leaves the
          // stored row at 500, while ids not yet stored are added.
          __insertionAdapterOfCalculateMethodEntity_1.insert(methods);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final CalculateMethodEntity method, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCalculateMethodEntity.insert(method);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final CalculateMethodEntity method, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // If no row has this id, nothing is deleted and no error is raised.
          __deletionAdapterOfCalculateMethodEntity.handle(method);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public CalculateMethodEntity getSelected() {
    // Zero arguments, because SELECTED has no placeholders. The statement goes back to Room's pool
    // in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECTED, 0);
    // Blocking read; Room throws if this is called from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Example: selectionTimes 0, 1700 and 1200 give the 1700 row. If every row has 0, or the
      // table is empty, the result is null.
      return _cursor.moveToFirst() ? __entityCursorConverter_entityCalculateMethodEntity(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<CalculateMethodEntity> observeSelected() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(SELECTED, 0);
    // The statement is acquired once and reused on every re-query. It is released only in
    // finalize, when the callable is collected. The false flag means the query runs outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"calculate_method_entity"}, false, new Callable<CalculateMethodEntity>() {
      @Override
      public CalculateMethodEntity call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? __entityCursorConverter_entityCalculateMethodEntity(_cursor) : null;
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
  public LiveData<List<CalculateMethodEntity>> observeAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(ALL, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"calculate_method_entity"}, false, new Callable<List<CalculateMethodEntity>>() {
      @Override
      public List<CalculateMethodEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count, so an empty table yields an empty list, not
          // null.
          final List<CalculateMethodEntity> _result = new ArrayList<CalculateMethodEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_entityCalculateMethodEntity(_cursor));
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

  // Columns are found by name, so the order of SELECT * does not matter. getColumnIndexOrThrow
  // throws if a column is absent. The calculationEnumKey index is fetched once because it is used
  // twice.
  private CalculateMethodEntity __entityCursorConverter_entityCalculateMethodEntity(Cursor cursor) {
    final int _calculationEnumKey = CursorUtil.getColumnIndexOrThrow(cursor, "calculationEnumKey");
    return new CalculateMethodEntity(
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "isha")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "fajr")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "selected")) != 0,
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "order")),
        cursor.isNull(_calculationEnumKey) ? null : cursor.getString(_calculationEnumKey),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "selectionTime")));
  }

  // No type converters are needed, since every column maps to a string, number or boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
