/*
 * Binds a card-style list item: a ConstraintLayout root holding a CardView, an image, and title
 * and subtitle text views. inflate creates the item from its layout resource, optionally attaches
 * it, and delegates to bind. bind resolves the four children in the order image, imageCard,
 * subTitle, title. The returned binding exposes these as final fields and the item itself through
 * getRoot.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ScienceItemBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView image;

  public final CardView imageCard;

  public final AppCompatTextView subTitle;

  public final AppCompatTextView title;

  private ScienceItemBinding(ConstraintLayout rootView, AppCompatImageView image, CardView imageCard,
      AppCompatTextView subTitle, AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.imageCard = imageCard;
    this.subTitle = subTitle;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so that the returned view is the item root, which bind casts to
    // ConstraintLayout. Attaching is done by the addView below, and only when the caller asks for
    // it.
    View root = inflater.inflate(LayoutIds.lyt_quran_science_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ScienceItemBinding.bind(root);
  }

  @NonNull
  public static ScienceItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // image is looked up before imageCard, so if both are absent the error names image. The search
    // covers the descendants of the root's children, so the nesting depth of these views does not
    // affect whether they are found.
    missingId: {
      id = ResourceIds.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = ResourceIds.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = ResourceIds.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; otherwise it throws ClassCastException
      // after the four lookups have already succeeded.
      return new ScienceItemBinding((ConstraintLayout) rootView, image, imageCard, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
