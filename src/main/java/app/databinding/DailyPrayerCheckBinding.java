/*
 * Gives typed access to the mn_rht_fragment_daily_prayer_check layout, whose LinearLayout root
 * must contain one RecyclerView with id dailyCheckRV. inflate creates the layout, optionally
 * attaches it, and defers to bind for the lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutResourceIds;
import resources.R;
import androidx.viewbinding.ViewBindings;

public final class DailyPrayerCheckBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dailyCheckRecycler;

  private DailyPrayerCheckBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dailyCheckRecycler) {
    this.rootView = rootView;
    this.dailyCheckRecycler = dailyCheckRecycler;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyPrayerCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching it sets suitable layout params;
    // attachToParent true then requires a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.mn_rht_fragment_daily_prayer_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyPrayerCheckBinding bind(@NonNull View rootView) {
    // Only one view is required, so a failed lookup throws right away instead of going through a
    // labelled block. The message uses the readable resource name of dailyCheckRV.
    int id = R.id.dailyCheckRV;
    RecyclerView dailyCheckRecycler = ViewBindings.findChildViewById(rootView, id);
    if (dailyCheckRecycler == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DailyPrayerCheckBinding((LinearLayout) rootView, dailyCheckRecycler);
  }
}
