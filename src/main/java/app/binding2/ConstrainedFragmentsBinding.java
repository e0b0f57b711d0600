/*
 * Binds an already inflated layout whose root is a ConstraintLayout to typed references for its
 * bottom LinearLayout, its fragment container and its BoldHeader. The static bind method is the
 * only way to build an instance. It looks up each child by resource id in a fixed order, then
 * either returns a binding holding all three or throws.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

import org.greenrobot.quranrepo.views.BoldHeader;

public final class ConstrainedFragmentsBinding {
    private final ConstraintLayout root;

    public final LinearLayout bottomContainer;
    public final FragmentContainerView fragmentsContainer;
    public final BoldHeader header;

    private ConstrainedFragmentsBinding(
        ConstraintLayout root,
        LinearLayout bottomContainer,
        FragmentContainerView fragmentsContainer,
        BoldHeader header
    ) {
        this.root = root;
        this.bottomContainer = bottomContainer;
        this.fragmentsContainer = fragmentsContainer;
        this.header = header;
    }

    public static ConstrainedFragmentsBinding bind(View rootView) {
        // id always holds the resource id of the lookup in progress, so when a lookup returns
        // null, control falls to the throw below with that id; for example, if bottomContainer is
        // found but frags_container is not, the message names the frags_container resource.
        int id;
        id = ResourceIds.bottomContainer;
        LinearLayout bottomContainer =
            (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (bottomContainer != null) {
            id = ResourceIds.frags_container;
            FragmentContainerView fragmentsContainer =
                (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentsContainer != null) {
                id = ResourceIds.header;
                BoldHeader header =
                    (BoldHeader) ViewBindings.findChildViewById(rootView, id);
                if (header != null) {
                    // The root is cast only after every child is found, so a root that is not a
                    // ConstraintLayout throws ClassCastException here and only for layouts whose
                    // children are all present.
                    return new ConstrainedFragmentsBinding(
                        (ConstraintLayout) rootView,
                        bottomContainer,
                        fragmentsContainer,
                        header
                    );
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
