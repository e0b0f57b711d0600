/*
 * Inflates and binds a settings item layout: a CardView root with one IconedTextView child,
 * launcher. The one-argument inflate makes a detached view, the three-argument one can attach it,
 * and both end in bind.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

import org.greenrobot.quranrepo.widgets.IconedTextView;

public final class LauncherItemBinding {
  private final CardView rootView;

  public final IconedTextView launcher;

  private LauncherItemBinding(CardView rootView, IconedTextView launcher) {
    this.rootView = rootView;
    this.launcher = launcher;
  }

  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without parent layout params and is
   * never added anywhere.
   */
  public static LauncherItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since it receives addView.
   */
  public static LauncherItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lyt_reader_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one child, the single lookup is checked directly instead of nesting. The root must
   * be a CardView.
   */
  public static LauncherItemBinding bind(View rootView) {
    int id = ResourceIds.launcher;
    IconedTextView launcher = (IconedTextView) ViewBindings.findChildViewById(rootView, id);
    if (launcher == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LauncherItemBinding((CardView) rootView, launcher);
  }
}
