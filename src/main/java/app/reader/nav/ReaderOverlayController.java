/*
 * Owns the reader's dialogs and a main-thread task runner, and routes page-picker results either
 * into the open reader or, from other activities, through an intent that opens one.
 * handlePageSelection decides between reloading and plain scrolling by comparing the pick with the
 * ReaderState of an ActivityReader. Most remaining methods show or dismiss a single dialog.
 * dismissAll keeps the page-related dialogs open unless asked to close them or the activity is
 * finishing.
 */
package app.reader.nav;

import app.reader.ReaderIntents;

import app.reader.ReaderData;

import quran.Ayah;
import quran.PageSelection;

import app.async.RunnableTaskRunner;

import app.quran.model.AyahLine;

import common.VerseRange;

import dialogs.BookmarkDialog;
import dialogs.PageMenuDialog;
import dialogs.SearchResultDialog;
import dialogs.VerseActionDialog;

import android.os.Handler;
import android.os.Looper;

import java.util.Set;

import org.greenrobot.quranrepo.activities.ActivityReader;
import org.greenrobot.quranrepo.activities.ReaderPossessingActivity;

import dialogs.LoadingDialog;

import app.reader.listeners.BookmarkListener;

import reporting.ErrorReporter;

import verses.VerseUtils;

public class ReaderOverlayController {
    private final ReaderPossessingActivity activity;
    /**
     * Bound to the main looper, so tasks queued through delayedTasks run on the UI thread;
     * cancelAndDismiss cancels them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final RunnableTaskRunner delayedTasks = new RunnableTaskRunner(handler);
    private final LoadingDialog progressDialog;
    private final PageMenuDialog pageDialogs = new PageMenuDialog();
    private final BookmarkDialog bookmarkDialogs = new BookmarkDialog();
    private final VerseActionDialog verseDialogs = new VerseActionDialog();
    private final SearchResultDialog searchDialogs = new SearchResultDialog();

    public ReaderOverlayController(ReaderPossessingActivity activity) {
        this.activity = activity;
        this.progressDialog = new LoadingDialog(activity);
        progressDialog.setHorizontalOffset(0.0F);
        progressDialog.setVerticalOffset(0.0F);
    }

    /**
     * The progress dialog is always dismissed; the others only when withPageDialogs is true or the
     * activity is finishing, and pageDialogs is also reset then.
     */
    public void dismissAll(boolean withPageDialogs) {
        progressDialog.dismiss();

        if (withPageDialogs || activity.isFinishing()) {
            verseDialogs.dismiss();
            pageDialogs.dismiss();
            pageDialogs.reset();
            bookmarkDialogs.dismiss();
            searchDialogs.dismiss();
        }
    }

    /**
     * Cancels pending delayed tasks, then dismisses the progress dialog, plus the other dialogs
     * only if the activity is finishing.
     */
    public void cancelAndDismiss() {
        delayedTasks.cancel();
        dismissAll(false);
    }

    public void dismissProgress() {
        progressDialog.dismiss();
    }

    public void refreshCurrentPage() {
        pageDialogs.reset();
    }

    /**
     * Keeps the page and search dialogs' position in step with the current page.
     */
    public void onPageChanged(int pageNumber, int pageCount, boolean isRtlReader) {
        pageDialogs.updatePosition(pageNumber, pageCount, isRtlReader);
        searchDialogs.updatePosition(pageNumber, pageCount, isRtlReader);
    }

    public void showPageMenu(Ayah verseKey, BookmarkListener bookmarkListener) {
        pageDialogs.show(activity, verseKey, bookmarkListener);
    }

    /**
     * Inside an ActivityReader the pick is applied in place; any other ReaderPossessingActivity
     * opens the page through ReaderIntents. All dialogs are dismissed afterwards in both cases.
     */
    public void onPageResult(int pageResult, VerseRange segment) {
        if (activity instanceof ActivityReader) {
            handlePageSelection((ActivityReader) activity, pageResult, segment);
        } else {
            ReaderIntents.openPage(activity, pageResult, segment);
        }
        dismissAll(true);
    }

    /**
     * An invalid page or a null segment does nothing here. For a single-verse segment, a reload is
     * avoided when the verse is already shown: mode 5 asks isVerseInJuz with highlightedVerse,
     * mode 3 or a single-verse mode-4 range compares selections, and other mode-4 ranges test
     * containment. E.g. range 3..10 with verse 7 scrolls. Multi-verse segments always reload.
     */
    private void handlePageSelection(ActivityReader reader, int pageResult, VerseRange segment) {
        ReaderState state = reader.readerState;
        if (!ReaderData.isValidPage(pageResult) || segment == null) {
            return;
        }

        PageSelection pageSelection = activity.pageLookup.get().getSelection(pageResult);
        boolean shouldLoadPage = true;
        if (VerseUtils.isSingleVerse(segment)) {
            if (state.mode == 5) {
                shouldLoadPage = !activity.readerData.get()
                        .isVerseInJuz(state.highlightedVerse, pageResult, (Integer) segment.getStart());
            } else if (state.mode == 3 || state.isRangeSelected()) {
                shouldLoadPage = !pageSelection.equals(state.selection);
            } else if (state.mode == 4) {
                shouldLoadPage = !VerseUtils.containsVerse((Integer) segment.getStart(), state.range);
            }
        }

        if (shouldLoadPage) {
            reader.loadRange(pageSelection, segment);
        } else {
            // false keeps scrollToPosition from calling onVerseSelected.
            reader.scrollController.scrollToPosition(pageResult, (Integer) segment.getStart(), false);
        }
    }

    public void showBookmarkDialog(Ayah verseKey) {
        bookmarkDialogs.show(activity, verseKey);
    }

    public void showProgress() {
        progressDialog.show();
    }

    public void showSearchResult(AyahLine ignoredLine, Ayah verseKey) {
        if (!(activity instanceof ActivityReader)) {
            return;
        }
        searchDialogs.show((ActivityReader) activity, verseKey);
    }

    public void showSelection(Set verseKeys, int actionCode, VerseRange segment) {
        verseDialogs.show(activity, verseKeys, actionCode, segment);
    }

    public void showVerseDialog(Ayah verseKey, ReaderData.ChapterMeta chapterInfo, boolean extra) {
        bookmarkDialogs.show(activity, verseKey, chapterInfo, extra);
    }

    /**
     * Exceptions from showing the note are printed and reported instead of rethrown.
     */
    public void showNote(Set verseKeys, int actionCode, String note) {
        try {
            verseDialogs.show(activity, verseKeys, actionCode, note);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report(e);
        }
    }
}
