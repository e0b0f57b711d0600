/*
 * Gives typed access to the child views of an already inflated layout whose root is a
 * ConstraintLayout holding three image views and a text view. The static bind method looks up each
 * required child by id beneath the root in a fixed order, and the private constructor runs only
 * when every lookup succeeded. The first lookup that returns null ends the search, and bind then
 * throws a NullPointerException naming that id's resource. The root is exposed both through
 * getRoot and through the container field.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

public final class BookmarkDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBookmark;

  @NonNull
  public final AppCompatImageView btnOpen;

  @NonNull
  public final AppCompatImageView closeReference;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView title;

  private BookmarkDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBookmark, @NonNull AppCompatImageView btnOpen,
      @NonNull AppCompatImageView closeReference, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.btnOpen = btnOpen;
    this.closeReference = closeReference;
    this.container = container;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order btnBookmark, btnOpen, closeReference, title, so if btnOpen and title
    // are both absent the error names only btnOpen.
    missingId: {
      id = ResourceIds.btnBookmark;
      AppCompatImageView btnBookmark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = ResourceIds.btnOpen;
      AppCompatImageView btnOpen = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = ResourceIds.closeReference;
      AppCompatImageView closeReference = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeReference == null) {
        break missingId;
      }

      // container is not looked up by id: it is rootView itself, cast, so it and getRoot return
      // the same object. A root that is not a ConstraintLayout fails here with ClassCastException
      // before title is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = ResourceIds.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BookmarkDialogBinding((ConstraintLayout) rootView, btnBookmark, btnOpen,
          closeReference, container, title);
    }
    // Reached only through break. id still holds the value set just before the failed lookup, and
    // getResourceName turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
