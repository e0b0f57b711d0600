package org.greenrobot.ramadanhabittracker.room;

import app.habit.ui.HabitConverters;

import W3.j_2;
import W3.k_2;
import W3.s_2;
import W3.v_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HabitDaoImpl implements Habit.HabitDao {
  private final s_2 __db;

  private final k_2<Habit> __insertionAdapterOfHabit;

  private final HabitConverters __habitConverters = new HabitConverters();

  private final j_2<Habit> __deletionAdapterOfHabit;

  // Not used by any of the DAO methods below.
  private final j_2<Habit> __updateAdapterOfHabit;

  public HabitDaoImpl(final s_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfHabit = new k_2<Habit>(__db) {
      @Override
      protected String e() {
        // nullif binds an id of 0 as NULL instead of 0. With OR REPLACE, any existing row that
        // clashes on a unique key is removed before the new row goes in. For example, a Habit with
        // id 0 inserts a new row, while one with id 7 replaces the row holding id 7.
        return "INSERT OR REPLACE INTO `table_islamic_habit` (`habitName`,`habitEmojiText`,`habitColorInt`,`repeatDays`,`goalValue`,`goalUnit`,`reminderTime`,`habitType`,`orderDefault`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void i(final b4.k_2 statement, final Habit entity) {
        if (entity.getHabitName() == null) {
          statement.K0(1);
        } else {
          statement.x(1, entity.getHabitName());
        }
        if (entity.getHabitEmojiText() == null) {
          statement.K0(2);
        } else {
          statement.x(2, entity.getHabitEmojiText());
        }
        statement.v0(3, entity.getHabitColorInt());
        // A null string from the converter is stored as a NULL column. getAll later passes that
        // null back into toIntList.
        final String _tmp = __habitConverters.fromIntList(entity.getRepeatDays());
        if (_tmp == null) {
          statement.K0(4);
        } else {
          statement.x(4, _tmp);
        }
        if (entity.getGoalValue() == null) {
          statement.K0(5);
        } else {
          statement.v0(5, entity.getGoalValue());
        }
        if (entity.getGoalUnit() == null) {
          statement.K0(6);
        } else {
          statement.x(6, entity.getGoalUnit());
        }
        if (entity.getReminderTime() == null) {
          statement.K0(7);
        } else {
          statement.v0(7, entity.getReminderTime());
        }
        if (entity.getHabitType() == null) {
          statement.K0(8);
        } else {
          statement.v0(8, entity.getHabitType());
        }
        if (entity.getOrderDefault() == null) {
          statement.K0(9);
        } else {
          statement.v0(9, entity.getOrderDefault());
        }
        statement.v0(10, entity.getId());
      }
    };
    this.__deletionAdapterOfHabit = new j_2<Habit>(__db) {
      @Override
      protected String e() {
        // Only the id is taken from the entity and the other fields are ignored. An id that
        // matches no row deletes nothing.
        return "DELETE FROM `table_islamic_habit` WHERE `id` = ?";
      }

      @Override
      protected void i(final b4.k_2 statement, final Habit entity) {
        statement.v0(1, entity.getId());
      }
    };
    this.__updateAdapterOfHabit = new j_2<Habit>(__db) {
      @Override
      protected String e() {
        return "UPDATE OR ABORT `table_islamic_habit` SET `habitName` = ?,`habitEmojiText` = ?,`habitColorInt` = ?,`repeatDays` = ?,`goalValue` = ?,`goalUnit` = ?,`reminderTime` = ?,`habitType` = ?,`orderDefault` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void i(final b4.k_2 statement, final Habit entity) {
        if (entity.getHabitName() == null) {
          statement.K0(1);
        } else {
          statement.x(1, entity.getHabitName());
        }
        if (entity.getHabitEmojiText() == null) {
          statement.K0(2);
        } else {
          statement.x(2, entity.getHabitEmojiText());
        }
        statement.v0(3, entity.getHabitColorInt());
        final String _tmp = __habitConverters.fromIntList(entity.getRepeatDays());
        if (_tmp == null) {
          statement.K0(4);
        } else {
          statement.x(4, _tmp);
        }
        if (entity.getGoalValue() == null) {
          statement.K0(5);
        } else {
          statement.v0(5, entity.getGoalValue());
        }
        if (entity.getGoalUnit() == null) {
          statement.K0(6);
        } else {
          statement.x(6, entity.getGoalUnit());
        }
        if (entity.getReminderTime() == null) {
          statement.K0(7);
        } else {
          statement.v0(7, entity.getReminderTime());
        }
        if (entity.getHabitType() == null) {
          statement.K0(8);
        } else {
          statement.v0(8, entity.getHabitType());
        }
        if (entity.getOrderDefault() == null) {
          statement.K0(9);
        } else {
          statement.v0(9, entity.getOrderDefault());
        }
        // The id is bound both as the new value and in the WHERE clause, so it never changes. A
        // Habit whose id matches no row updates nothing.
        statement.v0(10, entity.getId());
        statement.v0(11, entity.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Habit habit) {
    this.__db.d();
    this.__db.e();
    try {
      // The finally block below runs even when this call throws. The call after it runs only when
      // this one returns normally.
      this.__insertionAdapterOfHabit.k(habit);
      this.__db.D();
    } finally {
      this.__db.i();
    }
  }

  @Override
  public void delete(final Habit habit) {
    this.__db.d();
    this.__db.e();
    try {
      this.__deletionAdapterOfHabit.j(habit);
      this.__db.D();
    } finally {
      this.__db.i();
    }
  }

  @Override
  public List<Habit> getAll() {
    // There is no ORDER BY, so SQLite returns the rows in no guaranteed order.
    final String _sql = "SELECT * FROM table_islamic_habit";
    final v_2 _statement = v_2.b(_sql, 0);
    this.__db.d();
    final Cursor _cursor = Y3.b_2.c(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfHabitName = Y3.a_2.e(_cursor, "habitName");
      final int _cursorIndexOfHabitEmojiText = Y3.a_2.e(_cursor, "habitEmojiText");
      final int _cursorIndexOfHabitColorInt = Y3.a_2.e(_cursor, "habitColorInt");
      final int _cursorIndexOfRepeatDays = Y3.a_2.e(_cursor, "repeatDays");
      final int _cursorIndexOfGoalValue = Y3.a_2.e(_cursor, "goalValue");
      final int _cursorIndexOfGoalUnit = Y3.a_2.e(_cursor, "goalUnit");
      final int _cursorIndexOfReminderTime = Y3.a_2.e(_cursor, "reminderTime");
      final int _cursorIndexOfHabitType = Y3.a_2.e(_cursor, "habitType");
      final int _cursorIndexOfOrderDefault = Y3.a_2.e(_cursor, "orderDefault");
      final int _cursorIndexOfId = Y3.a_2.e(_cursor, "id");
      // The list is sized from the row count up front. An empty table yields an empty list, never
      // null.
      final List<Habit> _result = new ArrayList<Habit>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpHabitName;
        if (_cursor.isNull(_cursorIndexOfHabitName)) {
          _tmpHabitName = null;
        } else {
          _tmpHabitName = _cursor.getString(_cursorIndexOfHabitName);
        }
        final String _tmpHabitEmojiText;
        if (_cursor.isNull(_cursorIndexOfHabitEmojiText)) {
          _tmpHabitEmojiText = null;
        } else {
          _tmpHabitEmojiText = _cursor.getString(_cursorIndexOfHabitEmojiText);
        }
        final int _tmpHabitColorInt;
        // habitColorInt is read without a null check, which matches the unchecked bind on write.
        _tmpHabitColorInt = _cursor.getInt(_cursorIndexOfHabitColorInt);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRepeatDays)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRepeatDays);
        }
        final List<Integer> _tmpRepeatDays;
        _tmpRepeatDays = __habitConverters.toIntList(_tmp);
        final Integer _tmpGoalValue;
        if (_cursor.isNull(_cursorIndexOfGoalValue)) {
          _tmpGoalValue = null;
        } else {
          _tmpGoalValue = _cursor.getInt(_cursorIndexOfGoalValue);
        }
        final String _tmpGoalUnit;
        if (_cursor.isNull(_cursorIndexOfGoalUnit)) {
          _tmpGoalUnit = null;
        } else {
          _tmpGoalUnit = _cursor.getString(_cursorIndexOfGoalUnit);
        }
        final Long _tmpReminderTime;
        if (_cursor.isNull(_cursorIndexOfReminderTime)) {
          _tmpReminderTime = null;
        } else {
          // reminderTime is the only field read as a Long; the others are Integer or int.
          _tmpReminderTime = _cursor.getLong(_cursorIndexOfReminderTime);
        }
        final Integer _tmpHabitType;
        if (_cursor.isNull(_cursorIndexOfHabitType)) {
          _tmpHabitType = null;
        } else {
          _tmpHabitType = _cursor.getInt(_cursorIndexOfHabitType);
        }
        final Integer _tmpOrderDefault;
        if (_cursor.isNull(_cursorIndexOfOrderDefault)) {
          _tmpOrderDefault = null;
        } else {
          _tmpOrderDefault = _cursor.getInt(_cursorIndexOfOrderDefault);
        }
        // The constructor takes no id, so the id is read from its own column and set right after.
        final Habit _item = new Habit(_tmpHabitName,_tmpHabitEmojiText,_tmpHabitColorInt,_tmpRepeatDays,_tmpGoalValue,_tmpGoalUnit,_tmpReminderTime,_tmpHabitType,_tmpOrderDefault);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // These run on every path, including when a getter throws, so the cursor is always closed
      // and the statement released.
      _cursor.close();
      _statement.release();
    }
  }
}
