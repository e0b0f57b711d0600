/*
 * Binds a layout with a LinearLayout root containing one required RecyclerView. inflate builds and
 * optionally attaches the tree, then calls bind. bind returns a binding only when the RecyclerView
 * id is present and otherwise throws with its resource name.
 */
package app.arabic.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.elifba.R;
import app.resources4.LayoutIds;

public final class TanwiinBinding {
  private final LinearLayout rootView;

  public final RecyclerView harakatVowelsRV;

  private TanwiinBinding(LinearLayout rootView, RecyclerView harakatVowelsRV) {
    this.rootView = rootView;
    this.harakatVowelsRV = harakatVowelsRV;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static TanwiinBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it next.
    View root = inflater.inflate(LayoutIds.mn_elf_fragment_tanwiin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TanwiinBinding bind(View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.harakatVowelsRV;
      RecyclerView harakatVowelsRV = ViewBindings.findChildViewById(rootView, id);
      if (harakatVowelsRV == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and throws ClassCastException for any other root
      // type.
      return new TanwiinBinding((LinearLayout) rootView, harakatVowelsRV);
    }
    // Reached only through the break, so id always holds R.id.harakatVowelsRV here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
