/*
 * Binds the fragment_full_screen_daily layout. inflate builds the layout and hands its root to
 * bind. bind casts the root to FrameLayout and constructs the binding. The constructor then finds
 * the top bar, title, action icons, arrows, ViewPager2 and the two overlay views by id, storing
 * each in a final field. getRoot exposes the FrameLayout root through the ViewBinding interface.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allarix.muslim.R;

/** Binding of fragment_full_screen_daily: the full-screen pager with its top bar and arrows. */
public final class FragmentFullScreenDailyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView icBackIv;

  @NonNull
  public final ImageView favoriteIv;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final LinearLayout sharedLL;

  @NonNull
  public final ImageView arrowleftIV;

  @NonNull
  public final ImageView arrowRightIV;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Typed as a plain View, so any view class in the layout fits.
   */
  @NonNull
  public final View screenClick;

  /**
   * Also a plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View lottieView;

  private FragmentFullScreenDailyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // The eleven lookups run in field order. The first missing id throws, and the rest are not
    // tried.
    this.topBarLayout = require(rootView, R.id.top_bar_layout);
    this.titleTv = require(rootView, R.id.title_tv);
    this.icBackIv = require(rootView, R.id.ic_back_iv);
    this.favoriteIv = require(rootView, R.id.favorite_iv);
    this.shareIv = require(rootView, R.id.share_iv);
    this.sharedLL = require(rootView, R.id.shared_ll);
    this.arrowleftIV = require(rootView, R.id.arrow_left_iv);
    this.arrowRightIV = require(rootView, R.id.arrow_right_iv);
    this.viewPager = require(rootView, R.id.view_pager);
    this.screenClick = require(rootView, R.id.screen_click);
    this.lottieView = require(rootView, R.id.lottie_view);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent without attaching gives the root the parent's layout params. The root is
    // added to the parent below only when asked.
    View root = inflater.inflate(R.layout.fragment_full_screen_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenDailyBinding bind(@NonNull View rootView) {
    // The root must be the layout's FrameLayout, or the cast throws ClassCastException before any
    // lookup runs.
    return new FragmentFullScreenDailyBinding((FrameLayout) rootView);
  }

  private static <T extends View> T require(View rootView, int id) {
    // findChildViewById returns null rather than throwing for an absent id. The check below is
    // what makes each view required.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName gives the id's package:type/name form, so the message names the missing
      // view.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
