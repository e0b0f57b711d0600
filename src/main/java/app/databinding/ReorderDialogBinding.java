/*
 * Gives typed access to the mn_rht_dialog_reorder layout: a done label, a close icon and a
 * RecyclerView under a LinearLayout root. inflate creates and optionally attaches the layout, then
 * bind resolves the three children by id and builds the instance, or throws with the first missing
 * id.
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

public final class ReorderDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.doneButton but typed as TextView, so any TextView subclass declared under that
   * id satisfies the lookup.
   */
  @NonNull
  public final TextView doneText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView reorderHabitsRecycler;

  private ReorderDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView doneText,
      @NonNull ImageView closeIcon, @NonNull RecyclerView reorderHabitsRecycler) {
    this.rootView = rootView;
    this.doneText = doneText;
    this.closeIcon = closeIcon;
    this.reorderHabitsRecycler = reorderHabitsRecycler;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReorderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires it to be non-null.
    View root = inflater.inflate(LayoutResourceIds.mn_rht_dialog_reorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReorderDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order doneButton, icClose, reorderHabitsRv decides which id is reported if
    // several are missing.
    missingId: {
      id = R.id.doneButton;
      TextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.reorderHabitsRv;
      RecyclerView reorderHabitsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (reorderHabitsRecycler == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new ReorderDialogBinding((LinearLayout) rootView, doneText, closeIcon,
          reorderHabitsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
