/*
 * Binds one text-size panel: a LinearLayout root with a demo text, a progress text, a seekbar and
 * a title. It has no inflate; TextDecoratorBinding builds two instances from included views.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class TextSizeBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView demoText;

  public final AppCompatTextView progressText;

  public final AppCompatSeekBar seekbar;

  public final AppCompatTextView title;

  private TextSizeBinding(LinearLayout rootView, AppCompatTextView demoText,
      AppCompatTextView progressText, AppCompatSeekBar seekbar, AppCompatTextView title) {
    this.rootView = rootView;
    this.demoText = demoText;
    this.progressText = progressText;
    this.seekbar = seekbar;
    this.title = title;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is demoText, progressText, seekbar, then title, each guarded by the one before.
   * For example, if the first three are found and title is absent, id holds ResourceIds.title. The
   * root must be a LinearLayout.
   */
  public static TextSizeBinding bind(View rootView) {
    int id = ResourceIds.demoText;
    AppCompatTextView demoText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (demoText != null) {
      id = ResourceIds.progressText;
      AppCompatTextView progressText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (progressText != null) {
        id = ResourceIds.seekbar;
        AppCompatSeekBar seekbar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
        if (seekbar != null) {
          id = ResourceIds.title;
          AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
          if (title != null) {
            return new TextSizeBinding((LinearLayout) rootView, demoText, progressText, seekbar, title);
          }
        }
      }
    }
    // Because TextDecoratorBinding calls this for both panels, the message names the inner view
    // but not which panel it came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
