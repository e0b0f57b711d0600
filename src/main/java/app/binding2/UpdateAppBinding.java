/*
 * Binds an inflated update prompt laid out in a ConstraintLayout: a button text, an icon inside a
 * frame, a circular progress indicator and a message text. inflateWithParent inflates the layout
 * and calls bind. bind resolves the five views in order and throws a NullPointerException naming
 * the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class UpdateAppBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Looked up under ResourceIds.iconCont, so a missing-view message names iconCont rather than
   * this field.
   */
  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final CircularProgressIndicator progress;

  /**
   * Looked up under ResourceIds.txt, so the error message names txt, not text.
   */
  @NonNull
  public final AppCompatTextView text;

  private UpdateAppBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView button,
      @NonNull AppCompatImageView icon, @NonNull FrameLayout iconContainer,
      @NonNull CircularProgressIndicator progress, @NonNull AppCompatTextView text) {
    this.root = root;
    this.button = button;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.progress = progress;
    this.text = text;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static UpdateAppBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. Adding it separately
    // keeps the root from being attached twice. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.lyt_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.button;
      AppCompatTextView button = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.iconCont;
      FrameLayout iconContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      // CircularProgressIndicator comes from the Material components library. A view of any other
      // type under this id makes the cast throw before the null check runs.
      id = ResourceIds.progress;
      CircularProgressIndicator progress =
          (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ResourceIds.txt;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed. The root cast expects a ConstraintLayout as
      // the layout's outermost element.
      return new UpdateAppBinding((ConstraintLayout) rootView, button, icon, iconContainer,
          progress, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
