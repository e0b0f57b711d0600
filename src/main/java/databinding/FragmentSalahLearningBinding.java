/*
 * Binds the views of mn_pwg_fragment_salah_learning: a ViewPager2, a DotsIndicator, two button
 * TextViews and a step-count label. The layout id comes from LayoutIds, while the view ids come
 * from app.layout.R. inflate creates and optionally attaches the tree, bind casts the root to
 * LinearLayout, and the constructor finds each view, throwing on the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.layout.LayoutIds;
import app.layout.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Typed views of the layout mn_pwg_fragment_salah_learning. bind throws, naming the view, when one is missing.
 */
public final class FragmentSalahLearningBinding {
  private final LinearLayout rootView;

  public final ViewPager2 vpSalahStepsContainer;

  public final DotsIndicator dotsIndicator;

  public final TextView btnPrevious;

  public final TextView tvStepCount;

  public final TextView btnNext;

  private FragmentSalahLearningBinding(LinearLayout rootView) {
    this.rootView = rootView;
    vpSalahStepsContainer = find(rootView, R.id.vpSalahStepsContainer);
    dotsIndicator = find(rootView, R.id.dotsIndicator);
    btnPrevious = find(rootView, R.id.btnPrevious);
    tvStepCount = find(rootView, R.id.tvStepCount);
    btnNext = find(rootView, R.id.btnNext);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSalahLearningBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static FragmentSalahLearningBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is what bind receives. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.mn_pwg_fragment_salah_learning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSalahLearningBinding bind(View rootView) {
    return new FragmentSalahLearningBinding((LinearLayout) rootView);
  }

  /**
   * Throws NullPointerException naming the id when no view with it lies under rootView.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
