/*
 * Binds the qibla layout to fourteen required views under a RelativeLayout root, among them the
 * CameraX PreviewView and the compass images. inflate builds the tree and hands its root to bind.
 * bind looks up every view through find and passes them to the private constructor in declaration
 * order. The class does not implement ViewBinding, and getRoot is an ordinary method that returns
 * the RelativeLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBindings;
import qibla.R;

/**
 * Views of the qibla layout: the tab bar, the camera pane with its line and arrow, the compass pane and the degrees.
 */
public final class QiblaBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout topLL;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView cameraTab;

  @NonNull
  public final TextView compassTab;

  @NonNull
  public final ImageView infoIV;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout cameraRL;

  @NonNull
  public final ImageView lineIV;

  @NonNull
  public final ImageView arrowIV;

  @NonNull
  public final FrameLayout compassContainer;

  @NonNull
  public final ImageView compassIV;

  @NonNull
  public final ImageView compassTopIV;

  @NonNull
  public final TextView degreeTV;

  @NonNull
  public final TextView calibrationHint;

  /**
   * The parameter order must match the find calls in bind one for one. Several parameters share a
   * type (six ImageViews and four TextViews), so swapping two of them still compiles but puts a
   * view in the wrong field.
   */
  private QiblaBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout topLL, @NonNull ImageView backButton, @NonNull TextView cameraTab, @NonNull TextView compassTab, @NonNull ImageView infoIV, @NonNull PreviewView previewView, @NonNull RelativeLayout cameraRL, @NonNull ImageView lineIV, @NonNull ImageView arrowIV, @NonNull FrameLayout compassContainer, @NonNull ImageView compassIV, @NonNull ImageView compassTopIV, @NonNull TextView degreeTV, @NonNull TextView calibrationHint) {
    this.rootView = rootView;
    this.topLL = topLL;
    this.backButton = backButton;
    this.cameraTab = cameraTab;
    this.compassTab = compassTab;
    this.infoIV = infoIV;
    this.previewView = previewView;
    this.cameraRL = cameraRL;
    this.lineIV = lineIV;
    this.arrowIV = arrowIV;
    this.compassContainer = compassContainer;
    this.compassIV = compassIV;
    this.compassTopIV = compassTopIV;
    this.degreeTV = degreeTV;
    this.calibrationHint = calibrationHint;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QiblaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QiblaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, the parent only supplies layout params. Attaching is done below, so bind always
    // gets the layout's root and never the parent.
    View root = inflater.inflate(R.layout.qibla, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Every view is required: the first one missing is reported by its id. */
  @NonNull
  public static QiblaBinding bind(@NonNull View rootView) {
    // Lookups run left to right, so the exception names the first missing view in this order, from
    // topLL to calibrationHint. The root cast fails with ClassCastException if the layout's root
    // is not a RelativeLayout.
    return new QiblaBinding((RelativeLayout) rootView,
        find(rootView, R.id.topLL),
        find(rootView, R.id.backButton),
        find(rootView, R.id.cameraTab),
        find(rootView, R.id.compassTab),
        find(rootView, R.id.infoIV),
        find(rootView, R.id.previewView),
        find(rootView, R.id.cameraRL),
        find(rootView, R.id.lineIV),
        find(rootView, R.id.arrowIV),
        find(rootView, R.id.compassContainer),
        find(rootView, R.id.compassIV),
        find(rootView, R.id.compassTopIV),
        find(rootView, R.id.degreeTV),
        find(rootView, R.id.calibrationHint));
  }

  /**
   * T is inferred from the constructor parameter it feeds. A view of another class under the right
   * id throws ClassCastException at its call in bind.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
