/*
 * Binds a layout rooted in a LinearLayout whose only required child is the PeaceCheckBox
 * searchWordPart.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import org.greenrobot.quranrepo.widgets.checkbox.PeaceCheckBox;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class SearchFiltersBinding {
    private final LinearLayout rootView;
    public final PeaceCheckBox searchWordPart;

    private SearchFiltersBinding(LinearLayout rootView, PeaceCheckBox searchWordPart) {
        this.rootView = rootView;
        this.searchWordPart = searchWordPart;
    }

    public static SearchFiltersBinding bind(View rootView) {
        int i = ResourceIds.searchWordPart;
        // No explicit cast: the generic return type of findChildViewById is inferred from the
        // variable, so a view of another class still fails with ClassCastException at this
        // assignment.
        PeaceCheckBox searchWordPart = ViewBindings.findChildViewById(rootView, i);
        if (searchWordPart != null) {
            return new SearchFiltersBinding((LinearLayout) rootView, searchWordPart);
        }
        // Only one lookup exists, so this message always names ResourceIds.searchWordPart.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static SearchFiltersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SearchFiltersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; addView attaches it only when asked, which requires a non-null
        // parent.
        View root = inflater.inflate(LayoutIds.lyt_search_filters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }
}
