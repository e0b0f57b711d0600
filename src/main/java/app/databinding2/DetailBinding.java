/*
 * Collects the views of a detail layout into one object. There are twenty-six required lookups,
 * one of which is wrapped in a nested SummaryBinding, plus eight views that may be absent and
 * fourteen extra public references filled in afterwards. The static bind drives everything: it
 * searches the inflated tree by id, throws at the first required view it cannot find, builds the
 * object through the private constructor, and then sets the extra fields before returning it.
 * Required fields are final and non-null once bind returns. The nullable and extra fields are null
 * whenever the tree has no view with their id.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class DetailBinding {
  /**
   * The view given to bind, stored as a LinearLayout. It is private and no method here returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextView valueOne;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView valueThree;

  @NonNull
  public final TextView valueFour;

  @NonNull
  public final TextView valueFive;

  @NonNull
  public final TextView valueSix;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  /**
   * Holds the result of SummaryBinding.bind for the view found under the id summary, not that view
   * itself.
   */
  @NonNull
  public final SummaryBinding summary;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FragmentContainerView fragmentOne;

  @NonNull
  public final View divider;

  @NonNull
  public final FragmentContainerView fragmentTwo;

  @NonNull
  public final FragmentContainerView fragmentThree;

  /**
   * Nullable because bind stores the lookup result for this id without checking it. The same is
   * true of the seven nullable fields after it, so callers must test each of them before use.
   */
  @Nullable
  public final TextView footerOne;

  @Nullable
  public final TextView footerTwo;

  @Nullable
  public final TextView footerThree;

  @Nullable
  public final LinearLayout footerRowOne;

  @Nullable
  public final LinearLayout footerRowTwo;

  @Nullable
  public final TextView noteOne;

  @Nullable
  public final TextView noteTwo;

  @Nullable
  public final TextView noteThree;

  /**
   * Required even though it is declared after the optional fields; bind checks it last, after the
   * optional lookups.
   */
  @NonNull
  public final LinearLayout bottomRow;

  /** Home screen views that HomeFragment uses, set by bind from their ids. */
  public TextView appnameTV;
  /**
   * Like appnameTV, these thirteen fields are neither final nor annotated. bind sets each one once
   * after construction, to null when its id is absent, and as public fields any caller can
   * reassign them later.
   */
  public ImageView ayatFavoriteTv;
  public ImageView ayatRightArrowIv;
  public TextView ayatSeeAllTv;
  public ImageView ayatShareIv;
  public LinearLayout dailyAyatLayout;
  public LinearLayout dailyDuaLayout;
  public TextView duaReadTv;
  public TextView duaSeeAllTv;
  public TextView duaShareTv;
  public ImageView ivBtnSettings;
  public ImageView ivBtnSubscription;
  /**
   * Typed as a plain View, so a view of any type under this id is accepted without a cast failure.
   */
  public View ramadanTrackerClick;
  public LinearLayout toolbarLL;

  /**
   * Takes the already built SummaryBinding rather than the raw summary view. The extra public
   * fields are not parameters, so they remain null until bind assigns them after this constructor
   * returns.
   */
  private DetailBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ImageView iconOne, @NonNull TextView labelOne,
      @NonNull ImageView iconTwo, @NonNull TextView labelTwo, @NonNull ImageView iconThree,
      @NonNull TextView labelThree, @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo,
      @NonNull TextView valueOne, @NonNull TextView valueTwo, @NonNull TextView valueThree,
      @NonNull TextView valueFour, @NonNull TextView valueFive, @NonNull TextView valueSix,
      @NonNull RecyclerView recyclerView, @NonNull ImageView imageLeft,
      @NonNull ImageView imageRight, @NonNull SummaryBinding summary,
      @NonNull NestedScrollView scrollView, @NonNull FragmentContainerView fragmentOne,
      @NonNull View divider, @NonNull FragmentContainerView fragmentTwo,
      @NonNull FragmentContainerView fragmentThree, @Nullable TextView footerOne,
      @Nullable TextView footerTwo, @Nullable TextView footerThree,
      @Nullable LinearLayout footerRowOne, @Nullable LinearLayout footerRowTwo,
      @Nullable TextView noteOne, @Nullable TextView noteTwo, @Nullable TextView noteThree,
      @NonNull LinearLayout bottomRow) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconOne = iconOne;
    this.labelOne = labelOne;
    this.iconTwo = iconTwo;
    this.labelTwo = labelTwo;
    this.iconThree = iconThree;
    this.labelThree = labelThree;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.valueSix = valueSix;
    this.recyclerView = recyclerView;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.summary = summary;
    this.scrollView = scrollView;
    this.fragmentOne = fragmentOne;
    this.divider = divider;
    this.fragmentTwo = fragmentTwo;
    this.fragmentThree = fragmentThree;
    this.footerOne = footerOne;
    this.footerTwo = footerTwo;
    this.footerThree = footerThree;
    this.footerRowOne = footerRowOne;
    this.footerRowTwo = footerRowTwo;
    this.noteOne = noteOne;
    this.noteTwo = noteTwo;
    this.noteThree = noteThree;
    this.bottomRow = bottomRow;
  }

  /**
   * The required views are checked in declaration order, except bottom_row, which is checked last,
   * after the optional lookups. Example: if value_two and recycler_view are both missing, the
   * search stops at value_two and the exception names it. The optional views are stored as found,
   * and the fourteen extra fields are filled only after the constructor has succeeded.
   */
  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.icon_one;
      ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
      if (iconOne == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.icon_two;
      ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
      if (iconTwo == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.icon_three;
      ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
      if (iconThree == null) {
        break missingId;
      }

      id = R.id.label_three;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.row_one;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = R.id.row_two;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = R.id.value_one;
      TextView valueOne = ViewBindings.findChildViewById(rootView, id);
      if (valueOne == null) {
        break missingId;
      }

      id = R.id.value_two;
      TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.value_three;
      TextView valueThree = ViewBindings.findChildViewById(rootView, id);
      if (valueThree == null) {
        break missingId;
      }

      id = R.id.value_four;
      TextView valueFour = ViewBindings.findChildViewById(rootView, id);
      if (valueFour == null) {
        break missingId;
      }

      id = R.id.value_five;
      TextView valueFive = ViewBindings.findChildViewById(rootView, id);
      if (valueFive == null) {
        break missingId;
      }

      id = R.id.value_six;
      TextView valueSix = ViewBindings.findChildViewById(rootView, id);
      if (valueSix == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.detail_image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.detail_image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.summary;
      // Fetched as a plain View, so any view type under this id passes the check before it is
      // handed to SummaryBinding.bind.
      View summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }
      // Runs before the remaining lookups and nothing here catches its exceptions, so a failure
      // inside SummaryBinding.bind leaves this method before scroll_view and the later views are
      // searched.
      SummaryBinding summaryBinding = SummaryBinding.bind(summary);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.fragment_one;
      FragmentContainerView fragmentOne = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOne == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragment_two;
      FragmentContainerView fragmentTwo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTwo == null) {
        break missingId;
      }

      id = R.id.fragment_three;
      FragmentContainerView fragmentThree = ViewBindings.findChildViewById(rootView, id);
      if (fragmentThree == null) {
        break missingId;
      }

      // Optional views: these may be absent and are not checked.
      id = R.id.footer_one;
      // id is still reassigned for each optional lookup, but none of them can break, so these
      // values are never reported. The next required check sets id again to bottom_row.
      TextView footerOne = ViewBindings.findChildViewById(rootView, id);

      id = R.id.footer_two;
      TextView footerTwo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.footer_three;
      TextView footerThree = ViewBindings.findChildViewById(rootView, id);

      id = R.id.footer_row_one;
      LinearLayout footerRowOne = ViewBindings.findChildViewById(rootView, id);

      id = R.id.footer_row_two;
      LinearLayout footerRowTwo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.note_one;
      TextView noteOne = ViewBindings.findChildViewById(rootView, id);

      id = R.id.note_two;
      TextView noteTwo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.note_three;
      TextView noteThree = ViewBindings.findChildViewById(rootView, id);

      id = R.id.bottom_row;
      LinearLayout bottomRow = ViewBindings.findChildViewById(rootView, id);
      // If bottom_row is missing, the message names it, because id was set to bottom_row just
      // above and none of the earlier optional ids can reach the throw.
      if (bottomRow == null) {
        break missingId;
      }

      // Only the constructor's arguments are set here. The fourteen extra fields stay null until
      // the assignments below, which all run before the binding is returned.
      DetailBinding binding = new DetailBinding((LinearLayout) rootView, titleText, subtitleText, iconOne, labelOne,
          iconTwo, labelTwo, iconThree, labelThree, rowOne, rowTwo, valueOne, valueTwo, valueThree,
          valueFour, valueFive, valueSix, recyclerView, imageLeft, imageRight, summaryBinding,
          scrollView, fragmentOne, divider, fragmentTwo, fragmentThree, footerOne, footerTwo,
          footerThree, footerRowOne, footerRowTwo, noteOne, noteTwo, noteThree, bottomRow);
      // These lookups have no null check and never take the break, so an absent id leaves its
      // field null instead of failing the bind. A view of the wrong type under one of these ids
      // would still throw ClassCastException on assignment.
      binding.appnameTV = ViewBindings.findChildViewById(rootView, R.id.appnameTV);
      binding.ayatFavoriteTv = ViewBindings.findChildViewById(rootView, R.id.ayatFavoriteTv);
      binding.ayatRightArrowIv = ViewBindings.findChildViewById(rootView, R.id.ayatRightArrowIv);
      binding.ayatSeeAllTv = ViewBindings.findChildViewById(rootView, R.id.ayatSeeAllTv);
      binding.ayatShareIv = ViewBindings.findChildViewById(rootView, R.id.ayatShareIv);
      binding.dailyAyatLayout = ViewBindings.findChildViewById(rootView, R.id.dailyAyatLayout);
      binding.dailyDuaLayout = ViewBindings.findChildViewById(rootView, R.id.dailyDuaLayout);
      binding.duaReadTv = ViewBindings.findChildViewById(rootView, R.id.duaReadTv);
      binding.duaSeeAllTv = ViewBindings.findChildViewById(rootView, R.id.duaSeeAllTv);
      binding.duaShareTv = ViewBindings.findChildViewById(rootView, R.id.duaShareTv);
      binding.ivBtnSettings = ViewBindings.findChildViewById(rootView, R.id.ivBtnSettings);
      binding.ivBtnSubscription = ViewBindings.findChildViewById(rootView, R.id.ivBtnSubscription);
      binding.ramadanTrackerClick = ViewBindings.findChildViewById(rootView, R.id.ramadanTrackerClick);
      binding.toolbarLL = ViewBindings.findChildViewById(rootView, R.id.toolbarLL);
      return binding;
    }
    // getResourceName turns the last id tried into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
