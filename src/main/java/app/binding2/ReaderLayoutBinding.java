/*
 * Binds the LinearLayout-rooted reader screen to its header, verse list, pull-to-refresh
 * container, footers and a navigation bar placeholder. bind resolves six ids in order through
 * nested null checks and returns a binding only when every one resolves; the first that does not
 * is reported by resource name in a NullPointerException. The binding only holds references and
 * never inflates anything, so the caller supplies an already inflated root.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import me.dkzwm.widget.srl.SmoothRefreshLayout;

import app.res.ResourceIds;

import org.greenrobot.quranrepo.views.reader.ReaderHeader;

public final class ReaderLayoutBinding {
    private final LinearLayout root;

    public final LinearLayout bottomContainer;
    public final LinearLayout floatingFooter;
    /**
     * Typed as a plain View, so the layout can use any view class under this id without a cast
     * failing.
     */
    public final View navigationBarDummy;
    /**
     * Cast directly to the ReaderHeader view class rather than bound through a nested binding, so
     * its children are not resolved here.
     */
    public final ReaderHeader readerHeader;
    public final RecyclerView readerVerses;
    public final SmoothRefreshLayout swipeLayout;

    private ReaderLayoutBinding(
        LinearLayout root,
        LinearLayout bottomContainer,
        LinearLayout floatingFooter,
        View navigationBarDummy,
        ReaderHeader readerHeader,
        RecyclerView readerVerses,
        SmoothRefreshLayout swipeLayout
    ) {
        this.root = root;
        this.bottomContainer = bottomContainer;
        this.floatingFooter = floatingFooter;
        this.navigationBarDummy = navigationBarDummy;
        this.readerHeader = readerHeader;
        this.readerVerses = readerVerses;
        this.swipeLayout = swipeLayout;
    }

    public static ReaderLayoutBinding bind(View rootView) {
        // id tracks the lookup in progress; for example, with bottomContainer, floatingFooter and
        // navigationBarDummy found but readerHeader missing, the throw names the readerHeader
        // resource.
        int id;
        id = ResourceIds.bottomContainer;
        LinearLayout bottomContainer =
            (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (bottomContainer != null) {
            id = ResourceIds.floatingFooter;
            LinearLayout floatingFooter =
                (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (floatingFooter != null) {
                id = ResourceIds.navigationBarDummy;
                View navigationBarDummy = ViewBindings.findChildViewById(rootView, id);
                if (navigationBarDummy != null) {
                    id = ResourceIds.readerHeader;
                    ReaderHeader readerHeader =
                        (ReaderHeader) ViewBindings.findChildViewById(rootView, id);
                    if (readerHeader != null) {
                        id = ResourceIds.readerVerses;
                        RecyclerView readerVerses =
                            (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (readerVerses != null) {
                            id = ResourceIds.swipeLayout;
                            SmoothRefreshLayout swipeLayout =
                                (SmoothRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                            if (swipeLayout != null) {
                                // All six children are non-null at this point, so every public
                                // field of the result is non-null; a root that is not a
                                // LinearLayout fails this cast.
                                return new ReaderLayoutBinding(
                                    (LinearLayout) rootView,
                                    bottomContainer,
                                    floatingFooter,
                                    navigationBarDummy,
                                    readerHeader,
                                    readerVerses,
                                    swipeLayout
                                );
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LinearLayout getRoot() { return root; }
}
