/*
 * Holds the guide activity layout's back text, title text and bottom FrameLayout, each found once
 * from a LinearLayout root.
 */
package gb;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import app.layout.LayoutIds;
import app.layout.R;

/**
 * Typed views of the layout mn_pwg_activity_prayer_wudu_guide. bind throws, naming the view, when one is missing.
 */
public final class PrayerWuduGuideBinding {
  private final LinearLayout rootView;

  public final LinearLayout mainCL;

  public final TextView btnBack;

  public final TextView tvTitle;

  public final FrameLayout bottomContainer;

  private PrayerWuduGuideBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // mainCL is the root itself rather than a child lookup, so mainCL and getRoot return the same
    // view.
    mainCL = rootView;
    // Views are looked up in the order back, title, bottom container, so the earliest missing one
    // is named in the exception.
    btnBack = find(rootView, R.id.btnBack);
    tvTitle = find(rootView, R.id.tvTitle);
    bottomContainer = find(rootView, R.id.bottomContainer);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static PrayerWuduGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PrayerWuduGuideBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so it stays the layout itself. parent may
    // be null only when attachToParent is false.
    View root = inflater.inflate(LayoutIds.mn_pwg_activity_prayer_wudu_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PrayerWuduGuideBinding bind(View rootView) {
    return new PrayerWuduGuideBinding((LinearLayout) rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
