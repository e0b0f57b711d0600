package app.reader.listeners;

import app.quran.model.Bookmark;

/**
 * Told when a bookmark is added, removed, changed or saved, and when the change is done. Each method does nothing unless
 * overridden.
 */
public interface BookmarkListener {
    default void onBookmarkAdded(Bookmark bookmark) {}
    default void onBookmarkRemoved(Bookmark bookmark) {}
    default void onBookmarkChanged(Bookmark bookmark) {}
    default void onBookmarkSaved(Bookmark bookmark) {}
    /** After an add or remove has finished. */
    default void onEventDone(Bookmark bookmark) {}
}
