/*
 * Binds a ConstraintLayout-rooted toolbar to its back and search buttons, its TabLayout2 tabs and
 * two optional views. bind requires back, readerTabLayout and search, throwing a
 * NullPointerException naming the first one missing. quranTitle and titleAr are looked up without
 * a check and stored as null when absent. ReaderPagerBinding uses this bind for its header.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

import org.greenrobot.quranrepo.views.helper.TabLayout2;

public final class ReaderToolbarBinding {
    private final ConstraintLayout root;

    public final AppCompatImageView back;
    /**
     * May be null, so callers must check it before use.
     */
    public final LinearLayout quranTitle;
    public final TabLayout2 readerTabLayout;
    public final AppCompatImageView search;
    /**
     * May be null like quranTitle, and it is looked up only after search is found.
     */
    public final AppCompatImageView titleAr;

    private ReaderToolbarBinding(
        ConstraintLayout root,
        AppCompatImageView back,
        LinearLayout quranTitle,
        TabLayout2 readerTabLayout,
        AppCompatImageView search,
        AppCompatImageView titleAr
    ) {
        this.root = root;
        this.back = back;
        this.quranTitle = quranTitle;
        this.readerTabLayout = readerTabLayout;
        this.search = search;
        this.titleAr = titleAr;
    }

    public static ReaderToolbarBinding bind(View rootView) {
        int id;
        id = ResourceIds.back;
        AppCompatImageView back =
            (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            // Not required; may be null.
            LinearLayout quranTitle =
                (LinearLayout) ViewBindings.findChildViewById(rootView, ResourceIds.quranTitle);
            id = ResourceIds.readerTabLayout;
            TabLayout2 readerTabLayout =
                (TabLayout2) ViewBindings.findChildViewById(rootView, id);
            if (readerTabLayout != null) {
                id = ResourceIds.search;
                AppCompatImageView search =
                    (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (search != null) {
                    // Not required; may be null.
                    AppCompatImageView titleAr =
                        (AppCompatImageView) ViewBindings.findChildViewById(rootView, ResourceIds.titleAr);
                    // titleAr is read without updating id and may be null here; only the three
                    // required views gate construction.
                    return new ReaderToolbarBinding(
                        (ConstraintLayout) rootView,
                        back,
                        quranTitle,
                        readerTabLayout,
                        search,
                        titleAr
                    );
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
