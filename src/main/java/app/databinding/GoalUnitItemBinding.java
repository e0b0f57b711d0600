/*
 * Binds a goal unit item: its RelativeLayout root, also exposed as container, and a single text
 * label. inflate inflates and hands the root to bind, which casts it and then finds the label by
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResourceIds;
import resources.R;

public final class GoalUnitItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView goalUnitTv;

  private GoalUnitItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView goalUnitTv) {
    this.rootView = rootView;
    this.container = container;
    this.goalUnitTv = goalUnitTv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Layout params come from parent while the view is attached only by the later addView, which
   * needs a non-null parent.
   */
  @NonNull
  public static GoalUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.mn_rht_item_goal_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * goalUnitTv is the only looked-up view, so a thrown NullPointerException always names it; a
   * root other than a RelativeLayout fails the cast before that lookup.
   */
  @NonNull
  public static GoalUnitItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The root doubles as container, so it is never searched for.
      RelativeLayout container = (RelativeLayout) rootView;
      id = R.id.goalUnitTv;
      TextView goalUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (goalUnitTv == null) {
        break missingId;
      }

      return new GoalUnitItemBinding((RelativeLayout) rootView, container, goalUnitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
