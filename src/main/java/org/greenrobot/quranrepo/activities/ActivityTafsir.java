package org.greenrobot.quranrepo.activities;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import org.greenrobot.quranrepo.activities.base.BaseActivity;

import app.reader.ReaderData;
import app.reader.ReaderIntents;

/**
 * The tafsir of one verse.
 */
public class ActivityTafsir extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int chapter = getIntent().getIntExtra(ReaderIntents.KEY_CHAPTER_NO, 1);
        int verse = getIntent().getIntExtra(ReaderIntents.KEY_VERSE_FROM, 1);
        TextView text = new TextView(this);
        int pad = dpToPx(16);
        text.setPadding(pad, pad, pad, pad);
        text.setText(ReaderData.getInstance(this).getChapterName(this, chapter) + " " + chapter + ":" + verse);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
