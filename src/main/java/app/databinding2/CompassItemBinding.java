/*
 * Holds the views of the compass_item layout. inflate builds the layout and passes its root to
 * bind, which finds the four child views by id and stores them with the root in final fields.
 * getRoot returns the FrameLayout root, for use as the item's view.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.allarix.muslim.R;

/**
 * Views of compass_item: one design of the list.
 */
public final class CompassItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clItemCompass;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final ImageView imgExt;

  @NonNull
  public final View viewChecked;

  private CompassItemBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clItemCompass, @NonNull ImageView imgChecked, @NonNull ImageView imgExt, @NonNull View viewChecked) {
    this.rootView = rootView;
    this.clItemCompass = clItemCompass;
    this.imgChecked = imgChecked;
    this.imgExt = imgExt;
    this.viewChecked = viewChecked;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompassItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes, because no container
    // supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout params from the
    // parent. The root is then added by hand only when asked.
    View root = inflater.inflate(R.layout.compass_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required: the first one missing is reported by its id. */
  @NonNull
  public static CompassItemBinding bind(@NonNull View rootView) {
    // The root must be the layout's FrameLayout, or the cast throws ClassCastException. The
    // lookups run in argument order.
    return new CompassItemBinding((FrameLayout) rootView,
        find(rootView, R.id.clItemCompass),
        find(rootView, R.id.imgChecked),
        find(rootView, R.id.imgExt),
        find(rootView, R.id.viewChecked));
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the numeric id into its package:type/name form, so the message names
      // the view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
