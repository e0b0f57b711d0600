/*
 * Holds typed references to the two views of pr_tr_cal_activity_main. Both inflate paths end in
 * bind, which requires a LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import prayertracker.R;

/**
 * Typed views of the layout pr_tr_cal_activity_main. bind throws, naming the view, when one is missing.
 */
public final class ActivityMainBinding {
  private final LinearLayout rootView;

  public final TextView ivBtnBack;

  public final FrameLayout bottomContainer;

  private ActivityMainBinding(LinearLayout rootView) {
    this.rootView = rootView;
    ivBtnBack = find(rootView, R.id.ivBtnBack);
    bottomContainer = find(rootView, R.id.bottomContainer);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached, then adds the view by hand. With attachToParent true, parent must
   * be non-null.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params be built from the XML, even when nothing is attached.
    View root = inflater.inflate(R.layout.pr_tr_cal_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityMainBinding((LinearLayout) rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // The message carries the resource name, not just the numeric id.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
