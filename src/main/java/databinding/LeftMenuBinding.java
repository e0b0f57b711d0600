/*
 * Binds a drawer menu layout whose root is a FrameLayout holding 21 required views, all typed as
 * plain View. bind walks an array of 21 ids, looks up each one under the root, and throws on the
 * first that is missing. The constructor then copies the resulting array into named fields by
 * index. HomeBinding builds this binding by calling bind on its leftMenu view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allarix.muslim.R;

/** View binding for the home drawer's menu (home_left_menu), included by HomeBinding. */
public final class LeftMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull public final View leftMenuContent;
  @NonNull public final View leftMenuScrim;
  @NonNull public final View leftHabitTracker;
  @NonNull public final View leftPrayerTimes;
  @NonNull public final View leftQuran;
  @NonNull public final View leftMonthlyTimeTable;
  @NonNull public final View leftLansalor;
  @NonNull public final View leftPrayerTracking;
  @NonNull public final View leftNearbyMosque;
  @NonNull public final View leftDailyDua;
  @NonNull public final View leftDailyAyat;
  @NonNull public final View leftQiblaFinder;
  @NonNull public final View leftElifba;
  @NonNull public final View leftSettings;
  @NonNull public final View rateNav;
  @NonNull public final View shareNav;
  @NonNull public final View licencesNav;
  @NonNull public final View tvSubsInfoNav;
  @NonNull public final View btnPremiumInDebug;
  @NonNull public final View leftQuranRead;
  @NonNull public final View leftWuduGuide;

  /**
   * Reads v by position, so v must hold the 21 views in exactly the order of the ids array in
   * bind. Inserting an id there without shifting these indices would put views into the wrong
   * fields.
   */
  private LeftMenuBinding(@NonNull FrameLayout rootView, View[] v) {
    this.rootView = rootView;
    leftMenuContent = v[0]; leftMenuScrim = v[1]; leftHabitTracker = v[2]; leftPrayerTimes = v[3];
    leftQuran = v[4]; leftMonthlyTimeTable = v[5]; leftLansalor = v[6]; leftPrayerTracking = v[7];
    leftNearbyMosque = v[8]; leftDailyDua = v[9]; leftDailyAyat = v[10]; leftQiblaFinder = v[11];
    leftElifba = v[12]; leftSettings = v[13]; rateNav = v[14]; shareNav = v[15]; licencesNav = v[16];
    tvSubsInfoNav = v[17]; btnPremiumInDebug = v[18];
    leftQuranRead = v[19]; leftWuduGuide = v[20];
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftMenuBinding bind(@NonNull View rootView) {
    // The order here defines the field mapping: index 0 is leftMenuContent, 14 is rateNav and 20
    // is leftWuduGuide.
    int[] ids = {R.id.leftMenuContent, R.id.leftMenuScrim, R.id.leftHabitTracker, R.id.leftPrayerTimes,
        R.id.leftQuran, R.id.leftMonthlyTimeTable, R.id.leftLansalor, R.id.leftPrayerTracking,
        R.id.leftNearbyMosque, R.id.leftDailyDua, R.id.leftDailyAyat, R.id.leftQiblaFinder,
        R.id.leftElifba, R.id.leftSettings, R.id.rateNav, R.id.shareNav, R.id.licencesNav,
        R.id.tvSubsInfoNav, R.id.btnPremiumInDebug, R.id.leftQuranRead, R.id.leftWuduGuide};
    View[] views = new View[ids.length];
    // Stops at the first absent id. For example, if leftQuran at index 4 is missing, the four
    // views before it are found and the sixteen after it are never searched.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: "
            + rootView.getResources().getResourceName(ids[i]));
      }
    }
    // Throws ClassCastException if rootView is not a FrameLayout.
    return new LeftMenuBinding((FrameLayout) rootView, views);
  }
}
