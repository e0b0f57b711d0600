/*
 * Collects the chosen verses from a set, keeps those inside an optional verse range, sorts them,
 * and joins them into one text. That text is shown in an alert whose positive button copies or
 * shares it. Both public show forms lead into the private one, which passes null for whichever of
 * the range and the note the caller did not give.
 */
package dialogs;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.res.StringResources;
import app.ui.ext.ContextExtensionsKt;
import common.VerseRange;
import org.greenrobot.quranrepo.activities.ReaderPossessingActivity;
import quran.Ayah;

/**
 * The text of chosen verses (each verse's key, Arabic text and translation, in reading order;
 * with a range, only the verses inside it), then a note if one is given, with a button that
 * copies it (ACTION_COPY) or shares it (ACTION_SHARE).
 */
public class VerseActionDialog {
    public static final int ACTION_COPY = 1;
    public static final int ACTION_SHARE = 2;
    private AlertDialog dialog;

    public void show(ReaderPossessingActivity activity, Set verseKeys, int actionCode, VerseRange segment) {
        show(activity, verseKeys, actionCode, segment, null);
    }

    public void show(ReaderPossessingActivity activity, Set verseKeys, int actionCode, String note) {
        show(activity, verseKeys, actionCode, null, note);
    }

    /**
     * Each key must be an Ayah: the raw Set is cast element by element, so any other element
     * throws ClassCastException.
     */
    private void show(ReaderPossessingActivity activity, Set<?> verseKeys, int actionCode, VerseRange segment, String note) {
        dismiss();
        List<Ayah> verses = new ArrayList<>();
        for (Object key : verseKeys) {
            Ayah verse = (Ayah) key;
            // The range compares verse numbers only and is inclusive at both ends: with start 3
            // and end 5, verses 3, 4 and 5 of any chapter are kept.
            if (segment == null || (verse.verse >= segment.getStart() && verse.verse <= segment.getEnd())) verses.add(verse);
        }
        verses.sort((a, b) -> a.chapter != b.chapter ? a.chapter - b.chapter : a.verse - b.verse);
        StringBuilder text = new StringBuilder();
        for (Ayah verse : verses) {
            // Each verse adds its key such as 2:255, its Arabic line, its translation if present
            // and a blank line. The trim below removes the trailing blank line when no note
            // follows.
            text.append(verse.chapter).append(':').append(verse.verse).append('\n').append(verse.arabicText).append('\n');
            if (verse.translation != null) text.append(verse.translation).append('\n');
            text.append('\n');
        }
        if (note != null) text.append(note);
        String content = text.toString().trim();
        // Any code other than ACTION_SHARE leads to copying.
        boolean share = actionCode == ACTION_SHARE;
        dialog = new AlertDialog.Builder(activity)
                .setMessage(content)
                .setNegativeButton(StringResources.strLabelCancel, null)
                .setPositiveButton(share ? StringResources.strLabelShare : StringResources.strLabelCopy, (d, which) -> {
                    if (share) {
                        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, content);
                        activity.startActivity(Intent.createChooser(send, activity.getString(StringResources.strTitleShareVerse)));
                    } else {
                        ContextExtensionsKt.copyToClipboard(activity, content);
                    }
                })
                .show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }
}
