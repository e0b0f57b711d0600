package org.greenrobot.ramadanhabittracker.room;

import W3.s_2;
import W3.u_2;

import b4.g_2;
import b4.h_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase2_Impl extends AppDatabase2 {
  /**
   * volatile makes the unlocked read in habitDao() see a fully built DAO once another thread has
   * published it.
   */
  private volatile Habit.HabitDao cachedHabitDao;

  private volatile HabitInstance.HabitInstanceDao cachedHabitInstanceDao;

  @Override
  public Habit.HabitDao habitDao() {
    // Fast path: after the first call no lock is taken.
    if (this.cachedHabitDao != null) {
      return this.cachedHabitDao;
    }
    // Lazily create the DAO once, guarded by double-checked locking
    Habit.HabitDao habitDao;
    synchronized (this) {
      if (this.cachedHabitDao == null) {
        this.cachedHabitDao = new HabitDaoImpl(this);
      }
      // Read inside the lock so a DAO created by a racing thread is returned instead of a second
      // one.
      habitDao = this.cachedHabitDao;
    }
    return habitDao;
  }

  @Override
  public HabitInstance.HabitInstanceDao habitInstanceDao() {
    if (this.cachedHabitInstanceDao != null) {
      return this.cachedHabitInstanceDao;
    }
    // Lazily create the DAO once, guarded by double-checked locking
    HabitInstance.HabitInstanceDao habitInstanceDao;
    synchronized (this) {
      if (this.cachedHabitInstanceDao == null) {
        this.cachedHabitInstanceDao = new HabitInstanceDaoImpl(this);
      }
      habitInstanceDao = this.cachedHabitInstanceDao;
    }
    return habitInstanceDao;
  }

  @Override
  protected androidx.room.c_2 g() {
    HashMap shadowTables = new HashMap(0);
    HashMap viewTables = new HashMap(0);
    // Both names must be the tables created in a(); the two maps stay empty, so no shadow or view
    // tables are registered.
    return new androidx.room.c_2(this, shadowTables, viewTables, "table_islamic_habit", "table_islamic_habit_instance");
  }

  @Override
  protected h_2 h(W3.h_2 configuration) {
    u_2 callback = new u_2(configuration, new u_2.b_2(1) {
      @Override
      public void a(g_2 db) {
        // Columns here must match the expected columns built in g(), or g() reports Expected/Found
        // and fails.
        db.F("CREATE TABLE IF NOT EXISTS `table_islamic_habit` (`habitName` TEXT NOT NULL, `habitEmojiText` TEXT NOT NULL, `habitColorInt` INTEGER NOT NULL, `repeatDays` TEXT, `goalValue` INTEGER, `goalUnit` TEXT, `reminderTime` INTEGER, `habitType` INTEGER, `orderDefault` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.F("CREATE TABLE IF NOT EXISTS `table_islamic_habit_instance` (`habitId` INTEGER NOT NULL, `habitDate` TEXT NOT NULL, `habitProgress` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `orderForDate` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.F("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal is also the first string given to the callback at construction; keep the
        // two equal.
        db.F("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17da8b16a1f4dd74a6e970cab0eb2779')");
      }

      @Override
      public void b(g_2 db) {
        // Both tables are dropped before any entry in h receives the database.
        db.F("DROP TABLE IF EXISTS `table_islamic_habit`");
        db.F("DROP TABLE IF EXISTS `table_islamic_habit_instance`");
        if (AppDatabase2_Impl.this.h != null) {
          int size = AppDatabase2_Impl.this.h.size();
          for (int i = 0; i < size; i++) {
            ((s_2.b_2) AppDatabase2_Impl.this.h.get(i)).b(db);
          }
        }
      }

      @Override
      public void c(g_2 db) {
        if (AppDatabase2_Impl.this.h != null) {
          int size = AppDatabase2_Impl.this.h.size();
          for (int i = 0; i < size; i++) {
            ((s_2.b_2) AppDatabase2_Impl.this.h.get(i)).a(db);
          }
        }
      }

      @Override
      public void d(g_2 db) {
        // a is assigned first; w(db) and each h entry then run with it already set.
        AppDatabase2_Impl.this.a = db;
        AppDatabase2_Impl.this.w(db);
        if (AppDatabase2_Impl.this.h != null) {
          int size = AppDatabase2_Impl.this.h.size();
          for (int i = 0; i < size; i++) {
            ((s_2.b_2) AppDatabase2_Impl.this.h.get(i)).c(db);
          }
        }
      }

      @Override
      public void e(g_2 db) {
      }

      @Override
      public void f(g_2 db) {
        Y3.b_2.b(db);
      }

      @Override
      public u_2.c_2 g(g_2 db) {
        // The third argument mirrors NOT NULL in the CREATE statement and the fourth is 1 only for
        // the primary key id. Map capacities 10 and 6 equal the column counts.
        HashMap habitColumns = new HashMap(10);
        habitColumns.put("habitName", new Y3.e_2.a_2("habitName", "TEXT", true, 0, null, 1));
        habitColumns.put("habitEmojiText", new Y3.e_2.a_2("habitEmojiText", "TEXT", true, 0, null, 1));
        habitColumns.put("habitColorInt", new Y3.e_2.a_2("habitColorInt", "INTEGER", true, 0, null, 1));
        habitColumns.put("repeatDays", new Y3.e_2.a_2("repeatDays", "TEXT", false, 0, null, 1));
        habitColumns.put("goalValue", new Y3.e_2.a_2("goalValue", "INTEGER", false, 0, null, 1));
        habitColumns.put("goalUnit", new Y3.e_2.a_2("goalUnit", "TEXT", false, 0, null, 1));
        habitColumns.put("reminderTime", new Y3.e_2.a_2("reminderTime", "INTEGER", false, 0, null, 1));
        habitColumns.put("habitType", new Y3.e_2.a_2("habitType", "INTEGER", false, 0, null, 1));
        habitColumns.put("orderDefault", new Y3.e_2.a_2("orderDefault", "INTEGER", false, 0, null, 1));
        habitColumns.put("id", new Y3.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        HashSet habitForeignKeys = new HashSet(0);
        HashSet habitIndices = new HashSet(0);
        Y3.e_2 habitTable = new Y3.e_2("table_islamic_habit", habitColumns, habitForeignKeys, habitIndices);
        Y3.e_2 existingHabitTable = Y3.e_2.a(db, "table_islamic_habit");
        // Checking stops at the first mismatching table, so the instance table is not compared
        // when this one fails.
        if (!habitTable.equals(existingHabitTable)) {
            return new u_2.c_2(false, "table_islamic_habit(org.greenrobot.ramadanhabittracker.room.Habit).\n Expected:\n" + habitTable + "\n Found:\n" + existingHabitTable);
        }

        HashMap instanceColumns = new HashMap(6);
        instanceColumns.put("habitId", new Y3.e_2.a_2("habitId", "INTEGER", true, 0, null, 1));
        instanceColumns.put("habitDate", new Y3.e_2.a_2("habitDate", "TEXT", true, 0, null, 1));
        instanceColumns.put("habitProgress", new Y3.e_2.a_2("habitProgress", "INTEGER", true, 0, null, 1));
        instanceColumns.put("isCompleted", new Y3.e_2.a_2("isCompleted", "INTEGER", true, 0, null, 1));
        instanceColumns.put("orderForDate", new Y3.e_2.a_2("orderForDate", "INTEGER", false, 0, null, 1));
        instanceColumns.put("id", new Y3.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        HashSet instanceForeignKeys = new HashSet(0);
        HashSet instanceIndices = new HashSet(0);
        Y3.e_2 instanceTable = new Y3.e_2("table_islamic_habit_instance", instanceColumns, instanceForeignKeys, instanceIndices);
        Y3.e_2 existingInstanceTable = Y3.e_2.a(db, "table_islamic_habit_instance");
        if (!instanceTable.equals(existingInstanceTable)) {
            return new u_2.c_2(false, "table_islamic_habit_instance(org.greenrobot.ramadanhabittracker.room.HabitInstance).\n Expected:\n" + instanceTable + "\n Found:\n" + existingInstanceTable);
        }
        // Success only when both tables match exactly, with no message.
        return new u_2.c_2(true, null);
      }
    }, "17da8b16a1f4dd74a6e970cab0eb2779", "9999f6e82f608231643ea381a0c9dc93");
    h_2.b_2 helperConfiguration = h_2.b_2.a(configuration.a).d(configuration.b).c(callback).b();
    return configuration.c.a(helperConfiguration);
  }

  @Override
  public List j(Map map) {
    // Always an empty list, whatever map is passed.
    return new ArrayList();
  }

  @Override
  public Set p() {
    return new HashSet();
  }

  @Override
  protected Map q() {
    HashMap hashMap = new HashMap();
    // Each DAO contributes its converter list; HabitInstanceDaoImpl's is always empty.
    hashMap.put(Habit.HabitDao.class, HabitDaoImpl.getRequiredConverters());
    hashMap.put(HabitInstance.HabitInstanceDao.class, HabitInstanceDaoImpl.getRequiredConverters());
    return hashMap;
  }
}
