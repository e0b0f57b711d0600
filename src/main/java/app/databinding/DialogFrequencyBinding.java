/*
 * Binds the frequency dialog: a day list plus a radio group and three radio buttons under a
 * LinearLayout root. The inflate overloads build the tree and pass its root to bind. bind resolves
 * the five views in a fixed order and throws at the first one missing. No partial binding is ever
 * returned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutResourceIds;
import resources.R;
import androidx.viewbinding.ViewBindings;

public final class DialogFrequencyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dayListRv;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioGroup radioGroup;

  private DialogFrequencyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView dayListRv,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.dayListRv = dayListRv;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; the flag below decides attachment.
    View root = inflater.inflate(LayoutResourceIds.mn_rht_dialog_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFrequencyBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The order is day list, then the three buttons, then the group. When several ids are missing,
    // the earliest in that order is reported; for example, radioButton2 is named before
    // radioGroup.
    missingId: {
      id = R.id.dayListRv;
      RecyclerView dayListRv = ViewBindings.findChildViewById(rootView, id);
      if (dayListRv == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      // Each button is searched from the root, not from radioGroup, so the group is looked up
      // separately after them.
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new DialogFrequencyBinding((LinearLayout) rootView, dayListRv, radioButton1,
          radioButton2, radioButton3, radioGroup);
    }
    // Only a break reaches here, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
