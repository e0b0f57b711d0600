/*
 * Binds the pt_view_home_times_mortys layout, a root LinearLayoutCompat with six rows, each
 * reached through a row container, a name text, a snooze text, a time text and a before…OnOff
 * switch, thirty children in all. inflate builds the tree and passes its root to bind, and bind
 * may also be called directly on a tree built elsewhere. bind looks up every child by its ViewIds
 * constant and throws at the first one that is absent; otherwise it stores all thirty references
 * in final fields of one object. Callers then read and change the views through those public
 * fields, and the object keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import com.allarix.muslim.R;
import app.ui.ids.ViewIds;

/**
 * The private constructor leaves bind as the only way to get an instance, so no field of a
 * returned binding is null.
 */
public final class HomeTimesMortysBinding {
    private final LinearLayoutCompat rootView;

    /**
     * Row container for the asr entries; the other five rows each have a …Layout field of the same
     * type.
     */
    public final LinearLayoutCompat asrLayout;

    public final TextView asrName;

    public final TextView asrSnooze;

    public final TextView asrTime;

    /**
     * The six before…OnOff switches are declared together here, and in bind they are all looked up
     * in one run right after asrTime, not next to their own rows.
     */
    public final SwitchCompat beforeAsrOnOff;

    public final SwitchCompat beforeDhuhrOnOff;

    public final SwitchCompat beforeFajrOnOff;

    public final SwitchCompat beforeIshaaOnOff;

    public final SwitchCompat beforeMaghribOnOff;

    public final SwitchCompat beforeSunRiseOnOff;

    public final TextView dhuhrName;

    public final TextView dhuhrSnooze;

    public final TextView dhuhrTime;

    /**
     * Filled from ViewIds.dhurLayout, so a search of ViewIds for dhuhrLayout will not find the
     * constant this field comes from.
     */
    public final LinearLayoutCompat dhuhrLayout;

    public final LinearLayoutCompat fajrLayout;

    public final TextView fajrName;

    public final TextView fajrSnooze;

    public final TextView fajrTime;

    public final LinearLayoutCompat ishaaLayout;

    public final TextView ishaaName;

    public final TextView ishaaSnooze;

    public final TextView ishaaTime;

    public final LinearLayoutCompat maghribLayout;

    public final TextView maghribName;

    public final TextView maghribSnooze;

    public final TextView maghribTime;

    public final TextView sunRiseName;

    public final TextView sunRiseSnooze;

    public final TextView sunRiseTime;

    /**
     * Spelled sunriseLayout, unlike the sunRise… text fields; bind reads it from the ViewIds
     * constant with this same spelling.
     */
    public final LinearLayoutCompat sunriseLayout;

    /**
     * Thirty views are passed by position, most of them TextViews plus six SwitchCompats, so two
     * swapped arguments of the same type still compile. The order must follow the call at the end
     * of bind, where dhuhrLayout comes after dhuhrTime and sunriseLayout comes last.
     */
    private HomeTimesMortysBinding(LinearLayoutCompat rootView, LinearLayoutCompat asrLayout,
            TextView asrName, TextView asrSnooze, TextView asrTime, SwitchCompat beforeAsrOnOff,
            SwitchCompat beforeDhuhrOnOff, SwitchCompat beforeFajrOnOff,
            SwitchCompat beforeIshaaOnOff, SwitchCompat beforeMaghribOnOff,
            SwitchCompat beforeSunRiseOnOff, TextView dhuhrName, TextView dhuhrSnooze,
            TextView dhuhrTime, LinearLayoutCompat dhuhrLayout, LinearLayoutCompat fajrLayout,
            TextView fajrName, TextView fajrSnooze, TextView fajrTime,
            LinearLayoutCompat ishaaLayout, TextView ishaaName, TextView ishaaSnooze,
            TextView ishaaTime, LinearLayoutCompat maghribLayout, TextView maghribName,
            TextView maghribSnooze, TextView maghribTime, TextView sunRiseName,
            TextView sunRiseSnooze, TextView sunRiseTime, LinearLayoutCompat sunriseLayout) {
        this.rootView = rootView;
        this.asrLayout = asrLayout;
        this.asrName = asrName;
        this.asrSnooze = asrSnooze;
        this.asrTime = asrTime;
        this.beforeAsrOnOff = beforeAsrOnOff;
        this.beforeDhuhrOnOff = beforeDhuhrOnOff;
        this.beforeFajrOnOff = beforeFajrOnOff;
        this.beforeIshaaOnOff = beforeIshaaOnOff;
        this.beforeMaghribOnOff = beforeMaghribOnOff;
        this.beforeSunRiseOnOff = beforeSunRiseOnOff;
        this.dhuhrName = dhuhrName;
        this.dhuhrSnooze = dhuhrSnooze;
        this.dhuhrTime = dhuhrTime;
        this.dhuhrLayout = dhuhrLayout;
        this.fajrLayout = fajrLayout;
        this.fajrName = fajrName;
        this.fajrSnooze = fajrSnooze;
        this.fajrTime = fajrTime;
        this.ishaaLayout = ishaaLayout;
        this.ishaaName = ishaaName;
        this.ishaaSnooze = ishaaSnooze;
        this.ishaaTime = ishaaTime;
        this.maghribLayout = maghribLayout;
        this.maghribName = maghribName;
        this.maghribSnooze = maghribSnooze;
        this.maghribTime = maghribTime;
        this.sunRiseName = sunRiseName;
        this.sunRiseSnooze = sunRiseSnooze;
        this.sunRiseTime = sunRiseTime;
        this.sunriseLayout = sunriseLayout;
    }

    public LinearLayoutCompat getRootView() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no layout parameters from a parent until the caller
     * adds it somewhere.
     */
    public static HomeTimesMortysBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeTimesMortysBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the value passed to bind; with true, inflate would
        // return parent instead, and bind would search and cast the wrong view.
        View root = inflater.inflate(R.layout.pt_view_home_times_mortys, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HomeTimesMortysBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // A break leaves this labelled block at the first null lookup and skips the return; id
        // then still holds the constant that failed, for the message after the block.
        missingId: {
            // The order of the lookups decides which id is reported when several children are
            // absent: with asrName and maghribTime both absent, asrName is named because it is
            // checked first.
            id = ViewIds.asrLayout;
            LinearLayoutCompat asrLayout = ViewBindings.findChildViewById(rootView, id);
            if (asrLayout == null) {
                break missingId;
            }

            id = ViewIds.asrName;
            TextView asrName = ViewBindings.findChildViewById(rootView, id);
            if (asrName == null) {
                break missingId;
            }

            id = ViewIds.asrSnooze;
            TextView asrSnooze = ViewBindings.findChildViewById(rootView, id);
            if (asrSnooze == null) {
                break missingId;
            }

            id = ViewIds.asrTime;
            TextView asrTime = ViewBindings.findChildViewById(rootView, id);
            if (asrTime == null) {
                break missingId;
            }

            // All six switches are checked here in one run, so with both beforeFajrOnOff and
            // fajrName absent the message names beforeFajrOnOff, which comes earlier in this order
            // than fajrName.
            id = ViewIds.beforeAsrOnOff;
            SwitchCompat beforeAsrOnOff = ViewBindings.findChildViewById(rootView, id);
            if (beforeAsrOnOff == null) {
                break missingId;
            }

            id = ViewIds.beforeDhuhrOnOff;
            SwitchCompat beforeDhuhrOnOff = ViewBindings.findChildViewById(rootView, id);
            if (beforeDhuhrOnOff == null) {
                break missingId;
            }

            id = ViewIds.beforeFajrOnOff;
            SwitchCompat beforeFajrOnOff = ViewBindings.findChildViewById(rootView, id);
            if (beforeFajrOnOff == null) {
                break missingId;
            }

            id = ViewIds.beforeIshaaOnOff;
            SwitchCompat beforeIshaaOnOff = ViewBindings.findChildViewById(rootView, id);
            if (beforeIshaaOnOff == null) {
                break missingId;
            }

            id = ViewIds.beforeMaghribOnOff;
            SwitchCompat beforeMaghribOnOff = ViewBindings.findChildViewById(rootView, id);
            if (beforeMaghribOnOff == null) {
                break missingId;
            }

            id = ViewIds.beforeSunRiseOnOff;
            SwitchCompat beforeSunRiseOnOff = ViewBindings.findChildViewById(rootView, id);
            if (beforeSunRiseOnOff == null) {
                break missingId;
            }

            id = ViewIds.dhuhrName;
            TextView dhuhrName = ViewBindings.findChildViewById(rootView, id);
            if (dhuhrName == null) {
                break missingId;
            }

            id = ViewIds.dhuhrSnooze;
            TextView dhuhrSnooze = ViewBindings.findChildViewById(rootView, id);
            if (dhuhrSnooze == null) {
                break missingId;
            }

            id = ViewIds.dhuhrTime;
            TextView dhuhrTime = ViewBindings.findChildViewById(rootView, id);
            if (dhuhrTime == null) {
                break missingId;
            }

            // The constant read here is dhurLayout, while the local and the field are named
            // dhuhrLayout; renaming either side must keep this mapping.
            id = ViewIds.dhurLayout;
            LinearLayoutCompat dhuhrLayout = ViewBindings.findChildViewById(rootView, id);
            if (dhuhrLayout == null) {
                break missingId;
            }

            id = ViewIds.fajrLayout;
            LinearLayoutCompat fajrLayout = ViewBindings.findChildViewById(rootView, id);
            if (fajrLayout == null) {
                break missingId;
            }

            id = ViewIds.fajrName;
            TextView fajrName = ViewBindings.findChildViewById(rootView, id);
            if (fajrName == null) {
                break missingId;
            }

            id = ViewIds.fajrSnooze;
            TextView fajrSnooze = ViewBindings.findChildViewById(rootView, id);
            if (fajrSnooze == null) {
                break missingId;
            }

            id = ViewIds.fajrTime;
            TextView fajrTime = ViewBindings.findChildViewById(rootView, id);
            if (fajrTime == null) {
                break missingId;
            }

            id = ViewIds.ishaaLayout;
            LinearLayoutCompat ishaaLayout = ViewBindings.findChildViewById(rootView, id);
            if (ishaaLayout == null) {
                break missingId;
            }

            id = ViewIds.ishaaName;
            TextView ishaaName = ViewBindings.findChildViewById(rootView, id);
            if (ishaaName == null) {
                break missingId;
            }

            id = ViewIds.ishaaSnooze;
            TextView ishaaSnooze = ViewBindings.findChildViewById(rootView, id);
            if (ishaaSnooze == null) {
                break missingId;
            }

            id = ViewIds.ishaaTime;
            TextView ishaaTime = ViewBindings.findChildViewById(rootView, id);
            if (ishaaTime == null) {
                break missingId;
            }

            id = ViewIds.maghribLayout;
            LinearLayoutCompat maghribLayout = ViewBindings.findChildViewById(rootView, id);
            if (maghribLayout == null) {
                break missingId;
            }

            id = ViewIds.maghribName;
            TextView maghribName = ViewBindings.findChildViewById(rootView, id);
            if (maghribName == null) {
                break missingId;
            }

            id = ViewIds.maghribSnooze;
            TextView maghribSnooze = ViewBindings.findChildViewById(rootView, id);
            if (maghribSnooze == null) {
                break missingId;
            }

            id = ViewIds.maghribTime;
            TextView maghribTime = ViewBindings.findChildViewById(rootView, id);
            if (maghribTime == null) {
                break missingId;
            }

            id = ViewIds.sunRiseName;
            TextView sunRiseName = ViewBindings.findChildViewById(rootView, id);
            if (sunRiseName == null) {
                break missingId;
            }

            id = ViewIds.sunRiseSnooze;
            TextView sunRiseSnooze = ViewBindings.findChildViewById(rootView, id);
            if (sunRiseSnooze == null) {
                break missingId;
            }

            id = ViewIds.sunRiseTime;
            TextView sunRiseTime = ViewBindings.findChildViewById(rootView, id);
            if (sunRiseTime == null) {
                break missingId;
            }

            // sunriseLayout is checked last, so its absence is reported only when all twenty-nine
            // other children were found.
            id = ViewIds.sunriseLayout;
            LinearLayoutCompat sunriseLayout = ViewBindings.findChildViewById(rootView, id);
            if (sunriseLayout == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayoutCompat; any other root type
            // throws ClassCastException here, after all thirty lookups succeeded.
            return new HomeTimesMortysBinding((LinearLayoutCompat) rootView, asrLayout, asrName,
                    asrSnooze, asrTime, beforeAsrOnOff, beforeDhuhrOnOff, beforeFajrOnOff,
                    beforeIshaaOnOff, beforeMaghribOnOff, beforeSunRiseOnOff, dhuhrName,
                    dhuhrSnooze, dhuhrTime, dhuhrLayout, fajrLayout, fajrName, fajrSnooze,
                    fajrTime, ishaaLayout, ishaaName, ishaaSnooze, ishaaTime, maghribLayout,
                    maghribName, maghribSnooze, maghribTime, sunRiseName, sunRiseSnooze,
                    sunRiseTime, sunriseLayout);
        }
        // Reached only through a break. getResourceName gives the full resource name of the
        // failing id for the message, and itself throws Resources.NotFoundException if the id is
        // unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a binding with a
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
