/*
 * Gives typed access to the three required children of one calculate-method list row, so callers
 * skip repeated id lookups. inflate builds the row from its layout resource and passes the new
 * root to bind. bind looks up each child below that root, stops at the first one that is absent,
 * and otherwise calls the private constructor. The fields are final, so a binding stays tied to
 * the one row it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.allarix.muslim.R;
import app.ui.ids.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the children of the R.layout.pt_list_item_calculate_method row. Instances come only from
 * bind or inflate, so all fields are non-null.
 */
public final class CalculateMethodItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  private CalculateMethodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheckbox, @NonNull TextView tvName, @NonNull View view) {
    this.rootView = rootView;
    this.ivCheckbox = ivCheckbox;
    this.tvName = tvName;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculateMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row root itself rather than parent, and that
    // root is what bind needs; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.pt_list_item_calculate_method, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculateMethodItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id for the error message.
    int id;
    missingId: {
      id = ViewIds.ivCheckbox;
      // A view that has this id but is not an ImageView fails here with ClassCastException instead
      // of the missing-view exception.
      ImageView ivCheckbox = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = ViewIds.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not a ConstraintLayout, so bind
      // accepts only that root type.
      return new CalculateMethodItemBinding((ConstraintLayout) rootView, ivCheckbox, tvName, view);
    }
    // getResourceName turns the stored int into the "package:id/entry" form, so the message names
    // the child, for example ending in "id/tvName" when only tvName is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
