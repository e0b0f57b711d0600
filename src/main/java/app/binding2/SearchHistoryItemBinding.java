/*
 * Binds a row rooted in a LinearLayout with an image view and an IconedTextView. The push icon is
 * looked up before the text, so a row lacking both reports push as missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.quranrepo.widgets.IconedTextView;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class SearchHistoryItemBinding {
    private final LinearLayout rootView;
    public final AppCompatImageView push;
    /**
     * The cast in bind requires an IconedTextView or a subclass under this id.
     */
    public final IconedTextView text;

    private SearchHistoryItemBinding(LinearLayout rootView, AppCompatImageView push, IconedTextView text) {
        this.rootView = rootView;
        this.push = push;
        this.text = text;
    }

    public static SearchHistoryItemBinding bind(View rootView) {
        int i = ResourceIds.push;
        AppCompatImageView push = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
        if (push != null) {
            i = ResourceIds.text;
            IconedTextView text = (IconedTextView) ViewBindings.findChildViewById(rootView, i);
            if (text != null) {
                return new SearchHistoryItemBinding((LinearLayout) rootView, push, text);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static SearchHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and attached by addView only if requested, so bind
        // always receives the row root.
        View root = inflater.inflate(LayoutIds.lyt_search_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same LinearLayout that bind was given.
     */
    public LinearLayout getRootView() {
        return this.rootView;
    }
}
