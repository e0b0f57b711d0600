/*
 * Builds a four-item menu for one verse and routes the chosen item to the activity: add or remove
 * the bookmark, open the tafsir, or start the copy or share flow of the activity's overlay. The
 * position set by updatePosition and cleared by reset is read only when show builds the title, so
 * changing it does not retitle a menu that is already open.
 */
package dialogs;

import androidx.appcompat.app.AlertDialog;

import java.util.Collections;

import app.reader.ReaderIntents;
import app.reader.listeners.BookmarkListener;
import app.res.StringResources;
import org.greenrobot.quranrepo.activities.ReaderPossessingActivity;
import quran.Ayah;

/**
 * The menu of one verse: bookmark it or remove its bookmark, open its tafsir, and copy or share
 * it. The reader's page position, once told, stands in its title.
 */
public class PageMenuDialog {
    private AlertDialog dialog;
    private String position;

    public void show(ReaderPossessingActivity activity, Ayah verse, BookmarkListener listener) {
        if (verse == null) return;
        dismiss();
        // The bookmark state is read once here. The first item's label and its action both use
        // this value, even if the state changes while the menu is open.
        boolean bookmarked = activity.isBookmarked(verse.chapter, verse.verse, verse.verse);
        String title = activity.readerData.get().getChapterName(activity, verse.chapter) + " " + verse.chapter + ":" + verse.verse;
        CharSequence[] items = {
                activity.getString(bookmarked ? StringResources.strLabelRemoveBookmark : StringResources.strLabelBookmark),
                activity.getString(StringResources.strTitleTafsir),
                activity.getString(StringResources.strLabelCopy),
                activity.getString(StringResources.strLabelShare)};
        dialog = new AlertDialog.Builder(activity)
                .setTitle(position == null ? title : title + " · " + position)
                .setItems(items, (d, which) -> {
                    // The indices follow items: 0 toggles the bookmark, 1 opens the tafsir, 2
                    // copies and 3 shares. Items 2 and 3 pass the verse as a one-element set with
                    // ACTION_COPY or ACTION_SHARE.
                    if (which >= 2) {
                        activity.overlay.showSelection(Collections.singleton(verse), which == 2 ? VerseActionDialog.ACTION_COPY : VerseActionDialog.ACTION_SHARE, null);
                    } else if (which == 1) {
                        ReaderIntents.startTafsir(activity, verse.chapter, verse.verse);
                    } else if (bookmarked) {
                        activity.removeBookmark(verse.chapter, verse.verse, verse.verse, listener);
                    } else {
                        activity.addBookmark(verse.chapter, verse.verse, verse.verse, listener);
                    }
                })
                .show();
    }

    public void updatePosition(int pageNumber, int pageCount, boolean isRtlReader) {
        // For page 5 of 20 the position is 5/20, and the next title becomes the chapter name and
        // key followed by · 5/20.
        position = pageNumber + "/" + pageCount;
    }

    public void reset() {
        position = null;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }
}
