/*
 * Wraps one row of the mn_qr_surah_item layout: four TextViews, plus the root LinearLayout exposed
 * again as surahContainer. bind resolves the text views by id in field order and constructs the
 * binding only when all four exist. The first one absent ends the block and is reported through a
 * NullPointerException. inflate creates a row, adds it to the parent only on request, and relies
 * on bind for those checks.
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

public final class SurahItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ayahNumberTv;

  @NonNull
  public final TextView revelationTypeTv;

  @NonNull
  public final TextView surahArabicNameTv;

  /**
   * The same object as rootView, assigned from the root cast in bind.
   */
  @NonNull
  public final LinearLayout surahContainer;

  @NonNull
  public final TextView surahNameTv;

  private SurahItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ayahNumberTv,
      @NonNull TextView revelationTypeTv, @NonNull TextView surahArabicNameTv,
      @NonNull LinearLayout surahContainer, @NonNull TextView surahNameTv) {
    this.rootView = rootView;
    this.ayahNumberTv = ayahNumberTv;
    this.revelationTypeTv = revelationTypeTv;
    this.surahArabicNameTv = surahArabicNameTv;
    this.surahContainer = surahContainer;
    this.surahNameTv = surahNameTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurahItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only shapes layout params. The addView below runs only for
    // attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.mn_qr_surah_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurahItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The first missing view in field order is the one reported. With revelationTypeTv and
      // surahNameTv both absent, the block is left at revelationTypeTv.
      id = ViewIds.ayahNumberTv;
      TextView ayahNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (ayahNumberTv == null) {
        break missingId;
      }

      id = ViewIds.revelationTypeTv;
      TextView revelationTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (revelationTypeTv == null) {
        break missingId;
      }

      id = ViewIds.surahArabicNameTv;
      TextView surahArabicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (surahArabicNameTv == null) {
        break missingId;
      }

      // No lookup and no null check: the root is the container. A root of another type throws
      // ClassCastException here.
      LinearLayout surahContainer = (LinearLayout) rootView;

      id = ViewIds.surahNameTv;
      TextView surahNameTv = ViewBindings.findChildViewById(rootView, id);
      if (surahNameTv == null) {
        break missingId;
      }

      return new SurahItemBinding((LinearLayout) rootView, ayahNumberTv, revelationTypeTv,
          surahArabicNameTv, surahContainer, surahNameTv);
    }
    // Only a break reaches this line, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
