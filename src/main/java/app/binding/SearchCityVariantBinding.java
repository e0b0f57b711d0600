/*
 * Binds the second search-city layout to sixteen typed children and its ConstraintLayout root,
 * with the same fields, types and order as SearchCityBinding minus one ImageView. inflate creates
 * the tree from its own layout resource and passes the root to bind. bind finds each child below
 * the root in field order. It throws a NullPointerException naming the first absent child or a
 * ClassCastException for a wrong class, and otherwise calls the private constructor. The binding
 * holds the views and sets nothing on them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.allarix.muslim.R;
import app.ui.ids.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to the children of the R.layout.pt_fragment_search_city_mortys layout.
 * It is the same set as SearchCityBinding without imageView5. bind checks only the ids it looks
 * up, so a root that also contains imageView5 binds here too.
 */
public final class SearchCityVariantBinding {
  /**
   * Private and returned by getRoot; each field below is a descendant of this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the cast in bind rejects any other view class under this id.
   */
  @NonNull
  public final LinearLayout btn_get_my_location;

  @NonNull
  public final EditText cityNameET;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout noResultLayout;

  @NonNull
  public final LinearLayout noSavedCityLayout;

  @NonNull
  public final FrameLayout savedCitiesContainer;

  /**
   * Held without an adapter or layout manager, so the caller must set both before any row appears.
   * The same holds for searchResultRV.
   */
  @NonNull
  public final RecyclerView savedCitiesRV;

  @NonNull
  public final CardView searchCV;

  @NonNull
  public final FrameLayout searchResultContainer;

  @NonNull
  public final RecyclerView searchResultRV;

  /**
   * textView through textView4 plus textView8 are the required TextViews; no other numbered
   * TextView is looked up.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView8;

  /**
   * Parameters sharing a type, such as the five TextViews and three LinearLayouts, can be swapped
   * without a compile error. The call at the end of bind must keep this order.
   */
  private SearchCityVariantBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btn_get_my_location, @NonNull EditText cityNameET,
      @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull LinearLayout noResultLayout, @NonNull LinearLayout noSavedCityLayout,
      @NonNull FrameLayout savedCitiesContainer, @NonNull RecyclerView savedCitiesRV,
      @NonNull CardView searchCV, @NonNull FrameLayout searchResultContainer,
      @NonNull RecyclerView searchResultRV, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.btn_get_my_location = btn_get_my_location;
    this.cityNameET = cityNameET;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.noResultLayout = noResultLayout;
    this.noSavedCityLayout = noSavedCityLayout;
    this.savedCitiesContainer = savedCitiesContainer;
    this.savedCitiesRV = savedCitiesRV;
    this.searchCV = searchCV;
    this.searchResultContainer = searchResultContainer;
    this.searchResultRV = searchResultRV;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView8 = textView8;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCityVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root rather than parent because attachToRoot is false. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.pt_fragment_search_city_mortys, parent, false);
    // When this is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCityVariantBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and only the first absent id reaches the message. With
      // noResultLayout and searchCV both missing, it names noResultLayout.
      id = ViewIds.btn_get_my_location;
      LinearLayout btn_get_my_location = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btn_get_my_location == null) {
        break missingId;
      }

      id = ViewIds.cityNameET;
      EditText cityNameET = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (cityNameET == null) {
        break missingId;
      }

      id = ViewIds.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // After imageView2 the next lookup is noResultLayout, so an imageView5 in the tree is
      // neither required nor stored.
      id = ViewIds.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = ViewIds.noResultLayout;
      LinearLayout noResultLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noResultLayout == null) {
        break missingId;
      }

      id = ViewIds.noSavedCityLayout;
      LinearLayout noSavedCityLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noSavedCityLayout == null) {
        break missingId;
      }

      id = ViewIds.savedCitiesContainer;
      FrameLayout savedCitiesContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (savedCitiesContainer == null) {
        break missingId;
      }

      id = ViewIds.savedCitiesRV;
      RecyclerView savedCitiesRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (savedCitiesRV == null) {
        break missingId;
      }

      id = ViewIds.searchCV;
      CardView searchCV = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (searchCV == null) {
        break missingId;
      }

      id = ViewIds.searchResultContainer;
      FrameLayout searchResultContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchResultContainer == null) {
        break missingId;
      }

      id = ViewIds.searchResultRV;
      RecyclerView searchResultRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchResultRV == null) {
        break missingId;
      }

      id = ViewIds.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ViewIds.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ViewIds.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = ViewIds.textView8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        // Last check, so reaching the constructor means all sixteen children were found and
        // non-null.
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // child lookup has passed.
      return new SearchCityVariantBinding((ConstraintLayout) rootView, btn_get_my_location,
          cityNameET, imageView, imageView2, noResultLayout, noSavedCityLayout, savedCitiesContainer,
          savedCitiesRV, searchCV, searchResultContainer, searchResultRV, textView, textView2,
          textView3, textView4, textView8);
    }
    // Reached only by a break, so id is the first child that was absent. Its full resource name is
    // placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
