/*
 * Holds the inflated qibla_finder layout and its two required child LinearLayouts, found once so
 * callers can use them as fields. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks each child up through find and builds the holder with the private constructor.
 * A root that is not a LinearLayout fails the cast in bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.allarix.muslim.R;

/**
 * Views of qibla_finder: the two menu entries.
 */
public final class QiblaFinderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCompassMenuCamera;

  @NonNull
  public final LinearLayout llCompassMenuCompass;

  private QiblaFinderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCompassMenuCamera, @NonNull LinearLayout llCompassMenuCompass) {
    this.rootView = rootView;
    this.llCompassMenuCamera = llCompassMenuCamera;
    this.llCompassMenuCompass = llCompassMenuCompass;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QiblaFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QiblaFinderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.qibla_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required: the first one missing is reported by its id. */
  @NonNull
  public static QiblaFinderBinding bind(@NonNull View rootView) {
    return new QiblaFinderBinding((LinearLayout) rootView,
        find(rootView, R.id.llCompassMenuCamera),
        find(rootView, R.id.llCompassMenuCompass));
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
