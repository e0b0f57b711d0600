/*
 * Binds a small item with an icon and a label, inflated from LayoutIds.lyt_reader_vod_item.
 * inflate is a shortcut for inflateInto with no parent and no attaching. inflateInto inflates the
 * layout, optionally adds it to parent and calls bind. bind looks up the icon, then the label, and
 * throws a NullPointerException naming the first resource that comes back null.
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

public final class VodItemBinding {
  private final LinearLayout root;

  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  private VodItemBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView label) {
    this.root = root;
    this.icon = icon;
    this.label = label;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into LayoutParams and
    // nothing is attached.
    return inflateInto(inflater, null, false);
  }

  @NonNull
  public static VodItemBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the item's own root and parent only
    // supplies layout parameters.
    View root = inflater.inflate(LayoutIds.lyt_reader_vod_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Cast after both lookups; a root of another type throws ClassCastException.
      return new VodItemBinding((LinearLayout) rootView, icon, label);
    }
    // id is ResourceIds.icon or ResourceIds.label, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
