/*
 * Holds the home layout's two learning-button texts. Both are found once when the binding is built
 * from a LinearLayout root.
 */
package gb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import app.layout.LayoutIds;
import app.layout.R;

/**
 * Typed views of the layout mn_pwg_fragment_home. bind throws, naming the view, when one is missing.
 */
public final class HomeFragmentBinding {
  private final LinearLayout rootView;

  public final TextView btnSalahLearning;

  public final TextView btnWuduLearning;

  private HomeFragmentBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // btnSalahLearning is looked up first, so it is the one named when both views are missing.
    btnSalahLearning = find(rootView, R.id.btnSalahLearning);
    btnWuduLearning = find(rootView, R.id.btnWuduLearning);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so the binding's root is always the
    // inflated view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds.mn_pwg_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeFragmentBinding bind(View rootView) {
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new HomeFragmentBinding((LinearLayout) rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
