/*
 * Binds a day frequency item: the RelativeLayout root, exposed again as container, and its one
 * name label. inflate builds the tree and passes it to bind, which casts the root first and then
 * looks up the label.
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

public final class DayFrequencyItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView dayNameTv;

  private DayFrequencyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull TextView dayNameTv) {
    this.rootView = rootView;
    this.container = container;
    this.dayNameTv = dayNameTv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * parent only provides layout params during inflation; it is used for attaching only when
   * attachToParent is true, and must then be non-null.
   */
  @NonNull
  public static DayFrequencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.mn_rht_item_day_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only dayNameTv can be missing, so any NullPointerException from here names that id. A root
   * that is not a RelativeLayout throws ClassCastException before the lookup even runs.
   */
  @NonNull
  public static DayFrequencyItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The root is reused as container, so there is nothing to look up for it.
      RelativeLayout container = (RelativeLayout) rootView;
      id = R.id.dayNameTv;
      TextView dayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dayNameTv == null) {
        break missingId;
      }

      return new DayFrequencyItemBinding((RelativeLayout) rootView, container, dayNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
