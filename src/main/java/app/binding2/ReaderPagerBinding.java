/*
 * Binds a ConstraintLayout-rooted pager screen to its bottom container, a toolbar bound through
 * ReaderToolbarBinding, a sort FloatingActionButton and a ViewPager2. bind resolves four ids in
 * order. The header view is passed to ReaderToolbarBinding.bind, which resolves the toolbar's own
 * children before sort is looked up.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.res.ResourceIds;

public final class ReaderPagerBinding {
    private final ConstraintLayout root;

    public final LinearLayout bottomContainer;
    /**
     * This is a nested binding whose back, readerTabLayout and search references are non-null,
     * while quranTitle and titleAr may be null, as set by ReaderToolbarBinding.bind.
     */
    public final ReaderToolbarBinding header;
    public final FloatingActionButton sort;
    public final ViewPager2 viewPager;

    private ReaderPagerBinding(
        ConstraintLayout root,
        LinearLayout bottomContainer,
        ReaderToolbarBinding header,
        FloatingActionButton sort,
        ViewPager2 viewPager
    ) {
        this.root = root;
        this.bottomContainer = bottomContainer;
        this.header = header;
        this.sort = sort;
        this.viewPager = viewPager;
    }

    public static ReaderPagerBinding bind(View rootView) {
        int id;
        id = ResourceIds.bottomContainer;
        LinearLayout bottomContainer =
            (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (bottomContainer != null) {
            id = ResourceIds.header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView != null) {
                // The view under ResourceIds.header must itself be a ConstraintLayout, or the
                // nested cast fails. Failures in the nested bind throw from inside it with the
                // toolbar's own missing id, such as search, and this method's id value is never
                // used for them.
                ReaderToolbarBinding header = ReaderToolbarBinding.bind(headerView);
                id = ResourceIds.sort;
                FloatingActionButton sort =
                    (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
                if (sort != null) {
                    id = ResourceIds.viewPager;
                    ViewPager2 viewPager =
                        (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                    if (viewPager != null) {
                        return new ReaderPagerBinding(
                            (ConstraintLayout) rootView,
                            bottomContainer,
                            header,
                            sort,
                            viewPager
                        );
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
