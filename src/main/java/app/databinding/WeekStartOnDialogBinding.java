/*
 * Gives typed access to the mn_rht_dialog_week_start_on layout: a RecyclerView, two TextViews and
 * a close icon under a LinearLayout root. inflate builds and optionally attaches the layout, then
 * bind looks up each child in a fixed order. bind returns a populated instance, or throws naming
 * the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutResourceIds;
import resources.R;
import androidx.viewbinding.ViewBindings;

public final class WeekStartOnDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dayListRecycler;

  /**
   * doneText (from R.id.doneTv) and prayerNameText (from R.id.prayerNameTv) are both TextViews.
   * The constructor keeps them apart only by argument position.
   */
  @NonNull
  public final TextView doneText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView prayerNameText;

  private WeekStartOnDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dayListRecycler, @NonNull TextView doneText,
      @NonNull ImageView closeIcon, @NonNull TextView prayerNameText) {
    this.rootView = rootView;
    this.dayListRecycler = dayListRecycler;
    this.doneText = doneText;
    this.closeIcon = closeIcon;
    this.prayerNameText = prayerNameText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekStartOnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params without attaching it, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.mn_rht_dialog_week_start_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekStartOnDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so a break leaves it naming the failed view. The order
    // is dayListRv, doneTv, icClose, prayerNameTv.
    missingId: {
      id = R.id.dayListRv;
      RecyclerView dayListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dayListRecycler == null) {
        break missingId;
      }

      id = R.id.doneTv;
      TextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.prayerNameTv;
      TextView prayerNameText = ViewBindings.findChildViewById(rootView, id);
      if (prayerNameText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new WeekStartOnDialogBinding((LinearLayout) rootView, dayListRecycler, doneText,
          closeIcon, prayerNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
