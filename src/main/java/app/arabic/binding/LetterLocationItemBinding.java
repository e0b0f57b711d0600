/*
 * Binds a letter-location item whose LinearLayout root holds four text labels: finalTv, initialTv,
 * letterTv and medialTv. inflate builds the tree and hands it to link. link resolves the labels by
 * ID in that order and throws at the first one that is missing. A returned instance therefore has
 * all fields non-null, with layout being the root itself.
 */
package app.arabic.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.elifba.R;
import app.resources4.LayoutIds;

public final class LetterLocationItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finalTv;

  // Same view as rootView.
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView initialTv;

  @NonNull
  public final TextView letterTv;

  @NonNull
  public final TextView medialTv;

  private LetterLocationItemBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView finalTv, @NonNull final LinearLayout layout,
      @NonNull final TextView initialTv, @NonNull final TextView letterTv,
      @NonNull final TextView medialTv) {
    this.rootView = rootView;
    this.finalTv = finalTv;
    this.layout = layout;
    this.initialTv = initialTv;
    this.letterTv = letterTv;
    this.medialTv = medialTv;
  }

  @NonNull
  public static LetterLocationItemBinding link(@NonNull final View rootView) {
    // Remembers the last ID tried; if finalTv and initialTv resolve but letterTv does not, the
    // message names letterTv.
    int id;
    final int finalTv = R.id.finalTv;
    id = finalTv;
    final TextView finalTvTextView = (TextView) ViewBindings.findChildViewById(rootView, finalTv);
    if (finalTvTextView != null) {
      // The root doubles as layout; a root that is not a LinearLayout throws ClassCastException at
      // this cast.
      final LinearLayout layout = (LinearLayout) rootView;
      final int initialTv = R.id.initialTv;
      id = initialTv;
      final TextView initialTvTextView = (TextView) ViewBindings.findChildViewById(rootView, initialTv);
      if (initialTvTextView != null) {
        final int letterTv = R.id.letterTv;
        id = letterTv;
        final TextView letterTvTextView = (TextView) ViewBindings.findChildViewById(rootView, letterTv);
        if (letterTvTextView != null) {
          final int medialTv = R.id.medialTv;
          id = medialTv;
          final TextView medialTvTextView = (TextView) ViewBindings.findChildViewById(rootView, medialTv);
          if (medialTvTextView != null) {
            return new LetterLocationItemBinding((LinearLayout) rootView, finalTvTextView, layout, initialTvTextView, letterTvTextView, medialTvTextView);
          }
        }
      }
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LetterLocationItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters; addView below requires a
    // non-null parent whenever attachToParent is true.
    final View root = inflater.inflate(LayoutIds.mn_elf_item_letter_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LetterLocationItemBinding.link(root);
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
