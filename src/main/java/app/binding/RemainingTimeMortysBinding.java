/*
 * Gives typed access to the thirty-one required child views of the
 * pt_fragment_remaining_time_mortys layout. inflate creates the tree, optionally attaches it to a
 * parent, and passes the root to bind. bind looks up each child by id, one after another in
 * constructor order, and calls the constructor only when every lookup has returned a view. The
 * first lookup that returns null ends the chain with a NullPointerException naming that id. A
 * returned binding therefore has no null field, and its root must be a LinearLayout because bind
 * casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.allarix.muslim.R;
import app.ui.ids.ViewIds;

/**
 * Covers every id that IslamicHabitRemainingTimeBinding binds, under the same field names, plus
 * nineteen more. These are adhanTimesLayout, six LinearLayouts named asrLayout through
 * sunriseLayout, and a label and a time TextView for each of those six names.
 */
public final class RemainingTimeMortysBinding {

    /**
     * Private and returned by getRootView; bind sets it to the view it was given, so it is an
     * ancestor of every view held in the public fields below.
     */
    private final LinearLayout rootView;
    /**
     * Found via ViewIds.adhanTimesLayout and checked first, so a layout missing it reports this id
     * even if other children are also absent.
     */
    public final LinearLayout adhanTimesLayout;
    /**
     * asrLayout, dhuhrLayout, fajrLayout, ishaaLayout, maghribLayout and sunriseLayout each share
     * a name stem with one label field and one time field further down, for example asrLayout with
     * asrLabel and asrTime. The code looks them up separately and does not link them.
     */
    public final LinearLayout asrLayout;
    /**
     * Resolved from ViewIds.btn_reminder_settings, the same id IslamicHabitRemainingTimeBinding
     * uses, so code written against either binding finds an ImageView under this name.
     */
    public final ImageView btnReminderSettings;
    public final TextView cityName;
    public final TextView date;
    public final LinearLayout dateCityLayout;
    public final LinearLayout dateLayout;
    public final LinearLayout dhuhrLayout;
    public final LinearLayout fajrLayout;
    public final LinearLayout hourLayout;
    /**
     * Resolved from ViewIds.imageView3, not from an id named icon, so the exception message for a
     * missing icon shows imageView3.
     */
    public final ImageView icon;
    public final LinearLayout ishaaLayout;
    public final LinearLayout maghribLayout;
    public final LinearLayout sunriseLayout;
    /**
     * Resolved from ViewIds.textView13; a missing title is reported under that id name.
     */
    public final TextView titleText;
    /**
     * The twelve label and time TextViews come from snake_case ids, such as asrLabel from
     * ViewIds.tv_asr_label and asrTime from ViewIds.tv_asr_time. The same pattern holds for dhuhr,
     * fajr, ishaa, maghrib and sunrise.
     */
    public final TextView asrLabel;
    public final TextView asrTime;
    public final TextView dhuhrLabel;
    public final TextView dhuhrTime;
    public final TextView fajrLabel;
    public final TextView fajrTime;
    /**
     * tvHijriDate keeps its id's spelling, ViewIds.tvHijriDate, and sits between the fajr and
     * ishaa pairs because field, parameter and lookup order all match.
     */
    public final TextView tvHijriDate;
    public final TextView ishaaLabel;
    public final TextView ishaaTime;
    public final TextView maghribLabel;
    public final TextView maghribTime;
    /**
     * tvRemainigHourMinutes and tvRemainingSeconds use ids spelled exactly as the fields,
     * ViewIds.tvRemainigHourMinutes and ViewIds.tvRemainingSeconds; both must be present for bind
     * to return.
     */
    public final TextView tvRemainigHourMinutes;
    public final TextView tvRemainingSeconds;
    public final TextView sunriseLabel;
    public final TextView sunriseTime;
    /**
     * Typed only as View and resolved from ViewIds.view2, which is looked up last, so its absence
     * is reported only when the other thirty children were all found.
     */
    public final View divider;

    /**
     * Takes thirty-two positional parameters, many of the same type. Swapping two TextView
     * arguments would still compile, so bind must pass them in exactly this order; no argument is
     * checked here.
     */
    private RemainingTimeMortysBinding(
            LinearLayout rootView,
            LinearLayout adhanTimesLayout,
            LinearLayout asrLayout,
            ImageView btnReminderSettings,
            TextView cityName,
            TextView date,
            LinearLayout dateCityLayout,
            LinearLayout dateLayout,
            LinearLayout dhuhrLayout,
            LinearLayout fajrLayout,
            LinearLayout hourLayout,
            ImageView icon,
            LinearLayout ishaaLayout,
            LinearLayout maghribLayout,
            LinearLayout sunriseLayout,
            TextView titleText,
            TextView asrLabel,
            TextView asrTime,
            TextView dhuhrLabel,
            TextView dhuhrTime,
            TextView fajrLabel,
            TextView fajrTime,
            TextView tvHijriDate,
            TextView ishaaLabel,
            TextView ishaaTime,
            TextView maghribLabel,
            TextView maghribTime,
            TextView tvRemainigHourMinutes,
            TextView tvRemainingSeconds,
            TextView sunriseLabel,
            TextView sunriseTime,
            View divider) {
        this.rootView = rootView;
        this.adhanTimesLayout = adhanTimesLayout;
        this.asrLayout = asrLayout;
        this.btnReminderSettings = btnReminderSettings;
        this.cityName = cityName;
        this.date = date;
        this.dateCityLayout = dateCityLayout;
        this.dateLayout = dateLayout;
        this.dhuhrLayout = dhuhrLayout;
        this.fajrLayout = fajrLayout;
        this.hourLayout = hourLayout;
        this.icon = icon;
        this.ishaaLayout = ishaaLayout;
        this.maghribLayout = maghribLayout;
        this.sunriseLayout = sunriseLayout;
        this.titleText = titleText;
        this.asrLabel = asrLabel;
        this.asrTime = asrTime;
        this.dhuhrLabel = dhuhrLabel;
        this.dhuhrTime = dhuhrTime;
        this.fajrLabel = fajrLabel;
        this.fajrTime = fajrTime;
        this.tvHijriDate = tvHijriDate;
        this.ishaaLabel = ishaaLabel;
        this.ishaaTime = ishaaTime;
        this.maghribLabel = maghribLabel;
        this.maghribTime = maghribTime;
        this.tvRemainigHourMinutes = tvRemainigHourMinutes;
        this.tvRemainingSeconds = tvRemainingSeconds;
        this.sunriseLabel = sunriseLabel;
        this.sunriseTime = sunriseTime;
        this.divider = divider;
    }

    public static RemainingTimeMortysBinding bind(View view) {
        // Thirty-one lookups nest one inside another, and each if continues only on a non-null
        // result. Execution either reaches the constructor call with every view found or drops to
        // the throw below with id naming the first failure.
        int id = ViewIds.adhanTimesLayout;
        // findChildViewById searches beneath view rather than view itself, returning null when no
        // child carries the id.
        LinearLayout adhanTimesLayout = ViewBindings.findChildViewById(view, id);
        if (adhanTimesLayout != null) {
            // The lookup order equals the constructor's parameter order; that order decides which
            // id is reported when several are missing.
            id = ViewIds.asrLayout;
            LinearLayout asrLayout = ViewBindings.findChildViewById(view, id);
            if (asrLayout != null) {
                id = ViewIds.btn_reminder_settings;
                ImageView btnReminderSettings = ViewBindings.findChildViewById(view, id);
                if (btnReminderSettings != null) {
                    id = ViewIds.cityName;
                    TextView cityName = ViewBindings.findChildViewById(view, id);
                    if (cityName != null) {
                        id = ViewIds.date;
                        TextView date = ViewBindings.findChildViewById(view, id);
                        if (date != null) {
                            id = ViewIds.dateCityLayout;
                            LinearLayout dateCityLayout = ViewBindings.findChildViewById(view, id);
                            if (dateCityLayout != null) {
                                id = ViewIds.dateLayout;
                                LinearLayout dateLayout = ViewBindings.findChildViewById(view, id);
                                if (dateLayout != null) {
                                    id = ViewIds.dhuhrLayout;
                                    LinearLayout dhuhrLayout = ViewBindings.findChildViewById(view, id);
                                    if (dhuhrLayout != null) {
                                        id = ViewIds.fajrLayout;
                                        LinearLayout fajrLayout = ViewBindings.findChildViewById(view, id);
                                        if (fajrLayout != null) {
                                            id = ViewIds.hourLayout;
                                            LinearLayout hourLayout = ViewBindings.findChildViewById(view, id);
                                            if (hourLayout != null) {
                                                // Lookup eleven of thirty-one; reaching it means the
                                                // ten ids above were all found under the root.
                                                id = ViewIds.imageView3;
                                                ImageView icon = ViewBindings.findChildViewById(view, id);
                                                if (icon != null) {
                                                    id = ViewIds.ishaaLayout;
                                                    LinearLayout ishaaLayout = ViewBindings.findChildViewById(view, id);
                                                    if (ishaaLayout != null) {
                                                        id = ViewIds.maghribLayout;
                                                        LinearLayout maghribLayout = ViewBindings.findChildViewById(view, id);
                                                        if (maghribLayout != null) {
                                                            id = ViewIds.sunriseLayout;
                                                            LinearLayout sunriseLayout = ViewBindings.findChildViewById(view, id);
                                                            if (sunriseLayout != null) {
                                                                // textView13 is lookup fifteen, the last of the
                                                                // LinearLayout and ImageView group; after it come
                                                                // fifteen TextView lookups and then view2.
                                                                id = ViewIds.textView13;
                                                                TextView titleText = ViewBindings.findChildViewById(view, id);
                                                                if (titleText != null) {
                                                                    // Label and time ids are checked in pairs, label
                                                                    // before time, so a layout missing only tv_asr_time
                                                                    // fails after tv_asr_label has already been found.
                                                                    id = ViewIds.tv_asr_label;
                                                                    TextView asrLabel = ViewBindings.findChildViewById(view, id);
                                                                    if (asrLabel != null) {
                                                                        id = ViewIds.tv_asr_time;
                                                                        TextView asrTime = ViewBindings.findChildViewById(view, id);
                                                                        if (asrTime != null) {
                                                                            id = ViewIds.tv_dhuhr_label;
                                                                            TextView dhuhrLabel = ViewBindings.findChildViewById(view, id);
                                                                            if (dhuhrLabel != null) {
                                                                                id = ViewIds.tv_dhuhr_time;
                                                                                TextView dhuhrTime = ViewBindings.findChildViewById(view, id);
                                                                                if (dhuhrTime != null) {
                                                                                    id = ViewIds.tv_fajr_label;
                                                                                    TextView fajrLabel = ViewBindings.findChildViewById(view, id);
                                                                                    if (fajrLabel != null) {
                                                                                        id = ViewIds.tv_fajr_time;
                                                                                        TextView fajrTime = ViewBindings.findChildViewById(view, id);
                                                                                        if (fajrTime != null) {
                                                                                            // tvHijriDate is lookup twenty-two, between the fajr
                                                                                            // and ishaa pairs; a missing tvHijriDate therefore
                                                                                            // hides any missing ishaa, maghrib or sunrise views
                                                                                            // until it is added.
                                                                                            id = ViewIds.tvHijriDate;
                                                                                            TextView tvHijriDate = ViewBindings.findChildViewById(view, id);
                                                                                            if (tvHijriDate != null) {
                                                                                                id = ViewIds.tv_ishaa_label;
                                                                                                TextView ishaaLabel = ViewBindings.findChildViewById(view, id);
                                                                                                if (ishaaLabel != null) {
                                                                                                    id = ViewIds.tv_ishaa_time;
                                                                                                    TextView ishaaTime = ViewBindings.findChildViewById(view, id);
                                                                                                    if (ishaaTime != null) {
                                                                                                        id = ViewIds.tv_maghrib_label;
                                                                                                        TextView maghribLabel = ViewBindings.findChildViewById(view, id);
                                                                                                        if (maghribLabel != null) {
                                                                                                            id = ViewIds.tv_maghrib_time;
                                                                                                            TextView maghribTime = ViewBindings.findChildViewById(view, id);
                                                                                                            if (maghribTime != null) {
                                                                                                                // tvRemainigHourMinutes and tvRemainingSeconds are
                                                                                                                // lookups twenty-seven and twenty-eight, sitting
                                                                                                                // between the maghrib and sunrise pairs.
                                                                                                                id = ViewIds.tvRemainigHourMinutes;
                                                                                                                TextView tvRemainigHourMinutes = ViewBindings.findChildViewById(view, id);
                                                                                                                if (tvRemainigHourMinutes != null) {
                                                                                                                    id = ViewIds.tvRemainingSeconds;
                                                                                                                    TextView tvRemainingSeconds = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (tvRemainingSeconds != null) {
                                                                                                                        id = ViewIds.tv_sunrise_label;
                                                                                                                        TextView sunriseLabel = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (sunriseLabel != null) {
                                                                                                                            id = ViewIds.tv_sunrise_time;
                                                                                                                            TextView sunriseTime = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (sunriseTime != null) {
                                                                                                                                // view2 is lookup thirty-one and the last gate
                                                                                                                                // before construction.
                                                                                                                                id = ViewIds.view2;
                                                                                                                                View divider = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (divider != null) {
                                                                                                                                    // Runs only with all thirty-one views in hand; the
                                                                                                                                    // root cast throws ClassCastException if the
                                                                                                                                    // layout's top-level view is not a LinearLayout.
                                                                                                                                    return new RemainingTimeMortysBinding(
                                                                                                                                            (LinearLayout) view,
                                                                                                                                            adhanTimesLayout,
                                                                                                                                            asrLayout,
                                                                                                                                            btnReminderSettings,
                                                                                                                                            cityName,
                                                                                                                                            date,
                                                                                                                                            dateCityLayout,
                                                                                                                                            dateLayout,
                                                                                                                                            dhuhrLayout,
                                                                                                                                            fajrLayout,
                                                                                                                                            hourLayout,
                                                                                                                                            icon,
                                                                                                                                            ishaaLayout,
                                                                                                                                            maghribLayout,
                                                                                                                                            sunriseLayout,
                                                                                                                                            titleText,
                                                                                                                                            asrLabel,
                                                                                                                                            asrTime,
                                                                                                                                            dhuhrLabel,
                                                                                                                                            dhuhrTime,
                                                                                                                                            fajrLabel,
                                                                                                                                            fajrTime,
                                                                                                                                            tvHijriDate,
                                                                                                                                            ishaaLabel,
                                                                                                                                            ishaaTime,
                                                                                                                                            maghribLabel,
                                                                                                                                            maghribTime,
                                                                                                                                            tvRemainigHourMinutes,
                                                                                                                                            tvRemainingSeconds,
                                                                                                                                            sunriseLabel,
                                                                                                                                            sunriseTime,
                                                                                                                                            divider);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Worked case: if tv_maghrib_time is absent, lookups one to twenty-five succeed, the
        // twenty-sixth returns null, and the five after it never run. The message then carries the
        // full resource name for ViewIds.tv_maghrib_time. If fajrLayout and ishaaLayout were both
        // absent, only fajrLayout would be named, and ishaaLayout would surface on the next bind
        // after fajrLayout is restored.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The inflater receives parent only to build layout parameters for the root, with attachToRoot
     * false. Attachment is left to the explicit addView, so the inflater returns the layout root
     * itself rather than parent, and that root is what bind receives.
     */
    public static RemainingTimeMortysBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.pt_fragment_remaining_time_mortys, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        // A bind failure here leaves the view attached to parent if attachToParent was true, since
        // addView has already run.
        return bind(view);
    }

    /**
     * Returns the root captured by the constructor, the same object that inflate produced or that
     * was given to bind.
     */
    public LinearLayout getRootView() {
        return rootView;
    }
}
