/*
 * Binds an already inflated quick actions layout with a LinearLayout root, exposing a nested verse
 * actions binding and a translations text view. bind looks each required view up in turn and
 * throws a NullPointerException naming the first id it cannot find.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class QuickActionsBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final VerseActionsBinding quickActions;

  @NonNull
  public final AppCompatTextView translations;

  private QuickActionsBinding(@NonNull LinearLayout root,
      @NonNull VerseActionsBinding quickActions, @NonNull AppCompatTextView translations) {
    this.root = root;
    this.quickActions = quickActions;
    this.translations = translations;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuickActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.quickActions;
      View quickActions = ViewBindings.findChildViewById(rootView, id);
      if (quickActions == null) {
        break missingId;
      }
      // The nested binding is built before translations is checked. A failure inside it therefore
      // surfaces first, even when translations is also missing.
      VerseActionsBinding binding_quickActions = VerseActionsBinding.bind(quickActions);

      id = ResourceIds.translations;
      AppCompatTextView translations =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (translations == null) {
        break missingId;
      }

      return new QuickActionsBinding((LinearLayout) rootView, binding_quickActions, translations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
