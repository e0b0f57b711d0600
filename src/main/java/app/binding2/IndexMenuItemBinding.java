/*
 * Wraps a layout whose root is itself an IconedTextView with no bound children, offering inflate
 * helpers that create the layout and a bind method that returns the typed root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.quranrepo.widgets.IconedTextView;

import app.res.LayoutIds;

public final class IndexMenuItemBinding {
  @NonNull
  private final IconedTextView rootView;

  private IndexMenuItemBinding(@NonNull IconedTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public IconedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand. With attachToParent true, the parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.lyt_index_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexMenuItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this check and the cast below are the only validation bind
    // performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IndexMenuItemBinding((IconedTextView) rootView);
  }
}
