/*
 * Creates and binds a list row made of an image view and a text view inside a LinearLayout.
 * inflate builds the row from its layout resource, optionally adds it to a parent, and hands it to
 * bind, which resolves the two children. getRoot returns the row view itself.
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

public final class ProphetDuaItemBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView icon;

  public final AppCompatTextView text;

  private ProphetDuaItemBinding(LinearLayout rootView, AppCompatImageView icon,
      AppCompatTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProphetDuaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it. The attach flag is
    // always false here so that inflate returns the row itself rather than the parent, because
    // bind must receive the row root.
    View root = inflater.inflate(LayoutIds.lyt_quran_prophet_dua_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return ProphetDuaItemBinding.bind(root);
  }

  @NonNull
  public static ProphetDuaItemBinding bind(@NonNull View rootView) {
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

      return new ProphetDuaItemBinding((LinearLayout) rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
