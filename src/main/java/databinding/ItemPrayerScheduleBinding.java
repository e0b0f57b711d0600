/*
 * Binds item_prayer_schedule: a month header TextView, a dayRow LinearLayout, and TextViews for
 * the date, the hijri date and six times named fajr, sunrise, dhuhr, asr, maghrib and isha. bind
 * looks up and null-checks all ten views in a fixed order before calling the constructor, which
 * only stores the references. A returned binding therefore has every field non-null. inflate
 * creates the tree, attaches it to parent on request, and passes it to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allarix.muslim.R;

/** Views of the layout item_prayer_schedule. */
public final class ItemPrayerScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView monthHeaderTV;

  @NonNull
  public final LinearLayout dayRow;

  @NonNull
  public final TextView dateTV;

  @NonNull
  public final TextView hijriTV;

  @NonNull
  public final TextView fajrTV;

  @NonNull
  public final TextView sunriseTV;

  @NonNull
  public final TextView dhuhrTV;

  @NonNull
  public final TextView asrTV;

  @NonNull
  public final TextView maghribTV;

  @NonNull
  public final TextView ishaTV;

  /**
   * Takes views already checked by bind; it does no lookup and cannot throw.
   */
  private ItemPrayerScheduleBinding(@NonNull LinearLayout rootView, @NonNull TextView monthHeaderTV, @NonNull LinearLayout dayRow, @NonNull TextView dateTV, @NonNull TextView hijriTV, @NonNull TextView fajrTV, @NonNull TextView sunriseTV, @NonNull TextView dhuhrTV, @NonNull TextView asrTV, @NonNull TextView maghribTV, @NonNull TextView ishaTV) {
    this.rootView = rootView;
    this.monthHeaderTV = monthHeaderTV;
    this.dayRow = dayRow;
    this.dateTV = dateTV;
    this.hijriTV = hijriTV;
    this.fajrTV = fajrTV;
    this.sunriseTV = sunriseTV;
    this.dhuhrTV = dhuhrTV;
    this.asrTV = asrTV;
    this.maghribTV = maghribTV;
    this.ishaTV = ishaTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrayerScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrayerScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root itself, which bind needs.
    // With true it would return parent.
    View root = inflater.inflate(R.layout.item_prayer_schedule, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrayerScheduleBinding bind(@NonNull View rootView) {
    // The ten lookups run top to bottom and stop at the first failure. For example, with hijriTV
    // absent, monthHeaderTV, dayRow and dateTV are found, the exception names hijriTV, and the six
    // time views are never searched.
    TextView monthHeaderTV = ViewBindings.findChildViewById(rootView, R.id.monthHeaderTV);
    if (monthHeaderTV == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.monthHeaderTV));
    }
    // dayRow is declared LinearLayout, so a view of another class under this id throws
    // ClassCastException at this assignment.
    LinearLayout dayRow = ViewBindings.findChildViewById(rootView, R.id.dayRow);
    if (dayRow == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dayRow));
    }
    TextView dateTV = ViewBindings.findChildViewById(rootView, R.id.dateTV);
    if (dateTV == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dateTV));
    }
    TextView hijriTV = ViewBindings.findChildViewById(rootView, R.id.hijriTV);
    if (hijriTV == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.hijriTV));
    }
    TextView fajrTV = ViewBindings.findChildViewById(rootView, R.id.fajrTV);
    if (fajrTV == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fajrTV));
    }
    TextView sunriseTV = ViewBindings.findChildViewById(rootView, R.id.sunriseTV);
    if (sunriseTV == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.sunriseTV));
    }
    TextView dhuhrTV = ViewBindings.findChildViewById(rootView, R.id.dhuhrTV);
    if (dhuhrTV == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.dhuhrTV));
    }
    TextView asrTV = ViewBindings.findChildViewById(rootView, R.id.asrTV);
    if (asrTV == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.asrTV));
    }
    TextView maghribTV = ViewBindings.findChildViewById(rootView, R.id.maghribTV);
    if (maghribTV == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.maghribTV));
    }
    TextView ishaTV = ViewBindings.findChildViewById(rootView, R.id.ishaTV);
    if (ishaTV == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ishaTV));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout. The arguments must
    // stay in the constructor's parameter order.
    return new ItemPrayerScheduleBinding((LinearLayout) rootView, monthHeaderTV, dayRow, dateTV, hijriTV, fajrTV, sunriseTV, dhuhrTV, asrTV, maghribTV, ishaTV);
  }
}
