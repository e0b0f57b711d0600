/*
 * Gives typed access to a row layout with an icon and a text view under a LinearLayout root,
 * inflated from its own layout resource. Control runs through inflate, then an optional addView on
 * the parent, then bind. bind either returns a binding whose two fields are non-null or throws.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ProphetItemBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView icon;

  public final AppCompatTextView text;

  private ProphetItemBinding(LinearLayout rootView, AppCompatImageView icon,
      AppCompatTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProphetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag set to false makes the call return the row view. With true it
    // would return parent, and bind would then look for icon and text under the parent and cast
    // the parent to LinearLayout.
    View root = inflater.inflate(LayoutIds.lyt_quran_prophet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ProphetItemBinding.bind(root);
  }

  @NonNull
  public static ProphetItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = ResourceIds.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // This is reached only when both icon and text were found. The cast throws
      // ClassCastException if the row root is not a LinearLayout.
      return new ProphetItemBinding((LinearLayout) rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
