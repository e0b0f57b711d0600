/*
 * Binds a screen that hosts a WebView under a LinearLayout root, together with a back image, a
 * title, a bottom container, a RelativeLayout container and a RelativeLayout loader. bind is the
 * only factory; it resolves the six children in a fixed order and builds the binding through the
 * private constructor. Each public field therefore refers to a view found in the given tree.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class WebViewScreenBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView back;

  public final LinearLayout bottomContainer;

  public final RelativeLayout container;

  public final RelativeLayout loader;

  public final AppCompatTextView title;

  public final WebView webView;

  private WebViewScreenBinding(LinearLayout rootView, AppCompatImageView back,
      LinearLayout bottomContainer, RelativeLayout container, RelativeLayout loader,
      AppCompatTextView title, WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.bottomContainer = bottomContainer;
    this.container = container;
    this.loader = loader;
    this.title = title;
    this.webView = webView;
  }

  @NonNull
  public static WebViewScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The six lookups run in the order back, bottomContainer, container, loader, title, webView.
    // Example: a tree with everything except loader and title fails with id set to
    // ResourceIds.loader, and title and webView are never searched.
    missingId: {
      id = ResourceIds.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ResourceIds.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ResourceIds.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.loader;
      RelativeLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = ResourceIds.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.webView;
      // The field is typed as the framework WebView, so a layout using a WebView subclass under
      // this ID still binds. A view of another type under this ID fails with ClassCastException at
      // this assignment.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This is reached only when all six children exist. The root must be a LinearLayout for this
      // cast to succeed.
      return new WebViewScreenBinding((LinearLayout) rootView, back, bottomContainer, container,
          loader, title, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
