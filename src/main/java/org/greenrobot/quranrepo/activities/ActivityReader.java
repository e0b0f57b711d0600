package org.greenrobot.quranrepo.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import app.audio.AudioPlayer;
import app.binding2.ReaderLayoutBinding;
import app.reader.ReaderData;
import app.reader.ReaderIntents;
import app.reader.TranslationSet;
import app.reader.adapter.ReaderAdapter;
import app.reader.nav.PageScrollController;
import app.reader.nav.ReaderState;
import adapters.PageListAdapter;
import app.prefs.ReciterUtils;
import app.quran.model.IntPair;
import org.greenrobot.quranrepo.views.reader.ReaderHeader;
import app.res.LayoutIds;
import app.res.StringResources;
import common.VerseRange;
import history.ReadHistoryDatabase;
import midenor.ReaderFooter;
import model.ReaderItem;
import quran.Ayah;
import quran.PageSelection;

/**
 * The reader: shows a chapter's verse range (mode 4), a juz (mode 5) or a page (mode 3) as a
 * list of chapter titles, bismillahs and verse rows with their translation, and records each
 * reading in the read history.
 */
public class ActivityReader extends ReaderPossessingActivity {
    public ReaderLayoutBinding binding;
    public ReaderState readerState;
    public LinearLayoutManager layoutManager;
    public FooterHolder footerHolder;
    public TranslationSet translations;
    public SettingsSheet bottomSheet;
    public AudioPlayer audioPlayer;
    public PageScrollController scrollController;
    public ReaderHeader controls;
    /** Set when a reload is to scroll to scrollController.pendingPage once shown. */
    public boolean pendingScroll;
    /** The chapter of the range read in mode 4. */
    public int currentChapter;

    /** The footer row, one instance for the life of the screen. */
    public static class FooterHolder {
        public final ReaderFooter footer;

        FooterHolder(ReaderFooter footer) {
            this.footer = footer;
        }
    }

    /** The reader settings sheet. */
    public static class SettingsSheet {
        public final BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(LayoutIds.activity_reader, null);
        setContentView(root);
        binding = ReaderLayoutBinding.bind(root);
        readerState = new ReaderState(this);
        readerState.loadDisplayMetrics();
        layoutManager = new LinearLayoutManager(this);
        binding.readerVerses.setLayoutManager(layoutManager);
        footerHolder = new FooterHolder(new ReaderFooter(this));
        bottomSheet = new SettingsSheet();
        // The first chosen translation that is downloaded, else the bundled one.
        String slug = TranslationSet.DEFAULT_SLUG;
        for (String id : new java.util.TreeSet<>(app.prefs.ReciterUtils.getSelectedIds(this))) {
            if (app.util.AppDirectories.from(this).getTranslationFile(id).length() > 0) { slug = id; break; }
        }
        translations = new TranslationSet(this, slug);
        audioPlayer = new AudioPlayer(this);
        controls = binding.readerHeader;
        controls.back.setOnClickListener(v -> finish());
        controls.style.setOnClickListener(v -> toggleReaderStyle());
        scrollController = new PageScrollController(this);
        openIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openIntent(intent);
    }

    @Override
    protected void onDestroy() {
        audioPlayer.close();
        super.onDestroy();
    }

    private void openIntent(Intent intent) {
        int type = intent.getIntExtra(ReaderIntents.KEY_READ_TYPE, ReaderIntents.READ_TYPE_RANGE);
        if (type == ReaderIntents.READ_TYPE_JUZ) {
            loadJuz(intent.getIntExtra(ReaderIntents.KEY_JUZ_NO, 1));
        } else if (type == ReaderIntents.READ_TYPE_PAGE) {
            loadPage(intent.getIntExtra(ReaderIntents.KEY_PAGE_NO, 1));
        } else {
            int chapter = intent.getIntExtra(ReaderIntents.KEY_CHAPTER_NO, 1);
            int from = intent.getIntExtra(ReaderIntents.KEY_VERSE_FROM, 1);
            int to = intent.getIntExtra(ReaderIntents.KEY_VERSE_TO, 0);
            loadChapter(chapter, from, to);
        }
    }

    /**
     * Verses from..to of one chapter; a to of 0 or less reads to the chapter's end. The reader
     * scrolls to the first asked verse and highlights it.
     */
    public void loadChapter(int chapter, int from, int to) {
        ReaderData data = readerData.get();
        if (!data.isValidChapter(chapter)) {
            finish();
            return;
        }
        int count = data.getVerseCount(chapter);
        int end = to <= 0 ? count : Math.min(to, count);
        readerState.mode = 4;
        currentChapter = chapter;
        readerState.setSelection(new PageSelection(chapter, end));
        readerState.range = new VerseRange(from, end);
        readerState.title = data.formatChapterTitle(this, chapter, true);
        // The whole chapter is shown; a narrower range only picks the verse to scroll to.
        List<Ayah> verses = data.getVerses(chapter, 1, count);
        show(verses, data.getChapterMeta(chapter));
        saveHistory(ReaderIntents.READ_TYPE_RANGE, 0, chapter, from, end);
        if (pendingScroll && scrollController.pendingPage != null) {
            pendingScroll = false;
            scrollToVerse(scrollController.pendingPage.first, scrollController.pendingPage.second);
        } else if (from > 1) {
            scrollToVerse(chapter, from);
        }
    }

    public void loadJuz(int juz) {
        ReaderData data = readerData.get();
        ReaderData.Range range = data.getJuz(juz);
        if (range == null) return;
        readerState.mode = 5;
        readerState.setSelection(new PageSelection(juz, range.toVerse));
        readerState.highlightedVerse = juz;
        readerState.title = formatString(StringResources.strLabelJuzNo, juz);
        show(data.getVerses(range), null);
        saveHistory(ReaderIntents.READ_TYPE_JUZ, juz, range.fromChapter, range.fromVerse, range.toVerse);
    }

    public void loadPage(int page) {
        ReaderData data = readerData.get();
        ReaderData.Range range = data.getPage(page);
        if (range == null) return;
        readerState.mode = 3;
        readerState.setSelection(new PageSelection(page, range.toVerse));
        readerState.title = data.getPageLabel(this, page, false);
        show(data.getVerses(range), null);
    }

    /**
     * Page mode: opens the selection's page.
     */
    public void loadSelection(PageSelection selection) {
        loadPage(selection.getNumber());
    }

    /**
     * Mode 4: the verse range of the selection's chapter.
     */
    public void loadRange(PageSelection selection, VerseRange range) {
        loadChapter(selection.getNumber(), range.getStart(), range.getEnd());
    }

    /**
     * A verse picked to be played: its recitation starts.
     */
    public void onVerseSelected(int chapter, int verse) {
        audioPlayer.playVerse(new IntPair(chapter, verse));
    }

    /**
     * A verse of a chapter range scrolled to is where reading goes on from.
     */
    public void onVerseScrolled(int chapter, int verse) {
        if (readerState.mode == 4) {
            saveHistory(ReaderIntents.READ_TYPE_RANGE, 0, chapter, verse, readerState.range.getEnd());
        }
    }

    /**
     * Switches between the translation reader and the page reader, and shows the same verses.
     */
    private void toggleReaderStyle() {
        readerState.setTheme(this, isPageStyle() ? 1 : 2);
        openIntent(getIntent());
    }

    private boolean isPageStyle() {
        return readerState.getThemeStyle(this) == 2;
    }

    /**
     * A chapter title and, except before the first chapter and chapter 9, a bismillah precede
     * each chapter start.
     */
    private void show(List<Ayah> verses, ReaderData.ChapterMeta chapterMeta) {
        binding.readerHeader.setTitle(readerState.title);
        if (isPageStyle()) {
            binding.readerVerses.setAdapter(new PageListAdapter(this, readerData.get().getPages(verses)));
            scrollController.refreshSwipeState();
            return;
        }
        ArrayList<ReaderItem> items = new ArrayList<>();
        for (Ayah ayah : verses) {
            if (ayah.isChapterStart()) {
                items.add(new ReaderItem().withType(1).withChapterNumber(ayah.chapter));
                if (ayah.chapter != 1 && ayah.chapter != 9) {
                    items.add(new ReaderItem().withType(0));
                }
            }
            items.add(new ReaderItem().withType(2).withAyah(ayah));
        }
        binding.readerVerses.setAdapter(new ReaderAdapter(this, chapterMeta, items));
        scrollController.refreshSwipeState();
    }

    /**
     * Puts the verse's row at the top of the list and highlights it.
     */
    public void scrollToVerse(int chapter, int verse) {
        scrollController.scrollToVerse(chapter, verse, true);
        binding.readerVerses.post(() -> {
            for (int i = 0; i < binding.readerVerses.getChildCount(); i++) {
                View row = binding.readerVerses.getChildAt(i);
                if (row instanceof midenor.MideNor && ((midenor.MideNor) row).getVerse().chapter == chapter
                        && ((midenor.MideNor) row).getVerse().verse == verse) {
                    ((midenor.MideNor) row).highlight();
                }
            }
        });
    }

    private void saveHistory(int readType, int juz, int chapter, int from, int to) {
        ReadHistoryDatabase history = new ReadHistoryDatabase(getApplicationContext());
        history.saveRecord(readType, readerState.getThemeStyle(this), juz, chapter, from, to, null);
        history.close();
    }
}
