/*
 * Wraps one list-item layout rooted at a LinearLayoutCompat and exposes five of its children: a
 * delete ImageView, three TextViews and an inner LinearLayoutCompat. Only the three-argument
 * inflate exists, so callers always supply the parent and say whether to attach. That inflate
 * hands its result to bind, so both paths share the same checks. A failed lookup ends bind with a
 * NullPointerException naming the missing ID.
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
 * View binding for {@link app.resources3.LayoutIds#mn_tc_item_dikr_selection}.
 * The binder creates one instance per inflated layout and exposes the resolved view references.
 */
public final class DikrSelectionItemBinding {
    private final LinearLayoutCompat root;
    public final ImageView delete;
    public final TextView dhikrCurrentNumberTv;
    public final TextView dikrText;
    public final TextView dikrTimes;
    /**
     * Found by its own ID among rootView's descendants. Because findChildViewById never returns
     * rootView itself, mainLL is always a separate object from root.
     */
    public final LinearLayoutCompat mainLL;

    private DikrSelectionItemBinding(
        LinearLayoutCompat root,
        ImageView delete,
        TextView dhikrCurrentNumberTv,
        TextView dikrText,
        TextView dikrTimes,
        LinearLayoutCompat mainLL
    ) {
        this.root = root;
        this.delete = delete;
        this.dhikrCurrentNumberTv = dhikrCurrentNumberTv;
        this.dikrText = dikrText;
        this.dikrTimes = dikrTimes;
        this.mainLL = mainLL;
    }

    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static DikrSelectionItemBinding bind(View rootView) {
        // Set before each lookup, so after a break it names the first null view. The order delete,
        // dhikrCurrentNumberTv, dikrText, dikrTimes, mainLL decides which ID is reported when
        // several are missing.
        int id;
        missingId: {
            id = R.id.delete;
            ImageView delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.dhikrCurrentNumberTv;
            TextView dhikrCurrentNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (dhikrCurrentNumberTv == null) {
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

            // rootView is cast only after all five lookups pass. It must be a LinearLayoutCompat;
            // any other ViewGroup throws ClassCastException at this point.
            return new DikrSelectionItemBinding((LinearLayoutCompat) rootView, delete,
                dhikrCurrentNumberTv, dikrText, dikrTimes, mainLL);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DikrSelectionItemBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params, but the view is not attached during inflation. Attaching
        // happens through addView only when asked, and that requires a non-null parent.
        View root = inflater.inflate(LayoutIds.mn_tc_item_dikr_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
