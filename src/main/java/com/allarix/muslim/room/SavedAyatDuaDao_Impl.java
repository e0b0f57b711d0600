package com.allarix.muslim.room;

import W3.A_2;
import W3.j_2;
import W3.k_2;
import W3.s_2;
import W3.v_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedAyatDuaDao_Impl implements SavedAyatDua.SavedAyatDuaDao {
  private final s_2 __db;

  private final k_2 __insertionAdapterOfSavedAyatDua;

  private final j_2 __deletionAdapterOfSavedAyatDua;

  private final j_2 __updateAdapterOfSavedAyatDua;

  private final A_2 __preparedStmtOfDeleteAll;

  public SavedAyatDuaDao_Impl(final s_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfSavedAyatDua = new k_2(__db) {
      @Override
      protected String e() {
        // OR REPLACE overwrites a row with the same id. nullif turns a row id of 0 into NULL, so
        // SQLite assigns a new id. For example, rowId 0 inserts a new row, while rowId 5 replaces
        // row 5.
        return "INSERT OR REPLACE INTO `table_ayat_dua` (`arabicName`,`translatedName`,`reference`,`dailyType`,`isFavorited`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void i(final b4.k_2 statement, final Object entity) {
        bindEntity(statement, (SavedAyatDua) entity);
      }

      protected void bindEntity(final b4.k_2 statement,
          final SavedAyatDua entity) {
        statement.x(1, entity.getArabicName());
        statement.x(2, entity.getTranslatedName());
        statement.x(3, entity.getReference());
        statement.x(4, entity.getDailyType());
        // The boolean is stored as 1 or 0. Reads treat any non-zero value as true.
        final int _tmp = entity.isFavorited() ? 1 : 0;
        statement.v0(5, _tmp);
        statement.v0(6, entity.getRowId());
      }
    };
    this.__deletionAdapterOfSavedAyatDua = new j_2(__db) {
      @Override
      protected String e() {
        // Rows are matched by id alone, so the other fields of the entity are ignored.
        return "DELETE FROM `table_ayat_dua` WHERE `id` = ?";
      }

      @Override
      protected void i(final b4.k_2 statement, final Object entity) {
        bindEntity(statement, (SavedAyatDua) entity);
      }

      protected void bindEntity(final b4.k_2 statement,
          final SavedAyatDua entity) {
        statement.v0(1, entity.getRowId());
      }
    };
    this.__updateAdapterOfSavedAyatDua = new j_2(__db) {
      @Override
      protected String e() {
        // id is bound twice with the same value. The SET keeps it unchanged, and the WHERE picks
        // the row. If no row has that id, nothing is written.
        return "UPDATE OR ABORT `table_ayat_dua` SET `arabicName` = ?,`translatedName` = ?,`reference` = ?,`dailyType` = ?,`isFavorited` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void i(final b4.k_2 statement, final Object entity) {
        bindEntity(statement, (SavedAyatDua) entity);
      }

      protected void bindEntity(final b4.k_2 statement,
          final SavedAyatDua entity) {
        statement.x(1, entity.getArabicName());
        statement.x(2, entity.getTranslatedName());
        statement.x(3, entity.getReference());
        statement.x(4, entity.getDailyType());
        final int _tmp = entity.isFavorited() ? 1 : 0;
        statement.v0(5, _tmp);
        statement.v0(6, entity.getRowId());
        // Parameter 7 feeds the WHERE clause. It must equal parameter 6, or the row's id would
        // change.
        statement.v0(7, entity.getRowId());
      }
    };
    this.__preparedStmtOfDeleteAll = new A_2(__db) {
      @Override
      public String e() {
        return "DELETE FROM table_ayat_dua";
      }
    };
  }

  @Override
  public void insert(final SavedAyatDua ayat) {
    __db.d();
    // i() sits in finally, so it runs even when the write throws. D() is reached only after a
    // successful write.
    __db.e();
    try {
      __insertionAdapterOfSavedAyatDua.k(ayat);
      __db.D();
    } finally {
      __db.i();
    }
  }

  @Override
  public void update(final SavedAyatDua ayat) {
    __db.d();
    // Same structure as insert: D() only on success, i() always.
    __db.e();
    try {
      __updateAdapterOfSavedAyatDua.j(ayat);
      __db.D();
    } finally {
      __db.i();
    }
  }

  @Override
  public void deleteAll() {
    __db.d();
    // The statement is taken before the try and handed back in the outer finally. The return
    // happens even if the delete or i() throws.
    final b4.k_2 _stmt = __preparedStmtOfDeleteAll.b();
    try {
      __db.e();
      try {
        _stmt.I();
        __db.D();
      } finally {
        __db.i();
      }
    } finally {
      __preparedStmtOfDeleteAll.h(_stmt);
    }
  }

  @Override
  public SavedAyatDua findById(final int id) {
    // Returns null when no row has this id. Since id is the primary key, at most one row matches.
    final v_2 _statement = v_2.b("SELECT * FROM table_ayat_dua WHERE ? == id", 1);
    int _argIndex = 1;
    _statement.v0(_argIndex, id);
    __db.d();
    final SavedAyatDua _result;
    // The cursor is closed and the statement released in finally, so both happen on every path.
    final Cursor _cursor = Y3.b_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfArabicName = Y3.a_2.e(_cursor, "arabicName");
      final int _cursorIndexOfTranslatedName = Y3.a_2.e(_cursor, "translatedName");
      final int _cursorIndexOfReference = Y3.a_2.e(_cursor, "reference");
      final int _cursorIndexOfDailyType = Y3.a_2.e(_cursor, "dailyType");
      final int _cursorIndexOfIsFavorited = Y3.a_2.e(_cursor, "isFavorited");
      final int _cursorIndexOfId = Y3.a_2.e(_cursor, "id");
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
        // The constructor takes no id, so it is set afterwards from the id column.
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
  public SavedAyatDua findByDailyType(final String dailyType) {
    // RANDOM() with LIMIT 1 picks one matching row at random. Repeated calls may return different
    // rows, and the result is null when nothing matches.
    final v_2 _statement = v_2.b("SELECT * FROM table_ayat_dua WHERE ? == dailyType ORDER BY RANDOM() LIMIT 1", 1);
    int _argIndex = 1;
    _statement.x(_argIndex, dailyType);
    __db.d();
    final SavedAyatDua _result;
    final Cursor _cursor = Y3.b_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfArabicName = Y3.a_2.e(_cursor, "arabicName");
      final int _cursorIndexOfTranslatedName = Y3.a_2.e(_cursor, "translatedName");
      final int _cursorIndexOfReference = Y3.a_2.e(_cursor, "reference");
      final int _cursorIndexOfDailyType = Y3.a_2.e(_cursor, "dailyType");
      final int _cursorIndexOfIsFavorited = Y3.a_2.e(_cursor, "isFavorited");
      final int _cursorIndexOfId = Y3.a_2.e(_cursor, "id");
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
    // With no ORDER BY, the row order is whatever SQLite returns.
    final v_2 _statement = v_2.b("SELECT * FROM table_ayat_dua WHERE ? == dailyType", 1);
    int _argIndex = 1;
    _statement.x(_argIndex, dailyType);
    __db.d();
    final Cursor _cursor = Y3.b_2.c(__db, _statement, false, null);
    try {
      final int _cursorIndexOfArabicName = Y3.a_2.e(_cursor, "arabicName");
      final int _cursorIndexOfTranslatedName = Y3.a_2.e(_cursor, "translatedName");
      final int _cursorIndexOfReference = Y3.a_2.e(_cursor, "reference");
      final int _cursorIndexOfDailyType = Y3.a_2.e(_cursor, "dailyType");
      final int _cursorIndexOfIsFavorited = Y3.a_2.e(_cursor, "isFavorited");
      final int _cursorIndexOfId = Y3.a_2.e(_cursor, "id");
      // Presized to the row count. When nothing matches, the method returns an empty list, never
      // null.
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

  // Used as the DAO's type-converter list in AppDatabase_Impl.
  public static List<Class<?>> emptyList() {
    return Collections.emptyList();
  }
}
