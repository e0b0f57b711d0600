/*
 * A text view whose setDrawables places icons by relative position, so start and end follow the
 * layout direction and swap in right-to-left text. Each icon keeps its intrinsic size, and a null
 * leaves that side empty.
 */
package org.greenrobot.quranrepo.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text with icons at its start, top, end or bottom.
 */
public class IconedTextView extends AppCompatTextView {
    public IconedTextView(Context context) {
        this(context, null);
    }

    public IconedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawables(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
    }
}
