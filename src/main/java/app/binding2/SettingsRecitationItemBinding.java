/*
 * Binds one reciter row: a radio button and two text views for reciter and style under a
 * ConstraintLayout root. inflate creates the row and passes it to bind. bind looks the children up
 * by id in a fixed order and throws, naming the id, at the first that is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import com.allarix.muslim.R;
import org.greenrobot.quranrepo.widgets.radio.PeaceRadioButton;

public final class SettingsRecitationItemBinding {
  private final ConstraintLayout rootView;

  public final PeaceRadioButton radio;

  public final AppCompatTextView reciter;

  public final AppCompatTextView style;

  private SettingsRecitationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PeaceRadioButton radio, @NonNull AppCompatTextView reciter,
      @NonNull AppCompatTextView style) {
    this.rootView = rootView;
    this.radio = radio;
    this.reciter = reciter;
    this.style = style;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsRecitationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row itself is returned; parent, if given, only sets its layout
    // parameters.
    final View root = inflater.inflate(LayoutIds.lyt_settings_recitation_item, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsRecitationItemBinding bind(@NonNull View rootView) {
    // Finds each child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The ids here come from R.id rather than ResourceIds. Whichever one fails is still turned
      // into its resource name below.
      id = R.id.radio;
      final PeaceRadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      // If radio was found but reciter is missing, the break leaves id at R.id.reciter and style
      // is never searched.
      id = R.id.reciter;
      final AppCompatTextView reciter = ViewBindings.findChildViewById(rootView, id);
      if (reciter == null) {
        break missingId;
      }

      id = R.id.style;
      final AppCompatTextView style = ViewBindings.findChildViewById(rootView, id);
      if (style == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other type fails this cast after all three lookups.
      return new SettingsRecitationItemBinding((ConstraintLayout) rootView, radio, reciter, style);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
