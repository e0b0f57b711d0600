/*
 * Binds a row rooted in a ConstraintLayout with a menu icon, a FrameLayout placeholder and a verse
 * serial text. Only these views are bound; whatever the placeholder holds is not bound here.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class SearchResultItemBinding {
    public final AppCompatImageView menu;
    private final ConstraintLayout rootView;
    /**
     * A FrameLayout container whose children this class does not reference.
     */
    public final FrameLayout transPlaceholder;
    public final AppCompatTextView verseSerial;

    private SearchResultItemBinding(ConstraintLayout rootView, AppCompatImageView menu, FrameLayout transPlaceholder, AppCompatTextView verseSerial) {
        this.rootView = rootView;
        this.menu = menu;
        this.transPlaceholder = transPlaceholder;
        this.verseSerial = verseSerial;
    }

    /**
     * Three lookups, menu then transPlaceholder then verseSerial; the first one that returns null
     * leaves its id in i for the message.
     */
    public static SearchResultItemBinding bind(View rootView) {
        int i = ResourceIds.menu;
        AppCompatImageView menu = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
        if (menu != null) {
            i = ResourceIds.transPlaceholder;
            FrameLayout transPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
            if (transPlaceholder != null) {
                i = ResourceIds.verseSerial;
                AppCompatTextView verseSerial = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                if (verseSerial != null) {
                    // The ConstraintLayout cast comes last, after all children are found.
                    return new SearchResultItemBinding((ConstraintLayout) rootView, menu, transPlaceholder, verseSerial);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static SearchResultItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Creates the row without attaching it, then adds it to parent only when attachToParent is
        // true; a null parent with true throws NullPointerException.
        View root = inflater.inflate(LayoutIds.lyt_search_result_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
