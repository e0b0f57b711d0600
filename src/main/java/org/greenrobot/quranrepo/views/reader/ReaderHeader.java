/*
 * Builds the reader's bar in code: a back icon, a title that takes the remaining width, and a
 * style icon. Padding is 12 dp converted to pixels. The views are public final fields so the
 * reader can attach its own listeners; the bar sets none itself. onScrolledToTop only shows the
 * bar and never hides it.
 */
package org.greenrobot.quranrepo.views.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.res.ColorResources;
import app.res.DrawableRes;

/**
 * The reader's top bar: a back button and the title of what is being read.
 */
public class ReaderHeader extends LinearLayout {
    public final AppCompatImageView back;
    public final AppCompatTextView title;
    /** Switches between the translation and the page reader. */
    public final AppCompatImageView style;

    public ReaderHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(ContextCompat.getColor(context, ColorResources.colorBGReaderHeader));
        // 12 dp converted to pixels and rounded; at density 3.0 this is 36 px on every side of
        // each icon.
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        back = new AppCompatImageView(context);
        back.setImageResource(DrawableRes.dr_icon_arrow_left);
        back.setPadding(pad, pad, pad, pad);
        addView(back);
        title = new AppCompatTextView(context);
        title.setTextSize(18);
        title.setTextColor(ContextCompat.getColor(context, ColorResources.colorText));
        // Width 0 with weight 1 lets the title fill the space between the icons and pushes the
        // style icon to the end.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        style = new AppCompatImageView(context);
        style.setImageResource(DrawableRes.dr_icon_quran_script);
        style.setPadding(pad, pad, pad, pad);
        style.setContentDescription(context.getString(com.allarix.muslim.R.string.quranrepo_reader_style));
        addView(style);
    }

    /**
     * The reader is back at its top: the header shows again.
     */
    public void onScrolledToTop() {
        setVisibility(VISIBLE);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }
}
