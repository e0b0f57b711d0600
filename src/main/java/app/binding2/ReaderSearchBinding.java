/*
 * Binds a RelativeLayout-rooted search screen to its app bar, search field, several image buttons,
 * a PeaceCheckBox, an IconedTextView, a frame layout and a bottom container. bind walks ten ids in
 * a fixed sequence, each lookup nested inside the null check of the one before, so the earliest
 * missing view ends the walk. Only when all ten resolve does bind cast the root and build the
 * binding; otherwise the last assigned id is turned into a resource name and thrown in a
 * NullPointerException. Every public field of a returned instance is therefore non-null.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.greenrobot.quranrepo.widgets.IconedTextView;
import org.greenrobot.quranrepo.widgets.checkbox.PeaceCheckBox;

import app.res.ResourceIds;

public final class ReaderSearchBinding {
    private final RelativeLayout root;

    public final AppCompatImageView back;
    public final LinearLayout bottomContainer;
    /**
     * The layout must declare this class or a subclass under ResourceIds.btnQuickLinks, or the
     * cast in bind fails with ClassCastException.
     */
    public final PeaceCheckBox btnQuickLinks;
    public final IconedTextView btnSelectTransl;
    public final AppCompatImageView filter;
    /**
     * A plain FrameLayout reference; bind checks only that it exists and casts it, and says
     * nothing about its children.
     */
    public final FrameLayout frameLayout;
    public final AppBarLayout header;
    /**
     * Callers get the editable search field directly; the view under ResourceIds.search must be an
     * AppCompatEditText or a subclass.
     */
    public final AppCompatEditText search;
    /**
     * Found by id anywhere below the root; the lookup does not require back, search or voiceSearch
     * to sit inside it.
     */
    public final ConstraintLayout searchContainer;
    public final AppCompatImageView voiceSearch;

    private ReaderSearchBinding(
        RelativeLayout root,
        AppCompatImageView back,
        LinearLayout bottomContainer,
        PeaceCheckBox btnQuickLinks,
        IconedTextView btnSelectTransl,
        AppCompatImageView filter,
        FrameLayout frameLayout,
        AppBarLayout header,
        AppCompatEditText search,
        ConstraintLayout searchContainer,
        AppCompatImageView voiceSearch
    ) {
        this.root = root;
        this.back = back;
        this.bottomContainer = bottomContainer;
        this.btnQuickLinks = btnQuickLinks;
        this.btnSelectTransl = btnSelectTransl;
        this.filter = filter;
        this.frameLayout = frameLayout;
        this.header = header;
        this.search = search;
        this.searchContainer = searchContainer;
        this.voiceSearch = voiceSearch;
    }

    public static ReaderSearchBinding bind(View rootView) {
        // id is reassigned before each lookup, so it always names the view being searched for; for
        // example, if back through frameLayout are found but header is missing, the throw names
        // the header resource.
        int id;
        id = ResourceIds.back;
        AppCompatImageView back =
            (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = ResourceIds.bottomContainer;
            LinearLayout bottomContainer =
                (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer != null) {
                id = ResourceIds.btnQuickLinks;
                PeaceCheckBox btnQuickLinks =
                    (PeaceCheckBox) ViewBindings.findChildViewById(rootView, id);
                if (btnQuickLinks != null) {
                    id = ResourceIds.btnSelectTransl;
                    IconedTextView btnSelectTransl =
                        (IconedTextView) ViewBindings.findChildViewById(rootView, id);
                    if (btnSelectTransl != null) {
                        id = ResourceIds.filter;
                        AppCompatImageView filter =
                            (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (filter != null) {
                            id = ResourceIds.frameLayout;
                            FrameLayout frameLayout =
                                (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (frameLayout != null) {
                                id = ResourceIds.header;
                                AppBarLayout header =
                                    (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                                if (header != null) {
                                    id = ResourceIds.search;
                                    AppCompatEditText search =
                                        (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                                    if (search != null) {
                                        id = ResourceIds.searchContainer;
                                        ConstraintLayout searchContainer =
                                            (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (searchContainer != null) {
                                            id = ResourceIds.voiceSearch;
                                            AppCompatImageView voiceSearch =
                                                (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (voiceSearch != null) {
                                                // Reached only after all ten null checks pass; the
                                                // RelativeLayout cast on the root comes last, so a
                                                // wrong root type shows as ClassCastException only
                                                // when every child is present.
                                                return new ReaderSearchBinding(
                                                    (RelativeLayout) rootView,
                                                    back,
                                                    bottomContainer,
                                                    btnQuickLinks,
                                                    btnSelectTransl,
                                                    filter,
                                                    frameLayout,
                                                    header,
                                                    search,
                                                    searchContainer,
                                                    voiceSearch
                                                );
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
        // getResourceName can itself throw Resources.NotFoundException for an unknown id, and that
        // exception then replaces this NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
