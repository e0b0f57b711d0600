/*
 * Holds typed references to the views of activity_elifba, looked up with findViewById on the
 * inflated root. A missing view leaves its field null instead of throwing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources4.LayoutIds;

import org.greenrobot.elifba.R;

/** View binding of layout activity_elifba: ElifbaActivity's bar, nav host frame and ad slot. */
public final class ActivityElifbaBinding {
  private final FrameLayout rootView;
  public final ImageView background;
  public final LinearLayout contentLL;
  public final ImageView backButton;
  public final TextView title;
  public final FrameLayout bottomContainer;

  private ActivityElifbaBinding(View root) {
    // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
    rootView = (FrameLayout) root;
    background = root.findViewById(R.id.background);
    contentLL = root.findViewById(R.id.contentLL);
    backButton = root.findViewById(R.id.backButton);
    title = root.findViewById(R.id.title);
    bottomContainer = root.findViewById(R.id.bottomContainer);
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityElifbaBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not applied until it is
    // attached.
    return new ActivityElifbaBinding(inflater.inflate(LayoutIds.activity_elifba, null, false));
  }
}
