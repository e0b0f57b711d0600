/*
 * Gives typed access to the search screen's views: the result and suggestion lists, the text
 * input, buttons, a filter row and a top bar. inflate builds the tree from the layout resource it
 * names and calls bind, and bind also accepts a tree inflated elsewhere. bind checks the ids in a
 * fixed order, jumps to an exception at the first absent one, and otherwise passes every view to
 * the private constructor. The R class is imported from another package, so every id and layout
 * reference here resolves against that class.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.allarix.muslim.R;

/**
 * Holds the twenty-two views of the search screen, all required and non-null after construction.
 */
public final class SearchBinding {
  /**
   * The view given to bind, stored as a ConstraintLayout. It is private and returned only by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final RecyclerView suggestionsList;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView micButton;

  /**
   * Typed as EditText, so a plain TextView under search_input throws ClassCastException in bind.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout filterRow;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterOne;

  @NonNull
  public final TextView filterTwo;

  @NonNull
  public final TextView filterThree;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ImageView favoriteIv;

  @NonNull
  public final ImageView rightArrowIv;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final ImageView icBackIv;

  @NonNull
  public final ImageView topFavoriteIv;

  /**
   * Private so that instances come only from bind. Every argument has passed its null check before
   * it arrives here.
   */
  private SearchBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView resultsList,
      @NonNull View divider, @NonNull LinearLayout toolbar, @NonNull RecyclerView suggestionsList,
      @NonNull ImageView backButton, @NonNull ImageView clearButton, @NonNull TextView titleText,
      @NonNull ImageView micButton, @NonNull EditText searchInput, @NonNull ImageView closeButton,
      @NonNull TextView emptyText, @NonNull LinearLayout filterRow, @NonNull ImageView filterIcon,
      @NonNull TextView filterOne, @NonNull TextView filterTwo, @NonNull TextView filterThree,
      @NonNull ImageView shareIv, @NonNull ImageView favoriteIv, @NonNull ImageView rightArrowIv, @NonNull LinearLayout topBarLayout, @NonNull ImageView icBackIv, @NonNull ImageView topFavoriteIv) {
    this.rootView = rootView;
    this.resultsList = resultsList;
    this.divider = divider;
    this.toolbar = toolbar;
    this.suggestionsList = suggestionsList;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.titleText = titleText;
    this.micButton = micButton;
    this.searchInput = searchInput;
    this.closeButton = closeButton;
    this.emptyText = emptyText;
    this.filterRow = filterRow;
    this.filterIcon = filterIcon;
    this.filterOne = filterOne;
    this.filterTwo = filterTwo;
    this.filterThree = filterThree;
    this.shareIv = shareIv;
    this.favoriteIv = favoriteIv;
    this.rightArrowIv = rightArrowIv;
    this.topBarLayout = topBarLayout;
    this.icBackIv = icBackIv;
    this.topFavoriteIv = topFavoriteIv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload here, so a caller with no parent passes null together with
   * attachToParent false.
   */
  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.image_viewer_loading_layout. bind then requires each of the twenty-two ids
    // below to be present in that tree, or it throws. The parent only supplies layout parameters
    // here, and addView attaches the root separately, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.image_viewer_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the same order as the fields. Example: if clear_button and mic_button are
   * both absent, the search stops at clear_button, and the exception names it because it is
   * checked first. When all twenty-two are found, the root is cast and the binding is returned.
   */
  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.results_list;
      RecyclerView resultsList = ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      // divider is filled from the id search_divider, not from an id named after the field.
      id = R.id.search_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // toolbar is filled from the view whose id is row_one. A search by the field's name would
      // not find it.
      id = R.id.row_one;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.suggestions_list;
      RecyclerView suggestionsList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsList == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // titleText is filled from the id search_title.
      id = R.id.search_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.mic_button;
      ImageView micButton = ViewBindings.findChildViewById(rootView, id);
      if (micButton == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.filter_row;
      LinearLayout filterRow = ViewBindings.findChildViewById(rootView, id);
      if (filterRow == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_one;
      TextView filterOne = ViewBindings.findChildViewById(rootView, id);
      if (filterOne == null) {
        break missingId;
      }

      id = R.id.filter_two;
      TextView filterTwo = ViewBindings.findChildViewById(rootView, id);
      if (filterTwo == null) {
        break missingId;
      }

      id = R.id.filter_three;
      TextView filterThree = ViewBindings.findChildViewById(rootView, id);
      if (filterThree == null) {
        break missingId;
      }

      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.favorite_iv;
      ImageView favoriteIv = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIv == null) {
        break missingId;
      }

      id = R.id.right_arrow_iv;
      ImageView rightArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowIv == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      LinearLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.ic_back_iv;
      ImageView icBackIv = ViewBindings.findChildViewById(rootView, id);
      if (icBackIv == null) {
        break missingId;
      }

      id = R.id.top_favorite_iv;
      ImageView topFavoriteIv = ViewBindings.findChildViewById(rootView, id);
      if (topFavoriteIv == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // ConstraintLayout throws ClassCastException even when all twenty-two lookups succeeded.
      return new SearchBinding((ConstraintLayout) rootView, resultsList, divider, toolbar,
          suggestionsList, backButton, clearButton, titleText, micButton, searchInput, closeButton,
          emptyText, filterRow, filterIcon, filterOne, filterTwo, filterThree, shareIv, favoriteIv, rightArrowIv, topBarLayout, icBackIv, topFavoriteIv);
    }
    // Reached only through a break. getResourceName turns the last id tried into its
    // package:type/name form, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
