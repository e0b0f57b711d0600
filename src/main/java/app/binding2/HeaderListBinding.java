/*
 * Binds a header-plus-list layout: a LinearLayout root with a bottom container, a BoldHeader and a
 * RecyclerView. Callers pass an already inflated view to bind. bind checks the three children in a
 * fixed order and either returns a fully populated binding or throws.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

import org.greenrobot.quranrepo.views.BoldHeader;

public final class HeaderListBinding {
  private final LinearLayout rootView;

  public final LinearLayout bottomContainer;

  public final BoldHeader header;

  public final RecyclerView list;

  private HeaderListBinding(LinearLayout rootView, LinearLayout bottomContainer,
      BoldHeader header, RecyclerView list) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.header = header;
    this.list = list;
  }

  @NonNull
  public static HeaderListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Lookups run in the order bottomContainer, header, list. When more than one child is absent,
    // only the first in that order is reported.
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

      id = ResourceIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new HeaderListBinding((LinearLayout) rootView, bottomContainer, header, list);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. It throws
    // Resources.NotFoundException instead if the ID is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
