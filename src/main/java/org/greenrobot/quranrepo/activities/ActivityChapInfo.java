/*
 * Takes the chapter number from the reader.chapter_no extra, defaulting to 1, and looks up its
 * metadata in ReaderData. It lays the facts out as lines of one padded TextView inside a
 * ScrollView built in code, without a layout file.
 */
package org.greenrobot.quranrepo.activities;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import org.greenrobot.quranrepo.activities.base.BaseActivity;

import app.reader.ReaderData;
import app.res.StringResources;

/**
 * The facts about one chapter: its names, where it was revealed, its verses, rukus and order of
 * revelation.
 */
public class ActivityChapInfo extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReaderData.ChapterMeta meta = ReaderData.getInstance(this)
                .getChapterMeta(getIntent().getIntExtra("reader.chapter_no", 1));
        // A chapter number with no metadata gives null, and the screen closes at once.
        if (meta == null) {
            finish();
            return;
        }
        // Any revelation type other than meccan, including null, is shown as Madani.
        boolean makkah = "meccan".equals(meta.revelationType);
        TextView text = new TextView(this);
        int pad = dpToPx(16);
        text.setPadding(pad, pad, pad, pad);
        text.setText(formatString(StringResources.strLabelSurah, meta.getName()) + "\n"
                + meta.nameArabic + " · " + meta.meaning + "\n"
                + str(makkah ? StringResources.strTitleMakki : StringResources.strTitleMadani) + "\n"
                + str(StringResources.strTitleChapInfoVerses) + ": " + meta.verses + "\n"
                + str(StringResources.strTitleChapInfoRukus) + ": " + meta.rukus + "\n"
                + str(StringResources.strLabelOrder) + ": " + meta.order);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
