/*
 * Binds a habit-name list cell, whose root is a CardView holding an icon and a name label. inflate
 * creates the cell and calls bind. bind takes the root itself as the card and finds the other two
 * views beneath it, throwing on the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.resources.LayoutResourceIds;
import resources.R;
import androidx.viewbinding.ViewBindings;

public final class HabitNameItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView habitIv;

  @NonNull
  public final TextView habitNameTv;

  /**
   * rootView and card are passed the same object by bind.
   */
  private HabitNameItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView habitIv, @NonNull TextView habitNameTv) {
    this.rootView = rootView;
    this.card = card;
    this.habitIv = habitIv;
    this.habitNameTv = habitNameTv;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The cell is not attached during inflation; attachToParent controls that below.
    View root = inflater.inflate(LayoutResourceIds.mn_rht_item_habit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitNameItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The card is the root itself rather than a child lookup, so it can never be missing. A root
      // that is not a CardView throws ClassCastException here, before any id is checked.
      CardView card = (CardView) rootView;

      id = R.id.habitIv;
      ImageView habitIv = ViewBindings.findChildViewById(rootView, id);
      if (habitIv == null) {
        break missingId;
      }

      // If habitIv is also missing, this line is never reached and the exception names habitIv.
      id = R.id.habitNameTv;
      TextView habitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (habitNameTv == null) {
        break missingId;
      }

      return new HabitNameItemBinding((CardView) rootView, card, habitIv, habitNameTv);
    }
    // id is still the failing lookup's resource id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
