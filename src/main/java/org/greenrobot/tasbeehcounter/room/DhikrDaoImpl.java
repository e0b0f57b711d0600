/*
 * Reads and writes DhikrEntity rows in table_dhikr through a RoomDatabase. The constructor builds
 * three statement adapters: insert-or-replace, delete by id, and update by id. Each write method
 * runs one adapter call inside its own transaction. getAll maps every row back to an entity by
 * column name and sets the id afterwards. Each DAO method first checks that it is not called
 * inside a suspending transaction.
 */
package org.greenrobot.tasbeehcounter.room;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DhikrDaoImpl implements DhikrEntity.DhikrDao {
  private final RoomDatabase __db;

  // INSERT OR REPLACE, so inserting an entity with an existing id overwrites that row.
  private final EntityInsertionAdapter<DhikrEntity> __insertionAdapterOfDhikrEntity;

  private final EntityDeletionOrUpdateAdapter<DhikrEntity> __deletionAdapterOfDhikrEntity;

  private final EntityDeletionOrUpdateAdapter<DhikrEntity> __updateAdapterOfDhikrEntity;

  public DhikrDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDhikrEntity = new EntityInsertionAdapter<DhikrEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so the AUTOINCREMENT key assigns a new id. A
        // nonzero id, for example 3, replaces row 3.
        return "INSERT OR REPLACE INTO `table_dhikr` (`dhikr_name`,`dhikr_target`,`dhikr_current`,`dhikr_name_string_res`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DhikrEntity entity) {
        if (entity.getDhikrName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDhikrName());
        }
        // The target and current counts are bound without null checks, so the getters' values are
        // treated as always present.
        statement.bindLong(2, entity.getDhikrTarget());
        statement.bindLong(3, entity.getDhikrCurrent());
        if (entity.getDhikrNameStringRes() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDhikrNameStringRes());
        }
        // The id goes into the nullif slot.
        statement.bindLong(5, entity.getDhikrId());
      }
    };
    this.__deletionAdapterOfDhikrEntity = new EntityDeletionOrUpdateAdapter<DhikrEntity>(__db) {
      @Override
      protected String createQuery() {
        // Only the id selects the row. An unknown id deletes nothing and raises no error.
        return "DELETE FROM `table_dhikr` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DhikrEntity entity) {
        statement.bindLong(1, entity.getDhikrId());
      }
    };
    this.__updateAdapterOfDhikrEntity = new EntityDeletionOrUpdateAdapter<DhikrEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT: a constraint failure throws, and the enclosing transaction in update() is
        // rolled back.
        return "UPDATE OR ABORT `table_dhikr` SET `dhikr_name` = ?,`dhikr_target` = ?,`dhikr_current` = ?,`dhikr_name_string_res` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final DhikrEntity entity) {
        if (entity.getDhikrName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDhikrName());
        }
        statement.bindLong(2, entity.getDhikrTarget());
        statement.bindLong(3, entity.getDhikrCurrent());
        if (entity.getDhikrNameStringRes() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDhikrNameStringRes());
        }
        // Index 5 sets the id column and index 6 picks the row. Both get the same value, so the
        // key stays the same, and an unknown id updates nothing.
        statement.bindLong(5, entity.getDhikrId());
        statement.bindLong(6, entity.getDhikrId());
      }
    };
  }

  // Declares no converters that must be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<DhikrEntity> getAll() {
    // There is no ORDER BY, so rows come back in SQLite's order.
    final String _sql = "SELECT * FROM table_dhikr";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Rejects a call made from inside a suspending transaction.
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in SELECT * does not matter. A missing column
      // throws before any row is read.
      final int _cursorIndexOfDhikrName = CursorUtil.getColumnIndexOrThrow(_cursor, "dhikr_name");
      final int _cursorIndexOfDhikrTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "dhikr_target");
      final int _cursorIndexOfDhikrCurrent = CursorUtil.getColumnIndexOrThrow(_cursor, "dhikr_current");
      final int _cursorIndexOfDhikrNameStringRes = CursorUtil.getColumnIndexOrThrow(_cursor, "dhikr_name_string_res");
      final int _cursorIndexOfDhikrId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<DhikrEntity> _result = new ArrayList<DhikrEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpDhikrName;
        if (_cursor.isNull(_cursorIndexOfDhikrName)) {
          _tmpDhikrName = null;
        } else {
          _tmpDhikrName = _cursor.getString(_cursorIndexOfDhikrName);
        }
        final int _tmpDhikrTarget;
        // Target and current are read as primitives with no isNull check.
        _tmpDhikrTarget = _cursor.getInt(_cursorIndexOfDhikrTarget);
        final int _tmpDhikrCurrent;
        _tmpDhikrCurrent = _cursor.getInt(_cursorIndexOfDhikrCurrent);
        final String _tmpDhikrNameStringRes;
        if (_cursor.isNull(_cursorIndexOfDhikrNameStringRes)) {
          _tmpDhikrNameStringRes = null;
        } else {
          _tmpDhikrNameStringRes = _cursor.getString(_cursorIndexOfDhikrNameStringRes);
        }
        // The entity is built without an id, and the stored id is set afterwards with setDhikrId.
        final DhikrEntity _item = new DhikrEntity(_tmpDhikrName,_tmpDhikrTarget,_tmpDhikrCurrent,_tmpDhikrNameStringRes);
        final int _tmpDhikrId;
        _tmpDhikrId = _cursor.getInt(_cursorIndexOfDhikrId);
        _item.setDhikrId(_tmpDhikrId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement in finally frees them even if
      // reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final DhikrEntity dhikr) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // setTransactionSuccessful runs only if the insert returns normally, so a failure rolls back
      // in endTransaction.
      this.__insertionAdapterOfDhikrEntity.insert(dhikr);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final DhikrEntity dhikr) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Same pattern: a thrown exception skips the success mark, and the update is rolled back.
      this.__updateAdapterOfDhikrEntity.handle(dhikr);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final DhikrEntity dhikr) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // The delete is committed only when handle returns without throwing.
      this.__deletionAdapterOfDhikrEntity.handle(dhikr);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }
}
