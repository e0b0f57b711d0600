/*
 * Wraps a cleanup screen whose root is a NestedScrollView. bind finds the message text and the
 * container by id, then stores the root twice, as both root and scrollView. A null lookup throws a
 * NullPointerException naming the resource of the id being searched.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

public final class CleanupBinding {
  private final NestedScrollView root;

  public final AppCompatTextView cleanupMessage;

  public final LinearLayout container;

  public final NestedScrollView scrollView;

  private CleanupBinding(@NonNull NestedScrollView root,
      @NonNull AppCompatTextView cleanupMessage, @NonNull LinearLayout container,
      @NonNull NestedScrollView scrollView) {
    this.root = root;
    this.cleanupMessage = cleanupMessage;
    this.container = container;
    this.scrollView = scrollView;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static CleanupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.cleanupMessage;
      AppCompatTextView cleanupMessage = ViewBindings.findChildViewById(rootView, id);
      if (cleanupMessage == null) {
        break missingId;
      }

      id = ResourceIds.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // scrollView is not looked up; it is rootView itself, so root and scrollView always refer to
      // the same object. A root of another type throws ClassCastException here.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new CleanupBinding((NestedScrollView) rootView, cleanupMessage, container, scrollView);
    }
    // id still holds the id of cleanupMessage or of container, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
