/*
 * Wraps an inflated harakat-vowels item layout with typed references to its ConstraintLayout root
 * and four required children: two images, a guideline and a name label. inflate builds the view
 * tree and hands it to link. link looks up each child by ID in a fixed order and throws at the
 * first one that is absent, so any returned instance holds only non-null views.
 */
package app.arabic.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.elifba.R;
import app.resources4.LayoutIds;

public final class HarakatVowelsItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final Guideline guideline;

  // Same view as rootView.
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView itemNameTv;

  private HarakatVowelsItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView arrowIv, @NonNull final ImageView bgIv,
      @NonNull final Guideline guideline, @NonNull final ConstraintLayout layout,
      @NonNull final TextView itemNameTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.bgIv = bgIv;
    this.guideline = guideline;
    this.layout = layout;
    this.itemNameTv = itemNameTv;
  }

  @NonNull
  public static HarakatVowelsItemBinding link(@NonNull final View rootView) {
    // Holds the ID looked up most recently, so a failed lookup reports exactly that view; e.g. if
    // arrowIv and bgIv resolve but guideline does not, id is R.id.guideline when the throw below
    // is reached.
    int id;
    final int arrowIv = R.id.arrowIv;
    id = arrowIv;
    final ImageView arrowIvImageView = (ImageView) ViewBindings.findChildViewById(rootView, arrowIv);
    if (arrowIvImageView != null) {
      final int bgIv = R.id.bgIv;
      id = bgIv;
      final ImageView bgIvImageView = (ImageView) ViewBindings.findChildViewById(rootView, bgIv);
      if (bgIvImageView != null) {
        final int guideline = R.id.guideline;
        id = guideline;
        final Guideline guidelineGuideline = (Guideline) ViewBindings.findChildViewById(rootView, guideline);
        if (guidelineGuideline != null) {
          // The root itself becomes the layout field; a root that is not a ConstraintLayout fails
          // here with a ClassCastException instead of the missing-view error.
          final ConstraintLayout layout = (ConstraintLayout) rootView;
          final int itemNameTv = R.id.itemNameTv;
          id = itemNameTv;
          final TextView itemNameTvTextView = (TextView) ViewBindings.findChildViewById(rootView, itemNameTv);
          if (itemNameTvTextView != null) {
            return new HarakatVowelsItemBinding((ConstraintLayout) rootView, arrowIvImageView, bgIvImageView, guidelineGuideline, layout, itemNameTvTextView);
          }
        }
      }
    }
    // Reached only after some lookup returned null; getResourceName yields the package:type/entry
    // name of that ID.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HarakatVowelsItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout parameters; attaching is done
    // explicitly below, which requires a non-null parent when attachToParent is true.
    final View root = inflater.inflate(LayoutIds.mn_elf_item_harakat_vowels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return HarakatVowelsItemBinding.link(root);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
