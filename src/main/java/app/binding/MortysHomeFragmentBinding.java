/*
 * Binds the Mortys home fragment layout to typed fields: a MortysHomeTimesView, a
 * LinearLayoutCompat, a FragmentContainerView and a ScrollView under a ConstraintLayout root.
 * inflate builds the tree and bind resolves the four ids in order, returning a binding only when
 * each exists. It uses the same ids as HomeFragmentBinding, but a different layout and times view
 * class.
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

import org.greenrobot.prayertimes.widget.MortysHomeTimesView;

public final class MortysHomeFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MortysHomeTimesView homeTimes;

  @NonNull
  public final LinearLayoutCompat noLocationLL;

  @NonNull
  public final FragmentContainerView remainingTimeContainer;

  @NonNull
  public final ScrollView topSV;

  /**
   * Private, so every instance comes from bind after all four lookups returned non-null.
   */
  private MortysHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MortysHomeTimesView homeTimes, @NonNull LinearLayoutCompat noLocationLL,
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
  public static MortysHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the inflated root is returned; a given parent only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.pt_fragment_home_mortys, parent, false);
    // A null parent with a true flag throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MortysHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block; id then still holds the view that was not found
    // and is used for the message below.
    missingId: {
      id = ViewIds.homeTimes;
      // If the view with this id is a plain HomeTimesView or any other class than
      // MortysHomeTimesView, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      MortysHomeTimesView homeTimes = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a ConstraintLayout, or this cast throws.
      return new MortysHomeFragmentBinding((ConstraintLayout) rootView, homeTimes, noLocationLL,
          remainingTimeContainer, topSV);
    }
    // Only reached after a break; getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
