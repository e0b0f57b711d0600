/*
 * Opens the bookmark of a verse through a BookmarkDialogController built fresh on each show,
 * together with a new BookmarkManager for the activity. Each show first releases the previous
 * controller, so at most one controller is held at a time.
 */
package dialogs;

import app.quran.model.Bookmark;
import app.reader.ReaderData;
import app.reader.listeners.BookmarkListener;
import bookmarks.BookmarkManager;
import org.greenrobot.quranrepo.activities.ReaderPossessingActivity;
import quran.Ayah;
import ui.reader.BookmarkDialogController;

/** The bookmark of one verse with its note, shown or opened for editing; nothing when the verse has none. */
public class BookmarkDialog {
    private BookmarkDialogController controller;
    private BookmarkManager manager;

    public void show(ReaderPossessingActivity activity, Ayah verse) {
        // The start and end verse are both the given verse, so the range covers only that verse.
        controller(activity).loadBookmark(verse.chapter, verse.verse, verse.verse);
    }

    public void show(ReaderPossessingActivity activity, Ayah verse, ReaderData.ChapterMeta chapter, boolean edit) {
        BookmarkDialogController controller = controller(activity);
        // manager is not null here, because controller(activity) above has just created it.
        Bookmark bookmark = manager.findBookmark(verse.chapter, verse.verse, verse.verse);
        // With no bookmark, the controller has still been created, but nothing is shown.
        if (bookmark == null) return;
        if (edit) {
            controller.editBookmark(bookmark);
        } else {
            controller.showBookmark(bookmark);
        }
    }

    private BookmarkDialogController controller(ReaderPossessingActivity activity) {
        dismiss();
        manager = new BookmarkManager(activity);
        controller = new BookmarkDialogController(activity, activity.readerData, manager, new BookmarkListener() {});
        return controller;
    }

    /** Closes the dialog and its bookmark store. */
    public void dismiss() {
        if (controller != null) controller.release();
        controller = null;
    }
}
