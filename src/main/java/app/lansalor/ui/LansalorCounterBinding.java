/*
 * Inflates or wraps the counter screen layout and resolves eighteen IDs under its ConstraintLayout
 * root into typed fields. One of those views, the included digital counter, is handed to
 * DigitalCounterBinding.bind so it gets a binding of its own. Control runs from inflate to bind to
 * the private constructor. bind either returns a binding with every field set or throws a
 * NullPointerException naming the first missing ID, whether that ID belongs to this layout or to
 * the included one. The root is kept twice: as root behind getRoot, and as the public rootLayout.
 */
package app.lansalor.ui;

import app.resources3.LayoutIds;
import com.allarix.muslim.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@link app.resources3.LayoutIds#mn_tc_activity_lansalor_counter}.
 * The binder creates one instance per inflated layout and exposes the resolved view references.
 */
public final class LansalorCounterBinding {
    private final ConstraintLayout root;
    public final ImageView addDikrIV;
    public final ImageView arrowIV;
    public final ImageView backIV;
    public final LinearLayout bottomContainer;
    public final LinearLayoutCompat classicLL;
    public final ImageView classicLansalorIV;
    public final TextView classical;
    public final ImageView countClassicalIV;
    public final TextView currentDikrCountClassic;
    public final TextView digital;
    /**
     * A nested binding, not a view, built over the view with ID dijitalLansalorLayout. Its
     * children are reached through it, for example dijitalLansalorLayout.countDigitalTV, and its
     * getRoot returns that included view.
     */
    public final DigitalCounterBinding dijitalLansalorLayout;
    public final LinearLayoutCompat dikrInfoLL;
    public final LinearLayoutCompat dikrSelectorLL;
    /**
     * The same object as root. It is taken by casting rootView because findChildViewById only
     * searches below rootView and so can never return the root itself.
     */
    public final ConstraintLayout rootLayout;
    public final TextView resetClassicalTV;
    public final TextView selectedDikrTV;
    public final TextView soundIv;
    public final LinearLayoutCompat topLL;
    public final TextView totalDikrCountClassic;

    private LansalorCounterBinding(
        ConstraintLayout root,
        ImageView addDikrIV,
        ImageView arrowIV,
        ImageView backIV,
        LinearLayout bottomContainer,
        LinearLayoutCompat classicLL,
        ImageView classicLansalorIV,
        TextView classical,
        ImageView countClassicalIV,
        TextView currentDikrCountClassic,
        TextView digital,
        DigitalCounterBinding dijitalLansalorLayout,
        LinearLayoutCompat dikrInfoLL,
        LinearLayoutCompat dikrSelectorLL,
        ConstraintLayout rootLayout,
        TextView resetClassicalTV,
        TextView selectedDikrTV,
        TextView soundIv,
        LinearLayoutCompat topLL,
        TextView totalDikrCountClassic
    ) {
        this.root = root;
        this.addDikrIV = addDikrIV;
        this.arrowIV = arrowIV;
        this.backIV = backIV;
        this.bottomContainer = bottomContainer;
        this.classicLL = classicLL;
        this.classicLansalorIV = classicLansalorIV;
        this.classical = classical;
        this.countClassicalIV = countClassicalIV;
        this.currentDikrCountClassic = currentDikrCountClassic;
        this.digital = digital;
        this.dijitalLansalorLayout = dijitalLansalorLayout;
        this.dikrInfoLL = dikrInfoLL;
        this.dikrSelectorLL = dikrSelectorLL;
        this.rootLayout = rootLayout;
        this.resetClassicalTV = resetClassicalTV;
        this.selectedDikrTV = selectedDikrTV;
        this.soundIv = soundIv;
        this.topLL = topLL;
        this.totalDikrCountClassic = totalDikrCountClassic;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looks up each required ID under rootView with ViewBindings.findChildViewById and treats a
     * null result as missing, so a returned binding never holds a null field. rootView must be a
     * ConstraintLayout, or the casts throw ClassCastException.
     */
    public static LansalorCounterBinding bind(View rootView) {
        // Assigned before each findChildViewById call so that, after a break, it still names the
        // view that came back null. Keep the assignment ahead of the call when adding views.
        int id;
        missingId: {
            id = R.id.addDikrIV;
            // Lookups run in field order, and only the first missing ID is reported. For example,
            // a layout lacking both arrowIV and topLL fails with arrowIV.
            ImageView addDikrIV = ViewBindings.findChildViewById(rootView, id);
            if (addDikrIV == null) {
                break missingId;
            }

            id = R.id.arrowIV;
            ImageView arrowIV = ViewBindings.findChildViewById(rootView, id);
            if (arrowIV == null) {
                break missingId;
            }

            id = R.id.backIV;
            ImageView backIV = ViewBindings.findChildViewById(rootView, id);
            if (backIV == null) {
                break missingId;
            }

            id = R.id.bottomContainer;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.classicLL;
            LinearLayoutCompat classicLL = ViewBindings.findChildViewById(rootView, id);
            if (classicLL == null) {
                break missingId;
            }

            id = R.id.classicLansalorIV;
            ImageView classicLansalorIV = ViewBindings.findChildViewById(rootView, id);
            if (classicLansalorIV == null) {
                break missingId;
            }

            id = R.id.classical;
            TextView classical = ViewBindings.findChildViewById(rootView, id);
            if (classical == null) {
                break missingId;
            }

            id = R.id.countClassicalIV;
            ImageView countClassicalIV = ViewBindings.findChildViewById(rootView, id);
            if (countClassicalIV == null) {
                break missingId;
            }

            id = R.id.currentDikrCountClassic;
            TextView currentDikrCountClassic = ViewBindings.findChildViewById(rootView, id);
            if (currentDikrCountClassic == null) {
                break missingId;
            }

            id = R.id.digital;
            TextView digital = ViewBindings.findChildViewById(rootView, id);
            if (digital == null) {
                break missingId;
            }

            id = R.id.dijitalLansalorLayout;
            // Looked up as a plain View because it goes straight to DigitalCounterBinding.bind,
            // which does its own cast to ConstraintLayout.
            View dijitalLansalorLayout = ViewBindings.findChildViewById(rootView, id);
            if (dijitalLansalorLayout == null) {
                break missingId;
            }
            // The nested bind runs before the remaining outer lookups. If the included layout
            // lacks one of its seven views, that bind's own NullPointerException escapes from here
            // naming the inner ID. In that case dikrInfoLL and the later IDs are never checked.
            DigitalCounterBinding binding_dijitalLansalorLayout = DigitalCounterBinding.bind(dijitalLansalorLayout);

            id = R.id.dikrInfoLL;
            LinearLayoutCompat dikrInfoLL = ViewBindings.findChildViewById(rootView, id);
            if (dikrInfoLL == null) {
                break missingId;
            }

            id = R.id.dikrSelectorLL;
            LinearLayoutCompat dikrSelectorLL = ViewBindings.findChildViewById(rootView, id);
            if (dikrSelectorLL == null) {
                break missingId;
            }

            // This cast sits between lookups. A rootView that is a ViewGroup but not a
            // ConstraintLayout passes the first thirteen lookups and then throws
            // ClassCastException here, not at the return.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.resetClassicalTV;
            TextView resetClassicalTV = ViewBindings.findChildViewById(rootView, id);
            if (resetClassicalTV == null) {
                break missingId;
            }

            id = R.id.selectedDikrTV;
            TextView selectedDikrTV = ViewBindings.findChildViewById(rootView, id);
            if (selectedDikrTV == null) {
                break missingId;
            }

            id = R.id.soundIv;
            TextView soundIv = ViewBindings.findChildViewById(rootView, id);
            if (soundIv == null) {
                break missingId;
            }

            id = R.id.topLL;
            LinearLayoutCompat topLL = ViewBindings.findChildViewById(rootView, id);
            if (topLL == null) {
                break missingId;
            }

            id = R.id.totalDikrCountClassic;
            TextView totalDikrCountClassic = ViewBindings.findChildViewById(rootView, id);
            if (totalDikrCountClassic == null) {
                break missingId;
            }

            // rootView is cast a second time here. Both casts yield the same object, so root and
            // rootLayout are identical.
            return new LansalorCounterBinding((ConstraintLayout) rootView, addDikrIV, arrowIV, backIV,
                bottomContainer, classicLL, classicLansalorIV, classical, countClassicalIV,
                currentDikrCountClassic, digital, binding_dijitalLansalorLayout, dikrInfoLL,
                dikrSelectorLL, rootLayout, resetClassicalTV, selectedDikrTV, soundIv, topLL,
                totalDikrCountClassic);
        }
        // id still holds the value assigned just before the failing lookup, so getResourceName
        // reports that view in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LansalorCounterBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached, so the root gets no container
        // layout params. The caller has to place getRoot() into a view hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static LansalorCounterBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // false is always passed because LayoutInflater.inflate returns the parent instead of the
        // inflated view when attaching, and bind needs the inflated root. addView then does the
        // attaching when it is requested.
        View root = inflater.inflate(LayoutIds.mn_tc_activity_lansalor_counter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
