/*
 * Binds an already-inflated RelativeLayout that holds a list and a ProgressBar loader, found in
 * that order. There is no inflate or getRoot; the caller supplies and keeps the root.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

import org.greenrobot.quranrepo.views.helper.RecyclerView2;

public final class ListLoaderBinding {
  private final RelativeLayout rootView;

  public final RecyclerView2 list;

  public final ProgressBar loader;

  private ListLoaderBinding(RelativeLayout rootView, RecyclerView2 list, ProgressBar loader) {
    this.rootView = rootView;
    this.list = list;
    this.loader = loader;
  }

  /**
   * id tracks the view being searched. If list is present but loader is not, the message names
   * loader. A root other than a RelativeLayout fails the cast.
   */
  public static ListLoaderBinding bind(View rootView) {
    int id = ResourceIds.list;
    RecyclerView2 list = (RecyclerView2) ViewBindings.findChildViewById(rootView, id);
    if (list != null) {
      id = ResourceIds.loader;
      ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loader != null) {
        return new ListLoaderBinding((RelativeLayout) rootView, list, loader);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
