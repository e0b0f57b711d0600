/*
 * Binds the vowel-example item layout: a ConstraintLayout root with a background image, two
 * example text labels, a guideline and a sound image. inflate creates the tree from the example
 * item layout and passes it to link. link resolves each child by ID in a fixed order and throws at
 * the first one missing. Only a complete tree produces an instance, so all public views are
 * non-null and layout is the same object as getRoot.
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

public final class VowelExampleItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView exampleArabicTv;

  @NonNull
  public final TextView examplePronunciationTv;

  @NonNull
  public final Guideline guideline;

  // Same view as rootView.
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView soundIv;

  private VowelExampleItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView bgIv, @NonNull final TextView exampleArabicTv,
      @NonNull final TextView examplePronunciationTv, @NonNull final Guideline guideline,
      @NonNull final ConstraintLayout layout, @NonNull final ImageView soundIv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.exampleArabicTv = exampleArabicTv;
    this.examplePronunciationTv = examplePronunciationTv;
    this.guideline = guideline;
    this.layout = layout;
    this.soundIv = soundIv;
  }

  @NonNull
  public static VowelExampleItemBinding link(@NonNull final View rootView) {
    // Holds the ID currently being resolved so the failure message names it; e.g. if the first
    // three lookups succeed but guideline fails, id is R.id.guideline.
    int id;
    final int bgIv = R.id.bgIv;
    id = bgIv;
    final ImageView bgIvImageView = (ImageView) ViewBindings.findChildViewById(rootView, bgIv);
    if (bgIvImageView != null) {
      final int exampleArabicTv = R.id.exampleArabicTv;
      id = exampleArabicTv;
      final TextView exampleArabicTvTextView = (TextView) ViewBindings.findChildViewById(rootView, exampleArabicTv);
      if (exampleArabicTvTextView != null) {
        final int examplePronunciationTv = R.id.examplePronunciationTv;
        id = examplePronunciationTv;
        final TextView examplePronunciationTvTextView = (TextView) ViewBindings.findChildViewById(rootView, examplePronunciationTv);
        if (examplePronunciationTvTextView != null) {
          final int guideline = R.id.guideline;
          id = guideline;
          final Guideline guidelineGuideline = (Guideline) ViewBindings.findChildViewById(rootView, guideline);
          if (guidelineGuideline != null) {
            // The root is reused as the layout field; any non-ConstraintLayout root throws
            // ClassCastException here rather than the missing-view error.
            final ConstraintLayout layout = (ConstraintLayout) rootView;
            final int soundIv = R.id.soundIv;
            id = soundIv;
            final ImageView soundIvImageView = (ImageView) ViewBindings.findChildViewById(rootView, soundIv);
            if (soundIvImageView != null) {
              // Reached only when all five children resolved; the root fills both the private root
              // and layout.
              return new VowelExampleItemBinding((ConstraintLayout) rootView, bgIvImageView, exampleArabicTvTextView, examplePronunciationTvTextView, guidelineGuideline, layout, soundIvImageView);
            }
          }
        }
      }
    }
    // getResourceName converts the failing ID into its package:type/entry name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VowelExampleItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates unattached so the parent supplies only layout parameters; attaching via addView
    // requires a non-null parent when attachToParent is true.
    final View root = inflater.inflate(LayoutIds.mn_elf_item_harakat_vowels_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return VowelExampleItemBinding.link(root);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
