/*
 * Binds an inflated verse-of-the-day content block: a ConstraintLayout root with two image views,
 * a divider, a loader, the verse text and a verse info line. inflate and inflateWithParent inflate
 * the layout and hand the root to bind. bind checks six views in order and throws a
 * NullPointerException naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class VotdContentBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Looked up under ResourceIds.btnTafsir, so an error for this view names btnTafsir.
   */
  @NonNull
  public final AppCompatImageView tafsirButton;

  /**
   * Kept as a plain View with no cast applied, so any view type under this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout loader;

  /**
   * Uses ResourceIds.text, the same id the exclusive verse item binding uses for its text view.
   */
  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView verseInfo;

  /**
   * Bound from ResourceIds.votdBookmark. The field and id names differ, which matters when reading
   * the exception message.
   */
  @NonNull
  public final AppCompatImageView bookmark;

  private VotdContentBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView tafsirButton, @NonNull View divider,
      @NonNull RelativeLayout loader, @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView verseInfo, @NonNull AppCompatImageView bookmark) {
    this.root = root;
    this.tafsirButton = tafsirButton;
    this.divider = divider;
    this.loader = loader;
    this.text = text;
    this.verseInfo = verseInfo;
    this.bookmark = bookmark;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VotdContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static VotdContentBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lyt_votd_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VotdContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.btnTafsir;
      AppCompatImageView tafsirButton =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tafsirButton == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      // With no cast, this lookup can only fail by returning null, never by ClassCastException.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.loader;
      RelativeLayout loader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = ResourceIds.text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = ResourceIds.verseInfo;
      AppCompatTextView verseInfo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (verseInfo == null) {
        break missingId;
      }

      id = ResourceIds.votdBookmark;
      AppCompatImageView bookmark = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      // All six checks passed. The arguments must keep the constructor's order, where tafsirButton
      // comes first and bookmark last, matching the lookup order above.
      return new VotdContentBinding((ConstraintLayout) rootView, tafsirButton, divider, loader, text,
          verseInfo, bookmark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
