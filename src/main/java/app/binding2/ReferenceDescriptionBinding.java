/*
 * Wraps a layout whose root is a single AppCompatTextView. inflate builds the view from the layout
 * resource, optionally adds it to a parent, and passes it to bind, which casts it and stores it
 * for getRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.LayoutIds;

public final class ReferenceDescriptionBinding {
    @NonNull
    private final AppCompatTextView rootView;

    private ReferenceDescriptionBinding(@NonNull AppCompatTextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ReferenceDescriptionBinding bind(@NonNull View view) {
        if(view == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the view is not an AppCompatTextView.
        return new ReferenceDescriptionBinding(((AppCompatTextView)view));
    }

    @NonNull
    public static ReferenceDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // so bind receives the text view; attaching happens separately below.
        View view = inflater.inflate(LayoutIds.lyt_activity_reference_description, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }
        return ReferenceDescriptionBinding.bind(view);
    }

    @NonNull
    public AppCompatTextView getRoot() {
        return this.rootView;
    }
}
