package app.reader.listeners;

import app.quran.model.Bookmark;

/**
 * Told when a bookmark is added, removed, changed or saved. Each method does nothing unless
 * overridden.
 */
public interface BookmarkListener {
    default void onBookmarkAdded(Bookmark bookmark) {}
    default void onBookmarkRemoved(Bookmark bookmark) {}
    default void onBookmarkChanged(Bookmark bookmark) {}
    default void onBookmarkSaved(Bookmark bookmark) {}
    /** A last step after a bookmark change. */
    default void onEventDone(Bookmark bookmark) {}
}
