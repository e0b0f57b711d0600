/*
 * Binds the reader settings panel: a reset button, a title, and two containers under a
 * LinearLayout root. There is no inflate method, so callers must inflate or obtain the root
 * elsewhere and pass it to bind. bind finds the four children in order and throws, naming the id,
 * at the first one it cannot find.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class ReaderSettingsBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final AppCompatTextView btnReset;

  public final LinearLayout explorerLauncherContainer;

  public final CardView readerStyleContainer;

  public final AppCompatTextView title;

  private ReaderSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnReset, @NonNull LinearLayout explorerLauncherContainer,
      @NonNull CardView readerStyleContainer, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.explorerLauncherContainer = explorerLauncherContainer;
    this.readerStyleContainer = readerStyleContainer;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderSettingsBinding bind(@NonNull View rootView) {
    // Finds each child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order of lookups sets which id is reported. If btnReset and title are both missing,
      // only btnReset is named, because the break happens at the first failure.
      id = ResourceIds.btnReset;
      final AppCompatTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = ResourceIds.explorerLauncherContainer;
      final LinearLayout explorerLauncherContainer = ViewBindings.findChildViewById(rootView, id);
      if (explorerLauncherContainer == null) {
        break missingId;
      }

      // readerStyleContainer must be a CardView in the layout; the generic lookup infers the type
      // from this assignment.
      id = ResourceIds.readerStyleContainer;
      final CardView readerStyleContainer = ViewBindings.findChildViewById(rootView, id);
      if (readerStyleContainer == null) {
        break missingId;
      }

      id = ResourceIds.title;
      final AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Needs a LinearLayout root, otherwise the cast throws ClassCastException.
      return new ReaderSettingsBinding((LinearLayout) rootView, btnReset,
          explorerLauncherContainer, readerStyleContainer, title);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
