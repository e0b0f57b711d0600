/*
 * Room database implementation backing two tables: habits and their per-date instances.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates both tables
 * and forwards lifecycle events to any registered callbacks. onOpen records the opened connection
 * and starts invalidation tracking. The two DAO accessors each build at most one DAO bound to this
 * database, which they use for queries and transactions. clearAllTables empties both tables in a
 * single transaction.
 */
package org.greenrobot.ramadanhabittracker.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase2_Impl extends AppDatabase2 {
  /**
   * Volatile so a DAO assigned inside the synchronized block is fully visible to the unlocked read
   * at the top of habitDao.
   */
  private volatile Habit.HabitDao cachedHabitDao;

  private volatile HabitInstance.HabitInstanceDao cachedHabitInstanceDao;

  @Override
  public Habit.HabitDao habitDao() {
    // Fast path: after the first call, later calls return the cached DAO without taking the lock.
    if (this.cachedHabitDao != null) {
      return this.cachedHabitDao;
    }
    // Lazily create the DAO once, guarded by double-checked locking
    Habit.HabitDao habitDao;
    synchronized (this) {
      // Checked again under the lock because another thread may have created the DAO between the
      // first check and entering the block; without this, two DAOs could be built.
      if (this.cachedHabitDao == null) {
        this.cachedHabitDao = new HabitDaoImpl(this);
      }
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
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no shadow tables or views exist; the trailing names are the only
    // tables the tracker watches.
    HashMap shadowTables = new HashMap(0);
    HashMap viewTables = new HashMap(0);
    return new InvalidationTracker(this, shadowTables, viewTables, "table_islamic_habit", "table_islamic_habit_instance");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The first hash string passed after the delegate is
    // the same value createAllTables writes into room_master_table, so a later open can match the
    // stored schema identity.
    RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // The nullable columns here (repeatDays, goalValue, goalUnit, reminderTime, habitType,
        // orderDefault) must match the notNull=false entries in onValidateSchema; changing one
        // side alone makes validation fail on open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_islamic_habit` (`habitName` TEXT NOT NULL, `habitEmojiText` TEXT NOT NULL, `habitColorInt` INTEGER NOT NULL, `repeatDays` TEXT, `goalValue` INTEGER, `goalUnit` TEXT, `reminderTime` INTEGER, `habitType` INTEGER, `orderDefault` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `table_islamic_habit_instance` (`habitId` INTEGER NOT NULL, `habitDate` TEXT NOT NULL, `habitProgress` INTEGER NOT NULL, `isCompleted` INTEGER NOT NULL, `orderForDate` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A single fixed-id row holds the schema identity; INSERT OR REPLACE keeps it at one row
        // if this runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '17da8b16a1f4dd74a6e970cab0eb2779')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped; room_master_table survives and is rewritten when
        // createAllTables runs.
        db.execSQL("DROP TABLE IF EXISTS `table_islamic_habit`");
        db.execSQL("DROP TABLE IF EXISTS `table_islamic_habit_instance`");
        // mCallbacks can be null when none were registered, so every hook checks before looping.
        if (AppDatabase2_Impl.this.mCallbacks != null) {
          int size = AppDatabase2_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            ((RoomDatabase.Callback) AppDatabase2_Impl.this.mCallbacks.get(i)).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (AppDatabase2_Impl.this.mCallbacks != null) {
          int size = AppDatabase2_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            ((RoomDatabase.Callback) AppDatabase2_Impl.this.mCallbacks.get(i)).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stored first so the invalidation tracker set up on the next line, and the callbacks
        // after it, work against this connection.
        AppDatabase2_Impl.this.mDatabase = db;
        AppDatabase2_Impl.this.internalInitInvalidationTracker(db);
        if (AppDatabase2_Impl.this.mCallbacks != null) {
          int size = AppDatabase2_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            ((RoomDatabase.Callback) AppDatabase2_Impl.this.mCallbacks.get(i)).onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Column arguments are name, SQL type, notNull, primary-key position (0 means not in the
        // key, 1 the first key column), default value (null for none) and a created-from marker;
        // only id has position 1.
        HashMap habitColumns = new HashMap(10);
        habitColumns.put("habitName", new TableInfo.Column("habitName", "TEXT", true, 0, null, 1));
        habitColumns.put("habitEmojiText", new TableInfo.Column("habitEmojiText", "TEXT", true, 0, null, 1));
        habitColumns.put("habitColorInt", new TableInfo.Column("habitColorInt", "INTEGER", true, 0, null, 1));
        habitColumns.put("repeatDays", new TableInfo.Column("repeatDays", "TEXT", false, 0, null, 1));
        habitColumns.put("goalValue", new TableInfo.Column("goalValue", "INTEGER", false, 0, null, 1));
        habitColumns.put("goalUnit", new TableInfo.Column("goalUnit", "TEXT", false, 0, null, 1));
        habitColumns.put("reminderTime", new TableInfo.Column("reminderTime", "INTEGER", false, 0, null, 1));
        habitColumns.put("habitType", new TableInfo.Column("habitType", "INTEGER", false, 0, null, 1));
        habitColumns.put("orderDefault", new TableInfo.Column("orderDefault", "INTEGER", false, 0, null, 1));
        habitColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        HashSet habitForeignKeys = new HashSet(0);
        HashSet habitIndices = new HashSet(0);
        TableInfo habitTable = new TableInfo("table_islamic_habit", habitColumns, habitForeignKeys, habitIndices);
        // Reads the live table's schema and compares columns, foreign keys and indices; a false
        // result stops the open with the expected and found descriptions in the message.
        TableInfo existingHabitTable = TableInfo.read(db, "table_islamic_habit");
        if (!habitTable.equals(existingHabitTable)) {
            return new RoomOpenHelper.ValidationResult(false, "table_islamic_habit(org.greenrobot.ramadanhabittracker.room.Habit).\n Expected:\n" + habitTable + "\n Found:\n" + existingHabitTable);
        }

        HashMap instanceColumns = new HashMap(6);
        instanceColumns.put("habitId", new TableInfo.Column("habitId", "INTEGER", true, 0, null, 1));
        instanceColumns.put("habitDate", new TableInfo.Column("habitDate", "TEXT", true, 0, null, 1));
        instanceColumns.put("habitProgress", new TableInfo.Column("habitProgress", "INTEGER", true, 0, null, 1));
        instanceColumns.put("isCompleted", new TableInfo.Column("isCompleted", "INTEGER", true, 0, null, 1));
        instanceColumns.put("orderForDate", new TableInfo.Column("orderForDate", "INTEGER", false, 0, null, 1));
        instanceColumns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        HashSet instanceForeignKeys = new HashSet(0);
        HashSet instanceIndices = new HashSet(0);
        TableInfo instanceTable = new TableInfo("table_islamic_habit_instance", instanceColumns, instanceForeignKeys, instanceIndices);
        // Reached only when the habit table matched, so a failure reports just the first
        // mismatching table.
        TableInfo existingInstanceTable = TableInfo.read(db, "table_islamic_habit_instance");
        if (!instanceTable.equals(existingInstanceTable)) {
            return new RoomOpenHelper.ValidationResult(false, "table_islamic_habit_instance(org.greenrobot.ramadanhabittracker.room.HabitInstance).\n Expected:\n" + instanceTable + "\n Found:\n" + existingInstanceTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "17da8b16a1f4dd74a6e970cab0eb2779", "9999f6e82f608231643ea381a0c9dc93");
    // The platform helper is built from the configuration's factory with the RoomOpenHelper as its
    // callback, so the delegate above receives create, upgrade and open events.
    SupportSQLiteOpenHelper.Configuration helperConfiguration = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
    return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes share one transaction: if either throws, setTransactionSuccessful is skipped
      // and endTransaction rolls both back. DELETE does not reset AUTOINCREMENT counters, so new
      // ids continue past the largest old one.
      db.execSQL("DELETE FROM `table_islamic_habit`");
      db.execSQL("DELETE FROM `table_islamic_habit_instance`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public List getAutoMigrations(Map map) {
    // No auto-migrations are declared; each call returns a new empty list.
    return new ArrayList();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    return new HashSet();
  }

  @Override
  protected Map getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes it needs; HabitInstanceDaoImpl reports
    // an empty list.
    HashMap hashMap = new HashMap();
    hashMap.put(Habit.HabitDao.class, HabitDaoImpl.getRequiredConverters());
    hashMap.put(HabitInstance.HabitInstanceDao.class, HabitInstanceDaoImpl.getRequiredConverters());
    return hashMap;
  }
}
