/*
 * Gives typed access to the views of the pt_fragment_permission_dialog layout: inflate builds the
 * tree and passes its root to bind. bind looks up six required children beneath a ConstraintLayout
 * root and builds the instance only when all are present. The first absent child stops the search
 * and raises a NullPointerException carrying that child's resource name, so a returned binding
 * never holds null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.allarix.muslim.R;
import app.ui.ids.ViewIds;

public final class PermissionDialogBinding {

    private final ConstraintLayout rootView;
    /**
     * Fields are final and non-null after bind; three take names unlike their ids: image from
     * ViewIds.imageView4, contentLayout from ViewIds.linearLayout and messageText from
     * ViewIds.textView9.
     */
    public final TextView btnNo;
    public final TextView btnYes;
    public final ImageView image;
    public final LinearLayout contentLayout;
    public final TextView messageText;
    public final Space topImageMiddle;

    private PermissionDialogBinding(
            ConstraintLayout rootView,
            TextView btnNo,
            TextView btnYes,
            ImageView image,
            LinearLayout contentLayout,
            TextView messageText,
            Space topImageMiddle) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.image = image;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.topImageMiddle = topImageMiddle;
    }

    public static PermissionDialogBinding bind(View view) {
        // Lookups run from btn_no to top_image_middle; if btn_yes is absent, id stays
        // ViewIds.btn_yes and the four later views are never searched.
        int id = ViewIds.btn_no;
        TextView btnNo = ViewBindings.findChildViewById(view, id);
        if (btnNo != null) {
            id = ViewIds.btn_yes;
            TextView btnYes = ViewBindings.findChildViewById(view, id);
            if (btnYes != null) {
                id = ViewIds.imageView4;
                ImageView image = ViewBindings.findChildViewById(view, id);
                if (image != null) {
                    id = ViewIds.linearLayout;
                    LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
                    if (contentLayout != null) {
                        id = ViewIds.textView9;
                        TextView messageText = ViewBindings.findChildViewById(view, id);
                        if (messageText != null) {
                            id = ViewIds.top_image_middle;
                            Space topImageMiddle = ViewBindings.findChildViewById(view, id);
                            if (topImageMiddle != null) {
                                // The root is cast to ConstraintLayout, so binding a tree whose
                                // root has another type throws ClassCastException here.
                                return new PermissionDialogBinding(
                                        (ConstraintLayout) view,
                                        btnNo,
                                        btnYes,
                                        image,
                                        contentLayout,
                                        messageText,
                                        topImageMiddle);
                            }
                        }
                    }
                }
            }
        }
        // id here is the first id whose lookup returned null; getResourceName turns it into a
        // readable name for the exception text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates against parent without attaching, so the root gets layout parameters from parent
     * and is itself what the inflater returns. It is then added only when asked; parent must be
     * non-null when attachToParent is true.
     */
    public static PermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.pt_fragment_permission_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }
}
