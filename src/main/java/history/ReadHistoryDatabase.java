/*
 * Keeps a history of read ranges in one SQLite table, with each row holding type, style, juz,
 * chapter, verse range and a date. saveRecord replaces any matching row with a freshly dated one,
 * trims the table to the newest 40 rows and tells the listener about the new record. loadHistory
 * reads rows back newest first. A schema version change in either direction drops and recreates
 * the table.
 */
package history;

import app.util.DateFormatter;
import app.util.SqlClauses;

import records.ReadRecord;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import listeners.ReadHistoryListener;

import java.util.ArrayList;
import java.util.List;

public class ReadHistoryDatabase extends SQLiteOpenHelper {

	public ReadHistoryDatabase(Context appContext) {

		super(appContext, "ReadHistory.db", null, 1);
	}

	/**
	 * Removes only rows equal to all six given values. A null handle makes it open the writable
	 * database itself, which is how deleteRecord calls it. The values are passed in the same order
	 * as the column names.
	 */
	private void deleteRows(SQLiteDatabase writableDatabase, int readType, int readerStyle, int juzNumber, int chapterNumber, int fromVerseNumber, int toVerseNumber) {

		if (writableDatabase == null) {

			writableDatabase = getWritableDatabase();
		}

		writableDatabase.delete("ReadHistory", SqlClauses.buildWhereClause("ReadType", "ReaderStyle", "JuzNumber", "ChapterNumber", "FromVerseNumber", "ToVerseNumber"), new String[] { String.valueOf(readType), String.valueOf(readerStyle), String.valueOf(juzNumber), String.valueOf(chapterNumber), String.valueOf(fromVerseNumber), String.valueOf(toVerseNumber) } );
	}

	private void trimHistory() {

		// Keep only the 40 most recent entries.
		final String sql = "DELETE FROM ReadHistory WHERE _id IN (SELECT _id FROM ReadHistory ORDER BY _id DESC LIMIT -1 OFFSET 40);";

		SQLiteDatabase writableDatabase = getWritableDatabase();

		// LIMIT -1 lifts the row cap, so OFFSET 40 selects every row after the 40 highest ids;
		// with 45 rows, the 5 lowest ids are deleted.
		writableDatabase.execSQL(sql);
	}

	public void saveRecord(int readType, int readerStyle, int juzNumber, int chapterNumber, int fromVerseNumber, int toVerseNumber, ReadHistoryListener readHistoryListener) {

		SQLiteDatabase writableDatabase = getWritableDatabase();

		// Remove an existing entry for the same range so the new one takes its place at the top.
		deleteRows(writableDatabase, readType, readerStyle, juzNumber, chapterNumber, fromVerseNumber, toVerseNumber);

		final String date = DateFormatter.formatNow();

		final ContentValues contentValues = new ContentValues();

		contentValues.put("ReadType", readType);

		contentValues.put("ReaderStyle", readerStyle);

		contentValues.put("JuzNumber", juzNumber);

		contentValues.put("ChapterNumber", chapterNumber);

		contentValues.put("FromVerseNumber", fromVerseNumber);

		contentValues.put("ToVerseNumber", toVerseNumber);

		contentValues.put("Date", date);

		final long recordId = writableDatabase.insert("ReadHistory", null, contentValues);

		// insert returns -1 on failure, so the listener hears only of rows that were written,
		// while the trim still runs either way.
		final boolean newOne = recordId != -1;

		// Trimming after the insert counts the new row among the 40 kept.
		trimHistory();

		if (newOne && readHistoryListener != null) {

			ReadRecord readRecord = new ReadRecord(recordId, readType, readerStyle, juzNumber, chapterNumber, fromVerseNumber, toVerseNumber, date);

			readHistoryListener.onRecordSaved(readRecord);
		}
	}

	public void clearHistory() {

		SQLiteDatabase writableDatabase = getWritableDatabase();

		// A null where clause deletes every row.
		writableDatabase.delete("ReadHistory", null, null);
	}

	public void deleteRecord(ReadRecord readRecord) {

		// Matches on the range fields rather than _id, so any row with the same six values is
		// removed.
		deleteRows(null, readRecord.getReadType(), readRecord.getReaderStyle(), readRecord.getJuzNumber(), readRecord.getChapterNumber(), readRecord.getFromVerseNumber(), readRecord.getToVerseNumber());
	}

	public List loadHistory(int countNeeded) {

		SQLiteDatabase readableDatabase = getReadableDatabase();

		List historyRecords = new ArrayList();

		// A countNeeded of zero or less passes no limit and returns all rows.
		final Cursor cursor = readableDatabase.query("ReadHistory", null, null, null, null, null, "_id DESC", (countNeeded > 0) ? String.valueOf(countNeeded) : null);

		while (cursor.moveToNext()) {

			int _id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));

			int readType = cursor.getInt(cursor.getColumnIndexOrThrow("ReadType"));

			int readerStyle = cursor.getInt(cursor.getColumnIndexOrThrow("ReaderStyle"));

			int juzNumber = cursor.getInt(cursor.getColumnIndexOrThrow("JuzNumber"));

			int chapterNumber = cursor.getInt(cursor.getColumnIndexOrThrow("ChapterNumber"));

			int fromVerseNumber = cursor.getInt(cursor.getColumnIndexOrThrow("FromVerseNumber"));

			int toVerseNumber = cursor.getInt(cursor.getColumnIndexOrThrow("ToVerseNumber"));

			String date = cursor.getString(cursor.getColumnIndexOrThrow("Date"));

			ReadRecord readRecord = new ReadRecord(_id, readType, readerStyle, juzNumber, chapterNumber, fromVerseNumber, toVerseNumber, date);

			historyRecords.add(readRecord);
		}

		cursor.close();

		return historyRecords;
	}

	@Override
	public void onCreate(SQLiteDatabase database) {

		// _id INTEGER PRIMARY KEY aliases the rowid, so SQLite fills it in on insert and later
		// rows normally get larger ids, which the newest-first ordering and the trim rely on.
		database.execSQL("CREATE TABLE ReadHistory (_id INTEGER PRIMARY KEY,ReadType INTEGER,ReaderStyle INTEGER,JuzNumber INTEGER,ChapterNumber INTEGER,FromVerseNumber INTEGER,ToVerseNumber INTEGER,Date TEXT)");
	}

	@Override
	public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {

		// Any version change, up or down, ends in a drop and recreate.
		onUpgrade(database, oldVersion, newVersion);
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

		// All stored history is lost on a schema change.
		database.execSQL("DROP TABLE IF EXISTS ReadHistory");

		onCreate(database);
	}
}
