/*
 * Shows one search hit in an alert. The title is the chapter name and verse key, plus the page
 * position when one was set, and the message is the Arabic text followed by the translation if
 * there is one. Open asks the reader to scroll to that verse, and Close only dismisses.
 */
package dialogs;

import androidx.appcompat.app.AlertDialog;

import app.res.StringResources;
import org.greenrobot.quranrepo.activities.ActivityReader;
import quran.Ayah;

/** A verse found by a search, with its text; Open scrolls the reader to it. */
public class SearchResultDialog {
    private AlertDialog dialog;
    private String position;

    public void show(ActivityReader reader, Ayah verse) {
        dismiss();
        String title = reader.readerData.get().getChapterName(reader, verse.chapter) + " " + verse.chapter + ":" + verse.verse;
        dialog = new AlertDialog.Builder(reader)
                .setTitle(position == null ? title : title + " · " + position)
                .setMessage(verse.translation == null ? verse.arabicText : verse.arabicText + "\n\n" + verse.translation)
                .setNegativeButton(StringResources.strLabelClose, null)
                .setPositiveButton(StringResources.strLabelOpen, (d, which) -> reader.scrollToVerse(verse.chapter, verse.verse))
                .show();
    }

    public void updatePosition(int pageNumber, int pageCount, boolean isRtlReader) {
        position = pageNumber + "/" + pageCount;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }
}
