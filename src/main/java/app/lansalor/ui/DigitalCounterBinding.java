/*
 * Turns an already-inflated counter layout into typed references: seven child views, plus the root
 * cast to ConstraintLayout. There is no inflate method here, so an instance only comes from bind
 * on an existing view, and every bind call builds a new object. The lookups sit inside a labeled
 * block. Each view that is found falls through to the next lookup. A null jumps to the code after
 * the block, which turns the last-assigned ID into a resource name for the exception message.
 */
package app.lansalor.ui;

import com.allarix.muslim.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the digital counter layout included in the lansalor counter screen.
 * The binder creates one instance per bound layout and exposes the resolved view references.
 */
public final class DigitalCounterBinding {
    /**
     * Top ConstraintLayout of the included counter layout, which is the view
     * LansalorCounterBinding.bind passes in.
     */
    private final ConstraintLayout root;
    /**
     * Each public field is final and set once by the private constructor. bind only reaches that
     * constructor after every lookup has returned non-null, so none of these fields holds null.
     */
    public final TextView countDigitalTV;
    public final TextView currentDikrCountDigital;
    public final ConstraintLayout dikrLayout;
    public final Guideline guideline1;
    public final ImageView imageView;
    public final TextView resetDigitalTV;
    public final TextView totalDikrCountDigital;

    private DigitalCounterBinding(
        ConstraintLayout root,
        TextView countDigitalTV,
        TextView currentDikrCountDigital,
        ConstraintLayout dikrLayout,
        Guideline guideline1,
        ImageView imageView,
        TextView resetDigitalTV,
        TextView totalDikrCountDigital
    ) {
        this.root = root;
        this.countDigitalTV = countDigitalTV;
        this.currentDikrCountDigital = currentDikrCountDigital;
        this.dikrLayout = dikrLayout;
        this.guideline1 = guideline1;
        this.imageView = imageView;
        this.resetDigitalTV = resetDigitalTV;
        this.totalDikrCountDigital = totalDikrCountDigital;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * LansalorCounterBinding.bind calls this on its included view. It checks seven IDs in order and
     * throws on the first null result, and rootView must be a ConstraintLayout.
     */
    public static DigitalCounterBinding bind(View rootView) {
        // Holds the ID of the lookup in progress. After a break it is the first of the seven that
        // came back null, and the code after the block reports that ID.
        int id;
        missingId: {
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when rootView is not a ViewGroup. A non-container view
            // therefore fails right here, reported under countDigitalTV's name.
            id = R.id.countDigitalTV;
            TextView countDigitalTV = ViewBindings.findChildViewById(rootView, id);
            if (countDigitalTV == null) {
                break missingId;
            }

            id = R.id.currentDikrCountDigital;
            TextView currentDikrCountDigital = ViewBindings.findChildViewById(rootView, id);
            if (currentDikrCountDigital == null) {
                break missingId;
            }

            id = R.id.dikrLayout;
            ConstraintLayout dikrLayout = ViewBindings.findChildViewById(rootView, id);
            if (dikrLayout == null) {
                break missingId;
            }

            id = R.id.guideline1;
            Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
            if (guideline1 == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.resetDigitalTV;
            TextView resetDigitalTV = ViewBindings.findChildViewById(rootView, id);
            if (resetDigitalTV == null) {
                break missingId;
            }

            id = R.id.totalDikrCountDigital;
            TextView totalDikrCountDigital = ViewBindings.findChildViewById(rootView, id);
            if (totalDikrCountDigital == null) {
                break missingId;
            }

            // The cast runs only after all seven lookups succeed. A root of the wrong type
            // therefore surfaces as ClassCastException here, not as a missing-ID error.
            return new DigitalCounterBinding((ConstraintLayout) rootView, countDigitalTV,
                currentDikrCountDigital, dikrLayout, guideline1, imageView, resetDigitalTV,
                totalDikrCountDigital);
        }
        // getResourceName expands the numeric ID into its package:type/entry form, so the
        // NullPointerException message names the view by its layout ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
