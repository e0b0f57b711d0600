/*
 * Inflates the mn_qr_activity_quran_read layout, or wraps a tree that is already inflated, and
 * keeps typed references to its root LinearLayout and seven child views. Both inflate overloads
 * lead into bind. bind looks up each child by id in a fixed order and builds the object only when
 * every lookup succeeds. The references are final, so callers read the public fields directly and
 * use getRoot for the whole tree.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import app.ui.ids.ViewIds;
import org.greenrobot.quranread.R;

public final class ActivityQuranReadBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout, and the only view getRoot hands
   * out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookmarkIv;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView icBackIv;

  @NonNull
  public final ImageView languageIv;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout topContainer;

  private ActivityQuranReadBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookmarkIv,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView icBackIv,
      @NonNull ImageView languageIv, @NonNull ImageView searchIv, @NonNull TextView titleTv,
      @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.bookmarkIv = bookmarkIv;
    this.bottomContainer = bottomContainer;
    this.icBackIv = icBackIv;
    this.languageIv = languageIv;
    this.searchIv = searchIv;
    this.titleTv = titleTv;
    this.topContainer = topContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuranReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params and
    // is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuranReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater only uses parent to build layout
    // params. Attaching happens by hand below, and parent must be non-null whenever attachToParent
    // is true or addView throws.
    View root = inflater.inflate(R.layout.mn_qr_activity_quran_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuranReadBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are missing the error names the first one.
    // For example, if both titleTv and topContainer are absent, the block is left at titleTv and
    // that name is reported.
    missingId: {
      id = ViewIds.bookmarkIv;
      ImageView bookmarkIv = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIv == null) {
        break missingId;
      }

      id = ViewIds.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ViewIds.icBackIv;
      ImageView icBackIv = ViewBindings.findChildViewById(rootView, id);
      if (icBackIv == null) {
        break missingId;
      }

      id = ViewIds.languageIv;
      ImageView languageIv = ViewBindings.findChildViewById(rootView, id);
      if (languageIv == null) {
        break missingId;
      }

      id = ViewIds.searchIv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = ViewIds.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = ViewIds.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // Every child is non-null by this point. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityQuranReadBinding((LinearLayout) rootView, bookmarkIv, bottomContainer,
          icBackIv, languageIv, searchIv, titleTv, topContainer);
    }
    // getResourceName turns the numeric id back into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
