/*
 * Binds the habit reorder row: a LinearLayout root with a habit icon, a card and a name label.
 * inflate builds the row and hands the root to bind. bind finds the three children in order,
 * throwing with the first missing id, so the constructor only ever receives non-null views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.resources.LayoutResourceIds;
import resources.R;
import androidx.viewbinding.ViewBindings;

public final class HabitReorderItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView habitIconRv;

  @NonNull
  public final CardView habitItem;

  @NonNull
  public final TextView habitNameTv;

  private HabitReorderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView habitIconRv,
      @NonNull CardView habitItem, @NonNull TextView habitNameTv) {
    this.rootView = rootView;
    this.habitIconRv = habitIconRv;
    this.habitItem = habitItem;
    this.habitNameTv = habitNameTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitReorderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent provides layout params, and attaching happens only when
    // attachToParent is true.
    View root = inflater.inflate(LayoutResourceIds.mn_rht_item_habit_reorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitReorderItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Order is icon, card, name. With the card and name both missing, the message names habitItem.
    missingId: {
      id = R.id.habitIconRv;
      ImageView habitIconRv = ViewBindings.findChildViewById(rootView, id);
      if (habitIconRv == null) {
        break missingId;
      }

      id = R.id.habitItem;
      // The view under this id must be a CardView, since the typed assignment casts it.
      CardView habitItem = ViewBindings.findChildViewById(rootView, id);
      if (habitItem == null) {
        break missingId;
      }

      id = R.id.habitNameTv;
      TextView habitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (habitNameTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new HabitReorderItemBinding((LinearLayout) rootView, habitIconRv, habitItem,
          habitNameTv);
    }
    // Reached only after a failed lookup, with id naming that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
