/*
 * Binds a layout whose root view is itself an AppCompatImageView, so there are no children to look
 * up. inflate creates the layout and bind simply wraps the root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.res.LayoutIds;

public final class FavChaptersTabButtonBinding {
  private final AppCompatImageView rootView;

  private FavChaptersTabButtonBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FavChaptersTabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavChaptersTabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the image view is returned rather than parent.
    final View root = inflater.inflate(LayoutIds.lyt_fav_chapters_tab_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavChaptersTabButtonBinding bind(@NonNull View rootView) {
    // There are no child lookups here to fail, so a null root is rejected up front by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatImageView.
    return new FavChaptersTabButtonBinding((AppCompatImageView) rootView);
  }
}
