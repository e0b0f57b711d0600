/*
 * Gives callers typed references to the views of one carousel layout, so they need no repeated id
 * lookups. The only way in is the static bind. It takes a root that is already inflated, looks up
 * each required child by id, and passes them all to the private constructor. No instance exists
 * unless every lookup succeeded. After that, every field is final and non-null, so the object is a
 * fixed snapshot of one view tree, and a new tree needs a new call to bind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class CarouselBinding {
  /**
   * The view handed to bind, kept as a ConstraintLayout. It is private and no method here returns
   * it, so outside code reaches the tree only through the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final View topDivider;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View overlay;

  /**
   * Private so that instances come only from bind, which has already rejected every null argument.
   * The constructor itself stores the references as given and checks nothing.
   */
  private CarouselBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout topLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull DotsIndicator dotsIndicator,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineEnd, @NonNull View topDivider,
      @NonNull Guideline guidelineBottom, @NonNull View bottomDivider, @NonNull ImageView imageLeft,
      @NonNull ImageView imageRight, @NonNull TextView label, @NonNull ImageView arrowIcon,
      @NonNull ProgressBar progressBar, @NonNull ViewPager2 viewPager, @NonNull View overlay) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.dotsIndicator = dotsIndicator;
    this.shimmerLayout = shimmerLayout;
    this.guidelineStart = guidelineStart;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.topDivider = topDivider;
    this.guidelineBottom = guidelineBottom;
    this.bottomDivider = bottomDivider;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.label = label;
    this.arrowIcon = arrowIcon;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
    this.overlay = overlay;
  }

  /**
   * Looks up the seventeen children in a fixed order and builds the binding only when all of them
   * are found. Before each search, id is set to the id being looked up, so a null result lets the
   * labeled break jump straight to the throw with that id still set. Example: if label and
   * progress_bar are both absent, the search stops at label, and the message names label because
   * it is checked first.
   */
  @NonNull
  public static CarouselBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.top_layout;
      // The generic result takes its type from this variable, so a view with this id that is not a
      // ConstraintLayout fails here with ClassCastException instead of reaching the null check.
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // This field is filled from the id onboarding_view_pager, whose name differs from the field,
      // so a search by the field's name would not find it.
      id = R.id.onboarding_view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root of any other type throws
      // ClassCastException even when all seventeen children exist.
      return new CarouselBinding((ConstraintLayout) rootView, topLayout, bottomLayout, dotsIndicator,
          shimmerLayout, guidelineStart, guidelineCenter, guidelineEnd, topDivider, guidelineBottom,
          bottomDivider, imageLeft, imageRight, label, arrowIcon, progressBar, viewPager, overlay);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never holds a binding with an absent
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
