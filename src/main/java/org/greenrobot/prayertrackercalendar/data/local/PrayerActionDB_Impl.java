package org.greenrobot.prayertrackercalendar.data.local;

import W3.s_2;
import W3.u_2;

import b4.g_2;
import b4.h_2;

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
  private volatile PrayerActionDao _prayerActionDao;

  /**
   * Builds at most one DAO for this database. The field is volatile so the unlocked first check
   * sees a fully built object, and the second check inside the lock stops two threads from each
   * creating one.
   */
  @Override
  public PrayerActionDao prayerActionDao() {
    if (_prayerActionDao != null) {
      return _prayerActionDao;
    } else {
      synchronized(this) {
        if(_prayerActionDao == null) {
          _prayerActionDao = new PrayerActionDaoImpl(this);
        }
        return _prayerActionDao;
      }
    }
  }

  @Override
  protected androidx.room.c_2 g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.c_2(this, _shadowTablesMap, _viewTables, "tbl_prayer_action");
  }

  @Override
  protected h_2 h(W3.h_2 config) {
    final u_2 _openCallback = new u_2(config, new u_2.b_2(1) {
      @Override
      public void a(g_2 _db) {
        // Every column is NOT NULL. The column list in g below must give the same types,
        // nullability and primary key, or the comparison there fails on an existing file.
        _db.F("CREATE TABLE IF NOT EXISTS `tbl_prayer_action` (`prayer_time` TEXT NOT NULL, `fajr_action_id` INTEGER NOT NULL, `dhuhr_action_id` INTEGER NOT NULL, `asr_action_id` INTEGER NOT NULL, `maghrib_action_id` INTEGER NOT NULL, `isha_action_id` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Allows at most one row per prayer_time value. g below expects this index as unique and
        // ascending on that single column.
        _db.F("CREATE UNIQUE INDEX IF NOT EXISTS `index_tbl_prayer_action_prayer_time` ON `tbl_prayer_action` (`prayer_time`)");
        _db.F("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the first string passed to the u_2 constructor below, so a schema
        // change has to update both literals together.
        _db.F("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '899118f11340767272e4a8ff4d33eb4a')");
      }

      @Override
      public void b(g_2 _db) {
        // The table is dropped before the registered callbacks run, so every callback sees the
        // database without it.
        _db.F("DROP TABLE IF EXISTS `tbl_prayer_action`");
        final List<s_2.b_2> _callbacks = PrayerActionDB_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(g_2 _db) {
        final List<s_2.b_2> _callbacks = PrayerActionDB_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(g_2 _db) {
        // The database is stored and w is called before any callback runs, so callbacks only ever
        // see this instance already holding _db.
        PrayerActionDB_Impl.this.a = _db;
        PrayerActionDB_Impl.this.w(_db);
        final List<s_2.b_2> _callbacks = PrayerActionDB_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            _callbacks.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(g_2 _db) {
      }

      @Override
      public void f(g_2 _db) {
        Y3.b_2.b(_db);
      }

      @Override
      public u_2.c_2 g(g_2 _db) {
        // Seven entries, one per column. Renaming or retyping a column here without the same
        // change in the CREATE statement makes the equals check fail.
        final HashMap<String, Y3.e_2.a_2> _columnsTblPrayerAction = new HashMap<String, Y3.e_2.a_2>(7);
        _columnsTblPrayerAction.put("prayer_time", new Y3.e_2.a_2("prayer_time", "TEXT", true, 0, null, 1));
        _columnsTblPrayerAction.put("fajr_action_id", new Y3.e_2.a_2("fajr_action_id", "INTEGER", true, 0, null, 1));
        _columnsTblPrayerAction.put("dhuhr_action_id", new Y3.e_2.a_2("dhuhr_action_id", "INTEGER", true, 0, null, 1));
        _columnsTblPrayerAction.put("asr_action_id", new Y3.e_2.a_2("asr_action_id", "INTEGER", true, 0, null, 1));
        _columnsTblPrayerAction.put("maghrib_action_id", new Y3.e_2.a_2("maghrib_action_id", "INTEGER", true, 0, null, 1));
        _columnsTblPrayerAction.put("isha_action_id", new Y3.e_2.a_2("isha_action_id", "INTEGER", true, 0, null, 1));
        _columnsTblPrayerAction.put("id", new Y3.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysTblPrayerAction = new HashSet(0);
        final HashSet<Y3.e_2.e_3> _indicesTblPrayerAction = new HashSet<Y3.e_2.e_3>(1);
        _indicesTblPrayerAction.add(new Y3.e_2.e_3("index_tbl_prayer_action_prayer_time", true, Arrays.asList("prayer_time"), Arrays.asList("ASC")));
        final Y3.e_2 _infoTblPrayerAction = new Y3.e_2("tbl_prayer_action", _columnsTblPrayerAction, _foreignKeysTblPrayerAction, _indicesTblPrayerAction);
        final Y3.e_2 _existingTblPrayerAction = Y3.e_2.a(_db, "tbl_prayer_action");
        // Any difference yields false together with the expected and found descriptions rather
        // than an exception.
        if (! _infoTblPrayerAction.equals(_existingTblPrayerAction)) {
          return new u_2.c_2(false, "tbl_prayer_action(org.greenrobot.prayertrackercalendar.data.local.model.PrayerActionEntity).\n"
                  + " Expected:\n" + _infoTblPrayerAction + "\n"
                  + " Found:\n" + _existingTblPrayerAction);
        }
        return new u_2.c_2(true, null);
      }
    }, "899118f11340767272e4a8ff4d33eb4a", "732bb916dabb384d155c7ad17675305c");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a).d(config.b).c(_openCallback).b();
    final h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List j(Map autoMigrationSpecs) {
    return new ArrayList<Object>();
  }

  @Override
  public Set p() {
    return new HashSet<Class<? extends Object>>();
  }

  @Override
  protected Map q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // This DAO uses no type converters, so its entry maps to an empty list.
    _typeConvertersMap.put(PrayerActionDao.class, PrayerActionDaoImpl.getEmptyList());
    return _typeConvertersMap;
  }
}
