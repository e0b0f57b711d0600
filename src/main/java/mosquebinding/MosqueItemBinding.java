/*
 * Holds one mosque row's views: a card, a badge image, and name and distance texts under a
 * FrameLayout root. bind finds every view first and hands them all to the private constructor,
 * which only stores them.
 */
package mosquebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import org.greenrobot.nearbymosque.R;

/**
 * Views of mn_nm_item_mosque_distance: one mosque row.
 */
public final class MosqueItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView distance;

  private MosqueItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout card, @NonNull ImageView badge, @NonNull TextView name, @NonNull TextView distance) {
    this.rootView = rootView;
    this.card = card;
    this.badge = badge;
    this.name = name;
    this.distance = distance;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MosqueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MosqueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false and added afterwards, so root is the row itself. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mn_nm_item_mosque_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required: the first one missing is reported by its id. */
  @NonNull
  public static MosqueItemBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right. The FrameLayout cast runs before any lookup, then
    // card, badge, name and distance are checked in that order.
    return new MosqueItemBinding((FrameLayout) rootView,
        find(rootView, R.id.card),
        find(rootView, R.id.badge),
        find(rootView, R.id.name),
        find(rootView, R.id.distance));
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName gives the full package:type/name form of the id, so the message names the
      // exact view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
