/*
 * Gives typed access to the views of the add-habit dialog layout. inflate builds the layout and
 * hands its root to bind. bind resolves each view under that root in a fixed order and stops at
 * the first one missing. It then throws with that view's resource name instead of returning a
 * partly filled binding.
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

public final class DialogAddHabitBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView createHabitTv;

  @NonNull
  public final RecyclerView dayListRv;

  @NonNull
  public final ImageView habitIconIv;

  @NonNull
  public final TextView habitNameTv;

  private DialogAddHabitBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView createHabitTv, @NonNull RecyclerView dayListRv,
      @NonNull ImageView habitIconIv, @NonNull TextView habitNameTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.createHabitTv = createHabitTv;
    this.dayListRv = dayListRv;
    this.habitIconIv = habitIconIv;
    this.habitNameTv = habitNameTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate exists here, so callers must always state a parent (or null)
   * and whether to attach.
   */
  @NonNull
  public static DialogAddHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that parent only shapes the layout params; attaching is
    // decided by the flag below.
    View root = inflater.inflate(LayoutResourceIds.mn_rht_dialog_add_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddHabitBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Lookups run in field order, so the reported id is the first missing one. With both closeIv
    // and dayListRv absent, the message names closeIv.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.createHabitTv;
      TextView createHabitTv = ViewBindings.findChildViewById(rootView, id);
      if (createHabitTv == null) {
        break missingId;
      }

      id = R.id.dayListRv;
      RecyclerView dayListRv = ViewBindings.findChildViewById(rootView, id);
      if (dayListRv == null) {
        break missingId;
      }

      id = R.id.habitIconIv;
      ImageView habitIconIv = ViewBindings.findChildViewById(rootView, id);
      if (habitIconIv == null) {
        break missingId;
      }

      id = R.id.habitNameTv;
      TextView habitNameTv = ViewBindings.findChildViewById(rootView, id);
      if (habitNameTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type fails this cast with
      // ClassCastException.
      return new DialogAddHabitBinding((LinearLayout) rootView, closeIv, createHabitTv, dayListRv,
          habitIconIv, habitNameTv);
    }
    // Reached only through a break. id still holds the lookup that failed, and getResourceName
    // expands it to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
