/*
 * Binds mn_pwg_item_salah_step_name, whose root is itself a TextView. bind casts the root to
 * TextView, and the constructor uses it for both rootView and tvName. No child lookup happens, so
 * the only failure is a ClassCastException when the root is of another class.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import app.layout.LayoutIds;
import app.layout.R;

/**
 * Typed views of the layout mn_pwg_item_salah_step_name. bind throws, naming the view, when one is missing.
 */
public final class ItemNameBinding {
  private final TextView rootView;

  public final TextView tvName;

  private ItemNameBinding(TextView rootView) {
    this.rootView = rootView;
    // Same object as rootView.
    tvName = rootView;
  }

  public TextView getRoot() {
    return rootView;
  }

  public static ItemNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.mn_pwg_item_salah_step_name, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNameBinding bind(View rootView) {
    return new ItemNameBinding((TextView) rootView);
  }

  /**
   * Throws NullPointerException naming the id when nothing under rootView has it.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
