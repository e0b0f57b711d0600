package org.greenrobot.quranrepo.widgets.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import org.greenrobot.quranrepo.views.helper.TabLayout2;

/** The main screen's bottom tab bar (MainScreenBinding), joined to its pager like TabLayout2. */
public class BottomTabLayout extends TabLayout2 {
    public BottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
