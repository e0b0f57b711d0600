/*
 * Holds the action row of a verse: four image buttons, their container layout and a serial text
 * view, all found under a LinearLayout root. bind looks them up in declaration order and builds
 * the immutable holder only after all six are non-null. The first null ends bind with a
 * NullPointerException naming that resource. VerseBinding reuses this bind for its nested header.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

public final class VerseActionsBinding {
  private final LinearLayout root;

  public final AppCompatImageView btnBookmark;

  public final AppCompatImageView btnTafsir;

  public final AppCompatImageView btnVerseOptions;

  public final AppCompatImageView btnVerseRecitation;

  public final LinearLayout verseActionContainer;

  public final AppCompatTextView verseSerial;

  private VerseActionsBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView btnBookmark,
      @NonNull AppCompatImageView btnTafsir, @NonNull AppCompatImageView btnVerseOptions,
      @NonNull AppCompatImageView btnVerseRecitation,
      @NonNull LinearLayout verseActionContainer, @NonNull AppCompatTextView verseSerial) {
    this.root = root;
    this.btnBookmark = btnBookmark;
    this.btnTafsir = btnTafsir;
    this.btnVerseOptions = btnVerseOptions;
    this.btnVerseRecitation = btnVerseRecitation;
    this.verseActionContainer = verseActionContainer;
    this.verseSerial = verseSerial;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VerseActionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so the error path after the block names exactly
    // the one that failed. For example, a null btnVerseOptions reports
    // ResourceIds.btnVerseOptions, and btnVerseRecitation and the later views are skipped.
    missingId: {
      id = ResourceIds.btnBookmark;
      AppCompatImageView btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = ResourceIds.btnTafsir;
      AppCompatImageView btnTafsir = ViewBindings.findChildViewById(rootView, id);
      if (btnTafsir == null) {
        break missingId;
      }

      id = ResourceIds.btnVerseOptions;
      AppCompatImageView btnVerseOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnVerseOptions == null) {
        break missingId;
      }

      id = ResourceIds.btnVerseRecitation;
      AppCompatImageView btnVerseRecitation = ViewBindings.findChildViewById(rootView, id);
      if (btnVerseRecitation == null) {
        break missingId;
      }

      id = ResourceIds.verseActionContainer;
      LinearLayout verseActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (verseActionContainer == null) {
        break missingId;
      }

      id = ResourceIds.verseSerial;
      AppCompatTextView verseSerial = ViewBindings.findChildViewById(rootView, id);
      if (verseSerial == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other type throws ClassCastException.
      return new VerseActionsBinding((LinearLayout) rootView, btnBookmark, btnTafsir, btnVerseOptions, btnVerseRecitation, verseActionContainer, verseSerial);
    }
    // getResourceName throws Resources.NotFoundException itself if rootView's resources do not
    // know id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
