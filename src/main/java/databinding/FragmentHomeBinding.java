/*
 * Gives typed access to the views of pr_tr_cal_fragment_home: one RecyclerView and seven TextViews
 * under a LinearLayout root. The inflate overloads build the tree, optionally attach it, and pass
 * it to bind, which casts the root. The constructor then fills each field through find and throws
 * on the first id that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import prayertracker.R;

/**
 * Typed views of the layout pr_tr_cal_fragment_home. bind throws, naming the view, when one is missing.
 */
public final class FragmentHomeBinding {
  private final LinearLayout rootView;

  public final RecyclerView calendar;

  public final TextView ivTrackingPreviousMonth;

  public final TextView ivTrackingNextMonth;

  public final TextView title;

  public final TextView tvPerformedCount;

  public final TextView tvQadhaDoneCount;

  public final TextView tvForWomenCount;

  public final TextView tvRequiredCount;

  private FragmentHomeBinding(LinearLayout rootView) {
    this.rootView = rootView;
    calendar = find(rootView, R.id.calendar);
    ivTrackingPreviousMonth = find(rootView, R.id.ivTrackingPreviousMonth);
    ivTrackingNextMonth = find(rootView, R.id.ivTrackingNextMonth);
    title = find(rootView, R.id.title);
    tvPerformedCount = find(rootView, R.id.tvPerformedCount);
    tvQadhaDoneCount = find(rootView, R.id.tvQadhaDoneCount);
    tvForWomenCount = find(rootView, R.id.tvForWomenCount);
    tvRequiredCount = find(rootView, R.id.tvRequiredCount);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView on it throws
   * NullPointerException.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pr_tr_cal_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeBinding bind(View rootView) {
    return new FragmentHomeBinding((LinearLayout) rootView);
  }

  /**
   * A failed lookup throws NullPointerException whose message holds the resource name of the id,
   * for example that of R.id.title when that view is absent.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
