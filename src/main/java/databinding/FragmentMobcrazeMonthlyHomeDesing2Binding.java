/*
 * Binds four views of fragment_mobcraze_monthly_home_desing2: a top bar, a back icon, a
 * RecyclerView and a ProgressBar. bind resolves and null-checks every view first and only then
 * calls the constructor, which just stores the ready references. The inflate overloads create the
 * tree, attach it to parent on request, and route it through bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allarix.muslim.R;

/** Views of the layout fragment_mobcraze_monthly_home_desing2. */
public final class FragmentMobcrazeMonthlyHomeDesing2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final ImageView icBackIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progress;

  /**
   * Receives views that bind has already checked as non-null, so this constructor does no lookup
   * and cannot fail.
   */
  private FragmentMobcrazeMonthlyHomeDesing2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout topBarLayout, @NonNull ImageView icBackIv, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.topBarLayout = topBarLayout;
    this.icBackIv = icBackIv;
    this.recyclerView = recyclerView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobcrazeMonthlyHomeDesing2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobcrazeMonthlyHomeDesing2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mobcraze_monthly_home_desing2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobcrazeMonthlyHomeDesing2Binding bind(@NonNull View rootView) {
    // The lookups run in the order below and stop at the first miss. For example, with
    // recyclerView absent, topBarLayout and icBackIv are found, the exception names recyclerView,
    // and progress is never searched.
    LinearLayout topBarLayout = ViewBindings.findChildViewById(rootView, R.id.topBarLayout);
    if (topBarLayout == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.topBarLayout));
    }
    ImageView icBackIv = ViewBindings.findChildViewById(rootView, R.id.icBackIv);
    if (icBackIv == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.icBackIv));
    }
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerView));
    }
    ProgressBar progress = ViewBindings.findChildViewById(rootView, R.id.progress);
    if (progress == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.progress));
    }
    // The root cast throws ClassCastException if rootView is not a LinearLayout.
    return new FragmentMobcrazeMonthlyHomeDesing2Binding((LinearLayout) rootView, topBarLayout, icBackIv, recyclerView, progress);
  }
}
