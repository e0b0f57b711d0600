/*
 * Gives typed access to the tab title text view inside a RelativeLayout-rooted tab layout, either
 * by inflating that layout or by binding a view the caller already has; both paths end in bind,
 * which fails fast if the title is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import com.allarix.muslim.R;

public final class IndexTabBinding {
    private final RelativeLayout root;

    public final AppCompatTextView tabTitle;

    private IndexTabBinding(RelativeLayout root, AppCompatTextView tabTitle) {
        this.root = root;
        this.tabTitle = tabTitle;
    }

    public static IndexTabBinding bind(View rootView) {
        // This id comes from the generated R class rather than ResourceIds, and findChildViewById
        // searches only the views below rootView, never rootView itself.
        int id = R.id.tabTitle;
        AppCompatTextView tabTitle =
            (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tabTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new IndexTabBinding((RelativeLayout) rootView, tabTitle);
    }

    public static IndexTabBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static IndexTabBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating with attachToRoot false lets parent supply layout params while the add is
        // deferred, so bind receives the layout's own root rather than parent; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.lyt_reader_index_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRoot() { return root; }
}
