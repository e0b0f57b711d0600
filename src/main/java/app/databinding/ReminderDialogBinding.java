/*
 * Gives typed access to the mn_rht_dialog_reminder layout: five RadioButtons and their RadioGroup
 * under a LinearLayout root. Unlike the other bindings, it has a one-argument inflate that creates
 * the layout with no parent. Both inflate paths end in bind, which resolves each view by id and
 * throws, naming the first one missing.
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

import app.resources.LayoutResourceIds;
import resources.R;
import androidx.viewbinding.ViewBindings;

public final class ReminderDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * radioButton1 to radioButton5 share one type and are assigned by position. Reordering the
   * constructor parameters or the bind call would silently remap the buttons.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  /**
   * The group is looked up separately from the buttons. bind does not check that the buttons sit
   * inside this group, only that each id exists under the root.
   */
  @NonNull
  public final RadioGroup radioGroup;

  private ReminderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4,
      @NonNull RadioButton radioButton5, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, so the root keeps
    // whatever params the layout itself produces. The result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params; the optional addView below needs that
    // parent to be non-null.
    View root = inflater.inflate(LayoutResourceIds.mn_rht_dialog_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderDialogBinding bind(@NonNull View rootView) {
    int id;
    // Buttons are searched from radioButton1 to radioButton5, then radioGroup. If, say,
    // radioButton3 and radioGroup are both missing, radioButton3 is reported.
    missingId: {
      id = R.id.radioButton1;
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

      id = R.id.radioButton4;
      RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.radioButton5;
      RadioButton radioButton5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton5 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ReminderDialogBinding((LinearLayout) rootView, radioButton1, radioButton2,
          radioButton3, radioButton4, radioButton5, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
