/*
 * Builds a horizontal, centred pair of previous and next buttons under the reader. show reads the
 * activity's reader state and relabels both buttons: juz steps in mode 5, page steps in mode 3 and
 * chapter steps otherwise. show must run again after each move, because every click action holds
 * the numbers from the moment show last ran.
 */
package midenor;

import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import app.reader.ReaderData;
import app.reader.nav.ReaderState;
import app.res.StringResources;
import org.greenrobot.quranrepo.activities.ActivityReader;

/**
 * The last row of the reader: buttons to the previous and next chapter, juz or page, for the
 * reader's mode. A button with nowhere to go is hidden.
 */
public class ReaderFooter extends LinearLayout {
    private final ActivityReader activity;
    public final AppCompatButton previous;
    public final AppCompatButton next;

    public ReaderFooter(ActivityReader activity) {
        super(activity);
        this.activity = activity;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        previous = new AppCompatButton(activity);
        next = new AppCompatButton(activity);
        addView(previous);
        addView(next);
    }

    /**
     * Labels the buttons for what the reader shows now.
     */
    public void show() {
        ReaderState state = activity.readerState;
        ReaderData data = activity.readerData.get();
        if (state.mode == 5) {
            // In this mode the current juz is read from highlightedVerse. For example, juz 4
            // offers juz 3 and juz 5, each only if isValidJuz accepts it.
            int juz = state.highlightedVerse;
            bind(previous, StringResources.strLabelPreviousJuz, ReaderData.isValidJuz(juz - 1), () -> activity.loadJuz(juz - 1));
            bind(next, StringResources.strLabelNextJuz, ReaderData.isValidJuz(juz + 1), () -> activity.loadJuz(juz + 1));
        } else if (state.mode == 3) {
            // With no selection the page is 0, so the buttons test pages -1 and 1.
            int page = state.selection == null ? 0 : state.selection.getNumber();
            bind(previous, StringResources.strLabelPrevious, ReaderData.isValidPage(page - 1), () -> activity.loadPage(page - 1));
            bind(next, StringResources.strLabelNext, ReaderData.isValidPage(page + 1), () -> activity.loadPage(page + 1));
        } else {
            int chapter = activity.currentChapter;
            // A chapter missing from the list gets null for both neighbours, which hides both
            // buttons.
            Integer prev = data.getChapterNumbers().contains(chapter) ? data.neighbourChapter(chapter, -1) : null;
            Integer after = data.getChapterNumbers().contains(chapter) ? data.neighbourChapter(chapter, 1) : null;
            bind(previous, StringResources.strLabelPreviousChapter, prev != null, () -> activity.loadChapter(prev, 1, 0));
            bind(next, StringResources.strLabelNextChapter, after != null, () -> activity.loadChapter(after, 1, 0));
        }
    }

    private void bind(AppCompatButton button, int label, boolean enabled, Runnable action) {
        button.setText(label);
        // INVISIBLE rather than GONE keeps the hidden button's space, so the other button stays in
        // place.
        button.setVisibility(enabled ? VISIBLE : INVISIBLE);
        button.setOnClickListener(v -> action.run());
    }
}
