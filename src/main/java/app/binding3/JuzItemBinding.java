/*
 * Wraps one item of the mn_qr_juz_item layout. bind aliases the root LinearLayout as juzContainer,
 * then resolves two TextViews by id. If either is absent, bind throws a NullPointerException
 * carrying that id's resource name. inflate sends each newly created row through the same check.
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

public final class JuzItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, set from the root cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout juzContainer;

  @NonNull
  public final TextView juzNumberTv;

  @NonNull
  public final TextView surahsInJuzTv;

  private JuzItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout juzContainer,
      @NonNull TextView juzNumberTv, @NonNull TextView surahsInJuzTv) {
    this.rootView = rootView;
    this.juzContainer = juzContainer;
    this.juzNumberTv = juzNumberTv;
    this.surahsInJuzTv = surahsInJuzTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is created unattached so parent only provides layout params. It is added afterwards
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mn_qr_juz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JuzItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Cast before any id is assigned, so a root of another type throws ClassCastException and
      // never reaches the missing-view message.
      LinearLayout juzContainer = (LinearLayout) rootView;

      id = ViewIds.juzNumberTv;
      TextView juzNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (juzNumberTv == null) {
        break missingId;
      }

      id = ViewIds.surahsInJuzTv;
      TextView surahsInJuzTv = ViewBindings.findChildViewById(rootView, id);
      if (surahsInJuzTv == null) {
        break missingId;
      }

      // juzContainer and the first constructor argument are the same root view.
      return new JuzItemBinding((LinearLayout) rootView, juzContainer, juzNumberTv,
          surahsInJuzTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
