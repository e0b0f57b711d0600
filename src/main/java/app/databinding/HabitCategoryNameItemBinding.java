/*
 * Binds a habit category name item, with a LinearLayout root and one text label, to typed fields.
 * With a single required view, bind tests it directly and throws straight away when it is absent.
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

public final class HabitCategoryNameItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView habitNameTv;

  private HabitCategoryNameItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView habitNameTv) {
    this.rootView = rootView;
    this.habitNameTv = habitNameTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent is used for layout params during inflation and is attached to only when attachToParent
   * is true, which then requires it to be non-null.
   */
  @NonNull
  public static HabitCategoryNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.mn_rht_item_habit_category_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the label before casting the root, so an absent label is reported ahead of a root
   * that is not a LinearLayout.
   */
  @NonNull
  public static HabitCategoryNameItemBinding bind(@NonNull View rootView) {
    int id = R.id.habitNameTv;
    TextView habitNameTv = ViewBindings.findChildViewById(rootView, id);
    if (habitNameTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new HabitCategoryNameItemBinding((LinearLayout) rootView, habitNameTv);
  }
}
