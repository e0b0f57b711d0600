/*
 * Binds one script option row: a preview text and a radio button under a LinearLayout root.
 * inflate creates the row and calls bind. bind finds the preview, then the radio, and throws,
 * naming the id, if either is missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class SettingsScriptItemBinding {
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView preview;

  @NonNull
  public final RadioButton radio;

  private SettingsScriptItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView preview, @NonNull RadioButton radio) {
    this.rootView = rootView;
    this.preview = preview;
    this.radio = radio;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsScriptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate returns the row root; passing parent still applies its layout parameters.
    final View root = inflater.inflate(LayoutIds.lyt_settings_script_item, parent, false);
    // parent must be non-null when this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsScriptItemBinding bind(@NonNull View rootView) {
    // Finds each child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // preview is searched before radio. If preview is missing, the message names
      // ResourceIds.preview and radio is not checked.
      id = ResourceIds.preview;
      final AppCompatTextView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // The lookup infers RadioButton from this assignment, so the view with this id must be a
      // RadioButton.
      id = ResourceIds.radio;
      final RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new SettingsScriptItemBinding((LinearLayout) rootView, preview, radio);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
