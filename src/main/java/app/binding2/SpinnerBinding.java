/*
 * Binds a layout whose root is itself the IconedTextView spinner, so there are no child lookups.
 * inflate builds that single view and bind wraps it.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.res.LayoutIds;

import org.greenrobot.quranrepo.widgets.IconedTextView;

public final class SpinnerBinding {
  private final IconedTextView rootView;

  public final IconedTextView spinner;

  private SpinnerBinding(IconedTextView rootView, IconedTextView spinner) {
    this.rootView = rootView;
    this.spinner = spinner;
  }

  public IconedTextView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the spinner is inflated detached.
   */
  public static SpinnerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lyt_reader_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to search, the only check is this explicit null test. After it, rootView and
   * spinner are the same object, and a root that is not an IconedTextView throws
   * ClassCastException at the cast.
   */
  public static SpinnerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    IconedTextView spinner = (IconedTextView) rootView;
    return new SpinnerBinding((IconedTextView) rootView, spinner);
  }
}
