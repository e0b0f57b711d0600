/*
 * Binds the pt_swipeable_button layout, a FrameLayout root holding an ImageView and a
 * LottieAnimationView. inflate creates the tree and passes its root to bind, which finds both
 * children and otherwise throws, naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import com.allarix.muslim.R;
import app.ui.ids.ViewIds;

/**
 * Only the three-argument inflate exists here, so callers always state a parent, which may be
 * null, and whether to attach.
 */
public final class SwipeButtonBinding {
    private final FrameLayout rootView;

    public final ImageView swipeButton;

    public final LottieAnimationView swipeText;

    private SwipeButtonBinding(FrameLayout rootView, ImageView swipeButton,
            LottieAnimationView swipeText) {
        this.rootView = rootView;
        this.swipeButton = swipeButton;
        this.swipeText = swipeText;
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    public static SwipeButtonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false keeps the inflated root as the view handed to bind; parent is used only for the
        // root's layout parameters.
        View root = inflater.inflate(R.layout.pt_swipeable_button, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static SwipeButtonBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // swipe_button is checked first, so when both children are absent only its id appears
            // in the message.
            id = ViewIds.swipe_button;
            ImageView swipeButton = ViewBindings.findChildViewById(rootView, id);
            if (swipeButton == null) {
                break missingId;
            }

            id = ViewIds.swipe_text;
            LottieAnimationView swipeText = ViewBindings.findChildViewById(rootView, id);
            if (swipeText == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other root type throws ClassCastException on
            // this cast.
            return new SwipeButtonBinding((FrameLayout) rootView, swipeButton, swipeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
