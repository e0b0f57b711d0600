/*
 * Holds a RelativeLayout root together with a RecyclerView and a loader layout found inside it.
 * bind treats the root itself as the content view. A lookup that returns null throws a
 * NullPointerException naming that resource.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

public final class ListBinding {
  private final RelativeLayout root;

  public final RelativeLayout content;

  public final RecyclerView list;

  public final RelativeLayout loader;

  private ListBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout content,
      @NonNull RecyclerView list, @NonNull RelativeLayout loader) {
    this.root = root;
    this.content = content;
    this.list = list;
    this.loader = loader;
  }

  @NonNull
  public static ListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException rather than at an id check.
      RelativeLayout content = (RelativeLayout) rootView;

      id = ResourceIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ResourceIds.loader;
      RelativeLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The same content object fills both root and content.
      return new ListBinding(content, content, list, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
