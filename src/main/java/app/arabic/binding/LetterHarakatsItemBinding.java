/*
 * Binds a letter-harakats item layout: a ConstraintLayout root holding a background image, three
 * letter labels, two separator images and a sound image. inflate creates the tree from the item
 * layout and passes it to link. link resolves each child by ID one after another and stops with an
 * exception at the first missing one. An instance is built only from a fully resolved tree, so
 * every public view field is non-null and layout is the same object that getRoot returns.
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
import androidx.viewbinding.ViewBindings;

import org.greenrobot.elifba.R;
import app.resources4.LayoutIds;

public final class LetterHarakatsItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  // Same view as rootView.
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView letter1Tv;

  @NonNull
  public final TextView letter2Tv;

  @NonNull
  public final TextView letter3Tv;

  @NonNull
  public final ImageView seperator1;

  @NonNull
  public final ImageView seperator2;

  @NonNull
  public final ImageView soundIv;

  private LetterHarakatsItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView bgIv, @NonNull final ConstraintLayout layout,
      @NonNull final TextView letter1Tv, @NonNull final TextView letter2Tv,
      @NonNull final TextView letter3Tv, @NonNull final ImageView seperator1,
      @NonNull final ImageView seperator2, @NonNull final ImageView soundIv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.layout = layout;
    this.letter1Tv = letter1Tv;
    this.letter2Tv = letter2Tv;
    this.letter3Tv = letter3Tv;
    this.seperator1 = seperator1;
    this.seperator2 = seperator2;
    this.soundIv = soundIv;
  }

  @NonNull
  public static LetterHarakatsItemBinding link(@NonNull final View rootView) {
    // Tracks the ID being resolved so the exception can name it; e.g. if soundIv is the only
    // missing child, all six earlier lookups succeed and id ends as R.id.soundIv.
    int id;
    final int bgIv = R.id.bgIv;
    id = bgIv;
    final ImageView bgIvImageView = (ImageView) ViewBindings.findChildViewById(rootView, bgIv);
    if (bgIvImageView != null) {
      // The root is reused as the layout field; a root of any other type throws ClassCastException
      // here, before the remaining children are checked.
      final ConstraintLayout layout = (ConstraintLayout) rootView;
      final int letter1Tv = R.id.letter1Tv;
      id = letter1Tv;
      final TextView letter1TvTextView = (TextView) ViewBindings.findChildViewById(rootView, letter1Tv);
      if (letter1TvTextView != null) {
        final int letter2Tv = R.id.letter2Tv;
        id = letter2Tv;
        final TextView letter2TvTextView = (TextView) ViewBindings.findChildViewById(rootView, letter2Tv);
        if (letter2TvTextView != null) {
          final int letter3Tv = R.id.letter3Tv;
          id = letter3Tv;
          final TextView letter3TvTextView = (TextView) ViewBindings.findChildViewById(rootView, letter3Tv);
          if (letter3TvTextView != null) {
            final int seperator1 = R.id.seperator1;
            id = seperator1;
            final ImageView seperator1ImageView = (ImageView) ViewBindings.findChildViewById(rootView, seperator1);
            if (seperator1ImageView != null) {
              final int seperator2 = R.id.seperator2;
              id = seperator2;
              final ImageView seperator2ImageView = (ImageView) ViewBindings.findChildViewById(rootView, seperator2);
              if (seperator2ImageView != null) {
                final int soundIv = R.id.soundIv;
                id = soundIv;
                final ImageView soundIvImageView = (ImageView) ViewBindings.findChildViewById(rootView, soundIv);
                if (soundIvImageView != null) {
                  // Reached only when all seven children resolved; the root is passed twice, once
                  // as the private root and once as layout.
                  return new LetterHarakatsItemBinding((ConstraintLayout) rootView, bgIvImageView, layout, letter1TvTextView, letter2TvTextView, letter3TvTextView, seperator1ImageView, seperator2ImageView, soundIvImageView);
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the failing ID into its package:type/entry name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LetterHarakatsItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates unattached so the parent only provides layout parameters; a true attachToParent
    // then needs a non-null parent for addView.
    final View root = inflater.inflate(LayoutIds.mn_elf_item_letter_harakats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LetterHarakatsItemBinding.link(root);
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
