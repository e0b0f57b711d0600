/*
 * Resolves the eight child views of a daily habit item under a ConstraintLayout root: image
 * layers, two cards, a completion label and a name label. inflate builds the tree and passes it to
 * bind, which searches for each id in turn and creates the binding only when all eight are
 * present. Any absent view ends the search, and its id appears in the thrown exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResourceIds;
import resources.R;

public final class DailyHabitItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView borderBg2Iv;

  @NonNull
  public final TextView habitCompleteTv;

  @NonNull
  public final ImageView habitCompletedIv;

  @NonNull
  public final ImageView habitIconRv;

  /**
   * One of two CardView fields; iconCard is the other, and each is found by its own id.
   */
  @NonNull
  public final CardView habitItem;

  @NonNull
  public final TextView habitNameTv;

  @NonNull
  public final CardView iconCard;

  @NonNull
  public final ImageView prayerBoxIv;

  private DailyHabitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView borderBg2Iv, @NonNull TextView habitCompleteTv,
      @NonNull ImageView habitCompletedIv, @NonNull ImageView habitIconRv,
      @NonNull CardView habitItem, @NonNull TextView habitNameTv, @NonNull CardView iconCard,
      @NonNull ImageView prayerBoxIv) {
    this.rootView = rootView;
    this.borderBg2Iv = borderBg2Iv;
    this.habitCompleteTv = habitCompleteTv;
    this.habitCompletedIv = habitCompletedIv;
    this.habitIconRv = habitIconRv;
    this.habitItem = habitItem;
    this.habitNameTv = habitNameTv;
    this.iconCard = iconCard;
    this.prayerBoxIv = prayerBoxIv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true the root is appended to parent after inflation, so parent must then
   * be non-null; with false the caller is expected to add getRoot itself.
   */
  @NonNull
  public static DailyHabitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.mn_rht_item_daily_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in the order borderBg2Iv, habitCompleteTv, habitCompletedIv, habitIconRv, habitItem,
   * habitNameTv, iconCard, prayerBoxIv, and reports only the first one missing. If habitItem and
   * prayerBoxIv are both absent, the break comes after the fifth lookup with id equal to
   * R.id.habitItem, so prayerBoxIv is never checked and goes unmentioned.
   */
  @NonNull
  public static DailyHabitItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.borderBg2Iv;
      ImageView borderBg2Iv = ViewBindings.findChildViewById(rootView, id);
      if (borderBg2Iv == null) {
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

      id = R.id.habitIconRv;
      ImageView habitIconRv = ViewBindings.findChildViewById(rootView, id);
      if (habitIconRv == null) {
        break missingId;
      }

      id = R.id.habitItem;
      CardView habitItem = ViewBindings.findChildViewById(rootView, id);
      if (habitItem == null) {
        break missingId;
      }

      id = R.id.habitNameTv;
      TextView habitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (habitNameTv == null) {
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

      // Reached only after all eight lookups returned non-null; the root must be a
      // ConstraintLayout or this cast throws.
      return new DailyHabitItemBinding((ConstraintLayout) rootView, borderBg2Iv, habitCompleteTv,
          habitCompletedIv, habitIconRv, habitItem, habitNameTv, iconCard, prayerBoxIv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
