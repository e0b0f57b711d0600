/*
 * Renders one mushaf page. bind clears the section container, so a view can be bound again. For
 * each AyahLine it inflates a section, shows the chapter title and bismillah when the line starts
 * at verse 1, then styles and fills the text. buildText writes each verse's Arabic, then an
 * end-of-verse sign and its number in Arabic-Indic digits, all inside one
 * VerseArabicHighlightSpan. Each line keeps a PageContent as its marker, through which callers
 * find a verse's span, measure its pixel offset for scrolling and flash it.
 */
package org.greenrobot.quranrepo.views.reader;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import app.binding2.QuranPageBinding;
import app.binding2.QuranPageSectionBinding;
import app.quran.model.AyahLine;
import app.quran.model.ChapterInfo;
import app.reader.ReaderData;
import org.greenrobot.quranrepo.activities.ReaderPossessingActivity;
import org.greenrobot.quranrepo.utils.span.VerseArabicHighlightSpan;
import quran.Ayah;

/**
 * One mushaf page: its head (page, juz, chapter) and, per chapter section on it, the chapter
 * title, the bismillah at a chapter start and the Arabic text with a number after each verse.
 */
public class QuranPageView extends FrameLayout {
    /**
     * Supplies the reader data, the navigator's Arabic styling and the highlight colour.
     */
    private final ReaderPossessingActivity activity;
    private final QuranPageBinding binding;

    /**
     * The text of one chapter section of a page, with one span per verse.
     */
    public static class PageContent {
        /**
         * The enclosing QuranPageView, where the offset climb in getSpanOffset stops.
         */
        private final View page;
        private final TextView text;

        PageContent(View page, TextView text) {
            this.page = page;
            this.text = text;
        }

        /**
         * A linear scan of this section's spans. Returns null if the text is not Spanned or if the
         * verse is not in this section.
         */
        public VerseArabicHighlightSpan findVerseSpan(int verse) {
            CharSequence content = text.getText();
            if (!(content instanceof Spanned)) return null;
            Spanned spanned = (Spanned) content;
            for (VerseArabicHighlightSpan span : spanned.getSpans(0, spanned.length(), VerseArabicHighlightSpan.class)) {
                if (span.verse == verse) return span;
            }
            return null;
        }

        /**
         * Pixels from the top of the page to the line where the span starts.
         */
        public int getSpanOffset(VerseArabicHighlightSpan span) {
            // Adds the tops of the text and of each ancestor up to the page. If the page is not an
            // ancestor, the loop runs until the parent is null.
            int offset = text.getTop();
            for (View v = (View) text.getParent(); v != null && v != page; v = (View) v.getParent()) {
                offset += v.getTop();
            }
            // Before the text is laid out, the layout is null and the offset only reaches the top
            // of the text view.
            Layout layout = text.getLayout();
            if (layout != null) {
                // Adds the top of the line holding the span's first character; a verse that begins
                // on the third line adds getLineTop(2).
                int start = ((Spanned) text.getText()).getSpanStart(span);
                offset += layout.getLineTop(layout.getLineForOffset(start));
            }
            return offset;
        }

        /**
         * Highlights the verse for 2 s.
         */
        public void highlightSpan(VerseArabicHighlightSpan span) {
            // Each call posts its own reset. A second call on the same span within 2 s does not
            // extend the highlight, because the first reset still clears it.
            span.setHighlighted(true);
            text.invalidate();
            text.postDelayed(() -> {
                span.setHighlighted(false);
                text.invalidate();
            }, 2000L);
        }
    }

    public QuranPageView(ReaderPossessingActivity activity) {
        super(activity);
        this.activity = activity;
        binding = QuranPageBinding.inflate(LayoutInflater.from(activity));
        addView(binding.getRoot());
    }

    public void bind(ChapterInfo page) {
        binding.header.bind(page);
        binding.sectionContainer.removeAllViews();
        ReaderData data = activity.readerData.get();
        Context context = getContext();
        for (AyahLine line : page.getAyahs()) {
            QuranPageSectionBinding section = QuranPageSectionBinding.inflate(LayoutInflater.from(context), binding.sectionContainer, false);
            // A line that starts at verse 1 begins its chapter on this page.
            boolean chapterStart = line.getFromVerse() == 1;
            section.chapterTitle.setVisibility(chapterStart ? VISIBLE : GONE);
            // getAyahNumber is the line's chapter number; it drives both the title and the verse
            // lookup.
            section.chapterTitle.setChapterNumber(line.getAyahNumber());
            int chapter = line.getAyahNumber();
            // Chapter 1 opens with the bismillah as its first verse, and chapter 9 has none, so
            // the separate line is shown only for the other chapters.
            section.bismillah.setVisibility(chapterStart && chapter != 1 && chapter != 9 ? VISIBLE : GONE);
            activity.navigator.applyArabicStyle(section.content);
            section.content.setText(buildText(data.getVerses(chapter, line.getFromVerse(), line.getToVerse())));
            binding.sectionContainer.addView(section.getRoot());
            // The marker is set per line and replaces any that an earlier bind left.
            line.setMarker(new PageContent(this, section.content));
        }
    }

    private CharSequence buildText(List<Ayah> verses) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (Ayah ayah : verses) {
            int start = text.length();
            // Verse 12 becomes its Arabic text, a space, U+06DD, "١٢" and a space.
            text.append(ayah.arabicText).append(" \u06DD").append(toArabicDigits(ayah.verse)).append(' ');
            // The span covers the verse text, the sign, the number and the trailing space.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps it from growing over the next verse appended after
            // it.
            text.setSpan(new VerseArabicHighlightSpan(ayah.verse, activity.highlightColor), start, text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * Maps each decimal digit d to U+0660 + d; 12 becomes U+0661 U+0662.
     */
    private static String toArabicDigits(int n) {
        StringBuilder s = new StringBuilder();
        for (char c : String.valueOf(n).toCharArray()) s.append((char) ('\u0660' + (c - '0')));
        return s.toString();
    }
}
