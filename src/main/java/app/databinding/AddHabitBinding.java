/*
 * Gives typed access to the views of the mn_rht_fragment_add_habit2 layout. inflate builds the
 * layout and hands its root to bind. bind looks up four required children by id and wraps them,
 * with the root, in a new immutable instance. If any child is absent, it throws, naming the first
 * id it could not find.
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

public final class AddHabitBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createHabitText;

  @NonNull
  public final RecyclerView habitsRecycler;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView titleText;

  private AddHabitBinding(@NonNull LinearLayout rootView, @NonNull TextView createHabitText,
      @NonNull RecyclerView habitsRecycler, @NonNull ImageView backIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.createHabitText = createHabitText;
    this.habitsRecycler = habitsRecycler;
    this.backIcon = backIcon;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddHabitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout params
    // suited to that parent. Attaching is then done by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(LayoutResourceIds.mn_rht_fragment_add_habit2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddHabitBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view. Lookups run top to bottom, so if two views are missing, the earlier one is reported.
    missingId: {
      id = R.id.createHabitTv;
      TextView createHabitText = ViewBindings.findChildViewById(rootView, id);
      if (createHabitText == null) {
        break missingId;
      }

      id = R.id.habitsRV;
      RecyclerView habitsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (habitsRecycler == null) {
        break missingId;
      }

      id = R.id.icBackIv;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here.
      return new AddHabitBinding((LinearLayout) rootView, createHabitText, habitsRecycler, backIcon,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
