/*
 * Wraps a spinner item layout whose root is itself the only bound view, a text view, so root and
 * text refer to the same object.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.res.LayoutIds;

public final class JuzSpinnerItemBinding {
    private final AppCompatTextView root;

    public final AppCompatTextView text;

    private JuzSpinnerItemBinding(AppCompatTextView root, AppCompatTextView text) {
        this.root = root;
        this.text = text;
    }

    public static JuzSpinnerItemBinding bind(View rootView) {
        // This check is explicit because this bind does no child lookup that would otherwise
        // report a missing view; a root of any other type fails the cast below with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        AppCompatTextView text = (AppCompatTextView) rootView;
        return new JuzSpinnerItemBinding(text, text);
    }

    public static JuzSpinnerItemBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutIds.lyt_reader_juz_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public AppCompatTextView getRoot() { return root; }
}
