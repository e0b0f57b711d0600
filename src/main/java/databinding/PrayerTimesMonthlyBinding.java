/*
 * Binds the prayer_times_monthly layout, whose only required child is bottomContainer under a
 * LinearLayout root. inflate creates the view tree and passes it to bind, which checks that child
 * and stores it with the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allarix.muslim.R;

/** Views of the layout prayer_times_monthly. */
public final class PrayerTimesMonthlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomContainer;

  private PrayerTimesMonthlyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bottomContainer) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrayerTimesMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrayerTimesMonthlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params without attaching. A true third argument
    // would make inflate return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.prayer_times_monthly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayerTimesMonthlyBinding bind(@NonNull View rootView) {
    // The lookup searches below the root, and the root itself is cast afterwards, so a root that
    // is not a LinearLayout fails with ClassCastException.
    FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, R.id.bottomContainer);
    if (bottomContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bottomContainer));
    }
    return new PrayerTimesMonthlyBinding((LinearLayout) rootView, bottomContainer);
  }
}
