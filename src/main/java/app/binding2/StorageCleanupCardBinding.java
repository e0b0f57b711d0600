/*
 * Binds three text views inside a LinearLayout-rooted layout. The inflate method creates the
 * layout from its layout id, adds it to a parent if asked, and passes the new root to bind. bind
 * looks up buttonFreeUp, description and title in that order and throws a NullPointerException
 * naming the first absent id, so a returned binding always has all three fields set.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ResourceIds;

public final class StorageCleanupCardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView buttonFreeUp;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView title;

  private StorageCleanupCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView buttonFreeUp, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buttonFreeUp = buttonFreeUp;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorageCleanupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // There is no single-argument inflate here, so callers always pass parent and attachToParent.
    // With attachToParent true, the parent must not be null, because addView is called on it.
    View root = inflater.inflate(LayoutIds.lyt_storage_cleanup_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorageCleanupCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.buttonFreeUp;
      AppCompatTextView buttonFreeUp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonFreeUp == null) {
        break missingId;
      }

      id = ResourceIds.description;
      AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a wrong root type shows up as
      // ClassCastException rather than a missing-view error.
      return new StorageCleanupCardBinding((LinearLayout) rootView, buttonFreeUp, description,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
