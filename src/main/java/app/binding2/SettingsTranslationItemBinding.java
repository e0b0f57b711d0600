/*
 * Binds a layout whose root is itself a PeaceCheckBox, so bind needs no child lookups. Both fields
 * hold the same view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.LayoutIds;
import org.greenrobot.quranrepo.widgets.checkbox.PeaceCheckBox;

public final class SettingsTranslationItemBinding {
  private final PeaceCheckBox rootView;

  public final PeaceCheckBox checkBox;

  private SettingsTranslationItemBinding(@NonNull PeaceCheckBox rootView,
      @NonNull PeaceCheckBox checkBox) {
    this.rootView = rootView;
    this.checkBox = checkBox;
  }

  @NonNull
  public PeaceCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsTranslationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate, so the check box itself is returned rather than parent.
    final View root = inflater.inflate(LayoutIds.lyt_settings_transl_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsTranslationItemBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the check box.
    PeaceCheckBox checkBox = (PeaceCheckBox) rootView;

    // Passes the same object twice, so getRoot() and checkBox are one view; a root of any other
    // type throws ClassCastException.
    return new SettingsTranslationItemBinding((PeaceCheckBox) rootView, checkBox);
  }
}
