/*
 * Drives navigation inside the reader: it turns pull-down and pull-up gestures on the activity's
 * refresh layout into loads of the previous or next unit, and it scrolls the verse list to a
 * requested verse. It reads and writes the ReaderState taken from the activity, and its mode
 * selects the behaviour. Mode 3 steps by page number, mode 5 steps from the value in
 * highlightedVerse, mode 4 works on a verse range, and any other mode disables swiping. Scrolling
 * branches on the list's adapter type: a ReaderAdapter is searched for a matching item, while a
 * PageListAdapter is searched for a line whose marker is scrolled into view after layout.
 */
package app.reader.nav;

import app.reader.ReaderData;

import app.binding2.ReaderLayoutBinding;

import app.quran.model.AyahLine;
import app.quran.model.ChapterInfo;
import app.quran.model.IntPair;
import model.ReaderItem;

import adapters.PageListAdapter;
import app.reader.adapter.ReaderAdapter;

import app.res.StringResources;

import common.VerseRange;

import quran.Ayah;
import quran.PageSelection;

import verses.VerseUtils;

import gestures.ReaderSwipeHelper;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import org.greenrobot.quranrepo.activities.ActivityReader;
import org.greenrobot.quranrepo.utils.span.VerseArabicHighlightSpan;
import org.greenrobot.quranrepo.views.reader.QuranPageView;
import org.greenrobot.quranrepo.views.reader.swipe.SwipeFooterView;
import org.greenrobot.quranrepo.views.reader.swipe.SwipeHeaderView;

public class PageScrollController {
    private final ActivityReader activity;
    private final ReaderState state;
    /**
     * Built in initSwipe and refreshed by refreshSwipeState after the swipe views are re-labelled.
     */
    public ReaderSwipeHelper swipeHelper;
    public boolean swipeEnabled = true;

    private SwipeHeaderView headerView;
    private SwipeFooterView footerView;
    /**
     * Mirrors the flag last pushed to the header and footer; both refresh callbacks check it first
     * and, when it is set, only end the refresh animation.
     */
    private boolean swipeDisabled;
    /**
     * Set by createBookmark and by mode-4 scrolls to a verse outside the current range; loadPage
     * resets it to null.
     */
    public IntPair pendingPage;

    /**
     * The activity's readerState is captured once here, so a later replacement of that field is
     * not seen; activity.binding must already exist for initSwipe.
     */
    public PageScrollController(ActivityReader activity) {
        this.activity = activity;
        this.state = activity.readerState;
        initSwipe();
    }

    /**
     * Finds the verse's span inside the page content and scrolls by its negative offset so the
     * span's top meets the list top, e.g. a span 340 px into page 12 gives
     * scrollToPositionWithOffset(12, -340); with no matching span nothing happens.
     */
    private void scrollToHighlight(
        int highlightPage,
        int verse,
        QuranPageView.PageContent pageView,
        LinearLayoutManager layoutManager,
        boolean playAudioAfterScroll
    ) {
        VerseArabicHighlightSpan highlight = pageView.findVerseSpan(verse);
        if (highlight != null) {
            layoutManager.scrollToPositionWithOffset(highlightPage,
                    -pageView.getSpanOffset(highlight));
            // The flag only decides whether the span is highlighted; no audio call is made here.
            if (playAudioAfterScroll) pageView.highlightSpan(highlight);
        }
    }

    /**
     * Keeps the local flag and both swipe views in step; headerView and footerView are created in
     * bindRefreshLayout, so this needs that to have run.
     */
    private void setSwipeDisabled(boolean disabled) {
        swipeDisabled = disabled;
        headerView.setSwipeDisabled(disabled);
        footerView.setSwipeDisabled(disabled);
    }

    /**
     * Labels the header with the value before highlightedVerse and the footer with the one after,
     * or marks an end as having nothing further when isValidJuz rejects it; e.g. with 7 the header
     * gets 6 and the footer 8 when both pass.
     */
    private void setupJuzSwipe() {
        setSwipeDisabled(false);

        if (ReaderData.isValidJuz(getPreviousJuz())) {
            String text = activity.formatString(StringResources.strLabelJuzNo, getPreviousJuz());
            // The first argument matches the mode number, 5 here and 3 in setupPageSwipe.
            headerView.showLabel(5, text);
        } else {
            headerView.setNoFurther(5);
        }

        if (ReaderData.isValidJuz(getNextJuz())) {
            String text = activity.formatString(StringResources.strLabelJuzNo, getNextJuz());
            footerView.showLabel(5, text);
        } else {
            footerView.setNoFurther(5);
        }
    }

    /**
     * Same pattern as setupJuzSwipe for mode 3, stepping from selection.getNumber(); labels come
     * from ReaderData.getPageLabel with true as its third argument.
     */
    private void setupPageSwipe() {
        setSwipeDisabled(false);

        if (ReaderData.isValidPage(getPreviousPage())) {
            String text = activity.readerData.get()
                    .getPageLabel(activity, getPreviousPage(), true);
            headerView.showLabel(3, text);
        } else {
            headerView.setNoFurther(3);
        }

        if (ReaderData.isValidPage(getNextPage())) {
            String text = activity.readerData.get()
                    .getPageLabel(activity, getNextPage(), true);
            footerView.showLabel(3, text);
        } else {
            footerView.setNoFurther(3);
        }
    }

    /**
     * Modes other than 3 and 5, including the range mode 4, disable both swipe directions.
     */
    private void setupSwipeForMode() {
        switch (state.mode) {
            case 3:
                setupPageSwipe();
                break;

            case 5:
                setupJuzSwipe();
                break;

            default:
                setSwipeDisabled(true);
                break;
        }
    }

    /**
     * bindRefreshLayout creates the header and footer views that setSwipeDisabled and the setup
     * methods dereference, so it must run before refreshSwipeState.
     */
    private void initSwipe() {
        swipeHelper = new ReaderSwipeHelper(activity, this);
        bindRefreshLayout(activity.binding.swipeLayout);
    }

    private void bindRefreshLayout(SmoothRefreshLayout refreshLayout) {
        refreshLayout.setDisableLoadMoreWhenContentNotFull(true);
        refreshLayout.setOnRefreshListener(new SmoothRefreshLayout.OnRefreshListener() {
            @Override
            public void onLoadingMore() {
                if (swipeDisabled) {
                    refreshLayout.refreshComplete();
                    return;
                }

                switch (state.mode) {
                    case 3:
                        if (ReaderData.isValidPage(getNextPage())) {
                            loadNextPage();
                        }
                        break;

                    case 5:
                        if (ReaderData.isValidJuz(getNextJuz())) {
                            loadNextJuz();
                        }
                        break;
                }

                refreshLayout.refreshComplete();
            }

            @Override
            public void onRefreshing() {
                if (swipeDisabled) {
                    refreshLayout.refreshComplete();
                    return;
                }

                switch (state.mode) {
                    case 3:
                        if (ReaderData.isValidPage(getPreviousPage())) {
                            loadPreviousPage();
                        }
                        break;

                    case 5:
                        if (ReaderData.isValidJuz(getPreviousJuz())) {
                            loadPreviousJuz();
                        }
                        break;
                }

                refreshLayout.refreshComplete(200);
            }
        });

        // These are the views that setSwipeDisabled and the setup methods update.
        headerView = new SwipeHeaderView(activity);
        refreshLayout.setHeaderView(headerView);

        footerView = new SwipeFooterView(activity);
        refreshLayout.setFooterView(footerView);
    }

    /**
     * Works in two phases because the row may not be laid out yet: with no targetView it first
     * jumps to the row, then after the next layout pass finds the span and scrolls to it; with a
     * view it only defers the span scroll. Either way the span scroll is skipped unless the row is
     * a QuranPageView and the line has a marker.
     */
    public void scrollToHighlightedVerse(
        int highlightPage,
        int verse,
        View targetView,
        AyahLine line,
        boolean playAudioAfterScroll
    ) {
        LinearLayoutManager layoutManager = activity.layoutManager;
        ReaderLayoutBinding binding = activity.binding;

        if (targetView == null) {
            layoutManager.scrollToPosition(highlightPage);
            binding.readerVerses.post(() -> scrollToPageWhenLaidOut(
                    layoutManager,
                    highlightPage,
                    line,
                    verse,
                    playAudioAfterScroll
            ));
            return;
        }

        binding.readerVerses.post(() -> scrollToViewWhenLaidOut(
                targetView,
                line,
                highlightPage,
                verse,
                layoutManager,
                playAudioAfterScroll
        ));
    }

    private void scrollToPageWhenLaidOut(
        LinearLayoutManager layoutManager,
        int highlightPage,
        AyahLine line,
        int verse,
        boolean playAudioAfterScroll
    ) {
        // The looked-up view only gates the scroll, since the span comes from line.getMarker(); a
        // null view (row still not attached) fails the instanceof test and nothing more happens.
        View currentView = layoutManager.findViewByPosition(highlightPage);
        if (currentView instanceof QuranPageView && line.getMarker() != null) {
            scrollToHighlight(
                    highlightPage,
                    verse,
                    line.getMarker(),
                    layoutManager,
                    playAudioAfterScroll
            );
        }
    }

    private void scrollToViewWhenLaidOut(
        View targetView,
        AyahLine line,
        int highlightPage,
        int verse,
        LinearLayoutManager layoutManager,
        boolean playAudioAfterScroll
    ) {
        // targetView was captured before posting; the span comes from the line's marker, not from
        // this view.
        if (targetView instanceof QuranPageView && line.getMarker() != null) {
            scrollToHighlight(
                    highlightPage,
                    verse,
                    line.getMarker(),
                    layoutManager,
                    playAudioAfterScroll
            );
        }
    }

    /**
     * Passes selection.getNumber() as page and selection.getVerse() - 1 as verse with audio on, so
     * onVerseSelected fires once the verse check passes.
     */
    public void reloadCurrentPage() {
        scrollToPosition(getCurrentPage(), getPreviousPageOrJuz(), true);
    }

    public void openPageInReader() {
        activity.loadSelection(state.selection);
    }

    /**
     * controls may be null, in which case the callback is skipped.
     */
    public void scrollToTop() {
        activity.binding.readerVerses.scrollToPosition(0);

        if (activity.controls != null) {
            activity.controls.onScrolledToTop();
        }
    }

    /**
     * Dispatches on the adapter currently attached; with any other adapter, or none, nothing
     * scrolls. The ReaderAdapter path uses offset 0, so the matched item lands flush with the top.
     */
    public void scrollToVerse(int chapter, int verse, boolean shouldPlayAudio) {
        RecyclerView.Adapter adapter = activity.binding.readerVerses.getAdapter();

        if (adapter instanceof ReaderAdapter) {
            scrollToPageInAdapter(chapter, verse, 0, shouldPlayAudio);
        } else if (adapter instanceof PageListAdapter) {
            scrollToVerseInQuranAdapter(chapter, verse, shouldPlayAudio);
        }
    }

    /**
     * Linear scan for the first item of type 2 whose Ayah has chapter equal to page and the same
     * verse; position is the pixel offset, e.g. a match at index 17 with position 0 puts item 17
     * at the top. scrollAndPlay only marks that item changed. No match leaves the list where it
     * is.
     */
    public void scrollToPageInAdapter(
        int page,
        int verse,
        int position,
        boolean scrollAndPlay
    ) {
        RecyclerView.Adapter adapter = activity.binding.readerVerses.getAdapter();
        if (!(adapter instanceof ReaderAdapter)) return;

        ReaderAdapter readerAdapter = (ReaderAdapter) adapter;
        int length = readerAdapter.getItemCount();

        for (int i = 0; i < length; i++) {
            ReaderItem item = readerAdapter.getItem(i);
            if (item != null && item.getType() == 2) {
                Ayah key = item.getAyah();
                if (key.chapter == page && key.verse == verse) {
                    activity.layoutManager.scrollToPositionWithOffset(i, position);
                    if (scrollAndPlay) {
                        readerAdapter.markItemChanged(i);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Takes the first item whose getIndex() is 4 and that containsPage(page), then its first line
     * with getAyahNumber() equal to page and inRange(verse); view is null when row i is off
     * screen, which selects the two-phase path in scrollToHighlightedVerse.
     */
    private void scrollToVerseInQuranAdapter(int page, int verse, boolean playAudioAfterScroll) {
        RecyclerView.Adapter adapter = activity.binding.readerVerses.getAdapter();
        if (!(adapter instanceof PageListAdapter)) return;

        PageListAdapter quranAdapter = (PageListAdapter) adapter;
        int length = quranAdapter.getItemCount();

        for (int i = 0; i < length; i++) {
            ChapterInfo chapter = quranAdapter.getItem(i);
            if (chapter != null
                    && chapter.getIndex() == 4
                    && chapter.containsPage(page)) {
                for (AyahLine line : chapter.getAyahs()) {
                    if (line.getAyahNumber() == page && line.inRange(verse)) {
                        View view = activity.layoutManager.findViewByPosition(i);
                        scrollToHighlightedVerse(i, verse, view, line, playAudioAfterScroll);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Needs bindRefreshLayout to have run; it reads state.mode and the selection as they are at
     * call time.
     */
    public void refreshSwipeState() {
        setupSwipeForMode();
        swipeHelper.refresh();
    }

    /**
     * Stores the selection number and the end of state.range in pendingPage before reloading the
     * selection, so state.range must be non-null.
     */
    public void createBookmark() {
        pendingPage = new IntPair(state.selection.getNumber(), (Integer) state.range.getEnd());
        activity.loadSelection(state.selection);
    }

    public int getCurrentPage() {
        return state.selection.getNumber();
    }

    /**
     * Returns the highlightedVerse field, which the mode-5 step helpers use as their base.
     */
    public int getPageAfterCurrent() {
        return state.highlightedVerse;
    }

    /**
     * Returns selection.getVerse(); getNextPageOrJuz and getPreviousPageOrJuz step from it.
     */
    public int getLastPage() {
        return state.selection.getVerse();
    }

    /**
     * The step helpers add or subtract 1 with no bounds, e.g. page 1 gives previous 0; loadPage
     * and the swipe code check results with isValidPage or isValidJuz before acting.
     */
    public int getNextPage() {
        return getCurrentPage() + 1;
    }

    public int getNextJuz() {
        return getPageAfterCurrent() + 1;
    }

    public int getNextPageOrJuz() {
        return getLastPage() + 1;
    }

    public int getPreviousPage() {
        return getCurrentPage() - 1;
    }

    public int getPreviousJuz() {
        return getPageAfterCurrent() - 1;
    }

    public int getPreviousPageOrJuz() {
        return getLastPage() - 1;
    }

    /**
     * Clears pendingPage even when the page is rejected; on success it switches to mode 3, jumps
     * to the top, and loads the selection pageLookup gives for that number.
     */
    public void loadPage(int pageNumber) {
        pendingPage = null;

        if (!ReaderData.isValidPage(pageNumber)) return;

        state.mode = 3;
        scrollToTop();

        PageSelection selection = activity.pageLookup.get().getSelection(pageNumber);
        activity.loadSelection(selection);
    }

    /**
     * Validates, sets mode 5 and jumps to the top before loading; loadNextJuz and loadPreviousJuz
     * call activity.loadJuz directly and do none of this.
     */
    public void loadJuz(int juz) {
        if (!ReaderData.isValidJuz(juz)) return;

        state.mode = 5;
        scrollToTop();
        activity.loadJuz(juz);
    }

    /**
     * Mode 3 and 5 scroll straight away. In mode 4, a single-verse range is swapped for a new
     * one-verse range only when the verse differs, a wider range containing the verse scrolls, and
     * otherwise the target is stored and the selection reloaded. E.g. range 5..5 with verse 8
     * loads 8..8, range 3..10 with verse 8 scrolls, and verse 12 defers. onVerseScrolled runs for
     * every mode once past the early returns.
     */
    public void scrollToPosition(int page, int verse, boolean shouldPlayAudio) {
        if (state.selection == null) return;

        ReaderData data = activity.readerData.get();
        // True when, outside mode 5, the verse is not valid for the current page. The method then
        // returns before any callback runs. Mode 5 skips this check.
        boolean verseNotOnPage = state.mode != 5
                && !data.isValidVerse(getCurrentPage(), verse);

        if (verseNotOnPage) return;

        // Runs before any scrolling, so the activity is told of the verse first.
        if (shouldPlayAudio) {
            activity.onVerseSelected(page, verse);
        }

        ReaderState currentState = this.state;
        int mode = currentState.mode;
        VerseRange range = currentState.range;

        switch (mode) {
            case 3:
            case 5:
                scrollToVerse(page, verse, true);
                break;

            case 4:
                if (VerseUtils.isSingleVerse(range)) {
                    if (range.getStart() != verse) {
                        VerseRange newRange = new VerseRange(verse, verse);
                        activity.loadRange(state.selection, newRange);
                    }
                } else if (VerseUtils.containsVerse(verse, range)) {
                    scrollToVerse(page, verse, true);
                } else {
                    pendingPage = new IntPair(page, verse);
                    activity.pendingScroll = true;
                    openPageInReader();
                }
                break;
        }

        activity.onVerseScrolled(page, verse);
    }

    public void loadNextPage() {
        loadPage(getNextPage());
    }

    /**
     * Skips loadJuz's validity check and mode change; the swipe callback validates the value
     * before calling.
     */
    public void loadNextJuz() {
        activity.loadJuz(getNextJuz());
    }

    /**
     * Targets selection.getVerse() + 1 on the current page; outside mode 5 scrollToPosition drops
     * it silently when that verse is not valid.
     */
    public void scrollToNextPage() {
        scrollToPosition(getCurrentPage(), getNextPageOrJuz(), true);
    }

    public void loadPreviousPage() {
        loadPage(getPreviousPage());
    }

    public void loadPreviousJuz() {
        activity.loadJuz(getPreviousJuz());
    }
}
