/*
 * Binds the mn_qr_fragment_page layout, a LinearLayout that holds two TextViews and a Lottie
 * animation view. bind resolves the three children by id and stops with a NullPointerException at
 * the first one absent. It also reuses the root itself as pageContainer. inflate feeds the tree it
 * has just created into the same bind path.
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
import com.airbnb.lottie.LottieAnimationView;
import app.ui.ids.ViewIds;
import org.greenrobot.quranread.R;

public final class FragmentPageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ayahsText;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView pageJuzNumber;

  /**
   * The same object as rootView, so getRoot and this field expose the same root LinearLayout.
   */
  @NonNull
  public final LinearLayout pageContainer;

  private FragmentPageBinding(@NonNull LinearLayout rootView, @NonNull TextView ayahsText,
      @NonNull LottieAnimationView lottieView, @NonNull TextView pageJuzNumber,
      @NonNull LinearLayout pageContainer) {
    this.rootView = rootView;
    this.ayahsText = ayahsText;
    this.lottieView = lottieView;
    this.pageJuzNumber = pageJuzNumber;
    this.pageContainer = pageContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Adding to it happens below, only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.mn_qr_fragment_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = ViewIds.ayahsText;
      TextView ayahsText = ViewBindings.findChildViewById(rootView, id);
      if (ayahsText == null) {
        break missingId;
      }

      id = ViewIds.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = ViewIds.pageJuzNumber;
      TextView pageJuzNumber = ViewBindings.findChildViewById(rootView, id);
      if (pageJuzNumber == null) {
        break missingId;
      }

      // There is no lookup here, so pageContainer is never the reported missing view. A root that
      // is not a LinearLayout fails on this cast before the constructor runs.
      LinearLayout pageContainer = (LinearLayout) rootView;

      return new FragmentPageBinding((LinearLayout) rootView, ayahsText, lottieView, pageJuzNumber,
          pageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
