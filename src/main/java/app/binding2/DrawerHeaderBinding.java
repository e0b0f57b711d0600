/*
 * Binds the five required child views of a LinearLayout-rooted layout to public final fields, so
 * callers reach a text view, two image views and two nested LinearLayouts without their own
 * lookups. bind searches beneath the given root for each id in turn and builds the binding only
 * when every lookup succeeds. Otherwise it throws a NullPointerException carrying the resource
 * name of the first id not found.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

public final class DrawerHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView menuIcon;

  private DrawerHeaderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView appName,
      @NonNull AppCompatImageView close, @NonNull LinearLayout container,
      @NonNull LinearLayout header, @NonNull AppCompatImageView menuIcon) {
    this.rootView = rootView;
    this.appName = appName;
    this.close = close;
    this.container = container;
    this.header = header;
    this.menuIcon = menuIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order appName, close, container, header, menuIcon, and only the first
    // absent one is reported. Unlike BookmarkDialogBinding, container here is a real child found
    // by id, not the root itself.
    missingId: {
      id = ResourceIds.appName;
      AppCompatTextView appName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = ResourceIds.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ResourceIds.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.menuIcon;
      AppCompatImageView menuIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a root of another type throws
      // ClassCastException after all five children were found.
      return new DrawerHeaderBinding((LinearLayout) rootView, appName, close, container, header,
          menuIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
