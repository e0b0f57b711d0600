/*
 * Data access for table_islamic_habit_instance. The constructor builds three statement adapters
 * once, holding the insert, delete-by-id and update-by-id SQL and binding a HabitInstance's fields
 * positionally; insert, delete and update each run one adapter inside its own transaction off the
 * main thread. getByDate runs a parameterized select and maps each row back into a HabitInstance.
 */
package org.greenrobot.ramadanhabittracker.room;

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

public final class HabitInstanceDaoImpl implements HabitInstance.HabitInstanceDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter insertAdapter;

  private final EntityDeletionOrUpdateAdapter deleteAdapter;

  private final EntityDeletionOrUpdateAdapter updateAdapter;

  public HabitInstanceDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter(database) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next AUTOINCREMENT id; a
        // nonzero id, for example 7, replaces any existing row with id 7 because of OR REPLACE.
        // Nothing here writes a newly assigned id back into the object.
        return "INSERT OR REPLACE INTO `table_islamic_habit_instance` (`habitId`,`habitDate`,`habitProgress`,`isCompleted`,`orderForDate`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      protected void bind(SupportSQLiteStatement statement, HabitInstance habitInstance) {
        statement.bindLong(1, habitInstance.getHabitId());
        // habitDate is NOT NULL in the table, so binding null here makes SQLite reject the
        // statement with a constraint error.
        if (habitInstance.getHabitDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, habitInstance.getHabitDate());
        }
        statement.bindLong(3, habitInstance.getHabitProgress());
        // Booleans are stored as 1 or 0, matching the != 0 check in getByDate.
        statement.bindLong(4, (long) (habitInstance.isCompleted() ? 1 : 0));
        // A null orderForDate is stored as SQL NULL, not 0, so "no order" stays distinct from
        // order 0.
        if (habitInstance.getOrderForDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, habitInstance.getOrderForDate().intValue());
        }
        statement.bindLong(6, habitInstance.getId());
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Object obj) {
        bind(statement, (HabitInstance) obj);
      }
    };
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `table_islamic_habit_instance` WHERE `id` = ?";
      }

      // Only id is bound; other fields are ignored, and if no row has that id nothing is deleted
      // and no error follows.
      protected void bind(SupportSQLiteStatement statement, HabitInstance habitInstance) {
        statement.bindLong(1, habitInstance.getId());
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Object obj) {
        bind(statement, (HabitInstance) obj);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
      @Override
      protected String createQuery() {
        // Matches the row by its current id and writes id back unchanged, since slots 6 and 7 both
        // receive getId(); OR ABORT aborts this statement on a constraint violation, and a missing
        // id updates nothing.
        return "UPDATE OR ABORT `table_islamic_habit_instance` SET `habitId` = ?,`habitDate` = ?,`habitProgress` = ?,`isCompleted` = ?,`orderForDate` = ?,`id` = ? WHERE `id` = ?";
      }

      protected void bind(SupportSQLiteStatement statement, HabitInstance habitInstance) {
        statement.bindLong(1, habitInstance.getHabitId());
        if (habitInstance.getHabitDate() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, habitInstance.getHabitDate());
        }
        statement.bindLong(3, habitInstance.getHabitProgress());
        statement.bindLong(4, (long) (habitInstance.isCompleted() ? 1 : 0));
        if (habitInstance.getOrderForDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, habitInstance.getOrderForDate().intValue());
        }
        statement.bindLong(6, habitInstance.getId());
        statement.bindLong(7, habitInstance.getId());
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Object obj) {
        bind(statement, (HabitInstance) obj);
      }
    };
  }

  /**
   * All mapped fields are primitives, String or Integer, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<HabitInstance> getByDate(String date) {
    // An exact string comparison, so the argument must use the same date format as stored values;
    // a null argument compares NULL, which is never true, giving an empty list.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM table_islamic_habit_instance WHERE ? == habitDate", 1);
    if (date == null) {
      query.bindNull(1);
    } else {
      query.bindString(1, date);
    }
    this.database.assertNotMainThread();
    // false means the cursor is not copied into memory first; null means no cancellation signal.
    Cursor cursor = DBUtil.query(this.database, query, false, null);
    try {
      int habitIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "habitId");
      int habitDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "habitDate");
      int habitProgressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "habitProgress");
      int isCompletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isCompleted");
      int orderForDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "orderForDate");
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      // Pre-sized to the row count, so the list never grows while filling.
      ArrayList arrayList = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        int habitId = cursor.getInt(habitIdIndex);
        String habitDate = cursor.isNull(habitDateIndex) ? null : cursor.getString(habitDateIndex);
        int habitProgress = cursor.getInt(habitProgressIndex);
        boolean isCompleted = cursor.getInt(isCompletedIndex) != 0;
        // orderForDate stays null for SQL NULL instead of becoming 0.
        HabitInstance habitInstance = new HabitInstance(habitId, habitDate, habitProgress, isCompleted, cursor.isNull(orderForDateIndex) ? null : Integer.valueOf(cursor.getInt(orderForDateIndex)));
        // id is not a constructor argument, so it is set after construction.
        habitInstance.setId(cursor.getInt(idIndex));
        arrayList.add(habitInstance);
      }
      return arrayList;
    } finally {
      // Runs in finally so the cursor closes and the query returns to its pool even when a column
      // lookup throws.
      cursor.close();
      query.release();
    }
  }

  @Override
  public void insert(HabitInstance habitInstance) {
    this.database.assertNotMainThread();
    // Without setTransactionSuccessful, the endTransaction in finally rolls back, so an insert
    // that throws leaves no partial change.
    this.database.beginTransaction();
    try {
      this.insertAdapter.insert(habitInstance);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void delete(HabitInstance habitInstance) {
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      this.deleteAdapter.handle(habitInstance);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void update(HabitInstance habitInstance) {
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      // handle runs the bound UPDATE; the same transaction pattern as insert applies to this
      // method and to delete.
      this.updateAdapter.handle(habitInstance);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }
}
