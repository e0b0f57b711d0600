/*
 * Reads and writes `SavedAyatDua` rows in `table_ayat_dua`. The constructor builds one insert
 * adapter, one delete adapter, one update adapter and one shared delete-all statement, and all of
 * them are reused across calls. Each write method runs its statement inside a transaction that is
 * committed only if the statement completes. Each query binds its argument, reads the columns by
 * name, and maps each row to a `SavedAyatDua` whose id is set afterwards through setRowId. Cursors
 * and pooled queries are freed in finally blocks, even when reading fails.
 */
package com.allarix.muslim.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedAyatDuaDao_Impl implements SavedAyatDua.SavedAyatDuaDao {
  // The database that every adapter and query in this DAO runs against.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SavedAyatDua> __insertionAdapterOfSavedAyatDua;

  private final EntityDeletionOrUpdateAdapter<SavedAyatDua> __deletionAdapterOfSavedAyatDua;

  private final EntityDeletionOrUpdateAdapter<SavedAyatDua> __updateAdapterOfSavedAyatDua;

  // Compiled once, then lent out with acquire and handed back with release, so repeated deleteAll
  // calls reuse one statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SavedAyatDuaDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedAyatDua = new EntityInsertionAdapter<SavedAyatDua>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a row id of 0 into NULL, so AUTOINCREMENT assigns a new id. Any other
        // id goes in as given, and INSERT OR REPLACE overwrites the row that already has it.
        // Example: rowId 0 adds a new row; rowId 5 replaces row 5.
        return "INSERT OR REPLACE INTO `table_ayat_dua` (`arabicName`,`translatedName`,`reference`,`dailyType`,`isFavorited`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SavedAyatDua entity) {
        bindEntity(statement, entity);
      }

      protected void bindEntity(final SupportSQLiteStatement statement,
          final SavedAyatDua entity) {
        // All four text columns are NOT NULL, so these getters must return non-null strings for
        // the insert to succeed.
        statement.bindString(1, entity.getArabicName());
        statement.bindString(2, entity.getTranslatedName());
        statement.bindString(3, entity.getReference());
        statement.bindString(4, entity.getDailyType());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // read paths turn any non-zero value back into true.
        final int _tmp = entity.isFavorited() ? 1 : 0;
        statement.bindLong(5, _tmp);
        // The row id goes to the sixth placeholder, which is wrapped in nullif above.
        statement.bindLong(6, entity.getRowId());
      }
    };
    this.__deletionAdapterOfSavedAyatDua = new EntityDeletionOrUpdateAdapter<SavedAyatDua>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is matched, so the entity's other fields play no part in which row is
        // deleted.
        return "DELETE FROM `table_ayat_dua` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SavedAyatDua entity) {
        bindEntity(statement, entity);
      }

      protected void bindEntity(final SupportSQLiteStatement statement,
          final SavedAyatDua entity) {
        statement.bindLong(1, entity.getRowId());
      }
    };
    this.__updateAdapterOfSavedAyatDua = new EntityDeletionOrUpdateAdapter<SavedAyatDua>(__db) {
      @Override
      protected String createQuery() {
        // `id` is set from the same value it is matched on, so an update never moves a row to
        // another id. If no row has that id, nothing changes.
        return "UPDATE OR ABORT `table_ayat_dua` SET `arabicName` = ?,`translatedName` = ?,`reference` = ?,`dailyType` = ?,`isFavorited` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SavedAyatDua entity) {
        bindEntity(statement, entity);
      }

      protected void bindEntity(final SupportSQLiteStatement statement,
          final SavedAyatDua entity) {
        statement.bindString(1, entity.getArabicName());
        statement.bindString(2, entity.getTranslatedName());
        statement.bindString(3, entity.getReference());
        statement.bindString(4, entity.getDailyType());
        final int _tmp = entity.isFavorited() ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.getRowId());
        // The seventh placeholder is the WHERE id, bound to the same row id as the sixth.
        statement.bindLong(7, entity.getRowId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row with no WHERE clause; an empty table is simply left empty.
        return "DELETE FROM table_ayat_dua";
      }
    };
  }

  @Override
  public void insert(final SavedAyatDua ayat) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id that SQLite assigns is neither returned nor stored back on ayat, so the caller's
      // object keeps the row id it was given.
      __insertionAdapterOfSavedAyatDua.insert(ayat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SavedAyatDua ayat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed; that count is dropped here, so an update that
      // matched no row passes silently.
      __updateAdapterOfSavedAyatDua.handle(ayat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SavedAyatDua ayat) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSavedAyatDua.handle(ayat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The outer finally releases the shared statement even when the transaction throws, so later
    // deleteAll calls can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public SavedAyatDua findById(final int id) {
    // `? == id` is SQLite's equality test. At most one row can match because id is the primary
    // key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM table_ayat_dua WHERE ? == id", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final SavedAyatDua _result;
    // The false argument asks for the cursor without copying it first, and null means no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfArabicName = CursorUtil.getColumnIndexOrThrow(_cursor, "arabicName");
      final int _cursorIndexOfTranslatedName = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedName");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfDailyType = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyType");
      final int _cursorIndexOfIsFavorited = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorited");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // With no matching row, moveToFirst returns false and the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpArabicName = _cursor.getString(_cursorIndexOfArabicName);
        final String _tmpTranslatedName = _cursor.getString(_cursorIndexOfTranslatedName);
        final String _tmpReference = _cursor.getString(_cursorIndexOfReference);
        final String _tmpDailyType = _cursor.getString(_cursorIndexOfDailyType);
        final boolean _tmpIsFavorited;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorited);
        _tmpIsFavorited = _tmp != 0;
        _result = new SavedAyatDua(_tmpArabicName,_tmpTranslatedName,_tmpReference,_tmpDailyType,_tmpIsFavorited);
        // The id is read as an int, although it was bound as a long when written.
        _result.setRowId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
    } finally {
      // Closing the cursor and releasing the pooled query both sit in finally, so an exception
      // while reading columns still frees them.
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public SavedAyatDua findByDailyType(final String dailyType) {
    // ORDER BY RANDOM() LIMIT 1 picks one matching row at random, so repeated calls can return
    // different rows. It returns null when no row has that dailyType.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM table_ayat_dua WHERE ? == dailyType ORDER BY RANDOM() LIMIT 1", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, dailyType);
    __db.assertNotSuspendingTransaction();
    final SavedAyatDua _result;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfArabicName = CursorUtil.getColumnIndexOrThrow(_cursor, "arabicName");
      final int _cursorIndexOfTranslatedName = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedName");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfDailyType = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyType");
      final int _cursorIndexOfIsFavorited = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorited");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      if (_cursor.moveToFirst()) {
        final String _tmpArabicName = _cursor.getString(_cursorIndexOfArabicName);
        final String _tmpTranslatedName = _cursor.getString(_cursorIndexOfTranslatedName);
        final String _tmpReference = _cursor.getString(_cursorIndexOfReference);
        final String _tmpDailyType = _cursor.getString(_cursorIndexOfDailyType);
        final boolean _tmpIsFavorited;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorited);
        _tmpIsFavorited = _tmp != 0;
        _result = new SavedAyatDua(_tmpArabicName,_tmpTranslatedName,_tmpReference,_tmpDailyType,_tmpIsFavorited);
        _result.setRowId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public List<SavedAyatDua> findAllByDailyType(final String dailyType) {
    // There is no ORDER BY, so the order of the list is not fixed. No matches yields an empty
    // list, not null.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM table_ayat_dua WHERE ? == dailyType", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, dailyType);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfArabicName = CursorUtil.getColumnIndexOrThrow(_cursor, "arabicName");
      final int _cursorIndexOfTranslatedName = CursorUtil.getColumnIndexOrThrow(_cursor, "translatedName");
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
      final int _cursorIndexOfDailyType = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyType");
      final int _cursorIndexOfIsFavorited = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorited");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized to the cursor's row count up front, so it does not grow while rows are
      // added.
      final List<SavedAyatDua> _result = new ArrayList<SavedAyatDua>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SavedAyatDua _item;
        final String _tmpArabicName = _cursor.getString(_cursorIndexOfArabicName);
        final String _tmpTranslatedName = _cursor.getString(_cursorIndexOfTranslatedName);
        final String _tmpReference = _cursor.getString(_cursorIndexOfReference);
        final String _tmpDailyType = _cursor.getString(_cursorIndexOfDailyType);
        final boolean _tmpIsFavorited;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFavorited);
        _tmpIsFavorited = _tmp != 0;
        _item = new SavedAyatDua(_tmpArabicName,_tmpTranslatedName,_tmpReference,_tmpDailyType,_tmpIsFavorited);
        _item.setRowId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Supplies the empty type-converter list that the database class registers for this DAO.
  public static List<Class<?>> emptyList() {
    return Collections.emptyList();
  }
}
