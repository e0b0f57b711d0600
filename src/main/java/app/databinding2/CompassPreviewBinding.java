/*
 * Holds the views of the compass_preview layout. inflate builds the layout and passes its
 * LinearLayout root to bind. bind looks up the close button, the two compass images and the save
 * text by id, then hands them to the constructor as final fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.allarix.muslim.R;

/**
 * Views of compass_preview: the design shown large, close and apply.
 */
public final class CompassPreviewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivCompassBg;

  @NonNull
  public final ImageView ivCompassFg;

  @NonNull
  public final TextView tvBtnSavePattern;

  /**
   * Takes views already found by bind, so the constructor does no lookups and cannot fail.
   */
  private CompassPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseDialog, @NonNull ImageView ivCompassBg, @NonNull ImageView ivCompassFg, @NonNull TextView tvBtnSavePattern) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.ivCompassBg = ivCompassBg;
    this.ivCompassFg = ivCompassFg;
    this.tvBtnSavePattern = tvBtnSavePattern;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompassPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompassPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for its layout params. Attaching is done separately, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.compass_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required: the first one missing is reported by its id. */
  @NonNull
  public static CompassPreviewBinding bind(@NonNull View rootView) {
    // The root must be the layout's LinearLayout, or the cast throws ClassCastException. The four
    // lookups run in argument order.
    return new CompassPreviewBinding((LinearLayout) rootView,
        find(rootView, R.id.ivCloseDialog),
        find(rootView, R.id.ivCompassBg),
        find(rootView, R.id.ivCompassFg),
        find(rootView, R.id.tvBtnSavePattern));
  }

  private static <T extends View> T find(View rootView, int id) {
    // A null here means the id is not under this root, for example when bind is given a view from
    // another layout.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName gives the id's package:type/name form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
