/*
 * Binds the delete-habit confirmation dialog: a LinearLayout root with cancel and delete labels
 * and a close icon. inflate builds the tree and calls bind. bind looks the three views up in order
 * and throws on the first one not found, naming its resource id.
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

public final class DialogDeleteHabitBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final ImageView icClose;

  private DialogDeleteHabitBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView deleteButton, @NonNull ImageView icClose) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.icClose = icClose;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument overload, so a parent (possibly null) and an attach flag must be
   * passed.
   */
  @NonNull
  public static DialogDeleteHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the flag below.
    View root = inflater.inflate(LayoutResourceIds.mn_rht_dialog_delete_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteHabitBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // If both cancelButton and icClose are absent, the exception names cancelButton because it is
    // checked first.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new DialogDeleteHabitBinding((LinearLayout) rootView, cancelButton, deleteButton,
          icClose);
    }
    // id still holds the failed lookup's resource id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
