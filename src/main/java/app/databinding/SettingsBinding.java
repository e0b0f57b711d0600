/*
 * Gives typed access to the settings screen's views: a back icon, a title, a notification switch
 * and two button rows with a label. inflate builds the screen and passes it to bind, which finds
 * each of the six children by id in a fixed order. The binding is built only when all six exist;
 * otherwise the first absent id is named in the thrown exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResourceIds;
import resources.R;

public final class SettingsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icBackIv;

  /**
   * Typed as SwitchCompat, so the view under this id must be a SwitchCompat or a subclass when it
   * is assigned.
   */
  @NonNull
  public final SwitchCompat notifSwitch;

  /**
   * A LinearLayout found by id among the root's descendants, not the root itself;
   * weekStartOnButton is another.
   */
  @NonNull
  public final LinearLayout notificationButton;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout weekStartOnButton;

  @NonNull
  public final TextView weekStartOnTv;

  private SettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView icBackIv,
      @NonNull SwitchCompat notifSwitch, @NonNull LinearLayout notificationButton,
      @NonNull TextView titleTv, @NonNull LinearLayout weekStartOnButton,
      @NonNull TextView weekStartOnTv) {
    this.rootView = rootView;
    this.icBackIv = icBackIv;
    this.notifSwitch = notifSwitch;
    this.notificationButton = notificationButton;
    this.titleTv = titleTv;
    this.weekStartOnButton = weekStartOnButton;
    this.weekStartOnTv = weekStartOnTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is attached by the explicit addView rather than by the inflater, so parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.mn_rht_fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a break leaves id on the view that was missing. If titleTv is
   * absent, the first three lookups have succeeded, id is R.id.titleTv, and the remaining two are
   * never checked.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.icBackIv;
      ImageView icBackIv = ViewBindings.findChildViewById(rootView, id);
      if (icBackIv == null) {
        break missingId;
      }

      id = R.id.notifSwitch;
      SwitchCompat notifSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifSwitch == null) {
        break missingId;
      }

      id = R.id.notificationButton;
      LinearLayout notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.weekStartOnButton;
      LinearLayout weekStartOnButton = ViewBindings.findChildViewById(rootView, id);
      if (weekStartOnButton == null) {
        break missingId;
      }

      id = R.id.weekStartOnTv;
      TextView weekStartOnTv = ViewBindings.findChildViewById(rootView, id);
      if (weekStartOnTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all six lookups succeed.
      return new SettingsBinding((LinearLayout) rootView, icBackIv, notifSwitch, notificationButton,
          titleTv, weekStartOnButton, weekStartOnTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
