/*
 * Inflates or binds the wudu learning layout and looks up its pager and dots indicator once, in
 * the constructor, so callers reach them as fields.
 */
package app.solmevan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.layout.LayoutIds;
import app.layout.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Typed views of the layout mn_pwg_fragment_wudu_learning. bind throws, naming the view, when one is missing.
 */
public final class WuduLearningBinding {
  private final LinearLayout rootView;

  public final ViewPager2 vpWuduSteps;

  public final DotsIndicator dotsIndicator;

  private WuduLearningBinding(LinearLayout rootView) {
    this.rootView = rootView;
    vpWuduSteps = find(rootView, R.id.vpWuduSteps);
    dotsIndicator = find(rootView, R.id.dotsIndicator);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static WuduLearningBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  public static WuduLearningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added here, so inflate always gets the inflated root
    // back and binds it whether it was attached or not.
    View root = inflater.inflate(LayoutIds.mn_pwg_fragment_wudu_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WuduLearningBinding bind(View rootView) {
    // The root must be a LinearLayout; any other view type throws ClassCastException.
    return new WuduLearningBinding((LinearLayout) rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the numeric id into its resource name for the message.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
