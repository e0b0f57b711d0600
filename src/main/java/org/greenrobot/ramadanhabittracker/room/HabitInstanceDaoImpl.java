package org.greenrobot.ramadanhabittracker.room;

import W3.j_2;
import W3.k_2;
import W3.s_2;
import W3.v_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Insert, delete and update each use a statement adapter built once in the constructor.
 */
public final class HabitInstanceDaoImpl implements HabitInstance.HabitInstanceDao {
  private final s_2 database;

  private final k_2 insertAdapter;

  private final j_2 deleteAdapter;

  private final j_2 updateAdapter;

  public HabitInstanceDaoImpl(final s_2 database) {
    this.database = database;
    this.insertAdapter = new k_2(database) {
      @Override
      protected String e() {
        // nullif turns id 0 into NULL, so SQLite assigns a fresh AUTOINCREMENT id. A nonzero id
        // such as 5 replaces the existing row 5 through OR REPLACE.
        return "INSERT OR REPLACE INTO `table_islamic_habit_instance` (`habitId`,`habitDate`,`habitProgress`,`isCompleted`,`orderForDate`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      protected void bind(b4.k_2 statement, HabitInstance habitInstance) {
        statement.v0(1, habitInstance.getHabitId());
        if (habitInstance.getHabitDate() == null) {
          statement.K0(2);
        } else {
          statement.x(2, habitInstance.getHabitDate());
        }
        statement.v0(3, habitInstance.getHabitProgress());
        // Stored as 1 or 0; getByDate reads any nonzero value as true.
        statement.v0(4, (long) (habitInstance.isCompleted() ? 1 : 0));
        if (habitInstance.getOrderForDate() == null) {
          statement.K0(5);
        } else {
          statement.v0(5, habitInstance.getOrderForDate().intValue());
        }
        statement.v0(6, habitInstance.getId());
      }

      @Override
      protected void i(b4.k_2 statement, Object obj) {
        bind(statement, (HabitInstance) obj);
      }
    };
    this.deleteAdapter = new j_2(database) {
      @Override
      protected String e() {
        // Only id is matched; the other fields of the passed object are ignored, and an unknown id
        // deletes nothing.
        return "DELETE FROM `table_islamic_habit_instance` WHERE `id` = ?";
      }

      protected void bind(b4.k_2 statement, HabitInstance habitInstance) {
        statement.v0(1, habitInstance.getId());
      }

      @Override
      protected void i(b4.k_2 statement, Object obj) {
        bind(statement, (HabitInstance) obj);
      }
    };
    this.updateAdapter = new j_2(database) {
      @Override
      protected String e() {
        // OR ABORT: a constraint failure aborts this statement and the row keeps its old values.
        return "UPDATE OR ABORT `table_islamic_habit_instance` SET `habitId` = ?,`habitDate` = ?,`habitProgress` = ?,`isCompleted` = ?,`orderForDate` = ?,`id` = ? WHERE `id` = ?";
      }

      protected void bind(b4.k_2 statement, HabitInstance habitInstance) {
        statement.v0(1, habitInstance.getHabitId());
        if (habitInstance.getHabitDate() == null) {
          statement.K0(2);
        } else {
          statement.x(2, habitInstance.getHabitDate());
        }
        statement.v0(3, habitInstance.getHabitProgress());
        statement.v0(4, (long) (habitInstance.isCompleted() ? 1 : 0));
        if (habitInstance.getOrderForDate() == null) {
          statement.K0(5);
        } else {
          statement.v0(5, habitInstance.getOrderForDate().intValue());
        }
        // Parameter 6 sets id and parameter 7 selects the row; both take the same value, so id
        // never changes.
        statement.v0(6, habitInstance.getId());
        statement.v0(7, habitInstance.getId());
      }

      @Override
      protected void i(b4.k_2 statement, Object obj) {
        bind(statement, (HabitInstance) obj);
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<HabitInstance> getByDate(String date) {
    // Exact text match on habitDate. A null date binds NULL, which equals nothing in SQL, so the
    // result is empty.
    v_2 query = v_2.b("SELECT * FROM table_islamic_habit_instance WHERE ? == habitDate", 1);
    if (date == null) {
      query.K0(1);
    } else {
      query.x(1, date);
    }
    this.database.d();
    Cursor cursor = Y3.b_2.c(this.database, query, false, null);
    try {
      int habitIdIndex = Y3.a_2.e(cursor, "habitId");
      int habitDateIndex = Y3.a_2.e(cursor, "habitDate");
      int habitProgressIndex = Y3.a_2.e(cursor, "habitProgress");
      int isCompletedIndex = Y3.a_2.e(cursor, "isCompleted");
      int orderForDateIndex = Y3.a_2.e(cursor, "orderForDate");
      int idIndex = Y3.a_2.e(cursor, "id");
      ArrayList arrayList = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        int habitId = cursor.getInt(habitIdIndex);
        String habitDate = cursor.isNull(habitDateIndex) ? null : cursor.getString(habitDateIndex);
        int habitProgress = cursor.getInt(habitProgressIndex);
        boolean isCompleted = cursor.getInt(isCompletedIndex) != 0;
        // A NULL orderForDate stays null rather than becoming 0.
        HabitInstance habitInstance = new HabitInstance(habitId, habitDate, habitProgress, isCompleted, cursor.isNull(orderForDateIndex) ? null : Integer.valueOf(cursor.getInt(orderForDateIndex)));
        // The constructor takes no id, so it is set afterwards.
        habitInstance.setId(cursor.getInt(idIndex));
        arrayList.add(habitInstance);
      }
      return arrayList;
    } finally {
      cursor.close();
      query.release();
    }
  }

  @Override
  public void insert(HabitInstance habitInstance) {
    this.database.d();
    this.database.e();
    try {
      this.insertAdapter.k(habitInstance);
      // D() is reached only when the adapter call returns normally; i() runs in every case.
      this.database.D();
    } finally {
      this.database.i();
    }
  }

  @Override
  public void delete(HabitInstance habitInstance) {
    this.database.d();
    this.database.e();
    try {
      this.deleteAdapter.j(habitInstance);
      this.database.D();
    } finally {
      this.database.i();
    }
  }

  @Override
  public void update(HabitInstance habitInstance) {
    this.database.d();
    this.database.e();
    try {
      this.updateAdapter.j(habitInstance);
      this.database.D();
    } finally {
      this.database.i();
    }
  }
}
