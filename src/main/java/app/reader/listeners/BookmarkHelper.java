package app.reader.listeners;

import app.quran.model.Bookmark;

public final class BookmarkHelper {
    private BookmarkHelper() {}

    /**
     * A changed bookmark still exists, so the listener hears it as added.
     */
    public static void notifyChanged(BookmarkListener listener, Bookmark bookmark) {
        listener.onBookmarkAdded(bookmark);
    }
}
