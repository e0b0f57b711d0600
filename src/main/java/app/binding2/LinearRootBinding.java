/*
 * Wraps a layout whose root is a LinearLayout and has no child views to bind, so bind only checks
 * the root.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

public final class LinearRootBinding {
    private final LinearLayout rootView;

    private LinearRootBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static LinearRootBinding bind(View rootView) {
        // A null root throws NullPointerException with message "rootView"; a root of another type
        // throws ClassCastException in the cast.
        if (rootView != null) {
            return new LinearRootBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }

    public LinearLayout getRootView() {
        return this.rootView;
    }
}
