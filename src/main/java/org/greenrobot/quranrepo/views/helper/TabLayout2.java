/*
 * Ties the tabs to a ViewPager2 through TabLayoutMediator, which asks for each tab's setup when
 * the pager's pages are laid out. The lambda reads tabSetupCallback each time it runs, so tabs
 * created while it is null stay bare. Set the callback before calling attachViewPager.
 */
package org.greenrobot.quranrepo.views.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * A TabLayout joined to a ViewPager2; each tab is set up by the callback the screen gives.
 */
public class TabLayout2 extends TabLayout {
    public interface TabSetupCallback {
        void onSetupTab(ViewPager2 pager, TabLayout.Tab tab, int position);
    }

    private TabSetupCallback tabSetupCallback;

    public TabLayout2(Context context) {
        super(context);
    }

    public TabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabSetupCallback(TabSetupCallback callback) {
        this.tabSetupCallback = callback;
    }

    /**
     * Each call builds and attaches a new mediator. The pager must already have an adapter, or
     * attach throws.
     */
    public void attachViewPager(ViewPager2 pager) {
        new TabLayoutMediator(this, pager, (tab, position) -> {
            if (tabSetupCallback != null) tabSetupCallback.onSetupTab(pager, tab, position);
        }).attach();
    }

    public void setupWithViewPager(ViewPager2 pager) {
        attachViewPager(pager);
    }
}
