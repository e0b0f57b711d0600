/*
 * Stores verse-range bookmarks in one SQLite table and tells the user the result of each add or
 * remove with a toast. Most lookups match on chapter plus first and last verse number, while
 * removeByIds matches row ids. Results reach callers through optional listeners: a
 * BookmarkSavedListener for saved rows and a Runnable after removals. Each call asks the helper
 * for a database handle, and any schema version change wipes the table.
 */
package bookmarks;

import app.quran.model.Bookmark;
import app.reader.listeners.BookmarkSavedListener;
import app.res.StringResources;
import app.util.DateFormatter;
import app.util.SqlClauses;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.util.ArrayList;

public class BookmarkManager extends SQLiteOpenHelper {
    private final Context context;
    /**
     * The helper creates or migrates the database only when a read or write handle is first
     * requested, not in this constructor.
     */
    public BookmarkManager(Context context) {
        super(context, "Bookmark.db", null, 2);
        this.context = context;
    }

    /**
     * A range that already has a row gets a toast and no listener call, so add never stores a
     * second copy of the same range. SQLite reports an insert failure as id -1, and then only the
     * failure toast is shown.
     */
    public void add(int chapter, int from, int to, String note, BookmarkSavedListener listener) {
        if (exists(chapter, from, to)) {
            Toast.makeText(context, StringResources.strMsgBookmarkAddedAlready, Toast.LENGTH_SHORT).show();
            return;
        }

        SQLiteDatabase database = getWritableDatabase();
        // The same timestamp string goes into the row and into the Bookmark passed to the
        // listener.
        String date = DateFormatter.formatNow();

        ContentValues values = new ContentValues();
        values.put("ChapterNumber", chapter);
        values.put("FromVerseNumber", from);
        values.put("ToVerseNumber", to);
        values.put("Date", date);
        values.put("Note", note);

        long insertId = database.insert("QuranBookmark", null, values);

        int messageRes;
        if (insertId != -1) {
            messageRes = StringResources.strMsgBookmarkAdded;

            if (listener != null) {
                Bookmark bookmark = new Bookmark(insertId, chapter, from, to, date);
                bookmark.setNote(note);
                listener.onBookmarkSaved(bookmark);
            }

        } else {
            messageRes = StringResources.strMsgBookmarkAddFailed;
        }

        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    /**
     * Rows come back newest id first and each loop pass overwrites the previous result. So when
     * several rows match, the oldest (smallest id) is returned, and with no match the result is
     * null.
     */
    public Bookmark findBookmark(int chapter, int from, int to) {
        SQLiteDatabase database = getReadableDatabase();
        Cursor cursor = database.query(
                "QuranBookmark",
                null,
                SqlClauses.buildWhereClause("ChapterNumber", "FromVerseNumber", "ToVerseNumber"),
                new String[]{ String.valueOf(chapter), String.valueOf(from), String.valueOf(to) },
                null,
                null,
                "_id DESC"
        );

        Bookmark bookmark = null;
        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
            int chapterNo = cursor.getInt(cursor.getColumnIndexOrThrow("ChapterNumber"));
            int fromNo = cursor.getInt(cursor.getColumnIndexOrThrow("FromVerseNumber"));
            int toNo = cursor.getInt(cursor.getColumnIndexOrThrow("ToVerseNumber"));
            String dateText = cursor.getString(cursor.getColumnIndexOrThrow("Date"));
            String note = cursor.getString(cursor.getColumnIndexOrThrow("Note"));
            bookmark = new Bookmark(id, chapterNo, fromNo, toNo, dateText);
            bookmark.setNote(note);
        }

        cursor.close();
        return bookmark;
    }

    /**
     * Builds one Bookmark per row, newest id first; an empty table yields an empty list, not null.
     */
    public ArrayList getAll() {
        SQLiteDatabase database = getReadableDatabase();

        ArrayList bookmarks = new ArrayList<>();

        Cursor cursor = database.query(
                "QuranBookmark",
                null,
                null,
                null,
                null,
                null,
                "_id DESC"
        );

        while (cursor.moveToNext()) {
            int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
            int chapterNo = cursor.getInt(cursor.getColumnIndexOrThrow("ChapterNumber"));
            int fromNo = cursor.getInt(cursor.getColumnIndexOrThrow("FromVerseNumber"));
            int toNo = cursor.getInt(cursor.getColumnIndexOrThrow("ToVerseNumber"));
            String dateText = cursor.getString(cursor.getColumnIndexOrThrow("Date"));
            String note = cursor.getString(cursor.getColumnIndexOrThrow("Note"));

            Bookmark b = new Bookmark(id, chapterNo, fromNo, toNo, dateText);
            b.setNote(note);
            bookmarks.add(b);
        }

        cursor.close();
        return bookmarks;
    }

    /**
     * Counts matching rows instead of loading them; any count above zero means the range is
     * bookmarked.
     */
    public boolean exists(int chapter, int from, int to) {
        SQLiteDatabase db = getReadableDatabase();
        long count = DatabaseUtils.queryNumEntries(
                db,
                "QuranBookmark",
                SqlClauses.buildWhereClause("ChapterNumber", "FromVerseNumber", "ToVerseNumber"),
                new String[] { String.valueOf(chapter), String.valueOf(from), String.valueOf(to) });

        return count > 0;
    }

    /**
     * Deletes every row, with no toast and no listener call.
     */
    public void clearAll() {
        SQLiteDatabase database = getWritableDatabase();
        database.delete("QuranBookmark", null, null);
    }

    /**
     * Runs one delete per id and sums the rows removed. Success is shown and the listener runs if
     * at least one id matched, even when others did not. An empty array removes nothing and shows
     * the failure toast.
     */
    public void removeByIds(long[] ids, Runnable listener) {
        SQLiteDatabase database = getWritableDatabase();
        int rowsAffected = 0;
        for (long bid : ids) {
            rowsAffected += database.delete("QuranBookmark",
                    "_id=?",
                    new String[]{ String.valueOf(bid) });
        }

        int messageRes;
        if (rowsAffected >= 1) {
            messageRes = StringResources.strMsgBookmarkRemoved;
            if (listener != null) listener.run();
        } else {
            messageRes = StringResources.strMsgBookmarkRemoveFailed;
        }

        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    /**
     * Deletes every row for the range in one statement, and the listener runs only when at least
     * one row went.
     */
    public void removeBookmark(int chapter, int from, int to, Runnable listener) {
        SQLiteDatabase database = getWritableDatabase();
        int rowsAffected = database.delete(
                "QuranBookmark",
                SqlClauses.buildWhereClause("ChapterNumber", "FromVerseNumber", "ToVerseNumber"),
                new String[]{ String.valueOf(chapter), String.valueOf(from), String.valueOf(to) }
        );

        int messageRes;
        if (rowsAffected >= 1) {
            messageRes = StringResources.strMsgBookmarkRemoved;
            if (listener != null) listener.run();
        } else {
            messageRes = StringResources.strMsgBookmarkRemoveFailed;
        }

        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    /**
     * Rewrites matching rows in place with the same range, the new note and a fresh Date, so the
     * stored time becomes the edit time. No toast is shown, and when nothing matched the listener
     * is not called.
     */
    public void updateBookmark(int chapter, int from, int to, String note, BookmarkSavedListener listener) {
        SQLiteDatabase database = getWritableDatabase();

        String whereClause = "ChapterNumber=? AND FromVerseNumber=? AND ToVerseNumber=?";
        String[] whereArgs = new String[]{ String.valueOf(chapter), String.valueOf(from), String.valueOf(to) };
        String dateStr = DateFormatter.formatNow();

        ContentValues values = new ContentValues();
        values.put("ChapterNumber", chapter);
        values.put("FromVerseNumber", from);
        values.put("ToVerseNumber", to);
        values.put("Date", dateStr);
        values.put("Note", note);

        int rows = database.update("QuranBookmark", values, whereClause, whereArgs);
        if (rows > 0 && listener != null) {
            // The listener gets the stored bookmark, with its own row id.
            listener.onBookmarkSaved(findBookmark(chapter, from, to));
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id INTEGER PRIMARY KEY aliases SQLite's rowid, which is the value insert returns and
        // removeByIds deletes by.
        String query = "CREATE TABLE QuranBookmark (" +
                "_id INTEGER PRIMARY KEY," +
                "ChapterNumber INTEGER," +
                "FromVerseNumber INTEGER," +
                "ToVerseNumber INTEGER," +
                "Date TEXT," +
                "Note TEXT" +
                ")";

        db.execSQL(query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table with all stored bookmarks and recreates it empty.
        String query = "DROP TABLE IF EXISTS QuranBookmark";
        db.execSQL(query);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }
}
