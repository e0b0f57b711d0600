/*
 * Stores one row per day of prayer-action ids, one id for each of the five prayers, in
 * tbl_prayer_action. Both methods block and run on the calling thread. insert writes in its own
 * transaction with INSERT OR REPLACE. getAll returns every row in whatever order SQLite yields,
 * copying the id column back into each entity's timestamp.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import data.prayer.PrayerActionEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PrayerActionDaoImpl implements PrayerActionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PrayerActionEntity> __insertionAdapterOfPrayerActionEntity;

  public PrayerActionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrayerActionEntity = new EntityInsertionAdapter<PrayerActionEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a timestamp of 0 into NULL for id; any other value is stored as
        // given.
        return "INSERT OR REPLACE INTO `tbl_prayer_action` (`prayer_time`,`fajr_action_id`,`dhuhr_action_id`,`asr_action_id`,`maghrib_action_id`,`isha_action_id`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PrayerActionEntity entity) {
        statement.bindString(1, entity.getPrayerTime());
        statement.bindLong(2, entity.getFajrActionId());
        statement.bindLong(3, entity.getDhuhrActionId());
        statement.bindLong(4, entity.getAsrActionId());
        statement.bindLong(5, entity.getMaghribActionId());
        statement.bindLong(6, entity.getIshaActionId());
        // The entity's timestamp is what is written to the id column.
        statement.bindLong(7, entity.getTimestamp());
      }
    };
  }

  @Override
  public void insert(PrayerActionEntity entity) {
    // Throws if called from within a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, finally's endTransaction rolls back because setTransactionSuccessful was
      // not reached.
      __insertionAdapterOfPrayerActionEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PrayerActionEntity> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tbl_prayer_action", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop, and reused for every row.
      final int _prayerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "prayer_time");
      final int _fajr = CursorUtil.getColumnIndexOrThrow(_cursor, "fajr_action_id");
      final int _dhuhr = CursorUtil.getColumnIndexOrThrow(_cursor, "dhuhr_action_id");
      final int _asr = CursorUtil.getColumnIndexOrThrow(_cursor, "asr_action_id");
      final int _maghrib = CursorUtil.getColumnIndexOrThrow(_cursor, "maghrib_action_id");
      final int _isha = CursorUtil.getColumnIndexOrThrow(_cursor, "isha_action_id");
      final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<PrayerActionEntity> _result = new ArrayList<PrayerActionEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The constructor takes the day and the five action ids; the id column is applied
        // afterwards through setTimestamp.
        final PrayerActionEntity _item = new PrayerActionEntity(_cursor.getString(_prayerTime),
            _cursor.getInt(_fajr), _cursor.getInt(_dhuhr), _cursor.getInt(_asr),
            _cursor.getInt(_maghrib), _cursor.getInt(_isha));
        _item.setTimestamp(_cursor.getLong(_id));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list.
   */
  public static List<Class<?>> getEmptyList() {
    return Collections.emptyList();
  }
}
