/*
 * Room data-access code for reminder_config_entity, a table that is read as if it holds one
 * configuration row. insertConfig writes an AdhanSettings through an INSERT OR REPLACE adapter
 * inside a transaction that CoroutinesRoom runs. getConfig reads once on the calling thread, and
 * observeConfig wraps the same LIMIT 1 query in LiveData that re-runs when the table changes; both
 * build an AdhanSettings from the first cursor row or return null for an empty table. Flags cross
 * the database boundary as integers: the writer stores 1 or 0, and the readers treat any non-zero
 * value as true. The only shared state is the database handle and the insert adapter built in the
 * constructor.
 */
package app.prayer;

import kotlin.Unit;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.lifecycle.LiveData;
import kotlin.coroutines.Continuation;

import entity.AdhanSettings;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ReminderConfigDaoImpl implements ReminderConfigDao {
  // The database used by every method, also captured by the LiveData callable for its re-runs.
  private final RoomDatabase __db;

  // A compiled insert reused for each insertConfig call. It binds one AdhanSettings into the 26
  // placeholders.
  private final EntityInsertionAdapter<AdhanSettings> __insertAdapterOfAdhanSettings;

  // Builds the insert adapter only; no SQL runs until a method is called.
  public ReminderConfigDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfAdhanSettings = new EntityInsertionAdapter<AdhanSettings>(__db) {
      @Override
      protected String createQuery() {
        // Twenty-six placeholders, one per listed column in this order, with dbid first. A row
        // that conflicts on a unique or primary key is deleted and replaced, so inserting again
        // with the same key overwrites the stored configuration instead of failing.
        return "INSERT OR REPLACE INTO `reminder_config_entity` (`dbid`,`mondayEnabled`,`tuesdayEnabled`,`wednesdayEnabled`,`thursdayEnabled`,`fridayEnabled`,`saturdayEnabled`,`sundayEnabled`,`beforeFajrReminderEnabled`,`beforeSunriseReminderEnabled`,`beforeDhuhrReminderEnabled`,`beforeAsrReminderEnabled`,`beforeMaghribReminderEnabled`,`beforeIshaaReminderEnabled`,`beforeFajrReminderMin`,`beforeSunriseReminderMin`,`beforeDhuhrReminderMin`,`beforeAsrReminderMin`,`beforeMaghribReminderMin`,`beforeIshaaReminderMin`,`fajrReminderEnabled`,`sunriseReminderEnabled`,`dhuhrReminderEnabled`,`asrReminderEnabled`,`maghribReminderEnabled`,`ishaaReminderEnabled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds position by position: position 1 comes from getTimestamp as a long, 2 to 14 from
      // thirteen boolean getters, 15 to 20 from six offset getters, and 21 to 26 from six more
      // boolean getters. Position n fills the nth column of the INSERT above, so any change to
      // either list must keep the two in step. No value has a null branch.
      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final AdhanSettings entity) {
        statement.bindLong(1, entity.getTimestamp());
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as an integer: true binds 1 and false
        // binds 0.
        _tmp = entity.isFajrAlert() ? 1 : 0;
        statement.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = entity.isSunriseAlert() ? 1 : 0;
        statement.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isDhuhrAlert() ? 1 : 0;
        statement.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = entity.isAsrAlert() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = entity.isMaghribAlert() ? 1 : 0;
        statement.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = entity.isIshaAlert() ? 1 : 0;
        statement.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = entity.isJumuahAlert() ? 1 : 0;
        statement.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.isVibrate() ? 1 : 0;
        statement.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = entity.isSound() ? 1 : 0;
        statement.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = entity.isSilent() ? 1 : 0;
        statement.bindLong(11, _tmp_9);
        final int _tmp_10;
        _tmp_10 = entity.isAutoLocation() ? 1 : 0;
        statement.bindLong(12, _tmp_10);
        final int _tmp_11;
        _tmp_11 = entity.isUse24Hour() ? 1 : 0;
        statement.bindLong(13, _tmp_11);
        final int _tmp_12;
        _tmp_12 = entity.isDarkMode() ? 1 : 0;
        statement.bindLong(14, _tmp_12);
        // The six offsets are passed to bindLong with no conversion.
        statement.bindLong(15, entity.getFajrOffset());
        statement.bindLong(16, entity.getSunriseOffset());
        statement.bindLong(17, entity.getDhuhrOffset());
        statement.bindLong(18, entity.getAsrOffset());
        statement.bindLong(19, entity.getMaghribOffset());
        statement.bindLong(20, entity.getIshaOffset());
        final int _tmp_13;
        // The last six flags use the same 1/0 encoding for positions 21 to 26.
        _tmp_13 = entity.isShowSeconds() ? 1 : 0;
        statement.bindLong(21, _tmp_13);
        final int _tmp_14;
        _tmp_14 = entity.isNotifyOnce() ? 1 : 0;
        statement.bindLong(22, _tmp_14);
        final int _tmp_15;
        _tmp_15 = entity.isPlayAdhan() ? 1 : 0;
        statement.bindLong(23, _tmp_15);
        final int _tmp_16;
        _tmp_16 = entity.isKeepScreenOn() ? 1 : 0;
        statement.bindLong(24, _tmp_16);
        final int _tmp_17;
        _tmp_17 = entity.isHijriDate() ? 1 : 0;
        statement.bindLong(25, _tmp_17);
        final int _tmp_18;
        _tmp_18 = entity.isShowQibla() ? 1 : 0;
        statement.bindLong(26, _tmp_18);
      }
    };
  }

  // A suspending write of one configuration. The single insert still runs inside an explicit
  // transaction on Room's transaction executor; if it throws, nothing is committed and the
  // exception reaches the suspended caller.
  @Override
  public Object insertConfig(final AdhanSettings config,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Binds and executes the one entity; because of INSERT OR REPLACE, a key conflict
          // overwrites the old row instead of raising an error.
          __insertAdapterOfAdhanSettings.insert(config);
          // Reached only when the insert returns normally; otherwise endTransaction rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always ends the transaction, whether it commits or not.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // A blocking read that runs on the calling thread, which Room by default refuses when that
  // thread is the main thread. The cursor and statement are released in the finally block whether
  // or not a row is found.
  @Override
  public AdhanSettings getConfig() {
    // LIMIT 1 has no ORDER BY, so if the table ever holds several rows, the one returned is
    // whichever SQLite yields first, not necessarily the latest insert.
    final String _sql = "SELECT * FROM reminder_config_entity LIMIT 1";
    // There are no placeholders, so the pooled query is acquired with zero arguments and nothing
    // is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws when called from a coroutine that inherited a suspending transaction's context but is
    // not running on that transaction's connection.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All 26 column positions are resolved by name before any value is read, so the physical
      // column order does not matter; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfDbid = CursorUtil.getColumnIndexOrThrow(_cursor, "dbid");
      final int _cursorIndexOfMondayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayEnabled");
      final int _cursorIndexOfTuesdayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayEnabled");
      final int _cursorIndexOfWednesdayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayEnabled");
      final int _cursorIndexOfThursdayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayEnabled");
      final int _cursorIndexOfFridayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayEnabled");
      final int _cursorIndexOfSaturdayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayEnabled");
      final int _cursorIndexOfSundayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayEnabled");
      final int _cursorIndexOfBeforeFajrReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeFajrReminderEnabled");
      final int _cursorIndexOfBeforeSunriseReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeSunriseReminderEnabled");
      final int _cursorIndexOfBeforeDhuhrReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeDhuhrReminderEnabled");
      final int _cursorIndexOfBeforeAsrReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeAsrReminderEnabled");
      final int _cursorIndexOfBeforeMaghribReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeMaghribReminderEnabled");
      final int _cursorIndexOfBeforeIshaaReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeIshaaReminderEnabled");
      final int _cursorIndexOfBeforeFajrReminderMin = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeFajrReminderMin");
      final int _cursorIndexOfBeforeSunriseReminderMin = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeSunriseReminderMin");
      final int _cursorIndexOfBeforeDhuhrReminderMin = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeDhuhrReminderMin");
      final int _cursorIndexOfBeforeAsrReminderMin = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeAsrReminderMin");
      final int _cursorIndexOfBeforeMaghribReminderMin = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeMaghribReminderMin");
      final int _cursorIndexOfBeforeIshaaReminderMin = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeIshaaReminderMin");
      final int _cursorIndexOfFajrReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "fajrReminderEnabled");
      final int _cursorIndexOfSunriseReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sunriseReminderEnabled");
      final int _cursorIndexOfDhuhrReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "dhuhrReminderEnabled");
      final int _cursorIndexOfAsrReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "asrReminderEnabled");
      final int _cursorIndexOfMaghribReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "maghribReminderEnabled");
      final int _cursorIndexOfIshaaReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ishaaReminderEnabled");
      final AdhanSettings _result;
      // moveToFirst returns false when the cursor is empty, which leads to the null branch below.
      if (_cursor.moveToFirst()) {
        final long _tmpDbid;
        // dbid is read as a long and becomes the constructor's first argument.
        _tmpDbid = _cursor.getLong(_cursorIndexOfDbid);
        final boolean _tmpMondayEnabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfMondayEnabled);
        // Integer flags become booleans by comparison with zero: 0 gives false, while 1, or any
        // other non-zero value such as 2, gives true.
        _tmpMondayEnabled = _tmp != 0;
        final boolean _tmpTuesdayEnabled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfTuesdayEnabled);
        _tmpTuesdayEnabled = _tmp_1 != 0;
        final boolean _tmpWednesdayEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfWednesdayEnabled);
        _tmpWednesdayEnabled = _tmp_2 != 0;
        final boolean _tmpThursdayEnabled;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfThursdayEnabled);
        _tmpThursdayEnabled = _tmp_3 != 0;
        final boolean _tmpFridayEnabled;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfFridayEnabled);
        _tmpFridayEnabled = _tmp_4 != 0;
        final boolean _tmpSaturdayEnabled;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSaturdayEnabled);
        _tmpSaturdayEnabled = _tmp_5 != 0;
        final boolean _tmpSundayEnabled;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfSundayEnabled);
        _tmpSundayEnabled = _tmp_6 != 0;
        final boolean _tmpBeforeFajrReminderEnabled;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfBeforeFajrReminderEnabled);
        _tmpBeforeFajrReminderEnabled = _tmp_7 != 0;
        final boolean _tmpBeforeSunriseReminderEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfBeforeSunriseReminderEnabled);
        _tmpBeforeSunriseReminderEnabled = _tmp_8 != 0;
        final boolean _tmpBeforeDhuhrReminderEnabled;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfBeforeDhuhrReminderEnabled);
        _tmpBeforeDhuhrReminderEnabled = _tmp_9 != 0;
        final boolean _tmpBeforeAsrReminderEnabled;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfBeforeAsrReminderEnabled);
        _tmpBeforeAsrReminderEnabled = _tmp_10 != 0;
        final boolean _tmpBeforeMaghribReminderEnabled;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfBeforeMaghribReminderEnabled);
        _tmpBeforeMaghribReminderEnabled = _tmp_11 != 0;
        final boolean _tmpBeforeIshaaReminderEnabled;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfBeforeIshaaReminderEnabled);
        _tmpBeforeIshaaReminderEnabled = _tmp_12 != 0;
        final int _tmpBeforeFajrReminderMin;
        // The six reminder-minute columns are read as plain ints with no conversion.
        _tmpBeforeFajrReminderMin = _cursor.getInt(_cursorIndexOfBeforeFajrReminderMin);
        final int _tmpBeforeSunriseReminderMin;
        _tmpBeforeSunriseReminderMin = _cursor.getInt(_cursorIndexOfBeforeSunriseReminderMin);
        final int _tmpBeforeDhuhrReminderMin;
        _tmpBeforeDhuhrReminderMin = _cursor.getInt(_cursorIndexOfBeforeDhuhrReminderMin);
        final int _tmpBeforeAsrReminderMin;
        _tmpBeforeAsrReminderMin = _cursor.getInt(_cursorIndexOfBeforeAsrReminderMin);
        final int _tmpBeforeMaghribReminderMin;
        _tmpBeforeMaghribReminderMin = _cursor.getInt(_cursorIndexOfBeforeMaghribReminderMin);
        final int _tmpBeforeIshaaReminderMin;
        _tmpBeforeIshaaReminderMin = _cursor.getInt(_cursorIndexOfBeforeIshaaReminderMin);
        final boolean _tmpFajrReminderEnabled;
        final int _tmp_13;
        // The last six flags are decoded the same way as the first thirteen.
        _tmp_13 = _cursor.getInt(_cursorIndexOfFajrReminderEnabled);
        _tmpFajrReminderEnabled = _tmp_13 != 0;
        final boolean _tmpSunriseReminderEnabled;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfSunriseReminderEnabled);
        _tmpSunriseReminderEnabled = _tmp_14 != 0;
        final boolean _tmpDhuhrReminderEnabled;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfDhuhrReminderEnabled);
        _tmpDhuhrReminderEnabled = _tmp_15 != 0;
        final boolean _tmpAsrReminderEnabled;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfAsrReminderEnabled);
        _tmpAsrReminderEnabled = _tmp_16 != 0;
        final boolean _tmpMaghribReminderEnabled;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfMaghribReminderEnabled);
        _tmpMaghribReminderEnabled = _tmp_17 != 0;
        final boolean _tmpIshaaReminderEnabled;
        final int _tmp_18;
        _tmp_18 = _cursor.getInt(_cursorIndexOfIshaaReminderEnabled);
        _tmpIshaaReminderEnabled = _tmp_18 != 0;
        // The constructor arguments follow the table's column order: dbid, thirteen flags, six
        // minute values, then six flags, the same 1/13/6/6 grouping the bind method uses.
        _result = new AdhanSettings(_tmpDbid,_tmpMondayEnabled,_tmpTuesdayEnabled,_tmpWednesdayEnabled,_tmpThursdayEnabled,_tmpFridayEnabled,_tmpSaturdayEnabled,_tmpSundayEnabled,_tmpBeforeFajrReminderEnabled,_tmpBeforeSunriseReminderEnabled,_tmpBeforeDhuhrReminderEnabled,_tmpBeforeAsrReminderEnabled,_tmpBeforeMaghribReminderEnabled,_tmpBeforeIshaaReminderEnabled,_tmpBeforeFajrReminderMin,_tmpBeforeSunriseReminderMin,_tmpBeforeDhuhrReminderMin,_tmpBeforeAsrReminderMin,_tmpBeforeMaghribReminderMin,_tmpBeforeIshaaReminderMin,_tmpFajrReminderEnabled,_tmpSunriseReminderEnabled,_tmpDhuhrReminderEnabled,_tmpAsrReminderEnabled,_tmpMaghribReminderEnabled,_tmpIshaaReminderEnabled);
      } else {
        // An empty table gives null rather than an object filled with default values.
        _result = null;
      }
      return _result;
    } finally {
      // Released right away because getConfig runs its query only once.
      _cursor.close();
      _statement.release();
    }
  }

  // An observable read. The statement, bound once, runs again whenever reminder_config_entity is
  // invalidated, for example after insertConfig commits, and each run pushes either the mapped
  // first row or null.
  @Override
  public LiveData<AdhanSettings> observeConfig() {
    final String _sql = "SELECT * FROM reminder_config_entity LIMIT 1";
    // Acquired once and kept for the life of the LiveData; it is released in finalize, not after
    // each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only writes to reminder_config_entity trigger a re-run; false means each run is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"reminder_config_entity"}, false, new Callable<AdhanSettings>() {
      @Override
      public AdhanSettings call() {
        // A new cursor for every run: false skips Room's cursor copy, and null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, and a missing column fails the
          // same way as in getConfig.
          final int _cursorIndexOfDbid = CursorUtil.getColumnIndexOrThrow(_cursor, "dbid");
          final int _cursorIndexOfMondayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mondayEnabled");
          final int _cursorIndexOfTuesdayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "tuesdayEnabled");
          final int _cursorIndexOfWednesdayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "wednesdayEnabled");
          final int _cursorIndexOfThursdayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "thursdayEnabled");
          final int _cursorIndexOfFridayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "fridayEnabled");
          final int _cursorIndexOfSaturdayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "saturdayEnabled");
          final int _cursorIndexOfSundayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sundayEnabled");
          final int _cursorIndexOfBeforeFajrReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeFajrReminderEnabled");
          final int _cursorIndexOfBeforeSunriseReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeSunriseReminderEnabled");
          final int _cursorIndexOfBeforeDhuhrReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeDhuhrReminderEnabled");
          final int _cursorIndexOfBeforeAsrReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeAsrReminderEnabled");
          final int _cursorIndexOfBeforeMaghribReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeMaghribReminderEnabled");
          final int _cursorIndexOfBeforeIshaaReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeIshaaReminderEnabled");
          final int _cursorIndexOfBeforeFajrReminderMin = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeFajrReminderMin");
          final int _cursorIndexOfBeforeSunriseReminderMin = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeSunriseReminderMin");
          final int _cursorIndexOfBeforeDhuhrReminderMin = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeDhuhrReminderMin");
          final int _cursorIndexOfBeforeAsrReminderMin = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeAsrReminderMin");
          final int _cursorIndexOfBeforeMaghribReminderMin = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeMaghribReminderMin");
          final int _cursorIndexOfBeforeIshaaReminderMin = CursorUtil.getColumnIndexOrThrow(_cursor, "beforeIshaaReminderMin");
          final int _cursorIndexOfFajrReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "fajrReminderEnabled");
          final int _cursorIndexOfSunriseReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "sunriseReminderEnabled");
          final int _cursorIndexOfDhuhrReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "dhuhrReminderEnabled");
          final int _cursorIndexOfAsrReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "asrReminderEnabled");
          final int _cursorIndexOfMaghribReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "maghribReminderEnabled");
          final int _cursorIndexOfIshaaReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ishaaReminderEnabled");
          final AdhanSettings _result;
          // Decoded the same way as in getConfig: dbid as a long, flags by comparison with zero,
          // minute values as ints.
          if (_cursor.moveToFirst()) {
            final long _tmpDbid;
            _tmpDbid = _cursor.getLong(_cursorIndexOfDbid);
            final boolean _tmpMondayEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfMondayEnabled);
            _tmpMondayEnabled = _tmp != 0;
            final boolean _tmpTuesdayEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfTuesdayEnabled);
            _tmpTuesdayEnabled = _tmp_1 != 0;
            final boolean _tmpWednesdayEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfWednesdayEnabled);
            _tmpWednesdayEnabled = _tmp_2 != 0;
            final boolean _tmpThursdayEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfThursdayEnabled);
            _tmpThursdayEnabled = _tmp_3 != 0;
            final boolean _tmpFridayEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFridayEnabled);
            _tmpFridayEnabled = _tmp_4 != 0;
            final boolean _tmpSaturdayEnabled;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSaturdayEnabled);
            _tmpSaturdayEnabled = _tmp_5 != 0;
            final boolean _tmpSundayEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfSundayEnabled);
            _tmpSundayEnabled = _tmp_6 != 0;
            final boolean _tmpBeforeFajrReminderEnabled;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfBeforeFajrReminderEnabled);
            _tmpBeforeFajrReminderEnabled = _tmp_7 != 0;
            final boolean _tmpBeforeSunriseReminderEnabled;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfBeforeSunriseReminderEnabled);
            _tmpBeforeSunriseReminderEnabled = _tmp_8 != 0;
            final boolean _tmpBeforeDhuhrReminderEnabled;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfBeforeDhuhrReminderEnabled);
            _tmpBeforeDhuhrReminderEnabled = _tmp_9 != 0;
            final boolean _tmpBeforeAsrReminderEnabled;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfBeforeAsrReminderEnabled);
            _tmpBeforeAsrReminderEnabled = _tmp_10 != 0;
            final boolean _tmpBeforeMaghribReminderEnabled;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfBeforeMaghribReminderEnabled);
            _tmpBeforeMaghribReminderEnabled = _tmp_11 != 0;
            final boolean _tmpBeforeIshaaReminderEnabled;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfBeforeIshaaReminderEnabled);
            _tmpBeforeIshaaReminderEnabled = _tmp_12 != 0;
            final int _tmpBeforeFajrReminderMin;
            _tmpBeforeFajrReminderMin = _cursor.getInt(_cursorIndexOfBeforeFajrReminderMin);
            final int _tmpBeforeSunriseReminderMin;
            _tmpBeforeSunriseReminderMin = _cursor.getInt(_cursorIndexOfBeforeSunriseReminderMin);
            final int _tmpBeforeDhuhrReminderMin;
            _tmpBeforeDhuhrReminderMin = _cursor.getInt(_cursorIndexOfBeforeDhuhrReminderMin);
            final int _tmpBeforeAsrReminderMin;
            _tmpBeforeAsrReminderMin = _cursor.getInt(_cursorIndexOfBeforeAsrReminderMin);
            final int _tmpBeforeMaghribReminderMin;
            _tmpBeforeMaghribReminderMin = _cursor.getInt(_cursorIndexOfBeforeMaghribReminderMin);
            final int _tmpBeforeIshaaReminderMin;
            _tmpBeforeIshaaReminderMin = _cursor.getInt(_cursorIndexOfBeforeIshaaReminderMin);
            final boolean _tmpFajrReminderEnabled;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfFajrReminderEnabled);
            _tmpFajrReminderEnabled = _tmp_13 != 0;
            final boolean _tmpSunriseReminderEnabled;
            final int _tmp_14;
            _tmp_14 = _cursor.getInt(_cursorIndexOfSunriseReminderEnabled);
            _tmpSunriseReminderEnabled = _tmp_14 != 0;
            final boolean _tmpDhuhrReminderEnabled;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfDhuhrReminderEnabled);
            _tmpDhuhrReminderEnabled = _tmp_15 != 0;
            final boolean _tmpAsrReminderEnabled;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfAsrReminderEnabled);
            _tmpAsrReminderEnabled = _tmp_16 != 0;
            final boolean _tmpMaghribReminderEnabled;
            final int _tmp_17;
            _tmp_17 = _cursor.getInt(_cursorIndexOfMaghribReminderEnabled);
            _tmpMaghribReminderEnabled = _tmp_17 != 0;
            final boolean _tmpIshaaReminderEnabled;
            final int _tmp_18;
            _tmp_18 = _cursor.getInt(_cursorIndexOfIshaaReminderEnabled);
            _tmpIshaaReminderEnabled = _tmp_18 != 0;
            _result = new AdhanSettings(_tmpDbid,_tmpMondayEnabled,_tmpTuesdayEnabled,_tmpWednesdayEnabled,_tmpThursdayEnabled,_tmpFridayEnabled,_tmpSaturdayEnabled,_tmpSundayEnabled,_tmpBeforeFajrReminderEnabled,_tmpBeforeSunriseReminderEnabled,_tmpBeforeDhuhrReminderEnabled,_tmpBeforeAsrReminderEnabled,_tmpBeforeMaghribReminderEnabled,_tmpBeforeIshaaReminderEnabled,_tmpBeforeFajrReminderMin,_tmpBeforeSunriseReminderMin,_tmpBeforeDhuhrReminderMin,_tmpBeforeAsrReminderMin,_tmpBeforeMaghribReminderMin,_tmpBeforeIshaaReminderMin,_tmpFajrReminderEnabled,_tmpSunriseReminderEnabled,_tmpDhuhrReminderEnabled,_tmpAsrReminderEnabled,_tmpMaghribReminderEnabled,_tmpIshaaReminderEnabled);
          } else {
            // With an empty table the observer receives null, so observers must handle that case.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement has to outlive it.
          _cursor.close();
        }
      }

      // Gives the pooled statement back to Room once this callable is garbage collected, since
      // until then the LiveData may re-run the query at any invalidation.
      @Override
        protected void finalize() {
          _statement.release();
        }
    });
  }

  // Empty because flags are converted inline to and from integers and every other column is a
  // plain number, so no type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
