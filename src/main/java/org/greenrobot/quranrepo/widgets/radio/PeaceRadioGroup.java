/*
 * Keeps one checked id for a vertical stack of PeaceRadioButton rows. Each row added gets a click
 * listener that calls check with the row's id and then tells the listener. check walks every child
 * and marks a row checked only when its id matches.
 */
package org.greenrobot.quranrepo.widgets.radio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A vertical group of PeaceRadioButtons of which one is checked; a tap on a button checks it and
 * tells the listener.
 */
public class PeaceRadioGroup extends LinearLayout {
    public interface OnCheckChangedListener {
        void onCheckChanged(PeaceRadioButton button, int id);
    }

    private int checkedRadioId = NO_ID;
    private OnCheckChangedListener listener;

    public PeaceRadioGroup(Context context) {
        this(context, null);
    }

    public PeaceRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Every addView overload of ViewGroup ends in this three-argument one, so rows added from XML
     * and from code both get the listener. It replaces any click listener set on the row before.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (child instanceof PeaceRadioButton) {
            child.setOnClickListener(v -> {
                // A tap on the row that is already checked changes nothing and does not notify the
                // listener.
                if (v.getId() == checkedRadioId) return;
                check(v.getId());
                if (listener != null) listener.onCheckChanged((PeaceRadioButton) v, v.getId());
            });
        }
    }

    /**
     * This does not call the listener. An id that no row has is still stored, and it unchecks
     * every row.
     */
    public void check(int id) {
        checkedRadioId = id;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof PeaceRadioButton) ((PeaceRadioButton) child).setChecked(child.getId() == id);
        }
    }

    public int getCheckedRadioId() {
        return checkedRadioId;
    }

    public void setOnCheckChangedListener(OnCheckChangedListener listener) {
        this.listener = listener;
    }
}
