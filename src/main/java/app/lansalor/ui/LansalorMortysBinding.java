/*
 * Binds the second counter screen layout, whose root is a LinearLayout. It resolves thirty-three
 * child IDs one after another and casts the root, keeping rootLayout as a second reference to it.
 * Unlike LansalorCounterBinding, the digital counter here has no nested binding:
 * currentDikrCountDigital, digitalLayout and clickDigital are looked up directly under this root.
 * Flow runs from inflate to bind to the private constructor. bind either returns a binding with
 * every field set or throws a NullPointerException naming the first missing ID.
 */
package app.lansalor.ui;

import app.resources3.LayoutIds;
import com.allarix.muslim.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@link app.resources3.LayoutIds#mn_tc_activity_lansalor_mortys}.
 * The binder creates one instance per inflated layout and exposes the resolved view references.
 */
public final class LansalorMortysBinding {
    /**
     * The LinearLayout passed to bind. getRoot returns it, and rootLayout refers to the same
     * object.
     */
    private final LinearLayout root;
    /**
     * Uses the same ViewIds entry as LansalorCounterBinding.addDikrIV but is a TextView here. The
     * declared type must match this layout's view, not the ID's name.
     */
    public final TextView addDikrIV;
    public final ImageView arrowIV;
    public final LinearLayout bottomContainer;
    public final TextView calendarTv;
    public final ImageView changePaletIv;
    public final ImageView clasicCountButton;
    public final ConstraintLayout classicLayout;
    public final ImageView classicLansalorIV;
    /**
     * An ImageView here, while the field of this name in LansalorCounterBinding is a TextView. The
     * same holds for digital and soundIv, so code shared by both screens cannot treat these fields
     * alike.
     */
    public final ImageView classical;
    /**
     * The eight Space fields are looked up and null-checked like any other view. A layout lacking
     * any one of them makes bind throw, even though a Space draws nothing.
     */
    public final Space clickBottomSpace;
    public final TextView clickDigital;
    public final Space clickEndSpace;
    public final Space clickStartSpace;
    public final Space clickTopSpace;
    public final Space counterBottom;
    public final Space counterEnd;
    public final Space counterStart;
    public final Space counterTop;
    public final TextView currentDikrCountClassic;
    /**
     * Shares its ID name with the TextView in DigitalCounterBinding but is found directly under
     * this root, with no intermediate binding.
     */
    public final TextView currentDikrCountDigital;
    public final ImageView decreaseIv;
    public final ImageView digital;
    /**
     * classicLayout and digitalLayout are plain ConstraintLayout references. Unlike
     * LansalorCounterBinding.dijitalLansalorLayout, no binding is built over either of them.
     */
    public final ConstraintLayout digitalLayout;
    public final ImageView digitalLansalorIV;
    public final ImageView icBackIv;
    public final ImageView increaseIv;
    /**
     * Holds the same object as root. It is set by a cast in bind rather than by a lookup.
     */
    public final LinearLayout rootLayout;
    public final TextView moduleTitleTv;
    public final ImageView resetButton;
    /**
     * This layout has selectDikhrLayout, a LinearLayout, while LansalorCounterBinding has
     * dikrSelectorLL, a LinearLayoutCompat. Neither binding looks up the other's ID.
     */
    public final LinearLayout selectDikhrLayout;
    public final TextView selectedDikrTV;
    public final ImageView soundIv;
    public final TextView targetTv;
    public final LinearLayout topBarLayout;

    /**
     * Takes thirty-five positional arguments, many of the same type. The call in bind must list
     * them in exactly this order: swapping two ImageView arguments, such as decreaseIv and
     * increaseIv, still compiles but wires the fields to the wrong views.
     */
    private LansalorMortysBinding(
        LinearLayout root,
        TextView addDikrIV,
        ImageView arrowIV,
        LinearLayout bottomContainer,
        TextView calendarTv,
        ImageView changePaletIv,
        ImageView clasicCountButton,
        ConstraintLayout classicLayout,
        ImageView classicLansalorIV,
        ImageView classical,
        Space clickBottomSpace,
        TextView clickDigital,
        Space clickEndSpace,
        Space clickStartSpace,
        Space clickTopSpace,
        Space counterBottom,
        Space counterEnd,
        Space counterStart,
        Space counterTop,
        TextView currentDikrCountClassic,
        TextView currentDikrCountDigital,
        ImageView decreaseIv,
        ImageView digital,
        ConstraintLayout digitalLayout,
        ImageView digitalLansalorIV,
        ImageView icBackIv,
        ImageView increaseIv,
        LinearLayout rootLayout,
        TextView moduleTitleTv,
        ImageView resetButton,
        LinearLayout selectDikhrLayout,
        TextView selectedDikrTV,
        ImageView soundIv,
        TextView targetTv,
        LinearLayout topBarLayout
    ) {
        // Assigns without checks. This private constructor is reached only from bind, after every
        // lookup there has returned non-null.
        this.root = root;
        this.addDikrIV = addDikrIV;
        this.arrowIV = arrowIV;
        this.bottomContainer = bottomContainer;
        this.calendarTv = calendarTv;
        this.changePaletIv = changePaletIv;
        this.clasicCountButton = clasicCountButton;
        this.classicLayout = classicLayout;
        this.classicLansalorIV = classicLansalorIV;
        this.classical = classical;
        this.clickBottomSpace = clickBottomSpace;
        this.clickDigital = clickDigital;
        this.clickEndSpace = clickEndSpace;
        this.clickStartSpace = clickStartSpace;
        this.clickTopSpace = clickTopSpace;
        this.counterBottom = counterBottom;
        this.counterEnd = counterEnd;
        this.counterStart = counterStart;
        this.counterTop = counterTop;
        this.currentDikrCountClassic = currentDikrCountClassic;
        this.currentDikrCountDigital = currentDikrCountDigital;
        this.decreaseIv = decreaseIv;
        this.digital = digital;
        this.digitalLayout = digitalLayout;
        this.digitalLansalorIV = digitalLansalorIV;
        this.icBackIv = icBackIv;
        this.increaseIv = increaseIv;
        this.rootLayout = rootLayout;
        this.moduleTitleTv = moduleTitleTv;
        this.resetButton = resetButton;
        this.selectDikhrLayout = selectDikhrLayout;
        this.selectedDikrTV = selectedDikrTV;
        this.soundIv = soundIv;
        this.targetTv = targetTv;
        this.topBarLayout = topBarLayout;
    }

    /**
     * Returns the LinearLayout root, the same object as the public rootLayout field, so either one
     * can be used to place the screen.
     */
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Resolves the thirty-three IDs in sequence under rootView and builds the binding only if all
     * of them are present. The first null skips every later lookup, so a layout missing both
     * calendarTv and targetTv reports calendarTv.
     */
    public static LansalorMortysBinding bind(View rootView) {
        // Set before every findChildViewById call so that, after a break, it names the view that
        // came back null. The order of assignment and call must be kept.
        int id;
        missingId: {
            id = R.id.addDikrIV;
            // findChildViewById returns a generic type, so the check against TextView happens at
            // this assignment. If the view under this ID has another class, ClassCastException is
            // thrown here rather than a missing-ID error.
            TextView addDikrIV = ViewBindings.findChildViewById(rootView, id);
            if (addDikrIV == null) {
                break missingId;
            }

            id = R.id.arrowIV;
            ImageView arrowIV = ViewBindings.findChildViewById(rootView, id);
            if (arrowIV == null) {
                break missingId;
            }

            id = R.id.bottomContainer;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.calendarTv;
            TextView calendarTv = ViewBindings.findChildViewById(rootView, id);
            if (calendarTv == null) {
                break missingId;
            }

            id = R.id.changePaletIv;
            ImageView changePaletIv = ViewBindings.findChildViewById(rootView, id);
            if (changePaletIv == null) {
                break missingId;
            }

            id = R.id.clasicCountButton;
            ImageView clasicCountButton = ViewBindings.findChildViewById(rootView, id);
            if (clasicCountButton == null) {
                break missingId;
            }

            id = R.id.classicLayout;
            ConstraintLayout classicLayout = ViewBindings.findChildViewById(rootView, id);
            if (classicLayout == null) {
                break missingId;
            }

            id = R.id.classicLansalorIV;
            ImageView classicLansalorIV = ViewBindings.findChildViewById(rootView, id);
            if (classicLansalorIV == null) {
                break missingId;
            }

            id = R.id.classical;
            ImageView classical = ViewBindings.findChildViewById(rootView, id);
            if (classical == null) {
                break missingId;
            }

            id = R.id.clickBottomSpace;
            Space clickBottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (clickBottomSpace == null) {
                break missingId;
            }

            id = R.id.clickDigital;
            TextView clickDigital = ViewBindings.findChildViewById(rootView, id);
            if (clickDigital == null) {
                break missingId;
            }

            id = R.id.clickEndSpace;
            Space clickEndSpace = ViewBindings.findChildViewById(rootView, id);
            if (clickEndSpace == null) {
                break missingId;
            }

            // clickStartSpace is checked after clickEndSpace. When both are missing, this lookup
            // order, not the names, decides which ID the message reports.
            id = R.id.clickStartSpace;
            Space clickStartSpace = ViewBindings.findChildViewById(rootView, id);
            if (clickStartSpace == null) {
                break missingId;
            }

            id = R.id.clickTopSpace;
            Space clickTopSpace = ViewBindings.findChildViewById(rootView, id);
            if (clickTopSpace == null) {
                break missingId;
            }

            id = R.id.counterBottom;
            Space counterBottom = ViewBindings.findChildViewById(rootView, id);
            if (counterBottom == null) {
                break missingId;
            }

            id = R.id.counterEnd;
            Space counterEnd = ViewBindings.findChildViewById(rootView, id);
            if (counterEnd == null) {
                break missingId;
            }

            id = R.id.counterStart;
            Space counterStart = ViewBindings.findChildViewById(rootView, id);
            if (counterStart == null) {
                break missingId;
            }

            id = R.id.counterTop;
            Space counterTop = ViewBindings.findChildViewById(rootView, id);
            if (counterTop == null) {
                break missingId;
            }

            id = R.id.currentDikrCountClassic;
            TextView currentDikrCountClassic = ViewBindings.findChildViewById(rootView, id);
            if (currentDikrCountClassic == null) {
                break missingId;
            }

            id = R.id.currentDikrCountDigital;
            TextView currentDikrCountDigital = ViewBindings.findChildViewById(rootView, id);
            if (currentDikrCountDigital == null) {
                break missingId;
            }

            id = R.id.decreaseIv;
            ImageView decreaseIv = ViewBindings.findChildViewById(rootView, id);
            if (decreaseIv == null) {
                break missingId;
            }

            id = R.id.digital;
            ImageView digital = ViewBindings.findChildViewById(rootView, id);
            if (digital == null) {
                break missingId;
            }

            id = R.id.digitalLayout;
            ConstraintLayout digitalLayout = ViewBindings.findChildViewById(rootView, id);
            if (digitalLayout == null) {
                break missingId;
            }

            id = R.id.digitalLansalorIV;
            ImageView digitalLansalorIV = ViewBindings.findChildViewById(rootView, id);
            if (digitalLansalorIV == null) {
                break missingId;
            }

            id = R.id.icBackIv;
            ImageView icBackIv = ViewBindings.findChildViewById(rootView, id);
            if (icBackIv == null) {
                break missingId;
            }

            id = R.id.increaseIv;
            ImageView increaseIv = ViewBindings.findChildViewById(rootView, id);
            if (increaseIv == null) {
                break missingId;
            }

            // A ViewGroup root that is not a LinearLayout passes the first twenty-six lookups and
            // throws ClassCastException here. If rootView is not a ViewGroup at all,
            // findChildViewById returns null, so the first lookup fails instead and addDikrIV is
            // reported.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.moduleTitleTv;
            TextView moduleTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (moduleTitleTv == null) {
                break missingId;
            }

            id = R.id.resetButton;
            ImageView resetButton = ViewBindings.findChildViewById(rootView, id);
            if (resetButton == null) {
                break missingId;
            }

            id = R.id.selectDikhrLayout;
            LinearLayout selectDikhrLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectDikhrLayout == null) {
                break missingId;
            }

            id = R.id.selectedDikrTV;
            TextView selectedDikrTV = ViewBindings.findChildViewById(rootView, id);
            if (selectedDikrTV == null) {
                break missingId;
            }

            id = R.id.soundIv;
            ImageView soundIv = ViewBindings.findChildViewById(rootView, id);
            if (soundIv == null) {
                break missingId;
            }

            id = R.id.targetTv;
            TextView targetTv = ViewBindings.findChildViewById(rootView, id);
            if (targetTv == null) {
                break missingId;
            }

            id = R.id.topBarLayout;
            LinearLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (topBarLayout == null) {
                break missingId;
            }

            // rootView is cast again here, so root and rootLayout hold one object. The arguments
            // must follow the constructor's parameter order, not the order of the lookups above.
            return new LansalorMortysBinding((LinearLayout) rootView, addDikrIV, arrowIV,
                bottomContainer, calendarTv, changePaletIv, clasicCountButton, classicLayout,
                classicLansalorIV, classical, clickBottomSpace, clickDigital, clickEndSpace,
                clickStartSpace, clickTopSpace, counterBottom, counterEnd, counterStart,
                counterTop, currentDikrCountClassic, currentDikrCountDigital, decreaseIv, digital,
                digitalLayout, digitalLansalorIV, icBackIv, increaseIv, rootLayout, moduleTitleTv,
                resetButton, selectDikhrLayout, selectedDikrTV, soundIv, targetTv, topBarLayout);
        }
        // id holds the last ID assigned before the break, which is the lookup that returned null.
        // getResourceName expands it to package:type/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LansalorMortysBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and leaves the view unattached, so the root's layout params come
        // from no container. The caller must add getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    public static LansalorMortysBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the inflated layout rather than parent, which is
        // what bind needs. addView then attaches the view when asked, and parent must be non-null
        // for that.
        View root = inflater.inflate(LayoutIds.mn_tc_activity_lansalor_mortys, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
