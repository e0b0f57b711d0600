/*
 * Wraps the views of the pt_view_home_times layout in one object, so callers reach each child
 * through a typed field instead of repeated lookups. Either inflate builds the view tree and hands
 * its root to bind, or a caller passes an already inflated root straight to bind. bind finds
 * eighteen children, an alarm image plus a name text and a time text for each of six rows, and
 * throws at the first one that is absent. The resulting object holds only these references and
 * keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.allarix.muslim.R;
import app.ui.ids.ViewIds;

/**
 * The constructor is private, so bind is the only way to get an instance, and it returns only
 * after every lookup found a view; no field of a returned binding is null.
 */
public final class HomeTimesBinding {
    /**
     * Its type is fixed to LinearLayoutCompat by the cast in bind, and callers read it through
     * getRootView.
     */
    private final LinearLayoutCompat rootView;

    /**
     * Each of the six rows contributes an alarm ImageView, a name TextView and a time TextView,
     * all found by bind under the ViewIds constant with the same name.
     */
    public final ImageView asrAlarm;

    public final TextView asrName;

    public final TextView asrTime;

    public final ImageView dhuhrAlarm;

    public final TextView dhuhrName;

    public final TextView dhuhrTime;

    public final ImageView fajrAlarm;

    public final TextView fajrName;

    public final TextView fajrTime;

    public final ImageView ishaaAlarm;

    public final TextView ishaaName;

    public final TextView ishaaTime;

    public final ImageView maghribAlarm;

    public final TextView maghribName;

    public final TextView maghribTime;

    public final ImageView sunRiseAlarm;

    public final TextView sunRiseName;

    public final TextView sunRiseTime;

    /**
     * Arguments are positional and mostly TextViews, so swapping two of the same type still
     * compiles; the order here must match the call at the end of bind.
     */
    private HomeTimesBinding(LinearLayoutCompat rootView, ImageView asrAlarm, TextView asrName,
            TextView asrTime, ImageView dhuhrAlarm, TextView dhuhrName, TextView dhuhrTime,
            ImageView fajrAlarm, TextView fajrName, TextView fajrTime, ImageView ishaaAlarm,
            TextView ishaaName, TextView ishaaTime, ImageView maghribAlarm, TextView maghribName,
            TextView maghribTime, ImageView sunRiseAlarm, TextView sunRiseName,
            TextView sunRiseTime) {
        this.rootView = rootView;
        this.asrAlarm = asrAlarm;
        this.asrName = asrName;
        this.asrTime = asrTime;
        this.dhuhrAlarm = dhuhrAlarm;
        this.dhuhrName = dhuhrName;
        this.dhuhrTime = dhuhrTime;
        this.fajrAlarm = fajrAlarm;
        this.fajrName = fajrName;
        this.fajrTime = fajrTime;
        this.ishaaAlarm = ishaaAlarm;
        this.ishaaName = ishaaName;
        this.ishaaTime = ishaaTime;
        this.maghribAlarm = maghribAlarm;
        this.maghribName = maghribName;
        this.maghribTime = maghribTime;
        this.sunRiseAlarm = sunRiseAlarm;
        this.sunRiseName = sunRiseName;
        this.sunRiseTime = sunRiseTime;
    }

    public LinearLayoutCompat getRootView() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout parameters from a parent until the caller
     * adds it somewhere.
     */
    public static HomeTimesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeTimesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters for the root, while false keeps
        // the inflated root as the return value; with true, inflate would return parent instead
        // and bind would search the wrong view.
        View root = inflater.inflate(R.layout.pt_view_home_times, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise the addView call fails
        // with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeTimesBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // A break leaves this labelled block as soon as a lookup returns null and skips the
        // return; id still holds the constant that failed, and the code after the block reports
        // it.
        missingId: {
            // The order of these lookups decides which id the error names: if both asrTime and
            // fajrName are absent, asrTime is reported because it is checked first.
            id = ViewIds.asrAlarm;
            ImageView asrAlarm = ViewBindings.findChildViewById(rootView, id);
            if (asrAlarm == null) {
                break missingId;
            }

            id = ViewIds.asrName;
            TextView asrName = ViewBindings.findChildViewById(rootView, id);
            if (asrName == null) {
                break missingId;
            }

            id = ViewIds.asrTime;
            TextView asrTime = ViewBindings.findChildViewById(rootView, id);
            if (asrTime == null) {
                break missingId;
            }

            id = ViewIds.dhuhrAlarm;
            ImageView dhuhrAlarm = ViewBindings.findChildViewById(rootView, id);
            if (dhuhrAlarm == null) {
                break missingId;
            }

            id = ViewIds.dhuhrName;
            TextView dhuhrName = ViewBindings.findChildViewById(rootView, id);
            if (dhuhrName == null) {
                break missingId;
            }

            id = ViewIds.dhuhrTime;
            TextView dhuhrTime = ViewBindings.findChildViewById(rootView, id);
            if (dhuhrTime == null) {
                break missingId;
            }

            id = ViewIds.fajrAlarm;
            ImageView fajrAlarm = ViewBindings.findChildViewById(rootView, id);
            if (fajrAlarm == null) {
                break missingId;
            }

            id = ViewIds.fajrName;
            TextView fajrName = ViewBindings.findChildViewById(rootView, id);
            if (fajrName == null) {
                break missingId;
            }

            id = ViewIds.fajrTime;
            TextView fajrTime = ViewBindings.findChildViewById(rootView, id);
            if (fajrTime == null) {
                break missingId;
            }

            id = ViewIds.ishaaAlarm;
            ImageView ishaaAlarm = ViewBindings.findChildViewById(rootView, id);
            if (ishaaAlarm == null) {
                break missingId;
            }

            id = ViewIds.ishaaName;
            TextView ishaaName = ViewBindings.findChildViewById(rootView, id);
            if (ishaaName == null) {
                break missingId;
            }

            id = ViewIds.ishaaTime;
            TextView ishaaTime = ViewBindings.findChildViewById(rootView, id);
            if (ishaaTime == null) {
                break missingId;
            }

            id = ViewIds.maghribAlarm;
            ImageView maghribAlarm = ViewBindings.findChildViewById(rootView, id);
            if (maghribAlarm == null) {
                break missingId;
            }

            id = ViewIds.maghribName;
            TextView maghribName = ViewBindings.findChildViewById(rootView, id);
            if (maghribName == null) {
                break missingId;
            }

            id = ViewIds.maghribTime;
            TextView maghribTime = ViewBindings.findChildViewById(rootView, id);
            if (maghribTime == null) {
                break missingId;
            }

            id = ViewIds.sunRiseAlarm;
            ImageView sunRiseAlarm = ViewBindings.findChildViewById(rootView, id);
            if (sunRiseAlarm == null) {
                break missingId;
            }

            id = ViewIds.sunRiseName;
            TextView sunRiseName = ViewBindings.findChildViewById(rootView, id);
            if (sunRiseName == null) {
                break missingId;
            }

            id = ViewIds.sunRiseTime;
            TextView sunRiseTime = ViewBindings.findChildViewById(rootView, id);
            if (sunRiseTime == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayoutCompat; a root of another
            // type throws ClassCastException here, even after all children were found.
            return new HomeTimesBinding((LinearLayoutCompat) rootView, asrAlarm, asrName, asrTime,
                    dhuhrAlarm, dhuhrName, dhuhrTime, fajrAlarm, fajrName, fajrTime, ishaaAlarm,
                    ishaaName, ishaaTime, maghribAlarm, maghribName, maghribTime, sunRiseAlarm,
                    sunRiseName, sunRiseTime);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message, and itself throws Resources.NotFoundException if the id
        // is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a binding with a
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
