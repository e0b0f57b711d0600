/*
 * Wraps an already inflated bottom-menu layout with five required text views. There is no inflate
 * here, so the caller supplies a root that must be a LinearLayout. bind looks every view up before
 * checking any of them, then hands all five to the private constructor in field order.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding for the home screen's bottom bar (home_summary), included by DetailBinding. */
public final class SummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView tvBottomMenuHome;
  @NonNull
  public final TextView tvBottomMenuPrayerTimes;
  @NonNull
  public final TextView tvBottomMenuQibla;
  @NonNull
  public final TextView tvBottomMenuQuran;
  @NonNull
  public final TextView tvBottomMenuAll;

  private SummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView home,
      @NonNull TextView prayerTimes, @NonNull TextView qibla, @NonNull TextView quran,
      @NonNull TextView all) {
    this.rootView = rootView;
    this.tvBottomMenuHome = home;
    this.tvBottomMenuPrayerTimes = prayerTimes;
    this.tvBottomMenuQibla = qibla;
    this.tvBottomMenuQuran = quran;
    this.tvBottomMenuAll = all;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryBinding bind(@NonNull View rootView) {
    TextView home = ViewBindings.findChildViewById(rootView, R.id.tvBottomMenuHome);
    TextView prayerTimes = ViewBindings.findChildViewById(rootView, R.id.tvBottomMenuPrayerTimes);
    TextView qibla = ViewBindings.findChildViewById(rootView, R.id.tvBottomMenuQibla);
    TextView quran = ViewBindings.findChildViewById(rootView, R.id.tvBottomMenuQuran);
    TextView all = ViewBindings.findChildViewById(rootView, R.id.tvBottomMenuAll);
    // One combined check covers all five lookups, so the message does not say which id is absent,
    // unlike the per-id errors that name the missing view.
    if (home == null || prayerTimes == null || qibla == null || quran == null || all == null) {
      throw new NullPointerException("Missing required view in home_summary");
    }
    return new SummaryBinding((LinearLayout) rootView, home, prayerTimes, qibla, quran, all);
  }
}
