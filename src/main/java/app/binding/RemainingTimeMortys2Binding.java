/*
 * Gives typed access to the six required child views of the pt_fragment_remaining_time_mortys2
 * layout. inflate creates the tree and hands its root to bind, which checks the children in
 * constructor order and returns an instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first absent id, so a returned binding has no null field. The
 * root is cast to LinearLayout and must be one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.allarix.muslim.R;
import app.ui.ids.ViewIds;

public final class RemainingTimeMortys2Binding {

    /**
     * Private; getRootView exposes it. It is the view given to bind, whose children the lookups
     * search.
     */
    private final LinearLayout rootView;
    /**
     * All public fields are final and non-null after bind; titleText is the one whose id differs
     * from its name, coming from ViewIds.textView13.
     */
    public final TextView cityName;
    public final LinearLayout leftLayout;
    public final LinearLayout minuteSecondLayout;
    public final TextView titleText;
    public final TextView tvRemainigHourMinutes;
    public final TextView tvRemainingSeconds;

    private RemainingTimeMortys2Binding(
            LinearLayout rootView,
            TextView cityName,
            LinearLayout leftLayout,
            LinearLayout minuteSecondLayout,
            TextView titleText,
            TextView tvRemainigHourMinutes,
            TextView tvRemainingSeconds) {
        this.rootView = rootView;
        this.cityName = cityName;
        this.leftLayout = leftLayout;
        this.minuteSecondLayout = minuteSecondLayout;
        this.titleText = titleText;
        this.tvRemainigHourMinutes = tvRemainigHourMinutes;
        this.tvRemainingSeconds = tvRemainingSeconds;
    }

    public static RemainingTimeMortys2Binding bind(View view) {
        // id is overwritten before each lookup so that, when a lookup returns null, it keeps the
        // failing id once control falls out of the nested ifs.
        int id = ViewIds.cityName;
        TextView cityName = ViewBindings.findChildViewById(view, id);
        if (cityName != null) {
            id = ViewIds.leftLayout;
            LinearLayout leftLayout = ViewBindings.findChildViewById(view, id);
            if (leftLayout != null) {
                id = ViewIds.minuteSecondLayout;
                LinearLayout minuteSecondLayout = ViewBindings.findChildViewById(view, id);
                if (minuteSecondLayout != null) {
                    id = ViewIds.textView13;
                    TextView titleText = ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        id = ViewIds.tvRemainigHourMinutes;
                        TextView tvRemainigHourMinutes = ViewBindings.findChildViewById(view, id);
                        if (tvRemainigHourMinutes != null) {
                            id = ViewIds.tvRemainingSeconds;
                            TextView tvRemainingSeconds = ViewBindings.findChildViewById(view, id);
                            if (tvRemainingSeconds != null) {
                                // Only reached with all six views found; a root that is not a
                                // LinearLayout throws ClassCastException at this cast.
                                return new RemainingTimeMortys2Binding(
                                        (LinearLayout) view,
                                        cityName,
                                        leftLayout,
                                        minuteSecondLayout,
                                        titleText,
                                        tvRemainigHourMinutes,
                                        tvRemainingSeconds);
                            }
                        }
                    }
                }
            }
        }
        // Worked case: a layout lacking minuteSecondLayout leaves id at
        // ViewIds.minuteSecondLayout, skips the three later lookups, and produces a message ending
        // in that id's full resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * parent is used for layout parameters but is not attached by the inflater; addView runs only
     * when attachToParent is true, which then requires a non-null parent.
     */
    public static RemainingTimeMortys2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.pt_fragment_remaining_time_mortys2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public LinearLayout getRootView() {
        return rootView;
    }
}
