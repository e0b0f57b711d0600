/*
 * Binds an image view and two text views inside a ConstraintLayout-rooted layout, reading child
 * ids from R.id. inflate builds the layout from LayoutIds, attaches it to the parent only when
 * asked, and calls bind. bind finds iconDelete, subtitle and title in that order; the first one
 * not found stops the search and is named in a NullPointerException.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import com.allarix.muslim.R;

public final class StorageCleanupItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconDelete;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private StorageCleanupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconDelete, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.iconDelete = iconDelete;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorageCleanupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view as the inflated root instead
    // of the parent, which bind needs for its ConstraintLayout cast.
    View root = inflater.inflate(LayoutIds.lyt_storage_cleanup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorageCleanupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If subtitle and title are both missing, the message names subtitle; getResourceName resolves
    // the id to its full resource name.
    missingId: {
      id = R.id.iconDelete;
      AppCompatImageView iconDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new StorageCleanupItemBinding((ConstraintLayout) rootView, iconDelete, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
