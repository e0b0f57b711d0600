/*
 * Holds the compass_list layout's RecyclerView. inflate builds the layout and hands its root to
 * bind. bind finds the list by id and keeps it with the LinearLayout root in final fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.allarix.muslim.R;

/**
 * Views of compass_list.
 */
public final class CompassListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private CompassListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompassListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are ignored, since no container supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent without attaching still sizes the root by the parent's layout params;
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.compass_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required: the first one missing is reported by its id. */
  @NonNull
  public static CompassListBinding bind(@NonNull View rootView) {
    // The root must be the layout's LinearLayout, or the cast throws ClassCastException.
    return new CompassListBinding((LinearLayout) rootView,
        find(rootView, R.id.recyclerView));
  }

  private static <T extends View> T find(View rootView, int id) {
    // findChildViewById returns null rather than throwing when the id is absent, so the check
    // below is what makes the view required.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
