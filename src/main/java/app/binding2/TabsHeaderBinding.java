/*
 * Binds a header layout with a tab strip: a LinearLayout root holding a bottom container, a
 * BoldHeader and a TabLayout2. Only bind is offered, so callers supply a view that is already
 * inflated. The resulting fields are set once and stay non-null.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

import org.greenrobot.quranrepo.views.BoldHeader;
import org.greenrobot.quranrepo.views.helper.TabLayout2;

public final class TabsHeaderBinding {
  private final LinearLayout rootView;

  public final LinearLayout bottomContainer;

  public final BoldHeader header;

  public final TabLayout2 tabLayout;

  private TabsHeaderBinding(LinearLayout rootView, LinearLayout bottomContainer, BoldHeader header,
      TabLayout2 tabLayout) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.header = header;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static TabsHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Lookups run in the order bottomContainer, header, tabLayout. A layout missing both header
    // and tabLayout is therefore reported as missing header.
    missingId: {
      id = ResourceIds.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ResourceIds.header;
      BoldHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.tabLayout;
      TabLayout2 tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This is reached only after all three lookups succeed. The cast throws ClassCastException
      // if the bound view is not a LinearLayout.
      return new TabsHeaderBinding((LinearLayout) rootView, bottomContainer, header, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
