/*
 * Binds a RecyclerView2 and a RelativeLayout inside a RelativeLayout-rooted layout. bind looks up
 * list and then loader beneath the root and builds the binding only when both exist; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import org.greenrobot.quranrepo.views.helper.RecyclerView2;

import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

public final class VerseListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView2 list;

  @NonNull
  public final RelativeLayout loader;

  private VerseListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView2 list,
      @NonNull RelativeLayout loader) {
    this.rootView = rootView;
    this.list = list;
    this.loader = loader;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Both loader and the root are RelativeLayouts, but loader is a child found by id, so it is a
    // different view from the one getRoot returns.
    missingId: {
      id = ResourceIds.list;
      RecyclerView2 list = (RecyclerView2) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ResourceIds.loader;
      RelativeLayout loader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new VerseListBinding((RelativeLayout) rootView, list, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
