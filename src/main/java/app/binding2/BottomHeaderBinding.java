/*
 * Holds typed references to a header layout whose LinearLayout root contains two LinearLayout
 * containers and a BoldHeader. An instance can only be obtained through bind. bind resolves each
 * child by resource ID and then calls the private constructor, so every public field is non-null
 * once the binding exists.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

import org.greenrobot.quranrepo.views.BoldHeader;

public final class BottomHeaderBinding {
  private final LinearLayout rootView;

  public final LinearLayout bottomContainer;

  public final LinearLayout container;

  public final BoldHeader header;

  private BottomHeaderBinding(LinearLayout rootView, LinearLayout bottomContainer,
      LinearLayout container, BoldHeader header) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.container = container;
    this.header = header;
  }

  @NonNull
  public static BottomHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. id always
    // holds the ID of the lookup attempted last, so the message names the view that failed.
    // Example: if bottomContainer is found but container is not, id is still ResourceIds.container
    // on exit, and header is never searched.
    missingId: {
      id = ResourceIds.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ResourceIds.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.header;
      BoldHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed. The cast throws ClassCastException
      // if the given view is not a LinearLayout.
      return new BottomHeaderBinding((LinearLayout) rootView, bottomContainer, container, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
