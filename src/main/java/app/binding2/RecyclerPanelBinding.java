/*
 * Binds a panel whose RelativeLayout root holds a RecyclerView2 list and a loader layout, found
 * through R.id values. The root itself fills both root and content. A null lookup ends bind with a
 * NullPointerException naming the resource.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import org.greenrobot.quranrepo.views.helper.RecyclerView2;

import androidx.viewbinding.ViewBindings;
import com.allarix.muslim.R;

public final class RecyclerPanelBinding {
  private final RelativeLayout root;

  public final RelativeLayout content;

  public final RecyclerView2 list;

  public final RelativeLayout loader;

  private RecyclerPanelBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout content,
      @NonNull RecyclerView2 list, @NonNull RelativeLayout loader) {
    this.root = root;
    this.content = content;
    this.list = list;
    this.loader = loader;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before any id is checked.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.list;
      RecyclerView2 list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.loader;
      RelativeLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // content is passed twice, so getRoot and the content field return the same view.
      return new RecyclerPanelBinding(content, content, list, loader);
    }
    // For example, a null list leaves id at R.id.list, and loader is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
