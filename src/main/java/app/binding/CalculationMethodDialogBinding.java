/*
 * Binds the calculation method dialog layout, a close image and a list of methods, into typed
 * fields. inflate builds the tree from the dialog layout and hands the root to bind, which returns
 * a binding only when both ids resolve and otherwise throws NullPointerException with the missing
 * id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allarix.muslim.R;
import app.ui.ids.ViewIds;

public final class CalculationMethodDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCalculationMethodClose;

  @NonNull
  public final RecyclerView rvMethods;

  private CalculationMethodDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCalculationMethodClose, @NonNull RecyclerView rvMethods) {
    this.rootView = rootView;
    this.ivCalculationMethodClose = ivCalculationMethodClose;
    this.rvMethods = rvMethods;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculationMethodDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; a non-null parent still supplies
    // its layout parameters.
    View root = inflater.inflate(R.layout.pt_fragment_calculation_method_dialog, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculationMethodDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the first null one breaks to the error path, with id still set to
    // that view's id.
    missingId: {
      id = ViewIds.ivCalculationMethodClose;
      ImageView ivCalculationMethodClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCalculationMethodClose == null) {
        break missingId;
      }

      id = ViewIds.rvMethods;
      RecyclerView rvMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvMethods == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new CalculationMethodDialogBinding((ConstraintLayout) rootView, ivCalculationMethodClose, rvMethods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
