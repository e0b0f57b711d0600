/*
 * Binds an on/off toggle whose root is a PeaceRadioGroup holding two PeaceRadioButton children.
 * Both inflate overloads end in bind, which finds the off button, then the on button. bind throws,
 * naming the id, if either is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;
import org.greenrobot.quranrepo.widgets.radio.PeaceRadioButton;
import org.greenrobot.quranrepo.widgets.radio.PeaceRadioGroup;

public final class VotdToggleBinding {
  private final PeaceRadioGroup rootView;

  public final PeaceRadioButton off;

  public final PeaceRadioButton on;

  private VotdToggleBinding(@NonNull PeaceRadioGroup rootView, @NonNull PeaceRadioButton off,
      @NonNull PeaceRadioButton on) {
    this.rootView = rootView;
    this.off = off;
    this.on = on;
  }

  @NonNull
  public PeaceRadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static VotdToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VotdToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the radio group itself is returned.
    final View root = inflater.inflate(LayoutIds.lyt_settings_votd_toggle, parent, false);
    // parent must be non-null when attaching, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VotdToggleBinding bind(@NonNull View rootView) {
    // Finds each child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // off is searched first; if it is missing, on is never looked up and the message names
      // ResourceIds.off.
      id = ResourceIds.off;
      final PeaceRadioButton off = ViewBindings.findChildViewById(rootView, id);
      if (off == null) {
        break missingId;
      }

      id = ResourceIds.on;
      final PeaceRadioButton on = ViewBindings.findChildViewById(rootView, id);
      if (on == null) {
        break missingId;
      }

      // Needs a PeaceRadioGroup root; any other root type throws ClassCastException after both
      // buttons were found.
      return new VotdToggleBinding((PeaceRadioGroup) rootView, off, on);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
