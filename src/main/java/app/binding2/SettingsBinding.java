/*
 * Binds a settings layout made of two included sections. The views with ids
 * ResourceIds.appSettings and ResourceIds.readerSettings are passed to LinearRootBinding.bind and
 * ReaderSettingsBinding.bind, and the nested bindings are stored instead of the raw views. The
 * LinearLayout root fills both root and content. A null lookup throws a NullPointerException
 * naming that resource.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

public final class SettingsBinding {
  private final LinearLayout root;

  public final LinearRootBinding appSettings;

  public final LinearLayout content;

  public final ReaderSettingsBinding readerSettings;

  private SettingsBinding(@NonNull LinearLayout root,
      @NonNull LinearRootBinding appSettings, @NonNull LinearLayout content,
      @NonNull ReaderSettingsBinding readerSettings) {
    this.root = root;
    this.appSettings = appSettings;
    this.content = content;
    this.readerSettings = readerSettings;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.appSettings;
      View appSettings = ViewBindings.findChildViewById(rootView, id);
      if (appSettings == null) {
        break missingId;
      }
      // Runs before the root cast and the readerSettings lookup, so anything this nested bind
      // throws surfaces first.
      LinearRootBinding binding_appSettings = LinearRootBinding.bind(appSettings);

      // The cast sits between the two lookups: a root that is not a LinearLayout throws
      // ClassCastException before readerSettings is searched.
      LinearLayout content = (LinearLayout) rootView;

      id = ResourceIds.readerSettings;
      View readerSettings = ViewBindings.findChildViewById(rootView, id);
      if (readerSettings == null) {
        break missingId;
      }
      ReaderSettingsBinding binding_readerSettings = ReaderSettingsBinding.bind(readerSettings);

      return new SettingsBinding(content, binding_appSettings, content, binding_readerSettings);
    }
    // id is ResourceIds.appSettings or ResourceIds.readerSettings, whichever lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
