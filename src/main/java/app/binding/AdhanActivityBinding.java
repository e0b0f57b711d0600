/*
 * Wraps the views of the adhan activity layout in typed, non-null fields so callers do not repeat
 * lookups. A caller normally goes through inflate, which builds the view tree and hands its root
 * to bind, and bind can also be called on a tree built some other way. bind looks up each required
 * child by id and returns a binding only when every lookup succeeds, otherwise it throws. Every
 * field is final and set once in the private constructor, so a binding keeps pointing at the views
 * it was built with.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.allarix.muslim.R;
import app.ui.ids.ViewIds;

import org.greenrobot.prayertimes.view.SwipeableButton;

public final class AdhanActivityBinding {
  /**
   * Kept private so the root is reached only through getRoot, already typed as the layout's
   * top-level container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final FrameLayout flOpenQiblaModule;

  @NonNull
  public final FrameLayout flOpenQuranModule;

  @NonNull
  public final LinearLayout llOpenModules;

  @NonNull
  public final TextView prayNameTV;

  @NonNull
  public final SwipeableButton slideView;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final LinearLayoutCompat topLL;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private AdhanActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull FrameLayout flOpenQiblaModule, @NonNull FrameLayout flOpenQuranModule,
      @NonNull LinearLayout llOpenModules, @NonNull TextView prayNameTV,
      @NonNull SwipeableButton slideView, @NonNull TextView timeTV,
      @NonNull LinearLayoutCompat topLL) {
    this.rootView = rootView;
    this.date = date;
    this.flOpenQiblaModule = flOpenQiblaModule;
    this.flOpenQuranModule = flOpenQuranModule;
    this.llOpenModules = llOpenModules;
    this.prayNameTV = prayNameTV;
    this.slideView = slideView;
    this.timeTV = timeTV;
    this.topLL = topLL;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdhanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdhanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent, and a non-null parent only supplies layout parameters; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.pt_activity_adhan, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdhanActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the view that could not be
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the error below; lookups run in field order, so if both date and timeTV are missing only
    // date is reported.
    missingId: {
      id = ViewIds.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ViewIds.flOpenQiblaModule;
      FrameLayout flOpenQiblaModule = ViewBindings.findChildViewById(rootView, id);
      if (flOpenQiblaModule == null) {
        break missingId;
      }

      id = ViewIds.flOpenQuranModule;
      FrameLayout flOpenQuranModule = ViewBindings.findChildViewById(rootView, id);
      if (flOpenQuranModule == null) {
        break missingId;
      }

      id = ViewIds.llOpenModules;
      LinearLayout llOpenModules = ViewBindings.findChildViewById(rootView, id);
      if (llOpenModules == null) {
        break missingId;
      }

      id = ViewIds.prayNameTV;
      TextView prayNameTV = ViewBindings.findChildViewById(rootView, id);
      if (prayNameTV == null) {
        break missingId;
      }

      id = ViewIds.slideView;
      SwipeableButton slideView = ViewBindings.findChildViewById(rootView, id);
      if (slideView == null) {
        break missingId;
      }

      id = ViewIds.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = ViewIds.topLL;
      LinearLayoutCompat topLL = ViewBindings.findChildViewById(rootView, id);
      if (topLL == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new AdhanActivityBinding((ConstraintLayout) rootView, date, flOpenQiblaModule,
          flOpenQuranModule, llOpenModules, prayNameTV, slideView, timeTV, topLL);
    }
    // Reached only through a break; the resource name turns the numeric id into readable text for
    // the message, for example the entry name date when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
