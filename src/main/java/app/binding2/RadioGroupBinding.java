/*
 * Wraps a view that is itself a PeaceRadioGroup and exposes it both through getRoot and through
 * the radioGroup field; no child lookups happen.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import org.greenrobot.quranrepo.widgets.radio.PeaceRadioGroup;

public final class RadioGroupBinding {
  private final PeaceRadioGroup root;

  public final PeaceRadioGroup radioGroup;

  private RadioGroupBinding(@NonNull PeaceRadioGroup root, @NonNull PeaceRadioGroup radioGroup) {
    this.root = root;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public PeaceRadioGroup getRoot() {
    return root;
  }

  @NonNull
  public static RadioGroupBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null argument at runtime, so this check throws with
    // the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    PeaceRadioGroup radioGroup = (PeaceRadioGroup) rootView;

    return new RadioGroupBinding((PeaceRadioGroup) rootView, radioGroup);
  }
}
