/*
 * Inflates or wraps a layout whose CardView root holds one RecyclerView, and returns the two as
 * typed fields. Both inflate overloads end in bind, so a freshly inflated view and an existing one
 * go through the same single check for dikrsRV.
 */
package app.lansalor.ui;

import app.resources3.LayoutIds;
import com.allarix.muslim.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@link app.resources3.LayoutIds#mn_tc_view_dikr_select}.
 * The binder creates one instance per inflated layout and exposes the resolved view references.
 */
public final class DikrSelectViewBinding {
    private final CardView root;
    public final RecyclerView dikrsRV;

    private DikrSelectViewBinding(
        CardView root,
        RecyclerView dikrsRV
    ) {
        this.root = root;
        this.dikrsRV = dikrsRV;
    }

    public CardView getRoot() {
        return root;
    }

    public static DikrSelectViewBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.dikrsRV;
            RecyclerView dikrsRV = ViewBindings.findChildViewById(rootView, id);
            if (dikrsRV == null) {
                break missingId;
            }

            return new DikrSelectViewBinding((CardView) rootView, dikrsRV);
        }
        // Reached only when the dikrsRV lookup returned null; the resource name of that ID goes
        // into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DikrSelectViewBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static DikrSelectViewBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view. When attachToParent is true, addView adds it
        // afterwards, so parent must then be non-null. bind still runs on the inflated root, not
        // on parent.
        View root = inflater.inflate(LayoutIds.mn_tc_view_dikr_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
