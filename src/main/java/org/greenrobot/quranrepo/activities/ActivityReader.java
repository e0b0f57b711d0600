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
import app.reader.nav.ReaderState;
import app.res.LayoutIds;
import app.res.StringResources;
import common.ContentStream;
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
        translations = new TranslationSet(this, TranslationSet.DEFAULT_SLUG);
        audioPlayer = new AudioPlayer(this);
        binding.readerHeader.back.setOnClickListener(v -> finish());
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
        audioPlayer.release();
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
        readerState.range = new ContentStream(from, end);
        readerState.title = data.formatChapterTitle(this, chapter, true);
        // The whole chapter is shown; a narrower range only picks the verse to scroll to.
        List<Ayah> verses = data.getVerses(chapter, 1, count);
        show(verses, data.getChapterMeta(chapter));
        saveHistory(ReaderIntents.READ_TYPE_RANGE, 0, chapter, from, end);
        if (from > 1) scrollToVerse(chapter, from);
    }

    public void loadJuz(int juz) {
        ReaderData data = readerData.get();
        ReaderData.Range range = data.getJuz(juz);
        if (range == null) return;
        readerState.mode = 5;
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
     * A chapter title and, except before the first chapter and chapter 9, a bismillah precede
     * each chapter start.
     */
    private void show(List<Ayah> verses, ReaderData.ChapterMeta chapterMeta) {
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
        binding.readerHeader.setTitle(readerState.title);
        binding.readerVerses.setAdapter(new ReaderAdapter(this, chapterMeta, items));
    }

    /**
     * Puts the verse's row at the top of the list and highlights it.
     */
    public void scrollToVerse(int chapter, int verse) {
        ReaderAdapter adapter = (ReaderAdapter) binding.readerVerses.getAdapter();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ReaderItem item = adapter.getItem(i);
            if (item.getType() == 2 && item.getAyah().chapter == chapter && item.getAyah().verse == verse) {
                layoutManager.scrollToPositionWithOffset(i, 0);
                int position = i;
                binding.readerVerses.post(() -> {
                    View row = layoutManager.findViewByPosition(position);
                    if (row instanceof midenor.MideNor) ((midenor.MideNor) row).highlight();
                });
                return;
            }
        }
    }

    private void saveHistory(int readType, int juz, int chapter, int from, int to) {
        ReadHistoryDatabase history = new ReadHistoryDatabase(getApplicationContext());
        history.saveRecord(readType, readerState.getThemeStyle(this), juz, chapter, from, to, null);
        history.close();
    }
}
