/*
 * Binds a tafsir reading screen that the caller has already inflated. The ConstraintLayout root
 * holds an app bar, back and settings buttons, two containers, a font-size button, a loader, a
 * navigation header and a WebView. bind walks nine lookups in a fixed order. The header is an
 * included layout: TafsirNavigationBinding binds its inner views before the WebView is searched.
 * The first absent view stops binding with a NullPointerException naming it.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.res.ResourceIds;

public final class TafsirBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final AppCompatImageView back;

  public final LinearLayout bottomContainer;

  public final RelativeLayout container;

  public final FloatingActionButton fontSize;

  public final RelativeLayout loader;

  public final AppCompatImageView settings;

  /**
   * Holds the nested binding for the included header, not the raw header view.
   */
  public final TafsirNavigationBinding tafsirHeader;

  public final WebView webView;

  private TafsirBinding(ConstraintLayout rootView, AppBarLayout appBar, AppCompatImageView back,
      LinearLayout bottomContainer, RelativeLayout container, FloatingActionButton fontSize,
      RelativeLayout loader, AppCompatImageView settings, TafsirNavigationBinding tafsirHeader,
      WebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.back = back;
    this.bottomContainer = bottomContainer;
    this.container = container;
    this.fontSize = fontSize;
    this.loader = loader;
    this.settings = settings;
    this.tafsirHeader = tafsirHeader;
    this.webView = webView;
  }

  /**
   * Lookups run appBar, back, bottomContainer, container, fontSize, loader, settings,
   * tafsirHeader, then webView. Each is nested inside the previous null check, and id is
   * reassigned just before each search. If appBar through loader are found but settings is
   * missing, id equals ResourceIds.settings when control drops to the throw.
   */
  public static TafsirBinding bind(View rootView) {
    int id = ResourceIds.appBar;
    AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
    if (appBar != null) {
      id = ResourceIds.back;
      AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (back != null) {
        id = ResourceIds.bottomContainer;
        LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (bottomContainer != null) {
          id = ResourceIds.container;
          RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
          if (container != null) {
            id = ResourceIds.fontSize;
            FloatingActionButton fontSize = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
            if (fontSize != null) {
              id = ResourceIds.loader;
              RelativeLayout loader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
              if (loader != null) {
                id = ResourceIds.settings;
                AppCompatImageView settings = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (settings != null) {
                  id = ResourceIds.tafsirHeader;
                  // The header is found as a plain View because it is the root of an included
                  // layout. Its children are resolved by the nested bind on the next step, and any
                  // exception from that call propagates out of this method before webView is
                  // searched.
                  View tafsirHeaderView = ViewBindings.findChildViewById(rootView, id);
                  if (tafsirHeaderView != null) {
                    TafsirNavigationBinding binding = TafsirNavigationBinding.bind(tafsirHeaderView);
                    id = ResourceIds.webView;
                    WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
                    if (webView != null) {
                      // Reached only after all nine lookups succeed. The root must be a
                      // ConstraintLayout, or this cast throws ClassCastException.
                      return new TafsirBinding((ConstraintLayout) rootView, appBar, back, bottomContainer, container, fontSize, loader, settings, binding, webView);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id names whichever direct lookup failed. A failure inside the nested header bind never gets
    // here, because it has already thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
