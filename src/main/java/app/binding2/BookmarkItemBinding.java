/*
 * Binds a row layout rooted in a ConstraintLayout, giving typed access to its chapter number text,
 * check icon, menu icon, text and a RelativeLayout thumb. Instances come from inflating the
 * layout, with optional attachment to a parent, or from binding an already inflated row.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class BookmarkItemBinding {
    public final AppCompatTextView chapterNo;
    /**
     * Found under ResourceIds.check.
     */
    public final AppCompatImageView checkIcon;
    public final AppCompatImageView menu;
    private final ConstraintLayout rootView;
    public final AppCompatTextView text;
    /**
     * A RelativeLayout container, unlike the other image and text fields.
     */
    public final RelativeLayout thumb;

    private BookmarkItemBinding(ConstraintLayout rootView, AppCompatTextView chapterNo, AppCompatImageView checkIcon, AppCompatImageView menu, AppCompatTextView text, RelativeLayout thumb) {
        this.rootView = rootView;
        this.chapterNo = chapterNo;
        this.checkIcon = checkIcon;
        this.menu = menu;
        this.text = text;
        this.thumb = thumb;
    }

    /**
     * Looks up five children in order; the first null result stops the chain and the message names
     * that id, so a row lacking only the menu icon reports ResourceIds.menu even though chapterNo
     * and check were found.
     */
    public static BookmarkItemBinding bind(View rootView) {
        int i = ResourceIds.chapterNo;
        AppCompatTextView chapterNo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
        if (chapterNo != null) {
            i = ResourceIds.check;
            AppCompatImageView checkIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
            if (checkIcon != null) {
                i = ResourceIds.menu;
                AppCompatImageView menu = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
                if (menu != null) {
                    i = ResourceIds.text;
                    AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                    if (text != null) {
                        i = ResourceIds.thumb;
                        RelativeLayout thumb = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                        if (thumb != null) {
                            return new BookmarkItemBinding((ConstraintLayout) rootView, chapterNo, checkIcon, menu, text, thumb);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static BookmarkItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToParent false so that bind receives the row's own root;
        // passing true to LayoutInflater would return the parent instead.
        View root = inflater.inflate(LayoutIds.lyt_bookmark_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
