/*
 * Binds the monthly_mobcraze_desing2 layout, whose two required children are mainLL and
 * bottomContainer under a LinearLayout root. Callers go through inflate or bind. The private
 * constructor only stores views that bind has already checked, so every public field is non-null
 * once an instance exists.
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

/** Views of the layout monthly_mobcraze_desing2. */
public final class MonthlyMobcrazeDesing2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLL;

  @NonNull
  public final FrameLayout bottomContainer;

  private MonthlyMobcrazeDesing2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLL, @NonNull FrameLayout bottomContainer) {
    this.rootView = rootView;
    this.mainLL = mainLL;
    this.bottomContainer = bottomContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthlyMobcrazeDesing2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthlyMobcrazeDesing2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root's layout
    // attributes without attaching the root. Attaching is done separately below, so bind always
    // receives the new root itself and not the parent.
    View root = inflater.inflate(R.layout.monthly_mobcraze_desing2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlyMobcrazeDesing2Binding bind(@NonNull View rootView) {
    // A missing id throws with its resource name, so a layout that lacks this view fails as soon
    // as it is bound.
    LinearLayout mainLL = ViewBindings.findChildViewById(rootView, R.id.mainLL);
    if (mainLL == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mainLL));
    }
    FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, R.id.bottomContainer);
    if (bottomContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bottomContainer));
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new MonthlyMobcrazeDesing2Binding((LinearLayout) rootView, mainLL, bottomContainer);
  }
}
