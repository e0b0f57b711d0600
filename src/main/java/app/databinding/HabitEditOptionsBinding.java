/*
 * Gives typed access to the mn_rht_dialog_habit_edit_options layout: four TextViews and a close
 * icon under a LinearLayout root. inflate builds the layout and optionally attaches it, then bind
 * looks up each child by id. bind returns an instance only when every child is present; otherwise
 * it throws with the resource name of the first missing id.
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

import app.resources.LayoutResourceIds;
import resources.R;
import androidx.viewbinding.ViewBindings;

public final class HabitEditOptionsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * deleteHabitText, editHabitText, prayerNameText and reorderHabitText are all TextViews. The
   * constructor tells them apart only by argument position, so its parameter order and the call in
   * bind must stay in step.
   */
  @NonNull
  public final TextView deleteHabitText;

  @NonNull
  public final TextView editHabitText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView prayerNameText;

  @NonNull
  public final TextView reorderHabitText;

  private HabitEditOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteHabitText, @NonNull TextView editHabitText,
      @NonNull ImageView closeIcon, @NonNull TextView prayerNameText,
      @NonNull TextView reorderHabitText) {
    this.rootView = rootView;
    this.deleteHabitText = deleteHabitText;
    this.editHabitText = editHabitText;
    this.closeIcon = closeIcon;
    this.prayerNameText = prayerNameText;
    this.reorderHabitText = reorderHabitText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitEditOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.mn_rht_dialog_habit_edit_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitEditOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run deleteHabitTv, editHabitTv, icClose, prayerNameTv, reorderHabitTv. Because id is
    // updated before each search, a break leaves it naming the first one not found.
    missingId: {
      id = R.id.deleteHabitTv;
      TextView deleteHabitText = ViewBindings.findChildViewById(rootView, id);
      if (deleteHabitText == null) {
        break missingId;
      }

      id = R.id.editHabitTv;
      TextView editHabitText = ViewBindings.findChildViewById(rootView, id);
      if (editHabitText == null) {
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

      id = R.id.reorderHabitTv;
      TextView reorderHabitText = ViewBindings.findChildViewById(rootView, id);
      if (reorderHabitText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new HabitEditOptionsBinding((LinearLayout) rootView, deleteHabitText, editHabitText,
          closeIcon, prayerNameText, reorderHabitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
