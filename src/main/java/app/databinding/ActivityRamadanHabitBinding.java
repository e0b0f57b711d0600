/*
 * Holds typed references to the views of the Ramadan habit activity layout. Both inflate overloads
 * end in bind, and a root inflated elsewhere can go to bind directly. bind looks up
 * bottomContainer under the root and throws if it is absent, so a binding it returns has every
 * field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.LayoutResourceIds;
import resources.R;
import androidx.viewbinding.ViewBindings;

public final class ActivityRamadanHabitBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  private ActivityRamadanHabitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRamadanHabitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRamadanHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; parent only supplies layout params, and attaching happens
    // below when attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.mn_rht_activity_ramadan_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRamadanHabitBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of any other view type throws
      // ClassCastException.
      return new ActivityRamadanHabitBinding((LinearLayout) rootView, bottomContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
