package org.greenrobot.tasbeehcounter.room;

import W3.u_2;

import b4.g_2;
import b4.h_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile lets the double-checked lock below publish one fully built DhikrDaoImpl to every
  // thread.
  private volatile DhikrEntity.DhikrDao _dhikrDao;

  @Override
  public DhikrEntity.DhikrDao getDhikrDao() {
    if (_dhikrDao != null) {
      return _dhikrDao;
    } else {
      synchronized(this) {
        // This second null check, made under the lock, stops two threads that both saw null from
        // each creating a DAO.
        if(_dhikrDao == null) {
          _dhikrDao = new DhikrDaoImpl(this);
        }
        return _dhikrDao;
      }
    }
  }

  @Override
  protected androidx.room.InvalidationTracker g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_dhikr");
  }

  @Override
  protected h_2 h(final W3.h_2 config) {
    final u_2 _openCallback = new u_2(config, new u_2.b_2(9) {
      @Override
      public void a(final g_2 db) {
        // These column definitions must agree with the expected table built in g(db) below.
        // Changing one side alone makes that check report a mismatch.
        db.F("CREATE TABLE IF NOT EXISTS `table_dhikr` (`dhikr_name` TEXT NOT NULL, `dhikr_target` INTEGER NOT NULL, `dhikr_current` INTEGER NOT NULL, `dhikr_name_string_res` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.F("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal is the same one passed after the callback below, so keep the two in step.
        db.F("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f43f26efd5024232f6b64c84e61f28c')");
      }

      @Override
      public void b(final g_2 db) {
        db.F("DROP TABLE IF EXISTS `table_dhikr`");
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).b(db);
          }
        }
      }

      @Override
      public void c(final g_2 db) {
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).a(db);
          }
        }
      }

      @Override
      public void d(final g_2 db) {
        AppDatabase_Impl.this.a = db;
        AppDatabase_Impl.this.w(db);
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).c(db);
          }
        }
      }

      @Override
      public void e(final g_2 db) {
      }

      @Override
      public void f(final g_2 db) {
        Y3.b_2.b(db);
      }

      @Override
      public u_2.c_2 g(final g_2 db) {
        final HashMap<String, Y3.e_2.a_2> _columnsDhikrEntity = new HashMap<String, Y3.e_2.a_2>(5);
        // Each entry mirrors a column in the CREATE TABLE above. Only dhikr_name_string_res is
        // nullable, and only id is the key.
        _columnsDhikrEntity.put("dhikr_name", new Y3.e_2.a_2("dhikr_name", "TEXT", true, 0, null, 1));
        _columnsDhikrEntity.put("dhikr_target", new Y3.e_2.a_2("dhikr_target", "INTEGER", true, 0, null, 1));
        _columnsDhikrEntity.put("dhikr_current", new Y3.e_2.a_2("dhikr_current", "INTEGER", true, 0, null, 1));
        _columnsDhikrEntity.put("dhikr_name_string_res", new Y3.e_2.a_2("dhikr_name_string_res", "TEXT", false, 0, null, 1));
        _columnsDhikrEntity.put("id", new Y3.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        final HashSet _foreignKeysDhikrEntity = new HashSet(0);
        final HashSet _indicesDhikrEntity = new HashSet(0);
        final Y3.e_2 _infoDhikrEntity = new Y3.e_2("table_dhikr", _columnsDhikrEntity, _foreignKeysDhikrEntity, _indicesDhikrEntity);
        final Y3.e_2 _existingDhikrEntity = Y3.e_2.a(db, "table_dhikr");
        // On a mismatch the result carries both the expected and the found table description, so
        // the message shows what differs.
        if (!_infoDhikrEntity.equals(_existingDhikrEntity)) {
          return new u_2.c_2(false, "table_dhikr(org.greenrobot.tasbeehcounter.room.DhikrEntity).\n"
                  + " Expected:\n" + _infoDhikrEntity + "\n"
                  + " Found:\n" + _existingDhikrEntity);
        }
        return new u_2.c_2(true, null);
      }
    }, "4f43f26efd5024232f6b64c84e61f28c", "10ff64150ec9b40322275fe1787ef77a");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(config.a).d(config.b).c(_openCallback).b();
    final h_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List j(final Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public Set p() {
    final Set _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO uses no type converters, so its entry maps to an empty list.
    _typeConvertersMap.put(DhikrEntity.DhikrDao.class, DhikrDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
