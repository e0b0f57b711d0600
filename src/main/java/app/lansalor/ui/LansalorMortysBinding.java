package app.lansalor.ui;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import h4.a_2;

/**
 * View binding for {@link app.resources3.LayoutIds#mn_tc_activity_lansalor_mortys}.
 * The binder creates one instance per inflated layout and exposes the resolved view references.
 */
public final class LansalorMortysBinding {
    /**
     * Top LinearLayout of the inflated layout. The same object is also stored in rootLayout.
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
     * The click* and counter* Space views show nothing but are still required. Removing one from
     * the layout makes bind throw.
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
    public final TextView currentDikrCountDigital;
    public final ImageView decreaseIv;
    public final ImageView digital;
    public final ConstraintLayout digitalLayout;
    public final ImageView digitalLansalorIV;
    public final ImageView icBackIv;
    public final ImageView increaseIv;
    /**
     * Same instance as root, set by casting the view passed to bind.
     */
    public final LinearLayout rootLayout;
    public final TextView moduleTitleTv;
    public final ImageView resetButton;
    public final LinearLayout selectDikhrLayout;
    public final TextView selectedDikrTV;
    public final ImageView soundIv;
    public final TextView targetTv;
    public final LinearLayout topBarLayout;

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

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Checks 33 IDs in a fixed order and throws on the first null result, so a returned binding
     * has no null fields. rootView must be a LinearLayout, or the casts throw ClassCastException.
     */
    public static LansalorMortysBinding bind(View rootView) {
        // Set before every a_2.a call so that, after a break, it names the view that came back
        // null. The order of assignment and call must be kept.
        int id;
        // A break jumps past the return to the throw after the block, so no binding is ever built
        // from a partial set.
        missingId: {
            id = ViewIds.addDikrIV;
            TextView addDikrIV = a_2.a(rootView, id);
            if (addDikrIV == null) {
                break missingId;
            }

            id = ViewIds.arrowIV;
            ImageView arrowIV = a_2.a(rootView, id);
            if (arrowIV == null) {
                break missingId;
            }

            id = ViewIds.bottomContainer;
            LinearLayout bottomContainer = a_2.a(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = ViewIds.calendarTv;
            TextView calendarTv = a_2.a(rootView, id);
            if (calendarTv == null) {
                break missingId;
            }

            id = ViewIds.changePaletIv;
            ImageView changePaletIv = a_2.a(rootView, id);
            if (changePaletIv == null) {
                break missingId;
            }

            id = ViewIds.clasicCountButton;
            ImageView clasicCountButton = a_2.a(rootView, id);
            if (clasicCountButton == null) {
                break missingId;
            }

            id = ViewIds.classicLayout;
            ConstraintLayout classicLayout = a_2.a(rootView, id);
            if (classicLayout == null) {
                break missingId;
            }

            id = ViewIds.classicLansalorIV;
            ImageView classicLansalorIV = a_2.a(rootView, id);
            if (classicLansalorIV == null) {
                break missingId;
            }

            id = ViewIds.classical;
            ImageView classical = a_2.a(rootView, id);
            if (classical == null) {
                break missingId;
            }

            id = ViewIds.clickBottomSpace;
            Space clickBottomSpace = a_2.a(rootView, id);
            if (clickBottomSpace == null) {
                break missingId;
            }

            id = ViewIds.clickDigital;
            TextView clickDigital = a_2.a(rootView, id);
            if (clickDigital == null) {
                break missingId;
            }

            id = ViewIds.clickEndSpace;
            Space clickEndSpace = a_2.a(rootView, id);
            if (clickEndSpace == null) {
                break missingId;
            }

            id = ViewIds.clickStartSpace;
            Space clickStartSpace = a_2.a(rootView, id);
            if (clickStartSpace == null) {
                break missingId;
            }

            id = ViewIds.clickTopSpace;
            Space clickTopSpace = a_2.a(rootView, id);
            if (clickTopSpace == null) {
                break missingId;
            }

            id = ViewIds.counterBottom;
            Space counterBottom = a_2.a(rootView, id);
            if (counterBottom == null) {
                break missingId;
            }

            id = ViewIds.counterEnd;
            Space counterEnd = a_2.a(rootView, id);
            if (counterEnd == null) {
                break missingId;
            }

            id = ViewIds.counterStart;
            Space counterStart = a_2.a(rootView, id);
            if (counterStart == null) {
                break missingId;
            }

            id = ViewIds.counterTop;
            Space counterTop = a_2.a(rootView, id);
            if (counterTop == null) {
                break missingId;
            }

            id = ViewIds.currentDikrCountClassic;
            TextView currentDikrCountClassic = a_2.a(rootView, id);
            if (currentDikrCountClassic == null) {
                break missingId;
            }

            id = ViewIds.currentDikrCountDigital;
            TextView currentDikrCountDigital = a_2.a(rootView, id);
            if (currentDikrCountDigital == null) {
                break missingId;
            }

            id = ViewIds.decreaseIv;
            ImageView decreaseIv = a_2.a(rootView, id);
            if (decreaseIv == null) {
                break missingId;
            }

            id = ViewIds.digital;
            ImageView digital = a_2.a(rootView, id);
            if (digital == null) {
                break missingId;
            }

            id = ViewIds.digitalLayout;
            ConstraintLayout digitalLayout = a_2.a(rootView, id);
            if (digitalLayout == null) {
                break missingId;
            }

            id = ViewIds.digitalLansalorIV;
            ImageView digitalLansalorIV = a_2.a(rootView, id);
            if (digitalLansalorIV == null) {
                break missingId;
            }

            id = ViewIds.icBackIv;
            ImageView icBackIv = a_2.a(rootView, id);
            if (icBackIv == null) {
                break missingId;
            }

            id = ViewIds.increaseIv;
            ImageView increaseIv = a_2.a(rootView, id);
            if (increaseIv == null) {
                break missingId;
            }

            // Taken from rootView with no ID check. This cast and the one in the return act on the
            // same object.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = ViewIds.moduleTitleTv;
            TextView moduleTitleTv = a_2.a(rootView, id);
            if (moduleTitleTv == null) {
                break missingId;
            }

            id = ViewIds.resetButton;
            ImageView resetButton = a_2.a(rootView, id);
            if (resetButton == null) {
                break missingId;
            }

            id = ViewIds.selectDikhrLayout;
            LinearLayout selectDikhrLayout = a_2.a(rootView, id);
            if (selectDikhrLayout == null) {
                break missingId;
            }

            id = ViewIds.selectedDikrTV;
            TextView selectedDikrTV = a_2.a(rootView, id);
            if (selectedDikrTV == null) {
                break missingId;
            }

            id = ViewIds.soundIv;
            ImageView soundIv = a_2.a(rootView, id);
            if (soundIv == null) {
                break missingId;
            }

            id = ViewIds.targetTv;
            TextView targetTv = a_2.a(rootView, id);
            if (targetTv == null) {
                break missingId;
            }

            id = ViewIds.topBarLayout;
            LinearLayout topBarLayout = a_2.a(rootView, id);
            if (topBarLayout == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. The eight Space arguments
            // share one type, so swapping two of them still compiles.
            return new LansalorMortysBinding((LinearLayout) rootView, addDikrIV, arrowIV,
                bottomContainer, calendarTv, changePaletIv, clasicCountButton, classicLayout,
                classicLansalorIV, classical, clickBottomSpace, clickDigital, clickEndSpace,
                clickStartSpace, clickTopSpace, counterBottom, counterEnd, counterStart,
                counterTop, currentDikrCountClassic, currentDikrCountDigital, decreaseIv, digital,
                digitalLayout, digitalLansalorIV, icBackIv, increaseIv, rootLayout, moduleTitleTv,
                resetButton, selectDikhrLayout, selectedDikrTV, soundIv, targetTv, topBarLayout);
        }
        // Reached only after a break. The ID becomes a "package:id/name" string such as
        // "…:id/targetTv", and getResourceName throws Resources.NotFoundException for an ID
        // unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static LansalorMortysBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, or addView throws NullPointerException.
     */
    public static LansalorMortysBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root rather than parent.
        // parent is still passed so the root's layout_ attributes become LayoutParams, and
        // attaching is done by hand below.
        View root = inflater.inflate(LayoutIds.mn_tc_activity_lansalor_mortys, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
