/*
 * Binds the home list's habit row, a RelativeLayout root with twelve child views: border images,
 * completion text and icon, habit icon, cards, name and type labels, a prayer box, a separator and
 * a top row. inflate builds a row and calls bind. bind checks every view in declaration order and
 * throws naming the first missing one. A binding it returns has all twelve fields non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.resources.LayoutResourceIds;
import resources.R;
import androidx.viewbinding.ViewBindings;

public final class HabitHomeItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView borderBg2Iv;

  @NonNull
  public final ImageView borderBgIv;

  @NonNull
  public final TextView habitCompleteTv;

  @NonNull
  public final ImageView habitCompletedIv;

  @NonNull
  public final ImageView habitIconRv;

  @NonNull
  public final CardView habitItem;

  @NonNull
  public final TextView habitNameTv;

  @NonNull
  public final TextView habitTypeTv;

  @NonNull
  public final CardView iconCard;

  @NonNull
  public final ImageView prayerBoxIv;

  /**
   * Kept as a plain View, so any widget class can carry this id without failing a cast.
   */
  @NonNull
  public final View seperator;

  @NonNull
  public final LinearLayout topItemsLL;

  private HabitHomeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView borderBg2Iv,
      @NonNull ImageView borderBgIv, @NonNull TextView habitCompleteTv,
      @NonNull ImageView habitCompletedIv, @NonNull ImageView habitIconRv,
      @NonNull CardView habitItem, @NonNull TextView habitNameTv, @NonNull TextView habitTypeTv,
      @NonNull CardView iconCard, @NonNull ImageView prayerBoxIv, @NonNull View seperator,
      @NonNull LinearLayout topItemsLL) {
    this.rootView = rootView;
    this.borderBg2Iv = borderBg2Iv;
    this.borderBgIv = borderBgIv;
    this.habitCompleteTv = habitCompleteTv;
    this.habitCompletedIv = habitCompletedIv;
    this.habitIconRv = habitIconRv;
    this.habitItem = habitItem;
    this.habitNameTv = habitNameTv;
    this.habitTypeTv = habitTypeTv;
    this.iconCard = iconCard;
    this.prayerBoxIv = prayerBoxIv;
    this.seperator = seperator;
    this.topItemsLL = topItemsLL;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Rows are inflated unattached; the flag below adds the row to parent only when asked.
    View root = inflater.inflate(LayoutResourceIds.mn_rht_item_habit_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitHomeItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Checks follow field order, so if habitItem and topItemsLL are both missing, the exception
    // names habitItem.
    missingId: {
      id = R.id.borderBg2Iv;
      // The assignment to a typed local casts the found view; an id that exists but on a different
      // widget class throws ClassCastException instead of taking the missing-id path.
      ImageView borderBg2Iv = ViewBindings.findChildViewById(rootView, id);
      if (borderBg2Iv == null) {
        break missingId;
      }

      id = R.id.borderBgIv;
      ImageView borderBgIv = ViewBindings.findChildViewById(rootView, id);
      if (borderBgIv == null) {
        break missingId;
      }

      id = R.id.habitCompleteTv;
      TextView habitCompleteTv = ViewBindings.findChildViewById(rootView, id);
      if (habitCompleteTv == null) {
        break missingId;
      }

      id = R.id.habitCompletedIv;
      ImageView habitCompletedIv = ViewBindings.findChildViewById(rootView, id);
      if (habitCompletedIv == null) {
        break missingId;
      }

      // Despite the name, this id must resolve to an ImageView, because the local is typed that
      // way.
      id = R.id.habitIconRv;
      ImageView habitIconRv = ViewBindings.findChildViewById(rootView, id);
      if (habitIconRv == null) {
        break missingId;
      }

      id = R.id.habitItem;
      // habitItem and iconCard must both be CardView instances under their ids.
      CardView habitItem = ViewBindings.findChildViewById(rootView, id);
      if (habitItem == null) {
        break missingId;
      }

      id = R.id.habitNameTv;
      TextView habitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (habitNameTv == null) {
        break missingId;
      }

      id = R.id.habitTypeTv;
      TextView habitTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (habitTypeTv == null) {
        break missingId;
      }

      id = R.id.iconCard;
      CardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.prayerBoxIv;
      ImageView prayerBoxIv = ViewBindings.findChildViewById(rootView, id);
      if (prayerBoxIv == null) {
        break missingId;
      }

      id = R.id.seperator;
      // Typed as View, so this lookup fails only when the id is absent, never because of the
      // widget class.
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.topItemsLL;
      LinearLayout topItemsLL = ViewBindings.findChildViewById(rootView, id);
      if (topItemsLL == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast throws for any other root type.
      return new HabitHomeItemBinding((RelativeLayout) rootView, borderBg2Iv, borderBgIv,
          habitCompleteTv, habitCompletedIv, habitIconRv, habitItem, habitNameTv, habitTypeTv,
          iconCard, prayerBoxIv, seperator, topItemsLL);
    }
    // id holds the last lookup attempted, which is the one that returned null, and getResourceName
    // expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
