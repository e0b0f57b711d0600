package org.greenrobot.tasbeehcounter.room;

import W3.j_2;
import W3.k_2;
import W3.s_2;
import W3.v_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DhikrDaoImpl implements DhikrEntity.DhikrDao {
  private final s_2 __db;

  private final k_2<DhikrEntity> __insertionAdapterOfDhikrEntity;

  private final j_2<DhikrEntity> __deletionAdapterOfDhikrEntity;

  private final j_2<DhikrEntity> __updateAdapterOfDhikrEntity;

  public DhikrDaoImpl(final s_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfDhikrEntity = new k_2<DhikrEntity>(__db) {
      @Override
      protected String e() {
        // nullif turns an id of 0 into NULL, and with the AUTOINCREMENT key SQLite then assigns a
        // fresh id. A nonzero id replaces the row holding it. For example, id 0 inserts a new row,
        // while id 3 overwrites row 3.
        return "INSERT OR REPLACE INTO `table_dhikr` (`dhikr_name`,`dhikr_target`,`dhikr_current`,`dhikr_name_string_res`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void i(final b4.k_2 statement, final DhikrEntity entity) {
        if (entity.getDhikrName() == null) {
          statement.K0(1);
        } else {
          statement.x(1, entity.getDhikrName());
        }
        statement.v0(2, entity.getDhikrTarget());
        statement.v0(3, entity.getDhikrCurrent());
        if (entity.getDhikrNameStringRes() == null) {
          statement.K0(4);
        } else {
          statement.x(4, entity.getDhikrNameStringRes());
        }
        statement.v0(5, entity.getDhikrId());
      }
    };
    this.__deletionAdapterOfDhikrEntity = new j_2<DhikrEntity>(__db) {
      @Override
      protected String e() {
        return "DELETE FROM `table_dhikr` WHERE `id` = ?";
      }

      @Override
      protected void i(final b4.k_2 statement, final DhikrEntity entity) {
        // Only the id is used. An id that matches no row deletes nothing.
        statement.v0(1, entity.getDhikrId());
      }
    };
    this.__updateAdapterOfDhikrEntity = new j_2<DhikrEntity>(__db) {
      @Override
      protected String e() {
        // OR ABORT stops this statement on a constraint violation, such as a NULL dhikr_name.
        return "UPDATE OR ABORT `table_dhikr` SET `dhikr_name` = ?,`dhikr_target` = ?,`dhikr_current` = ?,`dhikr_name_string_res` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void i(final b4.k_2 statement, final DhikrEntity entity) {
        if (entity.getDhikrName() == null) {
          statement.K0(1);
        } else {
          statement.x(1, entity.getDhikrName());
        }
        statement.v0(2, entity.getDhikrTarget());
        statement.v0(3, entity.getDhikrCurrent());
        if (entity.getDhikrNameStringRes() == null) {
          statement.K0(4);
        } else {
          statement.x(4, entity.getDhikrNameStringRes());
        }
        // The id is bound as both the new value and the WHERE match, so it stays the same.
        statement.v0(5, entity.getDhikrId());
        statement.v0(6, entity.getDhikrId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<DhikrEntity> getAll() {
    // There is no ORDER BY, so the row order is not guaranteed.
    final String _sql = "SELECT * FROM table_dhikr";
    final v_2 _statement = v_2.b(_sql, 0);
    this.__db.d();
    final Cursor _cursor = Y3.b_2.c(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfDhikrName = Y3.a_2.e(_cursor, "dhikr_name");
      final int _cursorIndexOfDhikrTarget = Y3.a_2.e(_cursor, "dhikr_target");
      final int _cursorIndexOfDhikrCurrent = Y3.a_2.e(_cursor, "dhikr_current");
      final int _cursorIndexOfDhikrNameStringRes = Y3.a_2.e(_cursor, "dhikr_name_string_res");
      final int _cursorIndexOfDhikrId = Y3.a_2.e(_cursor, "id");
      final List<DhikrEntity> _result = new ArrayList<DhikrEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpDhikrName;
        if (_cursor.isNull(_cursorIndexOfDhikrName)) {
          _tmpDhikrName = null;
        } else {
          _tmpDhikrName = _cursor.getString(_cursorIndexOfDhikrName);
        }
        final int _tmpDhikrTarget;
        _tmpDhikrTarget = _cursor.getInt(_cursorIndexOfDhikrTarget);
        final int _tmpDhikrCurrent;
        _tmpDhikrCurrent = _cursor.getInt(_cursorIndexOfDhikrCurrent);
        final String _tmpDhikrNameStringRes;
        if (_cursor.isNull(_cursorIndexOfDhikrNameStringRes)) {
          _tmpDhikrNameStringRes = null;
        } else {
          _tmpDhikrNameStringRes = _cursor.getString(_cursorIndexOfDhikrNameStringRes);
        }
        // The constructor takes no id, so the id is set from its column afterwards.
        final DhikrEntity _item = new DhikrEntity(_tmpDhikrName,_tmpDhikrTarget,_tmpDhikrCurrent,_tmpDhikrNameStringRes);
        final int _tmpDhikrId;
        _tmpDhikrId = _cursor.getInt(_cursorIndexOfDhikrId);
        _item.setDhikrId(_tmpDhikrId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This runs on every path, including when a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final DhikrEntity dhikr) {
    this.__db.d();
    this.__db.e();
    try {
      this.__insertionAdapterOfDhikrEntity.k(dhikr);
      this.__db.D();
    } finally {
      this.__db.i();
    }
  }

  @Override
  public void update(final DhikrEntity dhikr) {
    this.__db.d();
    this.__db.e();
    try {
      // The UPDATE itself raises no error when no row has the given id.
      this.__updateAdapterOfDhikrEntity.j(dhikr);
      this.__db.D();
    } finally {
      this.__db.i();
    }
  }

  @Override
  public void delete(final DhikrEntity dhikr) {
    this.__db.d();
    this.__db.e();
    try {
      this.__deletionAdapterOfDhikrEntity.j(dhikr);
      this.__db.D();
    } finally {
      this.__db.i();
    }
  }
}
