/*
 * Wraps one row of the mn_qr_bookmark_item layout. inflate creates the row, optionally adds it to
 * a parent and hands it to bind. bind resolves four TextViews by id and throws a
 * NullPointerException naming the first one absent. The container field is not looked up; it is
 * the root LinearLayout itself, so container and getRoot give back the same view.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import app.ui.ids.ViewIds;
import org.greenrobot.quranread.R;

public final class BookmarkItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pageNumberTv;

  @NonNull
  public final TextView surahArabicNameTv;

  /**
   * An alias of rootView rather than a separate child, set from the root cast in bind.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView surahNameTv;

  @NonNull
  public final TextView timeTv;

  private BookmarkItemBinding(@NonNull LinearLayout rootView, @NonNull TextView pageNumberTv,
      @NonNull TextView surahArabicNameTv, @NonNull LinearLayout container,
      @NonNull TextView surahNameTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.pageNumberTv = pageNumberTv;
    this.surahArabicNameTv = surahArabicNameTv;
    this.container = container;
    this.surahNameTv = surahNameTv;
    this.timeTv = timeTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.mn_qr_bookmark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = ViewIds.pageNumberTv;
      TextView pageNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (pageNumberTv == null) {
        break missingId;
      }

      id = ViewIds.surahArabicNameTv;
      TextView surahArabicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (surahArabicNameTv == null) {
        break missingId;
      }

      // Taken straight from the root with no lookup, so it can never send bind to the missing-view
      // path. A root of another type throws ClassCastException here instead.
      LinearLayout container = (LinearLayout) rootView;

      id = ViewIds.surahNameTv;
      TextView surahNameTv = ViewBindings.findChildViewById(rootView, id);
      if (surahNameTv == null) {
        break missingId;
      }

      id = ViewIds.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new BookmarkItemBinding((LinearLayout) rootView, pageNumberTv, surahArabicNameTv,
          container, surahNameTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
