/*
 * Resolves a color item's card, its background image and the root frame into fields in one pass.
 * inflate builds the views and hands them to bind, which either returns a complete binding or
 * throws naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResourceIds;
import resources.R;

public final class ColorItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cardBgIv;

  @NonNull
  public final CardView colorCV;

  @NonNull
  public final FrameLayout container;

  private ColorItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView cardBgIv,
      @NonNull CardView colorCV, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.cardBgIv = cardBgIv;
    this.colorCV = colorCV;
    this.container = container;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent with attachToRoot false lets the parent's layout params apply without adding
   * the view twice; the optional addView below does the attaching, so a null parent is only
   * allowed when attachToParent is false.
   */
  @NonNull
  public static ColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.mn_rht_item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks cardBgIv before colorCV, so with both absent the error names cardBgIv. The root must be
   * a FrameLayout or the cast throws.
   */
  @NonNull
  public static ColorItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.cardBgIv;
      ImageView cardBgIv = ViewBindings.findChildViewById(rootView, id);
      if (cardBgIv == null) {
        break missingId;
      }

      id = R.id.colorCV;
      CardView colorCV = ViewBindings.findChildViewById(rootView, id);
      if (colorCV == null) {
        break missingId;
      }

      // Taken from the root after both lookups succeed; it is never searched for.
      FrameLayout container = (FrameLayout) rootView;

      return new ColorItemBinding((FrameLayout) rootView, cardBgIv, colorCV, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
