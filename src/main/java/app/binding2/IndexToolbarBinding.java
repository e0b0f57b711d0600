/*
 * Gives typed access to two image views inside a layout whose root is an AppBarLayout. bind looks
 * up indexMenu and then ivBack beneath the supplied root, and builds the binding only if both
 * exist. Otherwise it throws a NullPointerException whose message carries the resource name of the
 * missing id.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

public final class IndexToolbarBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppCompatImageView indexMenu;

  @NonNull
  public final AppCompatImageView ivBack;

  private IndexToolbarBinding(@NonNull AppBarLayout rootView,
      @NonNull AppCompatImageView indexMenu, @NonNull AppCompatImageView ivBack) {
    this.rootView = rootView;
    this.indexMenu = indexMenu;
    this.ivBack = ivBack;
  }

  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both ids are absent, only indexMenu is named, because the search stops at the first null.
    missingId: {
      id = ResourceIds.indexMenu;
      AppCompatImageView indexMenu = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (indexMenu == null) {
        break missingId;
      }

      id = ResourceIds.ivBack;
      AppCompatImageView ivBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The AppBarLayout cast comes last, so a wrong root type surfaces as ClassCastException only
      // after both children were found.
      return new IndexToolbarBinding((AppBarLayout) rootView, indexMenu, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
