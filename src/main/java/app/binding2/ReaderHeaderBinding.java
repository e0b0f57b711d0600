/*
 * Binds a ConstraintLayout-rooted reader header to three image buttons, a nested chapter selector
 * binding and a placeholder view, inflating the layout first when inflate is used. bind resolves
 * five ids in order. The fourth id is an included layout whose view is handed to
 * ChapterSelectorBinding.bind, so its own children are bound as well. A failure at any step throws
 * before an instance exists.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ReaderHeaderBinding {
    private final ConstraintLayout root;

    public final AppCompatImageView back;
    public final AppCompatImageView btnTranslLauncher;
    public final AppCompatImageView readerSetting;
    /**
     * This is a nested binding rather than a view; its root and children come from
     * ChapterSelectorBinding.bind applied to the view found under ResourceIds.readerTitle.
     */
    public final ChapterSelectorBinding readerTitle;
    /**
     * Typed as a plain View, so the layout may declare any view class under this id, since no cast
     * is applied.
     */
    public final View statusBarDummy;

    private ReaderHeaderBinding(
        ConstraintLayout root,
        AppCompatImageView back,
        AppCompatImageView btnTranslLauncher,
        AppCompatImageView readerSetting,
        ChapterSelectorBinding readerTitle,
        View statusBarDummy
    ) {
        this.root = root;
        this.back = back;
        this.btnTranslLauncher = btnTranslLauncher;
        this.readerSetting = readerSetting;
        this.readerTitle = readerTitle;
        this.statusBarDummy = statusBarDummy;
    }

    public static ReaderHeaderBinding bind(View rootView) {
        int id;
        id = ResourceIds.back;
        AppCompatImageView back =
            (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = ResourceIds.btnTranslLauncher;
            AppCompatImageView btnTranslLauncher =
                (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnTranslLauncher != null) {
                id = ResourceIds.readerSetting;
                AppCompatImageView readerSetting =
                    (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (readerSetting != null) {
                    id = ResourceIds.readerTitle;
                    View readerTitleView = ViewBindings.findChildViewById(rootView, id);
                    if (readerTitleView != null) {
                        // The nested bind runs before statusBarDummy is looked up, so if both the
                        // selector's children and statusBarDummy are incomplete, the exception
                        // comes from the nested bind.
                        ChapterSelectorBinding readerTitle =
                            ChapterSelectorBinding.bind(readerTitleView);
                        id = ResourceIds.statusBarDummy;
                        View statusBarDummy =
                            ViewBindings.findChildViewById(rootView, id);
                        if (statusBarDummy != null) {
                            return new ReaderHeaderBinding(
                                (ConstraintLayout) rootView,
                                back,
                                btnTranslLauncher,
                                readerSetting,
                                readerTitle,
                                statusBarDummy
                            );
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ReaderHeaderBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Uses the same inflate-then-add pattern: bind must receive the header root, not parent,
        // and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.lyt_reader_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRoot() { return root; }
}
