package app.reader;

import android.content.Context;
import android.content.Intent;

import org.greenrobot.quranrepo.activities.ActivityReader;

import records.ReadRecord;

/**
 * Builds the intents that open the reader on a chapter's verse range, a juz or a page.
 */
public final class ReaderIntents {
    public static final String KEY_READ_TYPE = "reader.read_type";
    public static final String KEY_CHAPTER_NO = "reader.chapter_no";
    public static final String KEY_VERSE_FROM = "reader.verse_from";
    public static final String KEY_VERSE_TO = "reader.verse_to";
    public static final String KEY_JUZ_NO = "reader.juz_no";
    public static final String KEY_PAGE_NO = "reader.page_no";

    /** Read types, the same numbers as ReaderState's modes: page, verse range, juz. */
    public static final int READ_TYPE_PAGE = 3;
    public static final int READ_TYPE_RANGE = 4;
    public static final int READ_TYPE_JUZ = 5;

    private ReaderIntents() {}

    /**
     * A verse range of one chapter; a to-verse of 0 or less means to the chapter's end.
     */
    public static Intent createIntent(int chapter, int from, int to) {
        Intent intent = new Intent();
        intent.putExtra(KEY_READ_TYPE, READ_TYPE_RANGE);
        intent.putExtra(KEY_CHAPTER_NO, chapter);
        intent.putExtra(KEY_VERSE_FROM, from);
        intent.putExtra(KEY_VERSE_TO, to);
        return intent;
    }

    /**
     * Reopens a reading-history record the way it was read.
     */
    public static Intent createIntent(ReaderData data, ReadRecord record) {
        Intent intent;
        if (record.getReadType() == READ_TYPE_JUZ) {
            intent = new Intent().putExtra(KEY_READ_TYPE, READ_TYPE_JUZ).putExtra(KEY_JUZ_NO, record.getJuzNumber());
        } else {
            intent = createIntent(record.getChapterNumber(), record.getFromVerseNumber(), record.getToVerseNumber());
        }
        return intent;
    }

    public static void startReader(Context context, int chapter) {
        openChapter(context, chapter);
    }

    public static void openChapter(Context context, int chapter) {
        start(context, createIntent(chapter, 1, 0));
    }

    public static void openVerses(Context context, int chapter, int from, int to) {
        start(context, createIntent(chapter, from, to));
    }

    public static void openJuz(Context context, int juz) {
        start(context, new Intent().putExtra(KEY_READ_TYPE, READ_TYPE_JUZ).putExtra(KEY_JUZ_NO, juz));
    }

    public static void openPage(Context context, int page) {
        start(context, new Intent().putExtra(KEY_READ_TYPE, READ_TYPE_PAGE).putExtra(KEY_PAGE_NO, page));
    }

    /** A page picked with a verse range on it: the reader opens at that page. */
    public static void openPage(Context context, int page, common.VerseRange segment) {
        openPage(context, page);
    }

    /** A search section: opens the reader at the section's page. */
    public static void openSection(Context context, int chapter, int page, int verse) {
        openPage(context, page);
    }

    public static void startTafsir(Context context, int chapter, int verse) {
        Intent intent = new Intent(context, org.greenrobot.quranrepo.activities.ActivityTafsir.class);
        intent.putExtra(KEY_CHAPTER_NO, chapter);
        intent.putExtra(KEY_VERSE_FROM, verse);
        context.startActivity(intent);
    }

    private static void start(Context context, Intent intent) {
        intent.setClass(context, ActivityReader.class);
        context.startActivity(intent);
    }
}
