/*
 * Binds an already-inflated LinearLayout with a list, a search text field and a title. It exposes
 * them as fields and the root through getRoot. Lookups run list, then search, then title, and the
 * first absent one stops binding with a NullPointerException naming its id.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

import org.greenrobot.quranrepo.views.helper.RecyclerView2;

public final class SearchListBinding {
  private final LinearLayout rootView;

  public final RecyclerView2 list;

  public final AppCompatEditText search;

  public final AppCompatTextView title;

  private SearchListBinding(LinearLayout rootView, RecyclerView2 list,
      AppCompatEditText search, AppCompatTextView title) {
    this.rootView = rootView;
    this.list = list;
    this.search = search;
    this.title = title;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each successful lookup nests the next, so no later view is searched once an earlier one is
   * missing. id then still holds the missing id; for example, it is ResourceIds.search when the
   * list exists but the field does not.
   */
  public static SearchListBinding bind(View rootView) {
    int id = ResourceIds.list;
    RecyclerView2 list = (RecyclerView2) ViewBindings.findChildViewById(rootView, id);
    if (list != null) {
      id = ResourceIds.search;
      AppCompatEditText search = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (search != null) {
        id = ResourceIds.title;
        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
          return new SearchListBinding((LinearLayout) rootView, list, search, title);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
