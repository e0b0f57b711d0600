/*
 * Shows the search screen: it lays out activity_search, creates the bookmark manager that the
 * search results use, and places a SearchFragment in searchContainer.
 */
package org.greenrobot.quranrepo.activities;

import android.os.Bundle;

import com.allarix.muslim.R;

import app.res.LayoutIds;
import bookmarks.BookmarkManager;
import fragments.SearchFragment;
import org.greenrobot.quranrepo.activities.base.BaseActivity;

/**
 * Hosts the Quran search (SearchFragment); its results bookmark verses through bookmarkManager.
 */
public class ActivitySearch extends BaseActivity {
    public BookmarkManager bookmarkManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_search);
        bookmarkManager = new BookmarkManager(this);
        // On recreation the fragment manager restores the existing SearchFragment, so one is added
        // only on a fresh start; commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.searchContainer, new SearchFragment())
                    .commitNow();
        }
    }
}
