/*
 * Same shape as the selection item binding, but for a layout without the current-number TextView:
 * it checks four children under a LinearLayoutCompat root and returns them together with the root.
 * bind walks the IDs in a fixed order, stops at the first null and reports that ID by resource
 * name in a NullPointerException. The single inflate method inflates without attaching, adds the
 * view to parent only when asked, then binds.
 */
package app.lansalor.ui;

import app.resources3.LayoutIds;
import com.allarix.muslim.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@link app.resources3.LayoutIds#mn_tc_item_dikr_selection_mortys}.
 * The binder creates one instance per inflated layout and exposes the resolved view references.
 */
public final class DikrSelectionMortysItemBinding {
    private final LinearLayoutCompat root;
    /**
     * delete, dikrText, dikrTimes and mainLL use the same ID names that DikrSelectionItemBinding
     * looks up. Each binding searches only under the rootView it is given, so the two never pick
     * up each other's views.
     */
    public final ImageView delete;
    public final TextView dikrText;
    public final TextView dikrTimes;
    public final LinearLayoutCompat mainLL;

    private DikrSelectionMortysItemBinding(
        LinearLayoutCompat root,
        ImageView delete,
        TextView dikrText,
        TextView dikrTimes,
        LinearLayoutCompat mainLL
    ) {
        this.root = root;
        this.delete = delete;
        this.dikrText = dikrText;
        this.dikrTimes = dikrTimes;
        this.mainLL = mainLL;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static DikrSelectionMortysItemBinding bind(View rootView) {
        // Holds the ID being looked up, so the code after the block can name the first of the four
        // lookups that came back null.
        int id;
        missingId: {
            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.dikrText;
            TextView dikrText = ViewBindings.findChildViewById(rootView, id);
            if (dikrText == null) {
                break missingId;
            }

            id = R.id.dikrTimes;
            TextView dikrTimes = ViewBindings.findChildViewById(rootView, id);
            if (dikrTimes == null) {
                break missingId;
            }

            id = R.id.mainLL;
            LinearLayoutCompat mainLL = ViewBindings.findChildViewById(rootView, id);
            if (mainLL == null) {
                break missingId;
            }

            return new DikrSelectionMortysItemBinding((LinearLayoutCompat) rootView, delete,
                dikrText, dikrTimes, mainLL);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DikrSelectionMortysItemBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null or addView fails. When it is false,
        // parent only supplies layout params to the inflated root.
        View root = inflater.inflate(LayoutIds.mn_tc_item_dikr_selection_mortys, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
