/*
 * Implements the Room database over four tables: cities, calculation methods, prayer times keyed
 * by city, method, school and date, and one reminder configuration table. createOpenHelper
 * supplies a RoomOpenHelper delegate that creates, drops and validates this schema at version 1.
 * When a connection opens, it stores the database handle and starts an invalidation tracker over
 * the same four tables. Each DAO getter builds its DAO on first use and returns that same instance
 * afterwards, using double-checked locking on a volatile field. clearAllTables empties every table
 * in one transaction, then checkpoints the write-ahead log and vacuums the file.
 */
package org.greenrobot.prayertimes.database;

import dao.CalculateMethodDao;
import dao.CalculateMethodDaoImpl;
import dao.CityDao;
import dao.CityDaoImpl;
import app.prayer.PrayerTimeDao;
import app.prayer.PrayerTimeDaoImpl;
import app.prayer.ReminderConfigDao;
import app.prayer.ReminderConfigDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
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

public final class PtDatabase_Impl extends PtDatabase {
  /**
   * Null until getLocationDao first runs. The field is volatile so that the unsynchronized first
   * read in the getter sees a fully constructed DAO written by another thread.
   */
  private volatile CityDao cityDao;

  private volatile CalculateMethodDao calculateMethodDao;

  private volatile PrayerTimeDao prayerTimeDao;

  private volatile ReminderConfigDao reminderConfigDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version that RoomOpenHelper compares with the version
    // stored in the database file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL. Boolean-looking fields are stored as INTEGER, coordinates and
        // the qibla degree as REAL, and the text id is the sole key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `city_entity` (`id` TEXT NOT NULL, `isAState` INTEGER NOT NULL, `country` TEXT NOT NULL, `countryName` TEXT NOT NULL, `stateName` TEXT NOT NULL, `name` TEXT NOT NULL, `lng` REAL NOT NULL, `lat` REAL NOT NULL, `selected` INTEGER NOT NULL, `qiblaDegree` REAL NOT NULL, `userSaved` INTEGER NOT NULL, `selectionTime` INTEGER NOT NULL, `insertTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // calculationEnumKey is the only nullable column. The column name order is backticked
        // because it is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calculate_method_entity` (`id` TEXT NOT NULL, `isha` TEXT NOT NULL, `name` TEXT NOT NULL, `fajr` TEXT NOT NULL, `selected` INTEGER NOT NULL, `order` INTEGER NOT NULL, `calculationEnumKey` TEXT, `selectionTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The four-column primary key lets one city and date hold separate rows per calculation
        // method and school. Each prayer time is stored twice, as text and as an INTEGER minute
        // value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `prayer_time_entity` (`city` TEXT NOT NULL, `calculationMethod` TEXT NOT NULL, `school` TEXT NOT NULL, `date` TEXT NOT NULL, `fajr` TEXT NOT NULL, `sunrise` TEXT NOT NULL, `dhuhr` TEXT NOT NULL, `asr` TEXT NOT NULL, `maghrib` TEXT NOT NULL, `isha` TEXT NOT NULL, `fajrMin` INTEGER NOT NULL, `sunriseMin` INTEGER NOT NULL, `dhuhrMin` INTEGER NOT NULL, `asrMin` INTEGER NOT NULL, `maghribMin` INTEGER NOT NULL, `ishaMin` INTEGER NOT NULL, PRIMARY KEY(`city`, `calculationMethod`, `school`, `date`))");
        // The 26 columns are the dbid key, seven weekday flags, and six prayer entries in each of
        // three groups: before-flags, before-minutes and at-time flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reminder_config_entity` (`dbid` INTEGER NOT NULL, `mondayEnabled` INTEGER NOT NULL, `tuesdayEnabled` INTEGER NOT NULL, `wednesdayEnabled` INTEGER NOT NULL, `thursdayEnabled` INTEGER NOT NULL, `fridayEnabled` INTEGER NOT NULL, `saturdayEnabled` INTEGER NOT NULL, `sundayEnabled` INTEGER NOT NULL, `beforeFajrReminderEnabled` INTEGER NOT NULL, `beforeSunriseReminderEnabled` INTEGER NOT NULL, `beforeDhuhrReminderEnabled` INTEGER NOT NULL, `beforeAsrReminderEnabled` INTEGER NOT NULL, `beforeMaghribReminderEnabled` INTEGER NOT NULL, `beforeIshaaReminderEnabled` INTEGER NOT NULL, `beforeFajrReminderMin` INTEGER NOT NULL, `beforeSunriseReminderMin` INTEGER NOT NULL, `beforeDhuhrReminderMin` INTEGER NOT NULL, `beforeAsrReminderMin` INTEGER NOT NULL, `beforeMaghribReminderMin` INTEGER NOT NULL, `beforeIshaaReminderMin` INTEGER NOT NULL, `fajrReminderEnabled` INTEGER NOT NULL, `sunriseReminderEnabled` INTEGER NOT NULL, `dhuhrReminderEnabled` INTEGER NOT NULL, `asrReminderEnabled` INTEGER NOT NULL, `maghribReminderEnabled` INTEGER NOT NULL, `ishaaReminderEnabled` INTEGER NOT NULL, PRIMARY KEY(`dbid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 stores the schema identity hash. It must equal the first hash string passed to
        // RoomOpenHelper at the end of this delegate, or the open check treats the schema as
        // changed.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '095d7c475dd2b1be43c3eb311b84f307')");
      }

      // Runs when the schema is rebuilt destructively. The tables are dropped first and the
      // callbacks are told afterwards, so each callback sees an already emptied schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `city_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `calculate_method_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `prayer_time_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `reminder_config_entity`");
        // mCallbacks is null when no callbacks were registered, so the loop runs only on a
        // non-null list.
        if (PtDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = PtDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            PtDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (PtDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = PtDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            PtDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and the invalidation tracker is initialized before any user
        // callback runs. A callback can therefore already query through this database.
        PtDatabase_Impl.this.mDatabase = _db;
        PtDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (PtDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = PtDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            PtDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before migrations run. None of the four
        // tables here is a full-text table, as the empty shadow-table map in
        // createInvalidationTracker shows.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks each of the four tables in a fixed order by comparing the expected TableInfo with
      // the one read from the file. It returns a failure at the first mismatch and returns success
      // only when all four match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsCityEntity = new HashMap<String, TableInfo.Column>(13);
        // The arguments give name, type affinity, not-null flag and primary key position, then a
        // null default value. Position 0 means the column is not part of the key.
        _columnsCityEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCityEntity.put("isAState", new TableInfo.Column("isAState", "INTEGER", true, 0, null, 1));
        _columnsCityEntity.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, 1));
        _columnsCityEntity.put("countryName", new TableInfo.Column("countryName", "TEXT", true, 0, null, 1));
        _columnsCityEntity.put("stateName", new TableInfo.Column("stateName", "TEXT", true, 0, null, 1));
        _columnsCityEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCityEntity.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        _columnsCityEntity.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        _columnsCityEntity.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        _columnsCityEntity.put("qiblaDegree", new TableInfo.Column("qiblaDegree", "REAL", true, 0, null, 1));
        _columnsCityEntity.put("userSaved", new TableInfo.Column("userSaved", "INTEGER", true, 0, null, 1));
        _columnsCityEntity.put("selectionTime", new TableInfo.Column("selectionTime", "INTEGER", true, 0, null, 1));
        _columnsCityEntity.put("insertTime", new TableInfo.Column("insertTime", "INTEGER", true, 0, null, 1));
        // Both sets are empty, so an index or foreign key added to the real table by hand would
        // make the equality check fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCityEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCityEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCityEntity = new TableInfo("city_entity", _columnsCityEntity, _foreignKeysCityEntity, _indicesCityEntity);
        final TableInfo _existingCityEntity = TableInfo.read(_db, "city_entity");
        if (!_infoCityEntity.equals(_existingCityEntity)) {
          // The failure message names the table and entity class and prints both the expected and
          // the found descriptions, so a maintainer can compare them.
          return new RoomOpenHelper.ValidationResult(false, "city_entity(org.greenrobot.prayertimes.database.entity.CityEntity).\n"
                  + " Expected:\n" + _infoCityEntity + "\n"
                  + " Found:\n" + _existingCityEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCalculateMethodEntity = new HashMap<String, TableInfo.Column>(8);
        _columnsCalculateMethodEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsCalculateMethodEntity.put("isha", new TableInfo.Column("isha", "TEXT", true, 0, null, 1));
        _columnsCalculateMethodEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsCalculateMethodEntity.put("fajr", new TableInfo.Column("fajr", "TEXT", true, 0, null, 1));
        _columnsCalculateMethodEntity.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        _columnsCalculateMethodEntity.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        // false matches the only nullable column in the CREATE statement. If either side changes
        // without the other, validation fails.
        _columnsCalculateMethodEntity.put("calculationEnumKey", new TableInfo.Column("calculationEnumKey", "TEXT", false, 0, null, 1));
        _columnsCalculateMethodEntity.put("selectionTime", new TableInfo.Column("selectionTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalculateMethodEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalculateMethodEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalculateMethodEntity = new TableInfo("calculate_method_entity", _columnsCalculateMethodEntity, _foreignKeysCalculateMethodEntity, _indicesCalculateMethodEntity);
        final TableInfo _existingCalculateMethodEntity = TableInfo.read(_db, "calculate_method_entity");
        if (!_infoCalculateMethodEntity.equals(_existingCalculateMethodEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "calculate_method_entity(org.greenrobot.prayertimes.database.entity.CalculateMethodEntity).\n"
                  + " Expected:\n" + _infoCalculateMethodEntity + "\n"
                  + " Found:\n" + _existingCalculateMethodEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPrayerTimeEntity = new HashMap<String, TableInfo.Column>(16);
        // Positions 1 to 4 must follow the PRIMARY KEY(city, calculationMethod, school, date)
        // order in the CREATE statement. For example, swapping school and date here would make
        // validation fail.
        _columnsPrayerTimeEntity.put("city", new TableInfo.Column("city", "TEXT", true, 1, null, 1));
        _columnsPrayerTimeEntity.put("calculationMethod", new TableInfo.Column("calculationMethod", "TEXT", true, 2, null, 1));
        _columnsPrayerTimeEntity.put("school", new TableInfo.Column("school", "TEXT", true, 3, null, 1));
        _columnsPrayerTimeEntity.put("date", new TableInfo.Column("date", "TEXT", true, 4, null, 1));
        _columnsPrayerTimeEntity.put("fajr", new TableInfo.Column("fajr", "TEXT", true, 0, null, 1));
        _columnsPrayerTimeEntity.put("sunrise", new TableInfo.Column("sunrise", "TEXT", true, 0, null, 1));
        _columnsPrayerTimeEntity.put("dhuhr", new TableInfo.Column("dhuhr", "TEXT", true, 0, null, 1));
        _columnsPrayerTimeEntity.put("asr", new TableInfo.Column("asr", "TEXT", true, 0, null, 1));
        _columnsPrayerTimeEntity.put("maghrib", new TableInfo.Column("maghrib", "TEXT", true, 0, null, 1));
        _columnsPrayerTimeEntity.put("isha", new TableInfo.Column("isha", "TEXT", true, 0, null, 1));
        _columnsPrayerTimeEntity.put("fajrMin", new TableInfo.Column("fajrMin", "INTEGER", true, 0, null, 1));
        _columnsPrayerTimeEntity.put("sunriseMin", new TableInfo.Column("sunriseMin", "INTEGER", true, 0, null, 1));
        _columnsPrayerTimeEntity.put("dhuhrMin", new TableInfo.Column("dhuhrMin", "INTEGER", true, 0, null, 1));
        _columnsPrayerTimeEntity.put("asrMin", new TableInfo.Column("asrMin", "INTEGER", true, 0, null, 1));
        _columnsPrayerTimeEntity.put("maghribMin", new TableInfo.Column("maghribMin", "INTEGER", true, 0, null, 1));
        _columnsPrayerTimeEntity.put("ishaMin", new TableInfo.Column("ishaMin", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrayerTimeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrayerTimeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrayerTimeEntity = new TableInfo("prayer_time_entity", _columnsPrayerTimeEntity, _foreignKeysPrayerTimeEntity, _indicesPrayerTimeEntity);
        final TableInfo _existingPrayerTimeEntity = TableInfo.read(_db, "prayer_time_entity");
        if (!_infoPrayerTimeEntity.equals(_existingPrayerTimeEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "prayer_time_entity(org.greenrobot.prayertimes.database.entity.PrayerTimeEntity).\n"
                  + " Expected:\n" + _infoPrayerTimeEntity + "\n"
                  + " Found:\n" + _existingPrayerTimeEntity);
        }
        // Initial capacity 26 equals the number of columns put below.
        final HashMap<String, TableInfo.Column> _columnsReminderConfigEntity = new HashMap<String, TableInfo.Column>(26);
        _columnsReminderConfigEntity.put("dbid", new TableInfo.Column("dbid", "INTEGER", true, 1, null, 1));
        _columnsReminderConfigEntity.put("mondayEnabled", new TableInfo.Column("mondayEnabled", "INTEGER", true, 0, null, 1));
        _columnsReminderConfigEntity.put("tuesdayEnabled", new TableInfo.Column("tuesdayEnabled", "INTEGER", true, 0, null, 1));
        _columnsReminderConfigEntity.put("wednesdayEnabled", new TableInfo.Column("wednesdayEnabled", "INTEGER", true, 0, null, 1));
        _columnsReminderConfigEntity.put("thursdayEnabled", new TableInfo.Column("thursdayEnabled", "INTEGER", true, 0, null, 1));
        _columnsReminderConfigEntity.put("fridayEnabled", new TableInfo.Column("fridayEnabled", "INTEGER", true, 0, null, 1));
        _columnsReminderConfigEntity.put("saturdayEnabled", new TableInfo.Column("saturdayEnabled", "INTEGER", true, 0, null, 1));
        _columnsReminderConfigEntity.put("sundayEnabled", new TableInfo.Column("sundayEnabled", "INTEGER", true, 0, null, 1));
        _columnsReminderConfigEntity.put("beforeFajrReminderEnabled", new TableInfo.Column("beforeFajrReminderEnabled", "INTEGER", true, 0, null, 1));
        _columnsReminderConfigEntity.put("beforeSunriseReminderEnabled", new TableInfo.Column("beforeSunriseReminderEnabled", "INTEGER", true, 0, null, 1));
        _columnsReminderConfigEntity.put("beforeDhuhrReminderEnabled", new TableInfo.Column("beforeDhuhrReminderEnabled", "INTEGER", true, 0, null, 1));
        _columnsReminderConfigEntity.put("beforeAsrReminderEnabled", new TableInfo.Column("beforeAsrReminderEnabled", "INTEGER", true, 0, null, 1));
        _columnsReminderConfigEntity.put("beforeMaghribReminderEnabled", new TableInfo.Column("beforeMaghribReminderEnabled", "INTEGER", true, 0, null, 1));
        _columnsReminderConfigEntity.put("beforeIshaaReminderEnabled", new TableInfo.Column("beforeIshaaReminderEnabled", "INTEGER", true, 0, null, 1));
        _columnsReminderConfigEntity.put("beforeFajrReminderMin", new TableInfo.Column("beforeFajrReminderMin", "INTEGER", true, 0, null, 1));
        _columnsReminderConfigEntity.put("beforeSunriseReminderMin", new TableInfo.Column("beforeSunriseReminderMin", "INTEGER", true, 0, null, 1));
        _columnsReminderConfigEntity.put("beforeDhuhrReminderMin", new TableInfo.Column("beforeDhuhrReminderMin", "INTEGER", true, 0, null, 1));
        _columnsReminderConfigEntity.put("beforeAsrReminderMin", new TableInfo.Column("beforeAsrReminderMin", "INTEGER", true, 0, null, 1));
        _columnsReminderConfigEntity.put("beforeMaghribReminderMin", new TableInfo.Column("beforeMaghribReminderMin", "INTEGER", true, 0, null, 1));
        _columnsReminderConfigEntity.put("beforeIshaaReminderMin", new TableInfo.Column("beforeIshaaReminderMin", "INTEGER", true, 0, null, 1));
        _columnsReminderConfigEntity.put("fajrReminderEnabled", new TableInfo.Column("fajrReminderEnabled", "INTEGER", true, 0, null, 1));
        _columnsReminderConfigEntity.put("sunriseReminderEnabled", new TableInfo.Column("sunriseReminderEnabled", "INTEGER", true, 0, null, 1));
        _columnsReminderConfigEntity.put("dhuhrReminderEnabled", new TableInfo.Column("dhuhrReminderEnabled", "INTEGER", true, 0, null, 1));
        _columnsReminderConfigEntity.put("asrReminderEnabled", new TableInfo.Column("asrReminderEnabled", "INTEGER", true, 0, null, 1));
        _columnsReminderConfigEntity.put("maghribReminderEnabled", new TableInfo.Column("maghribReminderEnabled", "INTEGER", true, 0, null, 1));
        _columnsReminderConfigEntity.put("ishaaReminderEnabled", new TableInfo.Column("ishaaReminderEnabled", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminderConfigEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminderConfigEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminderConfigEntity = new TableInfo("reminder_config_entity", _columnsReminderConfigEntity, _foreignKeysReminderConfigEntity, _indicesReminderConfigEntity);
        final TableInfo _existingReminderConfigEntity = TableInfo.read(_db, "reminder_config_entity");
        if (!_infoReminderConfigEntity.equals(_existingReminderConfigEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "reminder_config_entity(org.greenrobot.prayertimes.database.entity.ReminderConfigEntity).\n"
                  + " Expected:\n" + _infoReminderConfigEntity + "\n"
                  + " Found:\n" + _existingReminderConfigEntity);
        }
        // Reached only after all four tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "095d7c475dd2b1be43c3eb311b84f307", "46f570363bc2b9b61c8c8e8c571e6088");
    // config.name becomes the database file name. For SQLiteOpenHelper, a null name opens an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    // The actual helper comes from the factory in the configuration, with the RoomOpenHelper above
    // as its callback.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, unless the configuration allows main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or, if a
      // statement throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `city_entity`");
      _db.execSQL("DELETE FROM `calculate_method_entity`");
      _db.execSQL("DELETE FROM `prayer_time_entity`");
      _db.execSQL("DELETE FROM `reminder_config_entity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, so it happens even after a failed delete. The full checkpoint moves
      // write-ahead log content into the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // endTransaction only ends the outermost transaction. If the caller already held one, the
      // connection is still inside a transaction, and SQLite does not allow VACUUM there, so it is
      // skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List getAutoMigrations(Map map) {
    final List _autoMigrations = new ArrayList();
    return _autoMigrations;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final Set _requiredAutoMigrationSpecs = new HashSet();
    return _requiredAutoMigrationSpecs;
  }

  @Override
  protected Map getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports as required.
    // Room checks these against the converters supplied when the database is built.
    final Map _typeConvertersMap = new HashMap();
    _typeConvertersMap.put(CityDao.class, CityDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CalculateMethodDao.class, CalculateMethodDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PrayerTimeDao.class, PrayerTimeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ReminderConfigDao.class, ReminderConfigDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views. Only the
    // four table names listed here notify observers when they change.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "city_entity","calculate_method_entity","prayer_time_entity","reminder_config_entity");
  }

  @Override
  public CalculateMethodDao getCalculateMethodDao() {
    if (calculateMethodDao != null) {
      return calculateMethodDao;
    } else {
      synchronized(this) {
        if(calculateMethodDao == null) {
          calculateMethodDao = new CalculateMethodDaoImpl(this);
        }
        return calculateMethodDao;
      }
    }
  }

  @Override
  public CityDao getLocationDao() {
    // Uses the same lazy single-instance pattern as getCalculateMethodDao, for CityDao.
    if (cityDao != null) {
      return cityDao;
    } else {
      synchronized(this) {
        if(cityDao == null) {
          cityDao = new CityDaoImpl(this);
        }
        return cityDao;
      }
    }
  }

  @Override
  public PrayerTimeDao getPrayerTimeDao() {
    if (prayerTimeDao != null) {
      return prayerTimeDao;
    } else {
      synchronized(this) {
        if(prayerTimeDao == null) {
          prayerTimeDao = new PrayerTimeDaoImpl(this);
        }
        return prayerTimeDao;
      }
    }
  }

  @Override
  public ReminderConfigDao getSettingsDao() {
    if (reminderConfigDao != null) {
      return reminderConfigDao;
    } else {
      synchronized(this) {
        if(reminderConfigDao == null) {
          reminderConfigDao = new ReminderConfigDaoImpl(this);
        }
        return reminderConfigDao;
      }
    }
  }
}
