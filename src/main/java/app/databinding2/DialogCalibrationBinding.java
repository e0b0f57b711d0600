/*
 * Holds the dialog_calibration layout's OK text view. inflate builds the layout and hands its
 * LinearLayout root to bind. bind finds the view by id and stores it with the root in final
 * fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.allarix.muslim.R;

/**
 * Views of dialog_calibration.
 */
public final class DialogCalibrationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBtnOk;

  private DialogCalibrationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBtnOk) {
    this.rootView = rootView;
    this.tvBtnOk = tvBtnOk;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are ignored, because no container supplies
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalibrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. The root is added to it below just when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required: the first one missing is reported by its id. */
  @NonNull
  public static DialogCalibrationBinding bind(@NonNull View rootView) {
    // The root must be the layout's LinearLayout, or the cast throws ClassCastException.
    return new DialogCalibrationBinding((LinearLayout) rootView,
        find(rootView, R.id.tvBtnOk));
  }

  private static <T extends View> T find(View rootView, int id) {
    // findChildViewById returns null for an absent id, so the check below is what turns a missing
    // view into an exception.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
