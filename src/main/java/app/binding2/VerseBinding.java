/*
 * Binds one verse item from LayoutIds.lyt_reader_verse: the Arabic text, the translation, a bottom
 * border view and a nested VerseActionsBinding for the header row. inflate builds the layout and
 * delegates to bind. bind looks up the four views in order and stops with a NullPointerException
 * naming the first resource that returns null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ResourceIds;

public final class VerseBinding {
  private final LinearLayout root;

  public final View bottomBorder;

  public final AppCompatTextView textArabic;

  public final AppCompatTextView translation;

  public final VerseActionsBinding verseHeader;

  private VerseBinding(@NonNull LinearLayout root, @NonNull View bottomBorder,
      @NonNull AppCompatTextView textArabic, @NonNull AppCompatTextView translation,
      @NonNull VerseActionsBinding verseHeader) {
    this.root = root;
    this.bottomBorder = bottomBorder;
    this.textArabic = textArabic;
    this.translation = translation;
    this.verseHeader = verseHeader;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VerseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root, which bind needs. The view is
    // added to parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(LayoutIds.lyt_reader_verse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.bottomBorder;
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = ResourceIds.textArabic;
      AppCompatTextView textArabic = ViewBindings.findChildViewById(rootView, id);
      if (textArabic == null) {
        break missingId;
      }

      // The translation field is found under ResourceIds.translTextSpannable, so the field name
      // and the id differ.
      id = ResourceIds.translTextSpannable;
      AppCompatTextView translation = ViewBindings.findChildViewById(rootView, id);
      if (translation == null) {
        break missingId;
      }

      id = ResourceIds.verseHeader;
      View verseHeader = ViewBindings.findChildViewById(rootView, id);
      if (verseHeader == null) {
        break missingId;
      }
      // VerseActionsBinding.bind performs its own six lookups inside the header view, and its
      // NullPointerException propagates out of this bind unchanged.
      VerseActionsBinding binding_verseHeader = VerseActionsBinding.bind(verseHeader);

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups
      // succeed.
      return new VerseBinding((LinearLayout) rootView, bottomBorder, textArabic, translation,
          binding_verseHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
