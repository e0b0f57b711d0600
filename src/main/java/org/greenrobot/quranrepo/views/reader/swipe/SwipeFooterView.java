package org.greenrobot.quranrepo.views.reader.swipe;

import android.content.Context;

import app.res.StringResources;

/**
 * The label shown while the reader is pulled past its end.
 */
public class SwipeFooterView extends SwipeHeaderView {
    public SwipeFooterView(Context context) {
        super(context);
    }

    @Override
    protected int noFurtherJuz() {
        return StringResources.strLabelNoNextJuz;
    }

    @Override
    protected int noFurtherPage() {
        return com.allarix.muslim.R.string.quranrepo_no_next_page;
    }
}
