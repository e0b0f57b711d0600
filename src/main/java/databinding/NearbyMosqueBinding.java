/*
 * Binds mn_nm_activity_nearby_mosque: inflate creates the view tree, and bind looks up its seven
 * required views under a LinearLayout root and hands them to the private constructor, which only
 * stores them. Every lookup goes through the generic find helper, which throws on a missing id.
 * The class does not implement ViewBinding, so getRoot is an ordinary method and an instance
 * cannot be passed where a ViewBinding is expected.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import org.greenrobot.nearbymosque.R;
import org.osmdroid.views.MapView;

/**
 * Views of mn_nm_activity_nearby_mosque: the top bar, the map, the loading bar, the list and the banner slot.
 */
public final class NearbyMosqueBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView icBackIv;

  @NonNull
  public final MapView map;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView locationButton;

  @NonNull
  public final RecyclerView mosqueList;

  @NonNull
  public final FrameLayout bottomContainer;

  private NearbyMosqueBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv, @NonNull ImageView icBackIv, @NonNull MapView map, @NonNull ProgressBar progressBar, @NonNull ImageView locationButton, @NonNull RecyclerView mosqueList, @NonNull FrameLayout bottomContainer) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.icBackIv = icBackIv;
    this.map = map;
    this.progressBar = progressBar;
    this.locationButton = locationButton;
    this.mosqueList = mosqueList;
    this.bottomContainer = bottomContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyMosqueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyMosqueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, the parent only supplies layout params; attaching happens below, so bind gets
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.mn_nm_activity_nearby_mosque, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required: the first one missing is reported by its id. */
  @NonNull
  public static NearbyMosqueBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so when several views are missing the exception names
    // the first one in this list, starting with dateTv. The root cast throws ClassCastException if
    // the layout's root is not a LinearLayout.
    return new NearbyMosqueBinding((LinearLayout) rootView,
        find(rootView, R.id.dateTv),
        find(rootView, R.id.icBackIv),
        find(rootView, R.id.map),
        find(rootView, R.id.progressBar),
        find(rootView, R.id.locationButton),
        find(rootView, R.id.mosqueList),
        find(rootView, R.id.bottomContainer));
  }

  /**
   * T is inferred from the constructor parameter that each call feeds. A view found under the
   * right id but of another class therefore fails with ClassCastException at that call in bind,
   * not inside find.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
