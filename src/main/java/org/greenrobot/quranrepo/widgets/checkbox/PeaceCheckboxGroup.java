package org.greenrobot.quranrepo.widgets.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A vertical list of PeaceCheckBoxes (the share options' translation choices, ShareOptionsBinding). */
public class PeaceCheckboxGroup extends LinearLayout {
    public PeaceCheckboxGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
