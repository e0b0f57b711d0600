/*
 * Gives typed access to the mn_rht_dialog_goal layout: two text inputs, a RecyclerView, a close
 * icon and a save label under a LinearLayout root. inflate creates and optionally attaches the
 * layout, then calls bind. bind resolves each child in turn and throws, naming the first id it
 * cannot find, before any instance is built.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutResourceIds;
import resources.R;
import androidx.viewbinding.ViewBindings;

public final class GoalDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * From R.id.customUnitET. It shares the type EditText with goalValueEditText, so only argument
   * position keeps the two apart in the constructor.
   */
  @NonNull
  public final EditText customUnitEditText;

  @NonNull
  public final RecyclerView goalUnitRecycler;

  @NonNull
  public final EditText goalValueEditText;

  /**
   * From R.id.icClose, an id also used by several other dialog bindings; each lookup is confined
   * to its own root.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView saveText;

  private GoalDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText customUnitEditText,
      @NonNull RecyclerView goalUnitRecycler, @NonNull EditText goalValueEditText,
      @NonNull ImageView closeIcon, @NonNull TextView saveText) {
    this.rootView = rootView;
    this.customUnitEditText = customUnitEditText;
    this.goalUnitRecycler = goalUnitRecycler;
    this.goalValueEditText = goalValueEditText;
    this.closeIcon = closeIcon;
    this.saveText = saveText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attachment. Passing attachToParent true with a
    // null parent is not supported, because addView is called on it.
    View root = inflater.inflate(LayoutResourceIds.mn_rht_dialog_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so after a break it names the view that was missing.
    // The search order customUnitET, goalUnitRv, goalValueET, icClose, saveTv decides which one is
    // reported when several are absent.
    missingId: {
      id = R.id.customUnitET;
      EditText customUnitEditText = ViewBindings.findChildViewById(rootView, id);
      if (customUnitEditText == null) {
        break missingId;
      }

      id = R.id.goalUnitRv;
      RecyclerView goalUnitRecycler = ViewBindings.findChildViewById(rootView, id);
      if (goalUnitRecycler == null) {
        break missingId;
      }

      id = R.id.goalValueET;
      EditText goalValueEditText = ViewBindings.findChildViewById(rootView, id);
      if (goalValueEditText == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root, matching getRoot.
      return new GoalDialogBinding((LinearLayout) rootView, customUnitEditText, goalUnitRecycler,
          goalValueEditText, closeIcon, saveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
