/*
 * Binds a featured item card: a CardView root with two text views, one for a name and one for
 * short info. inflate builds the layout and calls bind. bind looks up both children and throws,
 * naming the id, if either is absent. The returned object holds the root and both children.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class FeaturedQuranItemBinding {
  private final CardView rootView;

  public final AppCompatTextView miniInfo;

  public final AppCompatTextView name;

  private FeaturedQuranItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView miniInfo, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.miniInfo = miniInfo;
    this.name = name;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedQuranItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedQuranItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the card itself is returned; the attaching below is
    // optional.
    final View root = inflater.inflate(LayoutIds.lyt_featured_quran_item, parent, false);
    // parent is used unchecked here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedQuranItemBinding bind(@NonNull View rootView) {
    // Finds each child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // miniInfo is searched first; when it is missing, name is never looked up and the message
      // reports the miniInfo id.
      id = ResourceIds.miniInfo;
      final AppCompatTextView miniInfo = ViewBindings.findChildViewById(rootView, id);
      if (miniInfo == null) {
        break missingId;
      }

      id = ResourceIds.name;
      final AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new FeaturedQuranItemBinding((CardView) rootView, miniInfo, name);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
