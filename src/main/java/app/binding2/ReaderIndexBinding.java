/*
 * Binds a CoordinatorLayout-rooted index screen to its app bar, title row, back and disclaimer
 * buttons, and the RecyclerView of entries. bind resolves six ids in sequence through nested null
 * checks and returns a binding only when all of them resolve. Otherwise the id of the first
 * missing view is turned into a resource name for the NullPointerException message.
 */
package app.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import app.res.ResourceIds;

public final class ReaderIndexBinding {
    private final CoordinatorLayout root;

    public final AppCompatImageView back;
    public final AppCompatImageView disclaimer;
    /**
     * titleHeader is a separate ConstraintLayout found under its own id, and the subtree lookup
     * does not require it to sit inside this bar.
     */
    public final AppBarLayout header;
    public final AppCompatTextView title;
    public final ConstraintLayout titleHeader;
    public final RecyclerView verses;

    private ReaderIndexBinding(
        CoordinatorLayout root,
        AppCompatImageView back,
        AppCompatImageView disclaimer,
        AppBarLayout header,
        AppCompatTextView title,
        ConstraintLayout titleHeader,
        RecyclerView verses
    ) {
        this.root = root;
        this.back = back;
        this.disclaimer = disclaimer;
        this.header = header;
        this.title = title;
        this.titleHeader = titleHeader;
        this.verses = verses;
    }

    public static ReaderIndexBinding bind(View rootView) {
        int id;
        // The order is back, disclaimer, header, title, titleHeader, verses; for example, if only
        // verses is absent, five lookups succeed and the message names the verses resource.
        id = ResourceIds.back;
        AppCompatImageView back =
            (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = ResourceIds.disclaimer;
            AppCompatImageView disclaimer =
                (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (disclaimer != null) {
                id = ResourceIds.header;
                AppBarLayout header =
                    (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
                if (header != null) {
                    id = ResourceIds.title;
                    AppCompatTextView title =
                        (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        id = ResourceIds.titleHeader;
                        ConstraintLayout titleHeader =
                            (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (titleHeader != null) {
                            id = ResourceIds.verses;
                            RecyclerView verses =
                                (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (verses != null) {
                                // findChildViewById never matches rootView itself, so none of the
                                // six ids may sit on the root; the root is instead cast to
                                // CoordinatorLayout here.
                                return new ReaderIndexBinding(
                                    (CoordinatorLayout) rootView,
                                    back,
                                    disclaimer,
                                    header,
                                    title,
                                    titleHeader,
                                    verses
                                );
                            }
                        }
                    }
                }
            }
        }
        // If rootView is not a ViewGroup, the very first lookup returns null, so back is the id
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
