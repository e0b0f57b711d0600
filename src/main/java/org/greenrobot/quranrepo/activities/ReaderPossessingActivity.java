package org.greenrobot.quranrepo.activities;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicReference;

import app.quran.model.Bookmark;
import app.reader.ReaderData;
import app.reader.listeners.BookmarkListener;
import app.reader.nav.ReaderNav;
import app.reader.nav.ReaderOverlayController;
import app.res.ColorResources;
import bookmarks.BookmarkManager;
import org.greenrobot.quranrepo.activities.base.BaseActivity;
import quran.Ayah;

/**
 * A screen that shows verse rows: it holds the reader data, the text styling and the bookmark
 * store the rows use.
 */
public abstract class ReaderPossessingActivity extends BaseActivity {
    public ReaderNav navigator;
    public int highlightColor;
    public int verseBackgroundColor;
    public final AtomicReference<ReaderData> readerData = new AtomicReference<>();
    /** Looks up the selection of a page number; the reader data does this. */
    public final AtomicReference<ReaderData> pageLookup = readerData;
    protected BookmarkManager bookmarkManager;
    /** The reader's dialogs: progress, verse menu, bookmark, verse actions and search result. */
    public ReaderOverlayController overlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        navigator = new ReaderNav(this);
        highlightColor = ContextCompat.getColor(this, ColorResources.colorBGReaderVerseSelected);
        verseBackgroundColor = ContextCompat.getColor(this, ColorResources.colorBGPage);
        readerData.set(ReaderData.getInstance(this));
        bookmarkManager = new BookmarkManager(this);
        super.onCreate(savedInstanceState);
        overlay = new ReaderOverlayController(this);
    }

    @Override
    protected void onDestroy() {
        overlay.cancelAndDismiss();
        bookmarkManager.close();
        super.onDestroy();
    }

    /**
     * The options of one verse row: bookmark it or remove its bookmark, open its tafsir, copy or
     * share it.
     */
    public void showVerseOptions(Ayah verse, View row) {
        if (verse == null) return;
        overlay.showPageMenu(verse, row instanceof BookmarkListener ? (BookmarkListener) row : null);
    }

    public boolean isBookmarked(int chapter, int from, int to) {
        return bookmarkManager.exists(chapter, from, to);
    }

    public void addBookmark(int chapter, int from, int to, BookmarkListener listener) {
        bookmarkManager.add(chapter, from, to, null, bookmark -> {
            if (listener != null) listener.onBookmarkAdded(bookmark);
        });
    }

    public void removeBookmark(int chapter, int from, int to, BookmarkListener listener) {
        bookmarkManager.removeBookmark(chapter, from, to, () -> {
            if (listener != null) listener.onBookmarkRemoved(new Bookmark(-1, chapter, from, to, null));
        });
    }

    /**
     * Animations stop once the screen is going away.
     */
    public boolean shouldStopAnimations() {
        return isFinishing() || isDestroyed();
    }
}
