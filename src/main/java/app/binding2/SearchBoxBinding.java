/*
 * Binds an edit text and an image view inside a ConstraintLayout-rooted layout. bind finds
 * btnClear and then searchBox beneath the given root and builds the binding only when both exist;
 * otherwise it throws a NullPointerException with the missing id's resource name.
 * SearchHeaderBinding.bind uses this to bind its nested searchContainer.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

public final class SearchBoxBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final AppCompatEditText searchBox;

  private SearchBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClear, @NonNull AppCompatEditText searchBox) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.searchBox = searchBox;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both are absent, btnClear is the one reported, since the search stops at the first null.
    missingId: {
      id = ResourceIds.btnClear;
      AppCompatImageView btnClear = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = ResourceIds.searchBox;
      AppCompatEditText searchBox = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new SearchBoxBinding((ConstraintLayout) rootView, btnClear, searchBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
