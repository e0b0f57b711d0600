/*
 * Stores and loads Habit rows in table_islamic_habit through a RoomDatabase. The constructor
 * builds three statement adapters: insert, delete by id, and update by id. They share one
 * HabitConverters instance that turns the repeatDays list into text. Each write method runs one
 * adapter call inside its own transaction. getAll reads every row back, finds columns by name, and
 * rebuilds repeatDays from the stored text with the same converter. Every DAO method checks the
 * calling thread before it touches the database.
 */
package org.greenrobot.ramadanhabittracker.room;

import app.habit.ui.HabitConverters;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HabitDaoImpl implements Habit.HabitDao {
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting a Habit whose id already exists overwrites that row
  // instead of failing.
  private final EntityInsertionAdapter<Habit> __insertionAdapterOfHabit;

  // The same instance both writes repeatDays (fromIntList) and reads it back (toIntList), so the
  // two methods must stay inverse to each other.
  private final HabitConverters __habitConverters = new HabitConverters();

  private final EntityDeletionOrUpdateAdapter<Habit> __deletionAdapterOfHabit;

  private final EntityDeletionOrUpdateAdapter<Habit> __updateAdapterOfHabit;

  public HabitDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHabit = new EntityInsertionAdapter<Habit>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) sends NULL instead of 0 for the id, so an unsaved Habit with id 0 does not
        // claim key 0. Any other id, for example 7, targets row 7, and OR REPLACE overwrites that
        // row if it exists.
        return "INSERT OR REPLACE INTO `table_islamic_habit` (`habitName`,`habitEmojiText`,`habitColorInt`,`repeatDays`,`goalValue`,`goalUnit`,`reminderTime`,`habitType`,`orderDefault`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Habit entity) {
        if (entity.getHabitName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getHabitName());
        }
        if (entity.getHabitEmojiText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getHabitEmojiText());
        }
        // Bound without a null check, so the getter's value is treated as always present.
        statement.bindLong(3, entity.getHabitColorInt());
        // The list is serialized to text first. A null result from the converter is stored as SQL
        // NULL.
        final String _tmp = __habitConverters.fromIntList(entity.getRepeatDays());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getGoalValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getGoalValue());
        }
        if (entity.getGoalUnit() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGoalUnit());
        }
        if (entity.getReminderTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getReminderTime());
        }
        if (entity.getHabitType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getHabitType());
        }
        if (entity.getOrderDefault() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getOrderDefault());
        }
        // The id goes into the tenth slot, the one wrapped by nullif in the query.
        statement.bindLong(10, entity.getId());
      }
    };
    // Binds only the id, so the Habit's other fields play no part in choosing the row. If no row
    // has that id, nothing is deleted and no error is raised.
    this.__deletionAdapterOfHabit = new EntityDeletionOrUpdateAdapter<Habit>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `table_islamic_habit` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Habit entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfHabit = new EntityDeletionOrUpdateAdapter<Habit>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT: a constraint violation throws, setTransactionSuccessful in update() is
        // skipped, and endTransaction rolls the change back.
        return "UPDATE OR ABORT `table_islamic_habit` SET `habitName` = ?,`habitEmojiText` = ?,`habitColorInt` = ?,`repeatDays` = ?,`goalValue` = ?,`goalUnit` = ?,`reminderTime` = ?,`habitType` = ?,`orderDefault` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Habit entity) {
        if (entity.getHabitName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getHabitName());
        }
        if (entity.getHabitEmojiText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getHabitEmojiText());
        }
        statement.bindLong(3, entity.getHabitColorInt());
        final String _tmp = __habitConverters.fromIntList(entity.getRepeatDays());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        if (entity.getGoalValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getGoalValue());
        }
        if (entity.getGoalUnit() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGoalUnit());
        }
        if (entity.getReminderTime() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getReminderTime());
        }
        if (entity.getHabitType() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getHabitType());
        }
        if (entity.getOrderDefault() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getOrderDefault());
        }
        // Index 10 is the new value of the id column and index 11 selects the row. Both get the
        // same id, so the key never changes through this adapter, and a Habit with an unknown id
        // updates nothing.
        statement.bindLong(10, entity.getId());
        statement.bindLong(11, entity.getId());
      }
    };
  }

  // Declares no converters that must be supplied from outside, since HabitConverters is created
  // directly in the field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Habit habit) {
    // Checks the thread first so no transaction is opened on a rejected call.
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      // setTransactionSuccessful is reached only if the insert returns normally. The finally block
      // then commits, or rolls back when an exception skipped the mark.
      this.__insertionAdapterOfHabit.insert(habit);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void delete(final Habit habit) {
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      // handle runs the delete statement for this one Habit.
      this.__deletionAdapterOfHabit.handle(habit);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void update(final Habit habit) {
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      // Same transaction pattern as insert: a failed update leaves the transaction unmarked, so it
      // is rolled back.
      this.__updateAdapterOfHabit.handle(habit);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public List<Habit> getAll() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns rows, not
    // sorted by orderDefault.
    final String _sql = "SELECT * FROM table_islamic_habit";
    // Takes a pooled query object with zero bind arguments. It is returned to the pool in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotMainThread();
    // Passes false and null: the cursor is not copied and no cancellation signal is used.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the column order of SELECT * does not
      // matter. A missing column throws before any row is read.
      final int _cursorIndexOfHabitName = CursorUtil.getColumnIndexOrThrow(_cursor, "habitName");
      final int _cursorIndexOfHabitEmojiText = CursorUtil.getColumnIndexOrThrow(_cursor, "habitEmojiText");
      final int _cursorIndexOfHabitColorInt = CursorUtil.getColumnIndexOrThrow(_cursor, "habitColorInt");
      final int _cursorIndexOfRepeatDays = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatDays");
      final int _cursorIndexOfGoalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "goalValue");
      final int _cursorIndexOfGoalUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "goalUnit");
      final int _cursorIndexOfReminderTime = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderTime");
      final int _cursorIndexOfHabitType = CursorUtil.getColumnIndexOrThrow(_cursor, "habitType");
      final int _cursorIndexOfOrderDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "orderDefault");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count so the list does not grow while rows are added.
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
        _tmpHabitColorInt = _cursor.getInt(_cursorIndexOfHabitColorInt);
        final String _tmp;
        // repeatDays is read as raw text, and SQL NULL becomes a Java null, before it goes to the
        // converter.
        if (_cursor.isNull(_cursorIndexOfRepeatDays)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRepeatDays);
        }
        final List<Integer> _tmpRepeatDays;
        // Whatever toIntList returns for null or malformed text is passed straight into the Habit.
        _tmpRepeatDays = __habitConverters.toIntList(_tmp);
        final Integer _tmpGoalValue;
        // Nullable numeric columns are checked with isNull first, so SQL NULL stays null instead
        // of becoming 0.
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
        // The constructor takes every column except id, which is set afterwards with setId.
        final Habit _item = new Habit(_tmpHabitName,_tmpHabitEmojiText,_tmpHabitColorInt,_tmpRepeatDays,_tmpGoalValue,_tmpGoalUnit,_tmpReminderTime,_tmpHabitType,_tmpOrderDefault);
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even if mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
