/*
 * Gives typed access to the views of one inflated layout so callers need no repeated id lookups.
 * inflate builds the tree from the pt_fragment_islamic_habit_remaining_time layout, attaches it to
 * a parent only on request, and passes the root to bind. bind resolves twelve required children in
 * a fixed order and constructs the instance only when all of them exist. The first absent child
 * ends the chain with a NullPointerException naming its resource. A returned binding therefore has
 * no null field, and its root must be a LinearLayout because bind casts it.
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

public final class IslamicHabitRemainingTimeBinding {

    /**
     * Private and exposed only through getRootView; it is the very view that was passed to bind,
     * cast to LinearLayout.
     */
    private final LinearLayout rootView;
    /**
     * Each public field is final and non-null once bind returns, and is resolved from a resource
     * id that need not match its name: icon comes from ViewIds.imageView3, titleText from
     * ViewIds.textView13 and divider from ViewIds.view2.
     */
    public final ImageView btnReminderSettings;
    public final TextView cityName;
    public final TextView date;
    public final LinearLayout dateCityLayout;
    public final LinearLayout dateLayout;
    public final LinearLayout hourLayout;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView tvHijriDate;
    public final TextView tvRemainigHourMinutes;
    public final TextView tvRemainingSeconds;
    public final View divider;

    /**
     * Private and called only from bind after every lookup succeeded; it stores its arguments
     * without checks, so the non-null guarantee lives entirely in bind.
     */
    private IslamicHabitRemainingTimeBinding(
            LinearLayout rootView,
            ImageView btnReminderSettings,
            TextView cityName,
            TextView date,
            LinearLayout dateCityLayout,
            LinearLayout dateLayout,
            LinearLayout hourLayout,
            ImageView icon,
            TextView titleText,
            TextView tvHijriDate,
            TextView tvRemainigHourMinutes,
            TextView tvRemainingSeconds,
            View divider) {
        this.rootView = rootView;
        this.btnReminderSettings = btnReminderSettings;
        this.cityName = cityName;
        this.date = date;
        this.dateCityLayout = dateCityLayout;
        this.dateLayout = dateLayout;
        this.hourLayout = hourLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.tvHijriDate = tvHijriDate;
        this.tvRemainigHourMinutes = tvRemainigHourMinutes;
        this.tvRemainingSeconds = tvRemainingSeconds;
        this.divider = divider;
    }

    public static IslamicHabitRemainingTimeBinding bind(View view) {
        // id is reassigned just before each lookup, so when one returns null and the nested ifs
        // fall through, id still holds the id of that first missing view for the error message
        // below.
        int id = ViewIds.btn_reminder_settings;
        // findChildViewById searches beneath the given root, not the root itself, and yields null
        // when no child has the id.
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
                            id = ViewIds.hourLayout;
                            LinearLayout hourLayout = ViewBindings.findChildViewById(view, id);
                            if (hourLayout != null) {
                                id = ViewIds.imageView3;
                                ImageView icon = ViewBindings.findChildViewById(view, id);
                                if (icon != null) {
                                    id = ViewIds.textView13;
                                    TextView titleText = ViewBindings.findChildViewById(view, id);
                                    if (titleText != null) {
                                        id = ViewIds.tvHijriDate;
                                        TextView tvHijriDate = ViewBindings.findChildViewById(view, id);
                                        if (tvHijriDate != null) {
                                            id = ViewIds.tvRemainigHourMinutes;
                                            TextView tvRemainigHourMinutes = ViewBindings.findChildViewById(view, id);
                                            if (tvRemainigHourMinutes != null) {
                                                id = ViewIds.tvRemainingSeconds;
                                                TextView tvRemainingSeconds = ViewBindings.findChildViewById(view, id);
                                                if (tvRemainingSeconds != null) {
                                                    id = ViewIds.view2;
                                                    View divider = ViewBindings.findChildViewById(view, id);
                                                    if (divider != null) {
                                                        // Reached only when all twelve lookups succeeded;
                                                        // the cast throws ClassCastException if the root is
                                                        // not a LinearLayout.
                                                        return new IslamicHabitRemainingTimeBinding(
                                                                (LinearLayout) view,
                                                                btnReminderSettings,
                                                                cityName,
                                                                date,
                                                                dateCityLayout,
                                                                dateLayout,
                                                                hourLayout,
                                                                icon,
                                                                titleText,
                                                                tvHijriDate,
                                                                tvRemainigHourMinutes,
                                                                tvRemainingSeconds,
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
        // Worked case: if the hourLayout lookup fails, id equals ViewIds.hourLayout and the six
        // lookups after it never run. getResourceName then turns the id into a full name of the
        // form package:id/hourLayout for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent is handed to the inflater with attachToRoot false, so its layout parameters apply to
     * the new root and the inflater returns that root rather than parent; attachment then happens
     * manually. When attachToParent is true, parent must be non-null since addView is called on
     * it.
     */
    public static IslamicHabitRemainingTimeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.pt_fragment_islamic_habit_remaining_time, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after addView, so a layout lacking a required child throws only once the view
        // is already in parent.
        return bind(view);
    }

    /**
     * Returns the root captured at construction, typed as LinearLayout.
     */
    public LinearLayout getRootView() {
        return rootView;
    }
}
