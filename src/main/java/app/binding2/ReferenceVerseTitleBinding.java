/*
 * Binds a title row rooted in a LinearLayout, exposing a bookmark icon, an inner container, an
 * open-in-reader text and the title text. Each child is required by bind, and inflate always goes
 * through bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ReferenceVerseTitleBinding {
    /**
     * Found under ResourceIds.btnBookmark.
     */
    public final AppCompatImageView bookmarkButton;
    /**
     * A child LinearLayout found by id, distinct from rootView.
     */
    public final LinearLayout container;
    public final AppCompatTextView openInReader;
    private final LinearLayout rootView;
    public final AppCompatTextView titleText;

    private ReferenceVerseTitleBinding(LinearLayout rootView, AppCompatImageView bookmarkButton, LinearLayout container, AppCompatTextView openInReader, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.bookmarkButton = bookmarkButton;
        this.container = container;
        this.openInReader = openInReader;
        this.titleText = titleText;
    }

    /**
     * Four lookups in order; i tracks the last id tried, so the exception names the first missing
     * view.
     */
    public static ReferenceVerseTitleBinding bind(View rootView) {
        int i = ResourceIds.btnBookmark;
        AppCompatImageView bookmarkButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
        if (bookmarkButton != null) {
            i = ResourceIds.container;
            LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (container != null) {
                i = ResourceIds.openInReader;
                AppCompatTextView openInReader = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                if (openInReader != null) {
                    i = ResourceIds.titleText;
                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                    if (titleText != null) {
                        return new ReferenceVerseTitleBinding((LinearLayout) rootView, bookmarkButton, container, openInReader, titleText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ReferenceVerseTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent still supplies layout params when attachToParent is false; when it is true the
        // root is added with addView, and parent must be non-null.
        View root = inflater.inflate(LayoutIds.lyt_reference_verse_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the LinearLayout that bind was given.
     */
    public LinearLayout getRootView() {
        return this.rootView;
    }
}
