/*
 * Binds the ramadan_calendar layout: inflate builds the view tree, and bind finds its two required
 * children, backButton and bottomContainer, under a LinearLayout root before the private
 * constructor stores them. Once an instance exists, both public fields and getRoot are non-null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allarix.muslim.R;

/** Views of the layout ramadan_calendar. */
public final class RamadanCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout bottomContainer;

  private RamadanCalendarBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull FrameLayout bottomContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomContainer = bottomContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RamadanCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RamadanCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the parent only supplies layout params; addView
    // attaches it afterwards, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.ramadan_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RamadanCalendarBinding bind(@NonNull View rootView) {
    // The checks run in field order, so when both views are missing the exception names
    // backButton.
    ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.backButton);
    if (backButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.backButton));
    }
    FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, R.id.bottomContainer);
    if (bottomContainer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.bottomContainer));
    }
    // The cast requires the layout's root to be a LinearLayout; any other root throws
    // ClassCastException.
    return new RamadanCalendarBinding((LinearLayout) rootView, backButton, bottomContainer);
  }
}
