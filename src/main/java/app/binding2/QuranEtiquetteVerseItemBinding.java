/*
 * Binds an inflated etiquette verse item whose root is itself the text view, so text and getRoot
 * refer to the same AppCompatTextView. No child lookup happens: bind only checks for null and
 * casts.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.LayoutIds;

public final class QuranEtiquetteVerseItemBinding {
  @NonNull
  private final AppCompatTextView root;

  @NonNull
  public final AppCompatTextView text;

  private QuranEtiquetteVerseItemBinding(@NonNull AppCompatTextView root,
      @NonNull AppCompatTextView text) {
    this.root = root;
    this.text = text;
  }

  @NonNull
  public AppCompatTextView getRoot() {
    return root;
  }

  @NonNull
  public static QuranEtiquetteVerseItemBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lyt_quran_etiquette_verse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranEtiquetteVerseItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched, so a root of any other view type throws
    // ClassCastException here.
    AppCompatTextView text = (AppCompatTextView) rootView;

    return new QuranEtiquetteVerseItemBinding((AppCompatTextView) rootView, text);
  }
}
