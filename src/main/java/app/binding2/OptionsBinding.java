/*
 * Binds a horizontally scrolling options strip. bind finds the LinearLayout with id
 * ResourceIds.options and uses the HorizontalScrollView root for both root and scrollView. A null
 * lookup throws a NullPointerException that names the resource.
 */
package app.binding2;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

public final class OptionsBinding {
  private final HorizontalScrollView root;

  public final LinearLayout options;

  public final HorizontalScrollView scrollView;

  private OptionsBinding(@NonNull HorizontalScrollView root, @NonNull LinearLayout options,
      @NonNull HorizontalScrollView scrollView) {
    this.root = root;
    this.options = options;
    this.scrollView = scrollView;
  }

  @NonNull
  public HorizontalScrollView getRoot() {
    return root;
  }

  @NonNull
  public static OptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.options;
      LinearLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it and getRoot return the same view. A root
      // of another type throws ClassCastException.
      HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

      return new OptionsBinding((HorizontalScrollView) rootView, options, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
