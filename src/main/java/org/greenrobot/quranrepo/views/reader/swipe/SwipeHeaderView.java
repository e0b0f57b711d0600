/*
 * A text label that keeps the mode set last by showLabel or setNoFurther, and a swipe-disabled
 * flag that it only stores for callers to read. setNoFurther shows the juz message for mode 5 and
 * the page message for any other mode. Subclasses override the two message getters to speak of the
 * opposite end.
 */
package org.greenrobot.quranrepo.views.reader.swipe;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.res.ColorResources;
import app.res.StringResources;

/**
 * The label shown while the reader is pulled past its top: where the pull leads (mode 3 a page,
 * mode 5 a juz), or that there is nothing further.
 */
public class SwipeHeaderView extends AppCompatTextView {
    private boolean swipeDisabled;
    private int mode;

    public SwipeHeaderView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // 16 dp converted to pixels and rounded, used on all four sides.
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setTextColor(ContextCompat.getColor(context, ColorResources.colorText));
    }

    public void showLabel(int mode, String text) {
        this.mode = mode;
        setText(text);
    }

    public void setNoFurther(int mode) {
        this.mode = mode;
        // The argument is a string resource id. Mode 5 gets the juz message, and every other mode,
        // including 3, gets the page message.
        setText(mode == 5 ? noFurtherJuz() : noFurtherPage());
    }

    protected int noFurtherJuz() {
        return StringResources.strLabelNoPreviousJuz;
    }

    protected int noFurtherPage() {
        return com.allarix.muslim.R.string.quranrepo_no_previous_page;
    }

    public int getMode() {
        return mode;
    }

    public boolean isSwipeDisabled() {
        return swipeDisabled;
    }

    public void setSwipeDisabled(boolean disabled) {
        swipeDisabled = disabled;
    }
}
