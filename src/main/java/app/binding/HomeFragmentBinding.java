/*
 * Binds the home fragment layout: a HomeTimesView, a LinearLayoutCompat, a FragmentContainerView
 * and a ScrollView under a ConstraintLayout root. inflate builds the tree and bind resolves all
 * four ids, returning a binding only when each one exists and throwing NullPointerException with
 * the first missing id otherwise. MortysHomeFragmentBinding looks up the same four ids, with a
 * MortysHomeTimesView in place of HomeTimesView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.allarix.muslim.R;
import app.ui.ids.ViewIds;

import org.greenrobot.prayertimes.widget.HomeTimesView;

public final class HomeFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeTimesView homeTimes;

  @NonNull
  public final LinearLayoutCompat noLocationLL;

  @NonNull
  public final FragmentContainerView remainingTimeContainer;

  @NonNull
  public final ScrollView topSV;

  private HomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeTimesView homeTimes, @NonNull LinearLayoutCompat noLocationLL,
      @NonNull FragmentContainerView remainingTimeContainer, @NonNull ScrollView topSV) {
    this.rootView = rootView;
    this.homeTimes = homeTimes;
    this.noLocationLL = noLocationLL;
    this.remainingTimeContainer = remainingTimeContainer;
    this.topSV = topSV;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the inflated root is returned; the parent, if any, only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.pt_fragment_home, parent, false);
    // A true flag with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, and the code after it reports the id that was
    // being resolved.
    missingId: {
      id = ViewIds.homeTimes;
      // The lookup result is cast to the declared type on assignment, so a view with this id but
      // of another class fails with ClassCastException, not with the missing-view error.
      HomeTimesView homeTimes = ViewBindings.findChildViewById(rootView, id);
      if (homeTimes == null) {
        break missingId;
      }

      id = ViewIds.noLocationLL;
      LinearLayoutCompat noLocationLL = ViewBindings.findChildViewById(rootView, id);
      if (noLocationLL == null) {
        break missingId;
      }

      id = ViewIds.remainingTimeContainer;
      FragmentContainerView remainingTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (remainingTimeContainer == null) {
        break missingId;
      }

      id = ViewIds.topSV;
      ScrollView topSV = ViewBindings.findChildViewById(rootView, id);
      if (topSV == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout; any other root type throws here.
      return new HomeFragmentBinding((ConstraintLayout) rootView, homeTimes, noLocationLL,
          remainingTimeContainer, topSV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
