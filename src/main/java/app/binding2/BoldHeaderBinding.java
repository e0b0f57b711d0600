/*
 * Binds a header layout with back, right and search icons, a title and an embedded search box,
 * whose root LinearLayout is exposed twice: as rootView and as contentLayout. The search box is an
 * included layout, so its root is found like any child and then handed to SearchBoxBinding.bind,
 * whose result is stored in search.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class BoldHeaderBinding {
    public final LinearLayout contentLayout;
    public final AppCompatImageView back;
    public final AppCompatImageView rightIcon;
    private final LinearLayout rootView;
    /**
     * Nested binding for the included search layout, not a view itself.
     */
    public final SearchBoxBinding search;
    public final AppCompatImageView searchIcon;
    public final AppCompatTextView titleText;

    private BoldHeaderBinding(LinearLayout rootView, AppCompatImageView back, AppCompatImageView rightIcon, SearchBoxBinding search, AppCompatImageView searchIcon, LinearLayout contentLayout, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.back = back;
        this.rightIcon = rightIcon;
        this.search = search;
        this.searchIcon = searchIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    public static BoldHeaderBinding bind(View rootView) {
        int i = ResourceIds.back;
        AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
        if (back != null) {
            i = ResourceIds.rightIcon;
            AppCompatImageView rightIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
            if (rightIcon != null) {
                i = ResourceIds.search;
                // Fetched as a plain View because only SearchBoxBinding needs its concrete type.
                View searchView = ViewBindings.findChildViewById(rootView, i);
                if (searchView != null) {
                    SearchBoxBinding search = SearchBoxBinding.bind(searchView);
                    i = ResourceIds.searchIcon;
                    AppCompatImageView searchIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                    if (searchIcon != null) {
                        // contentLayout is not looked up by id; it is the root itself, so the
                        // contentLayout field and getRootView return the same object.
                        LinearLayout contentLayout = (LinearLayout) rootView;
                        i = ResourceIds.titleText;
                        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                        if (titleText != null) {
                            // contentLayout fills both the rootView and the contentLayout
                            // parameters.
                            return new BoldHeaderBinding(contentLayout, back, rightIcon, search, searchIcon, contentLayout, titleText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static BoldHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds to parent only on request; parent must be non-null
        // in that case.
        View root = inflater.inflate(LayoutIds.lyt_bold_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }
}
