/*
 * Binds one search-result row, whose root is a LinearLayoutCompat, to its add ImageView and
 * city-name TextView. inflate creates the row and hands it to bind. bind fails on the first absent
 * child with its resource name; otherwise it builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.allarix.muslim.R;
import app.ui.ids.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the children of the R.layout.pt_list_item_search_city row, whose root is a
 * LinearLayoutCompat. Instances come only from bind or inflate.
 */
public final class SearchCityItemBinding {
  /**
   * Private root, exposed through getRoot. Both child fields point below it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView addIV;

  @NonNull
  public final TextView cityNameTV;

  private SearchCityItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView addIV,
      @NonNull TextView cityNameTV) {
    this.rootView = rootView;
    this.addIV = addIV;
    this.cityNameTV = cityNameTV;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row itself for bind. Attaching is done below
    // only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.pt_list_item_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCityItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id for the error message.
    int id;
    missingId: {
      id = ViewIds.addIV;
      // A view with this id that is not an ImageView throws ClassCastException instead of the
      // missing-view exception.
      ImageView addIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addIV == null) {
        break missingId;
      }

      id = ViewIds.cityNameTV;
      TextView cityNameTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityNameTV == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; a plain LinearLayout fails this cast.
      return new SearchCityItemBinding((LinearLayoutCompat) rootView, addIV, cityNameTV);
    }
    // For example, a row lacking only cityNameTV yields a message ending in "id/cityNameTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
