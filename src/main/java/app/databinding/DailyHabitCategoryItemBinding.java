/*
 * Binds a habit category item, whose only required child is a text view, to a typed field. Because
 * there is one view, bind checks it directly and throws at once instead of breaking out of a
 * labeled block.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResourceIds;
import resources.R;

public final class DailyHabitCategoryItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDailyHabitCategory;

  private DailyHabitCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDailyHabitCategory) {
    this.rootView = rootView;
    this.tvDailyHabitCategory = tvDailyHabitCategory;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Attaching is left to the explicit addView so that the inflater uses parent only for layout
   * params.
   */
  @NonNull
  public static DailyHabitCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.mn_rht_item_daily_habit_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; the cast comes after the lookup, so a missing text view is
   * reported before a wrong root type.
   */
  @NonNull
  public static DailyHabitCategoryItemBinding bind(@NonNull View rootView) {
    int id = R.id.tvDailyHabitCategory;
    TextView tvDailyHabitCategory = ViewBindings.findChildViewById(rootView, id);
    if (tvDailyHabitCategory == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DailyHabitCategoryItemBinding((LinearLayout) rootView, tvDailyHabitCategory);
  }
}
