/*
 * Binds mn_pwg_fragment_salah_learning_steps: two ImageViews and a RecyclerView under a
 * LinearLayout root. inflate builds the tree, optionally attaches it to parent, and passes it to
 * bind, which casts the root. The constructor then looks up imgStep, imgStepExt and rvDescriptions
 * in that order and throws on the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.layout.LayoutIds;
import app.layout.R;

/**
 * Typed views of the layout mn_pwg_fragment_salah_learning_steps. bind throws, naming the view, when one is missing.
 */
public final class FragmentSalahStepBinding {
  private final LinearLayout rootView;

  public final ImageView imgStep;

  public final ImageView imgStepExt;

  public final RecyclerView rvDescriptions;

  private FragmentSalahStepBinding(LinearLayout rootView) {
    this.rootView = rootView;
    imgStep = find(rootView, R.id.imgStep);
    imgStepExt = find(rootView, R.id.imgStepExt);
    rvDescriptions = find(rootView, R.id.rvDescriptions);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSalahStepBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentSalahStepBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.mn_pwg_fragment_salah_learning_steps, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSalahStepBinding bind(View rootView) {
    return new FragmentSalahStepBinding((LinearLayout) rootView);
  }

  /**
   * Found views are cast to the field type at the call site, so an id placed on a view of another
   * class throws ClassCastException.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
