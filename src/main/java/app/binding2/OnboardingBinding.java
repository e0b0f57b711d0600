/*
 * Binds a ConstraintLayout-rooted onboarding screen to its pager, page indicator, text views and
 * navigation controls, so callers can use them without casts or id lookups. bind performs eight
 * child lookups in a fixed sequence, each null check nested inside the previous one. The first
 * null skips to a single throw that names the id stored last. Only a fully resolved set of
 * children produces an instance, so every public field of a returned binding is non-null.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.res.ResourceIds;

import org.greenrobot.quranrepo.views.helper.TabLayout2;

public final class OnboardingBinding {
    private final ConstraintLayout root;

    /**
     * This view is looked up under ResourceIds.board, so the field name differs from the id name
     * used in the layout.
     */
    public final ViewPager2 pager;
    public final LinearLayout bottomContainer;
    public final AppCompatTextView desc;
    public final AppCompatTextView next;
    public final TabLayout2 pagerIndicator;
    /**
     * The layout must declare previous as an AppCompatImageView or a subclass, or the cast in bind
     * fails; next and skip, by contrast, must be text views.
     */
    public final AppCompatImageView previous;
    public final AppCompatTextView skip;
    public final AppCompatTextView title;

    private OnboardingBinding(
        ConstraintLayout root,
        ViewPager2 pager,
        LinearLayout bottomContainer,
        AppCompatTextView desc,
        AppCompatTextView next,
        TabLayout2 pagerIndicator,
        AppCompatImageView previous,
        AppCompatTextView skip,
        AppCompatTextView title
    ) {
        this.root = root;
        this.pager = pager;
        this.bottomContainer = bottomContainer;
        this.desc = desc;
        this.next = next;
        this.pagerIndicator = pagerIndicator;
        this.previous = previous;
        this.skip = skip;
        this.title = title;
    }

    public static OnboardingBinding bind(View rootView) {
        // id is updated before each lookup so that, on failure, it still holds the id of the view
        // just found missing; for example, with pager, bottomContainer and desc found but next
        // missing, the exception names the next resource.
        int id;
        id = ResourceIds.board;
        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
        if (pager != null) {
            id = ResourceIds.bottomContainer;
            LinearLayout bottomContainer =
                (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer != null) {
                id = ResourceIds.desc;
                AppCompatTextView desc =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (desc != null) {
                    id = ResourceIds.next;
                    AppCompatTextView next =
                        (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (next != null) {
                        id = ResourceIds.pagerIndicator;
                        TabLayout2 pagerIndicator =
                            (TabLayout2) ViewBindings.findChildViewById(rootView, id);
                        if (pagerIndicator != null) {
                            id = ResourceIds.previous;
                            AppCompatImageView previous =
                                (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (previous != null) {
                                id = ResourceIds.skip;
                                AppCompatTextView skip =
                                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (skip != null) {
                                    id = ResourceIds.title;
                                    AppCompatTextView title =
                                        (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (title != null) {
                                        // The root is cast to ConstraintLayout only once all eight
                                        // children are found, so a wrong root type surfaces as
                                        // ClassCastException only on layouts whose children are
                                        // otherwise complete.
                                        return new OnboardingBinding(
                                            (ConstraintLayout) rootView,
                                            pager,
                                            bottomContainer,
                                            desc,
                                            next,
                                            pagerIndicator,
                                            previous,
                                            skip,
                                            title
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form of the id and throws
        // Resources.NotFoundException if the id is unknown, in which case that exception replaces
        // the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
