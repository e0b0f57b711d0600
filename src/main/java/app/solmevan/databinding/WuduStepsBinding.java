/*
 * Inflates or binds one wudu step page and finds its background, picture and description views in
 * the constructor, so a page can set them directly.
 */
package app.solmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import app.layout.LayoutIds;
import app.layout.R;

/**
 * Typed views of the layout mn_pwg_fragment_wudu_learning_steps. bind throws, naming the view, when one is missing.
 */
public final class WuduStepsBinding {
  private final FrameLayout rootView;

  public final View backgroundView;

  public final ImageView imageView;

  public final TextView descText;

  /**
   * Each lookup throws before the object exists, so a constructed binding never holds a null view.
   */
  private WuduStepsBinding(FrameLayout rootView) {
    this.rootView = rootView;
    backgroundView = find(rootView, R.id.backgroundView);
    imageView = find(rootView, R.id.imageView);
    descText = find(rootView, R.id.descText);
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static WuduStepsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WuduStepsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout parameters here; the view is added to it below,
    // and only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.mn_pwg_fragment_wudu_learning_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WuduStepsBinding bind(View rootView) {
    // The root must be a FrameLayout, else the cast throws ClassCastException.
    return new WuduStepsBinding((FrameLayout) rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    // A missing view is reported by its resource name rather than its number.
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
