/*
 * Binds one saved-city list row, whose root is a CardView, to its city-name TextView and two
 * ImageViews. inflate creates the row and passes it to bind. bind looks up each child in turn and
 * fails on the first absent one with its resource name. Once all are present, it builds the
 * binding through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.allarix.muslim.R;
import app.ui.ids.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the children of the R.layout.pt_list_item_saved_city row, whose root is a CardView.
 * Instances come only from bind or inflate, so all fields are non-null.
 */
public final class SavedCityItemBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cityNameTV;

  @NonNull
  public final ImageView deleteIV;

  @NonNull
  public final ImageView tickIV;

  private SavedCityItemBinding(@NonNull CardView rootView, @NonNull TextView cityNameTV,
      @NonNull ImageView deleteIV, @NonNull ImageView tickIV) {
    this.rootView = rootView;
    this.cityNameTV = cityNameTV;
    this.deleteIV = deleteIV;
    this.tickIV = tickIV;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CardView row itself, which bind casts. A
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.pt_list_item_saved_city, parent, false);
    // When this is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedCityItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id for the error message.
    int id;
    missingId: {
      id = ViewIds.cityNameTV;
      TextView cityNameTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityNameTV == null) {
        break missingId;
      }

      id = ViewIds.deleteIV;
      // deleteIV and tickIV are both ImageViews, so the constructor call below must keep them in
      // this order or the two would be bound to each other's views.
      ImageView deleteIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (deleteIV == null) {
        break missingId;
      }

      id = ViewIds.tickIV;
      ImageView tickIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tickIV == null) {
        break missingId;
      }

      // The root must be a CardView here, unlike the ConstraintLayout roots of the screen
      // bindings. Any other root type throws ClassCastException.
      return new SavedCityItemBinding((CardView) rootView, cityNameTV, deleteIV, tickIV);
    }
    // Builds the message from the id held when bind broke out, for example one ending in
    // "id/tickIV" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
