/*
 * Binds an already-inflated LinearLayout that holds a bottom container, a header, and a topics
 * list. The header is an included layout, and SearchHeaderBinding binds its inner views. There is
 * no inflate, so the caller supplies the root. Lookups run in a fixed order, and the first absent
 * view stops binding with its resource name.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

import org.greenrobot.quranrepo.views.helper.RecyclerView2;

public final class HeaderTopicsBinding {
  private final LinearLayout rootView;

  public final LinearLayout bottomContainer;

  public final SearchHeaderBinding header;

  public final RecyclerView2 topics;

  private HeaderTopicsBinding(LinearLayout rootView, LinearLayout bottomContainer,
      SearchHeaderBinding header, RecyclerView2 topics) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.header = header;
    this.topics = topics;
  }

  /**
   * Each lookup reassigns id just before searching, so on failure id still names the missing view.
   * For example, if bottomContainer is found but header is not, the exception names header. A root
   * that is not a LinearLayout throws ClassCastException at the final cast.
   */
  public static HeaderTopicsBinding bind(View rootView) {
    int id = ResourceIds.bottomContainer;
    LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (bottomContainer != null) {
      id = ResourceIds.header;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView != null) {
        SearchHeaderBinding binding = SearchHeaderBinding.bind(headerView);
        id = ResourceIds.topics;
        RecyclerView2 topics = (RecyclerView2) ViewBindings.findChildViewById(rootView, id);
        if (topics != null) {
          return new HeaderTopicsBinding((LinearLayout) rootView, bottomContainer, binding, topics);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
