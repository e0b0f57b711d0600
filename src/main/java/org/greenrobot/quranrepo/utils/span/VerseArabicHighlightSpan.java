package org.greenrobot.quranrepo.utils.span;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

/**
 * Marks one verse in the Arabic text of a page; while highlighted it gets a background.
 */
public class VerseArabicHighlightSpan extends CharacterStyle {
    public final int verse;
    private final int highlightColor;
    private boolean highlighted;

    public VerseArabicHighlightSpan(int verse, int highlightColor) {
        this.verse = verse;
        this.highlightColor = highlightColor;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        if (highlighted) tp.bgColor = highlightColor;
    }
}
