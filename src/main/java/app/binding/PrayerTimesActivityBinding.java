/*
 * Binds the prayer times activity layout: back and settings images, titles, a calendar text, a
 * fragment container and several containers, all under a LinearLayout root. inflate builds the
 * tree and bind resolves each child id, returning a binding only when all are found and throwing
 * NullPointerException with the first missing id otherwise. The container field is not looked up
 * at all; it is the root itself, so container and getRoot return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.allarix.muslim.R;
import app.ui.ids.ViewIds;

public final class PrayerTimesActivityBinding {
  /**
   * Same object as container; both are set from the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final ImageView backMortysIV;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView calendarTv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FragmentContainerView ptNavHostFragment;

  @NonNull
  public final ImageView settingIV;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleMortys;

  @NonNull
  public final LinearLayout topMortysLL;

  @NonNull
  public final RelativeLayout topRL;

  private PrayerTimesActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIV,
      @NonNull ImageView backMortysIV, @NonNull LinearLayout bottomContainer,
      @NonNull TextView calendarTv, @NonNull LinearLayout container,
      @NonNull FragmentContainerView ptNavHostFragment, @NonNull ImageView settingIV,
      @NonNull TextView title, @NonNull TextView titleMortys, @NonNull LinearLayout topMortysLL,
      @NonNull RelativeLayout topRL) {
    this.rootView = rootView;
    this.backIV = backIV;
    this.backMortysIV = backMortysIV;
    this.bottomContainer = bottomContainer;
    this.calendarTv = calendarTv;
    this.container = container;
    this.ptNavHostFragment = ptNavHostFragment;
    this.settingIV = settingIV;
    this.title = title;
    this.titleMortys = titleMortys;
    this.topMortysLL = topMortysLL;
    this.topRL = topRL;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrayerTimesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrayerTimesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the inflated root; a non-null parent
    // only provides layout parameters.
    View root = inflater.inflate(R.layout.pt_activity_prayer_times, parent, false);
    // When true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayerTimesActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    // Lookups run in field order; with both backIV and topRL missing, only backIV is reported.
    missingId: {
      id = ViewIds.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = ViewIds.backMortysIV;
      ImageView backMortysIV = ViewBindings.findChildViewById(rootView, id);
      if (backMortysIV == null) {
        break missingId;
      }

      id = ViewIds.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ViewIds.calendarTv;
      TextView calendarTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarTv == null) {
        break missingId;
      }

      // The container is the root itself rather than a child, so no id is set or checked here; a
      // root that is not a LinearLayout fails with ClassCastException, not with the missing-view
      // message.
      LinearLayout container = (LinearLayout) rootView;

      // The id name is snake_case while the field is camelCase ptNavHostFragment.
      id = ViewIds.pt_nav_host_fragment;
      FragmentContainerView ptNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (ptNavHostFragment == null) {
        break missingId;
      }

      id = ViewIds.settingIV;
      ImageView settingIV = ViewBindings.findChildViewById(rootView, id);
      if (settingIV == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.titleMortys;
      TextView titleMortys = ViewBindings.findChildViewById(rootView, id);
      if (titleMortys == null) {
        break missingId;
      }

      id = ViewIds.topMortysLL;
      LinearLayout topMortysLL = ViewBindings.findChildViewById(rootView, id);
      if (topMortysLL == null) {
        break missingId;
      }

      id = ViewIds.topRL;
      RelativeLayout topRL = ViewBindings.findChildViewById(rootView, id);
      if (topRL == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object already stored as container.
      return new PrayerTimesActivityBinding((LinearLayout) rootView, backIV, backMortysIV,
          bottomContainer, calendarTv, container, ptNavHostFragment, settingIV, title, titleMortys,
          topMortysLL, topRL);
    }
    // Only reached through a break; the resource name makes the missing id readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
