/*
 * Binds the praying times layout, a LinearLayout root holding a LinearLayout for the times, one
 * LinearLayout per prayer or sunrise, and a label and a time TextView for each. inflate builds the
 * tree and bind resolves nineteen ids, returning a binding only when all are present. A missing
 * view stops the lookups at that point and raises NullPointerException naming it, so no partly
 * filled binding is ever returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.allarix.muslim.R;
import app.ui.ids.ViewIds;

public final class IslamicHabitPrayingTimesBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the group found under the adhanTimesLayout id; it is looked up first, so its absence is
   * reported before any per-prayer view.
   */
  @NonNull
  public final LinearLayout adhanTimesLayout;

  /**
   * One layout per entry; the six entries are asr, dhuhr, fajr, ishaa, maghrib and sunrise,
   * declared in alphabetical rather than time order.
   */
  @NonNull
  public final LinearLayout asrLayout;

  @NonNull
  public final LinearLayout dhuhrLayout;

  @NonNull
  public final LinearLayout fajrLayout;

  @NonNull
  public final LinearLayout ishaaLayout;

  @NonNull
  public final LinearLayout maghribLayout;

  @NonNull
  public final LinearLayout sunriseLayout;

  /**
   * Each entry has a label and a time TextView, bound from snake_case ids such as tv_asr_label to
   * camelCase fields such as tvAsrLabel.
   */
  @NonNull
  public final TextView tvAsrLabel;

  @NonNull
  public final TextView tvAsrTime;

  @NonNull
  public final TextView tvDhuhrLabel;

  @NonNull
  public final TextView tvDhuhrTime;

  @NonNull
  public final TextView tvFajrLabel;

  @NonNull
  public final TextView tvFajrTime;

  @NonNull
  public final TextView tvIshaaLabel;

  @NonNull
  public final TextView tvIshaaTime;

  @NonNull
  public final TextView tvMaghribLabel;

  @NonNull
  public final TextView tvMaghribTime;

  @NonNull
  public final TextView tvSunriseLabel;

  @NonNull
  public final TextView tvSunriseTime;

  /**
   * Parameters follow the field order exactly, seven layouts first and then label and time pairs;
   * bind passes them positionally, so reordering either list must be mirrored in the other or
   * views end up in the wrong fields.
   */
  private IslamicHabitPrayingTimesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adhanTimesLayout, @NonNull LinearLayout asrLayout,
      @NonNull LinearLayout dhuhrLayout, @NonNull LinearLayout fajrLayout,
      @NonNull LinearLayout ishaaLayout, @NonNull LinearLayout maghribLayout,
      @NonNull LinearLayout sunriseLayout, @NonNull TextView tvAsrLabel,
      @NonNull TextView tvAsrTime, @NonNull TextView tvDhuhrLabel, @NonNull TextView tvDhuhrTime,
      @NonNull TextView tvFajrLabel, @NonNull TextView tvFajrTime, @NonNull TextView tvIshaaLabel,
      @NonNull TextView tvIshaaTime, @NonNull TextView tvMaghribLabel,
      @NonNull TextView tvMaghribTime, @NonNull TextView tvSunriseLabel,
      @NonNull TextView tvSunriseTime) {
    this.rootView = rootView;
    this.adhanTimesLayout = adhanTimesLayout;
    this.asrLayout = asrLayout;
    this.dhuhrLayout = dhuhrLayout;
    this.fajrLayout = fajrLayout;
    this.ishaaLayout = ishaaLayout;
    this.maghribLayout = maghribLayout;
    this.sunriseLayout = sunriseLayout;
    this.tvAsrLabel = tvAsrLabel;
    this.tvAsrTime = tvAsrTime;
    this.tvDhuhrLabel = tvDhuhrLabel;
    this.tvDhuhrTime = tvDhuhrTime;
    this.tvFajrLabel = tvFajrLabel;
    this.tvFajrTime = tvFajrTime;
    this.tvIshaaLabel = tvIshaaLabel;
    this.tvIshaaTime = tvIshaaTime;
    this.tvMaghribLabel = tvMaghribLabel;
    this.tvMaghribTime = tvMaghribTime;
    this.tvSunriseLabel = tvSunriseLabel;
    this.tvSunriseTime = tvSunriseTime;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IslamicHabitPrayingTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root, not the parent; a given parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.pt_fragment_islamic_habit_praying_times, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IslamicHabitPrayingTimesBinding bind(@NonNull View rootView) {
    // Updated before every lookup so it always names the view that was last searched for.
    int id;
    // Any null result breaks out of this labeled block to the error path; with nineteen lookups in
    // sequence only the first missing one is reported, for example if both fajrLayout and
    // tv_asr_label are absent the message names fajrLayout, since the layouts are checked first.
    missingId: {
      // Lookups follow the field order, so the order of these blocks decides which missing view is
      // reported when several are absent.
      id = ViewIds.adhanTimesLayout;
      // The found view is cast to LinearLayout on assignment, so a view with this id but another
      // class throws ClassCastException rather than reaching the missing-view path.
      LinearLayout adhanTimesLayout = ViewBindings.findChildViewById(rootView, id);
      if (adhanTimesLayout == null) {
        break missingId;
      }

      id = ViewIds.asrLayout;
      LinearLayout asrLayout = ViewBindings.findChildViewById(rootView, id);
      if (asrLayout == null) {
        break missingId;
      }

      id = ViewIds.dhuhrLayout;
      LinearLayout dhuhrLayout = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrLayout == null) {
        break missingId;
      }

      id = ViewIds.fajrLayout;
      LinearLayout fajrLayout = ViewBindings.findChildViewById(rootView, id);
      if (fajrLayout == null) {
        break missingId;
      }

      id = ViewIds.ishaaLayout;
      LinearLayout ishaaLayout = ViewBindings.findChildViewById(rootView, id);
      if (ishaaLayout == null) {
        break missingId;
      }

      id = ViewIds.maghribLayout;
      LinearLayout maghribLayout = ViewBindings.findChildViewById(rootView, id);
      if (maghribLayout == null) {
        break missingId;
      }

      id = ViewIds.sunriseLayout;
      LinearLayout sunriseLayout = ViewBindings.findChildViewById(rootView, id);
      if (sunriseLayout == null) {
        break missingId;
      }

      // From here the ids are snake_case while the fields are camelCase; each pair is resolved
      // label first, then time.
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

      // Reached only after all nineteen lookups succeeded; the root cast requires a LinearLayout
      // and throws ClassCastException otherwise.
      return new IslamicHabitPrayingTimesBinding((LinearLayout) rootView, adhanTimesLayout,
          asrLayout, dhuhrLayout, fajrLayout, ishaaLayout, maghribLayout, sunriseLayout,
          tvAsrLabel, tvAsrTime, tvDhuhrLabel, tvDhuhrTime, tvFajrLabel, tvFajrTime, tvIshaaLabel,
          tvIshaaTime, tvMaghribLabel, tvMaghribTime, tvSunriseLabel, tvSunriseTime);
    }
    // Turns the numeric id from the failed lookup into its resource name so the message identifies
    // the view, for example tv_sunrise_time when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
