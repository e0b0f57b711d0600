/*
 * Binds the calculation method list layout, whose only required child is the methods RecyclerView
 * under a FrameLayout root. It follows the same inflate-then-bind path as the dialog binding but
 * inflates a different layout, and both look up the same rvMethods id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allarix.muslim.R;
import app.ui.ids.ViewIds;

public final class CalculationMethodListBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvMethods;

  private CalculationMethodListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvMethods) {
    this.rootView = rootView;
    this.rvMethods = rvMethods;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculationMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned and, if asked, added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.pt_fragment_calculation_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculationMethodListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.rvMethods;
      RecyclerView rvMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvMethods == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException here.
      return new CalculationMethodListBinding((FrameLayout) rootView, rvMethods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
