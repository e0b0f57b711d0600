/*
 * Wraps an inflated layout so callers reach its 23 child views through typed final fields instead
 * of repeated lookups. The static inflate method builds the view tree and hands its root to bind.
 * bind finds every required child by id and then either returns a fully populated binding or
 * throws. Because the constructor is private and bind calls it only after all checks pass, no
 * instance ever holds a null field. getRoot then yields the same root that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.allarix.muslim.R;
import app.ui.ids.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class RemainingTimeBinding {
  /**
   * Private and reachable only through getRoot; bind casts its argument to this type, so the
   * inflated layout's root must be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and set once in the constructor, so a binding always refers to the
   * views it was created with; a new view tree needs a fresh call to bind.
   */
  public final LinearLayout adhanTimesLayout;

  public final ImageView btnReminderSettings;

  public final TextView cityName;

  public final TextView date;

  public final ImageView imageView3;

  public final ImageView ivOpenModule;

  public final TextView textView13;

  public final TextView tvAsrLabel;

  public final TextView tvAsrTime;

  public final TextView tvDhuhrLabel;

  public final TextView tvDhuhrTime;

  public final TextView tvFajrLabel;

  public final TextView tvFajrTime;

  public final TextView tvHijriDate;

  public final TextView tvIshaaLabel;

  public final TextView tvIshaaTime;

  public final TextView tvMaghribLabel;

  public final TextView tvMaghribTime;

  public final TextView tvRemainingHourMinutes;

  public final TextView tvRemainingSeconds;

  public final TextView tvSunriseLabel;

  public final TextView tvSunriseTime;

  public final View view2;

  /**
   * Only bind calls this, after confirming every argument is non-null, so it just stores
   * references and does no checking of its own.
   */
  private RemainingTimeBinding(ConstraintLayout rootView, LinearLayout adhanTimesLayout,
      ImageView btnReminderSettings, TextView cityName, TextView date, ImageView imageView3,
      ImageView ivOpenModule, TextView textView13, TextView tvAsrLabel, TextView tvAsrTime,
      TextView tvDhuhrLabel, TextView tvDhuhrTime, TextView tvFajrLabel, TextView tvFajrTime,
      TextView tvHijriDate, TextView tvIshaaLabel, TextView tvIshaaTime, TextView tvMaghribLabel,
      TextView tvMaghribTime, TextView tvRemainingHourMinutes, TextView tvRemainingSeconds,
      TextView tvSunriseLabel, TextView tvSunriseTime, View view2) {
    this.rootView = rootView;
    this.adhanTimesLayout = adhanTimesLayout;
    this.btnReminderSettings = btnReminderSettings;
    this.cityName = cityName;
    this.date = date;
    this.imageView3 = imageView3;
    this.ivOpenModule = ivOpenModule;
    this.textView13 = textView13;
    this.tvAsrLabel = tvAsrLabel;
    this.tvAsrTime = tvAsrTime;
    this.tvDhuhrLabel = tvDhuhrLabel;
    this.tvDhuhrTime = tvDhuhrTime;
    this.tvFajrLabel = tvFajrLabel;
    this.tvFajrTime = tvFajrTime;
    this.tvHijriDate = tvHijriDate;
    this.tvIshaaLabel = tvIshaaLabel;
    this.tvIshaaTime = tvIshaaTime;
    this.tvMaghribLabel = tvMaghribLabel;
    this.tvMaghribTime = tvMaghribTime;
    this.tvRemainingHourMinutes = tvRemainingHourMinutes;
    this.tvRemainingSeconds = tvRemainingSeconds;
    this.tvSunriseLabel = tvSunriseLabel;
    this.tvSunriseTime = tvSunriseTime;
    this.view2 = view2;
  }

  /**
   * Looks each id up beneath rootView in the fixed order below and stops at the first one that is
   * absent. Matching uses ViewBindings.findChildViewById, which searches the root's descendants,
   * so rootView's own id never satisfies a lookup.
   */
  public static RemainingTimeBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the error can name it.
    int id;
    // Each break leaves the block and skips the return, so falling past its closing brace means a
    // required view was missing, and only the first missing id is reported. For example, if
    // tv_fajr_time and view2 were both absent, id equals ViewIds.tv_fajr_time at the break, and
    // view2 is never looked up.
    missingId: {
      id = ViewIds.adhanTimesLayout;
      LinearLayout adhanTimesLayout = ViewBindings.findChildViewById(rootView, id);
      if (adhanTimesLayout == null) {
        break missingId;
      }

      id = ViewIds.btn_reminder_settings;
      ImageView btnReminderSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnReminderSettings == null) {
        break missingId;
      }

      id = ViewIds.cityName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = ViewIds.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ViewIds.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = ViewIds.iv_open_module;
      ImageView ivOpenModule = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenModule == null) {
        break missingId;
      }

      id = ViewIds.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = ViewIds.tv_asr_label;
      TextView tvAsrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAsrLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_asr_time;
      TextView tvAsrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAsrTime == null) {
        break missingId;
      }

      id = ViewIds.tv_dhuhr_label;
      TextView tvDhuhrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDhuhrLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_dhuhr_time;
      TextView tvDhuhrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDhuhrTime == null) {
        break missingId;
      }

      id = ViewIds.tv_fajr_label;
      TextView tvFajrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFajrLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_fajr_time;
      TextView tvFajrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFajrTime == null) {
        break missingId;
      }

      id = ViewIds.tvHijriDate;
      TextView tvHijriDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHijriDate == null) {
        break missingId;
      }

      id = ViewIds.tv_ishaa_label;
      TextView tvIshaaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIshaaLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_ishaa_time;
      TextView tvIshaaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIshaaTime == null) {
        break missingId;
      }

      id = ViewIds.tv_maghrib_label;
      TextView tvMaghribLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaghribLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_maghrib_time;
      TextView tvMaghribTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaghribTime == null) {
        break missingId;
      }

      id = ViewIds.tvRemainigHourMinutes;
      TextView tvRemainingHourMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingHourMinutes == null) {
        break missingId;
      }

      id = ViewIds.tvRemainingSeconds;
      TextView tvRemainingSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingSeconds == null) {
        break missingId;
      }

      id = ViewIds.tv_sunrise_label;
      TextView tvSunriseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSunriseLabel == null) {
        break missingId;
      }

      id = ViewIds.tv_sunrise_time;
      TextView tvSunriseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSunriseTime == null) {
        break missingId;
      }

      id = ViewIds.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast throws ClassCastException if the root
      // is some other kind of view.
      return new RemainingTimeBinding((ConstraintLayout) rootView, adhanTimesLayout,
          btnReminderSettings, cityName, date, imageView3, ivOpenModule, textView13, tvAsrLabel,
          tvAsrTime, tvDhuhrLabel, tvDhuhrTime, tvFajrLabel, tvFajrTime, tvHijriDate, tvIshaaLabel,
          tvIshaaTime, tvMaghribLabel, tvMaghribTime, tvRemainingHourMinutes, tvRemainingSeconds,
          tvSunriseLabel, tvSunriseTime, view2);
    }
    // Turns the numeric id into its resource name, so the message shows the id as named in
    // resources rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers never have to check
    // the result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RemainingTimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout parameters;
    // attachment, if wanted, happens next, before bind runs.
    View root = inflater.inflate(R.layout.pt_fragment_remaining_time_pahse2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; when it is false, parent is only
      // passed to inflate and may be null.
      parent.addView(root);
    }
    return bind(root);
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }
}
