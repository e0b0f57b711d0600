/*
 * Binds a ConstraintLayout-rooted layout holding one icon and one text view, either by inflation
 * or from an existing view. bind looks up icon and then txt, and throws a NullPointerException
 * naming whichever is missing first.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ReaderIsVotdBinding {
    private final ConstraintLayout root;

    public final AppCompatImageView icon;
    public final AppCompatTextView txt;

    private ReaderIsVotdBinding(ConstraintLayout root, AppCompatImageView icon, AppCompatTextView txt) {
        this.root = root;
        this.icon = icon;
        this.txt = txt;
    }

    public static ReaderIsVotdBinding bind(View rootView) {
        int id;
        id = ResourceIds.icon;
        AppCompatImageView icon =
            (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = ResourceIds.txt;
            AppCompatTextView txt =
                (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (txt != null) {
                // Both children are required; with icon present and txt absent, id is
                // ResourceIds.txt when the throw below runs.
                return new ReaderIsVotdBinding((ConstraintLayout) rootView, icon, txt);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ReaderIsVotdBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot stays false so that bind casts the inflated root rather than parent; the
        // manual addView then attaches the root when asked.
        View root = inflater.inflate(LayoutIds.lyt_reader_is_votd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() { return root; }
}
