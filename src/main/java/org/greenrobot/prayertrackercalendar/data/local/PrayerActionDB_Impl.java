/*
 * Implements the database for a single table of per-prayer-time action ids, at schema version 1.
 * createOpenHelper wraps a delegate that creates, validates and opens the schema in the open
 * helper the configured factory builds. prayerActionDao hands out one lazily created DAO that
 * shares this database. The invalidation tracker watches the one table. On open, the delegate
 * stores the database handle and starts the tracker before it runs the user callbacks, and
 * clearAllTables empties the table inside a transaction.
 */
package org.greenrobot.prayertrackercalendar.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.PrayerActionDao;
import dao.PrayerActionDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PrayerActionDB_Impl extends PrayerActionDB {
  /**
   * Volatile, so the double-checked locking in prayerActionDao works: a thread that reads the
   * field outside the lock sees a fully built instance.
   */
  private volatile PrayerActionDao _prayerActionDao;

  @Override
  public PrayerActionDao prayerActionDao() {
    // Fast path without locking; once set, the field is never reassigned.
    if (_prayerActionDao != null) {
      return _prayerActionDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both saw null still create only one
        // DAO.
        if(_prayerActionDao == null) {
          _prayerActionDao = new PrayerActionDaoImpl(this);
        }
        return _prayerActionDao;
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tbl_prayer_action is tracked; with no shadow tables or views, both maps stay empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_prayer_action");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 is the schema version. The two strings after the delegate are the identity hash
    // compared with room_master_table and the legacy hash.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL. The column list in onValidateSchema below must give the same types,
        // nullability and primary key, or the comparison there fails on an existing file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_prayer_action` (`prayer_time` TEXT NOT NULL, `fajr_action_id` INTEGER NOT NULL, `dhuhr_action_id` INTEGER NOT NULL, `asr_action_id` INTEGER NOT NULL, `maghrib_action_id` INTEGER NOT NULL, `isha_action_id` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Allows at most one row per prayer_time value. onValidateSchema below expects this index as unique and
        // ascending on that single column.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_prayer_action_prayer_time` ON `tbl_prayer_action` (`prayer_time`)");
        // room_master_table keeps the identity hash in a single row with id 42; INSERT OR REPLACE
        // keeps it at one row even if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first string passed to the RoomOpenHelper constructor below, so a schema
        // change has to update both literals together.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '899118f11340767272e4a8ff4d33eb4a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the entity table, not room_master_table, then tells each registered callback
        // about the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `tbl_prayer_action`");
        final List<? extends RoomDatabase.Callback> _callbacks = PrayerActionDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs for a newly created file, after the tables exist; callbacks are called in list
        // order, and a null list means none were registered.
        final List<? extends RoomDatabase.Callback> _callbacks = PrayerActionDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the tracker initialized before the callbacks run, because both
        // may be used as soon as a callback touches the database.
        PrayerActionDB_Impl.this.mDatabase = _db;
        PrayerActionDB_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = PrayerActionDB_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS sync triggers before migration steps run; onPostMigrate does nothing here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected columns. The fourth argument is the column's position in the primary key,
        // with 0 for none, so only id has 1.
        final HashMap<String, TableInfo.Column> _columnsTblPrayerAction = new HashMap<String, TableInfo.Column>(7);
        _columnsTblPrayerAction.put("prayer_time", new TableInfo.Column("prayer_time", "TEXT", true, 0, null, 1));
        _columnsTblPrayerAction.put("fajr_action_id", new TableInfo.Column("fajr_action_id", "INTEGER", true, 0, null, 1));
        _columnsTblPrayerAction.put("dhuhr_action_id", new TableInfo.Column("dhuhr_action_id", "INTEGER", true, 0, null, 1));
        _columnsTblPrayerAction.put("asr_action_id", new TableInfo.Column("asr_action_id", "INTEGER", true, 0, null, 1));
        _columnsTblPrayerAction.put("maghrib_action_id", new TableInfo.Column("maghrib_action_id", "INTEGER", true, 0, null, 1));
        _columnsTblPrayerAction.put("isha_action_id", new TableInfo.Column("isha_action_id", "INTEGER", true, 0, null, 1));
        _columnsTblPrayerAction.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // No foreign keys are expected, so an existing file that declares one fails validation.
        final HashSet _foreignKeysTblPrayerAction = new HashSet(0);
        final HashSet<TableInfo.Index> _indicesTblPrayerAction = new HashSet<TableInfo.Index>(1);
        _indicesTblPrayerAction.add(new TableInfo.Index("index_tbl_prayer_action_prayer_time", true, Arrays.asList("prayer_time"), Arrays.asList("ASC")));
        final TableInfo _infoTblPrayerAction = new TableInfo("tbl_prayer_action", _columnsTblPrayerAction, _foreignKeysTblPrayerAction, _indicesTblPrayerAction);
        // Reads the real table definition from the open file. equals then compares its name,
        // columns, foreign keys and indices with the expected description.
        final TableInfo _existingTblPrayerAction = TableInfo.read(_db, "tbl_prayer_action");
        if (! _infoTblPrayerAction.equals(_existingTblPrayerAction)) {
          // A false result carries both descriptions, so a mismatch shows exactly which column or
          // index differs.
          return new RoomOpenHelper.ValidationResult(false, "tbl_prayer_action(org.greenrobot.prayertrackercalendar.data.local.model.PrayerActionEntity).\n"
                  + " Expected:\n" + _infoTblPrayerAction + "\n"
                  + " Found:\n" + _existingTblPrayerAction);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "899118f11340767272e4a8ff4d33eb4a", "732bb916dabb384d155c7ad17675305c");
    // The file name and context come from config, and the RoomOpenHelper above is the callback
    // that the factory's helper calls on create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Removes rows but keeps the table; the AUTOINCREMENT counter is not reset, so if the
      // highest id was 10, the next insert gets 11.
      _db.execSQL("DELETE FROM `tbl_prayer_action`");
      super.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful was reached; if the delete throws, the
      // transaction is rolled back.
      super.endTransaction();
    }
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList<Object>();
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends Object>>();
  }

  @Override
  protected Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to an empty list, meaning it needs no type converters.
    _typeConvertersMap.put(PrayerActionDao.class, PrayerActionDaoImpl.getEmptyList());
    return _typeConvertersMap;
  }
}
