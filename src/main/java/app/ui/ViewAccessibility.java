package app.ui;

import android.view.View;

public final class ViewAccessibility {
    private ViewAccessibility() {}

    /** The label a screen reader speaks for the view, also shown as its tooltip. */
    public static void setAccessibleLabel(View view, CharSequence label) {
        view.setContentDescription(label);
        androidx.appcompat.widget.TooltipCompat.setTooltipText(view, label);
    }
}
