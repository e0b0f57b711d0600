package app.reader.listeners;

import app.quran.model.Bookmark;

/** Told when a bookmark has been written to the store. */
public interface BookmarkSavedListener {
    void onBookmarkSaved(Bookmark bookmark);
}
