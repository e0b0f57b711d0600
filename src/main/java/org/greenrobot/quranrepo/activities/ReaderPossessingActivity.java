package org.greenrobot.quranrepo.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicReference;

import app.quran.model.Bookmark;
import app.reader.ReaderData;
import app.reader.ReaderIntents;
import app.reader.listeners.BookmarkListener;
import app.reader.nav.ReaderNav;
import app.res.ColorResources;
import app.res.StringResources;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        navigator = new ReaderNav(this);
        highlightColor = ContextCompat.getColor(this, ColorResources.colorBGReaderVerseSelected);
        verseBackgroundColor = ContextCompat.getColor(this, ColorResources.colorBGPage);
        readerData.set(ReaderData.getInstance(this));
        bookmarkManager = new BookmarkManager(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        bookmarkManager.close();
        super.onDestroy();
    }

    /**
     * The options of one verse row: bookmark it or remove its bookmark, and open its tafsir.
     */
    public void showVerseOptions(Ayah verse, View row) {
        if (verse == null) return;
        PopupMenu menu = new PopupMenu(this, row);
        boolean bookmarked = isBookmarked(verse.chapter, verse.verse, verse.verse);
        menu.getMenu().add(0, 1, 0, bookmarked ? StringResources.strLabelRemoveBookmark : StringResources.strLabelBookmark);
        menu.getMenu().add(0, 2, 1, StringResources.strTitleTafsir);
        BookmarkListener listener = row instanceof BookmarkListener ? (BookmarkListener) row : null;
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                if (bookmarked) {
                    removeBookmark(verse.chapter, verse.verse, verse.verse, listener);
                } else {
                    addBookmark(verse.chapter, verse.verse, verse.verse, listener);
                }
            } else {
                ReaderIntents.startTafsir(this, verse.chapter, verse.verse);
            }
            return true;
        });
        menu.show();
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
