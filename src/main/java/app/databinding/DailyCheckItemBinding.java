/*
 * Gives typed access to the five views of a daily check item: two image layers, an icon, a name
 * label and an icon card. inflate creates the tree and delegates to bind, which looks up each view
 * in a fixed order and only builds the binding when all five exist. The first absent view stops
 * the lookups and becomes the id in the thrown message.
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
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResourceIds;
import resources.R;

public final class DailyCheckItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView borderBg2Iv;

  @NonNull
  public final ImageView habitCompletedIv;

  @NonNull
  public final ImageView habitIconRv;

  @NonNull
  public final TextView habitNameTv;

  @NonNull
  public final CardView iconCard;

  private DailyCheckItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView borderBg2Iv,
      @NonNull ImageView habitCompletedIv, @NonNull ImageView habitIconRv,
      @NonNull TextView habitNameTv, @NonNull CardView iconCard) {
    this.rootView = rootView;
    this.borderBg2Iv = borderBg2Iv;
    this.habitCompletedIv = habitCompletedIv;
    this.habitIconRv = habitIconRv;
    this.habitNameTv = habitNameTv;
    this.iconCard = iconCard;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The parent is passed only for layout params; attaching is done separately after inflation, and
   * asking to attach with a null parent fails on addView.
   */
  @NonNull
  public static DailyCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.mn_rht_item_daily_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before every lookup, so after a break it still holds the id that failed. For
   * example, if habitIconRv is absent, borderBg2Iv and habitCompletedIv were found, the break
   * leaves id as R.id.habitIconRv and the message carries its full resource name in
   * package:type/entry form.
   */
  @NonNull
  public static DailyCheckItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.borderBg2Iv;
      ImageView borderBg2Iv = ViewBindings.findChildViewById(rootView, id);
      if (borderBg2Iv == null) {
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

      // The root must be a LinearLayout; any other type throws ClassCastException here, after all
      // lookups passed.
      return new DailyCheckItemBinding((LinearLayout) rootView, borderBg2Iv, habitCompletedIv,
          habitIconRv, habitNameTv, iconCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
