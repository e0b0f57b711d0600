/*
 * Binds a homepage section title row: an icon, a title text and a view-all text under a
 * LinearLayout root. Callers inflate through either inflate overload, which hands the new root to
 * bind. bind can also be used on an existing view. bind finds the three children in a fixed order
 * and returns a holder with final references to each.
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

public final class HomepageTitledItemTitleBinding {
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView titleIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView viewAll;

  private HomepageTitledItemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView titleIcon, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView viewAll) {
    this.rootView = rootView;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
    this.viewAll = viewAll;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomepageTitledItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageTitledItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached inflate returns the row itself; passing parent still lets its layout
    // parameters be applied.
    final View root = inflater.inflate(LayoutIds.lyt_homepage_titled_item_title, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageTitledItemTitleBinding bind(@NonNull View rootView) {
    // Finds each child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run titleIcon, titleText, viewAll. If only viewAll is missing, the first two
      // succeed and the break leaves id at ResourceIds.viewAll, so that name appears in the
      // message.
      id = ResourceIds.titleIcon;
      final AppCompatImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      final AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.viewAll;
      final AppCompatTextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // A non-LinearLayout root fails this cast with ClassCastException after all three children
      // were found.
      return new HomepageTitledItemTitleBinding((LinearLayout) rootView, titleIcon, titleText,
          viewAll);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
