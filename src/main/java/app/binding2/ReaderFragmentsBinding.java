/*
 * Binds a LinearLayout-rooted layout holding a bottom container, a fragment container and a
 * BoldHeader, the same three child ids as ConstrainedFragmentsBinding in this package. Only the
 * root type differs, so a given root view fits only one of the two classes, and the other fails
 * its root cast.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

import org.greenrobot.quranrepo.views.BoldHeader;

public final class ReaderFragmentsBinding {
    private final LinearLayout root;

    public final LinearLayout bottomContainer;
    public final FragmentContainerView fragmentsContainer;
    public final BoldHeader header;

    private ReaderFragmentsBinding(
        LinearLayout root,
        LinearLayout bottomContainer,
        FragmentContainerView fragmentsContainer,
        BoldHeader header
    ) {
        this.root = root;
        this.bottomContainer = bottomContainer;
        this.fragmentsContainer = fragmentsContainer;
        this.header = header;
    }

    public static ReaderFragmentsBinding bind(View rootView) {
        int id;
        // Lookups run bottomContainer, then frags_container, then header, and id trails them; a
        // missing header, for instance, is reported by the header resource name even though the
        // first two were found.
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
                    return new ReaderFragmentsBinding(
                        (LinearLayout) rootView,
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

    /**
     * Returns the rootView passed to bind, now typed as LinearLayout.
     */
    public LinearLayout getRoot() { return root; }
}
