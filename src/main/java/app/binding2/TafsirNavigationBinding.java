/*
 * Binds seven child views of a LinearLayout-rooted layout: two LinearLayouts, three text views and
 * two IconedTextViews. bind looks each one up by id beneath the given root in declaration order,
 * and builds the binding, with the root cast to LinearLayout, only when all seven are present. A
 * single absent id stops the search and raises a NullPointerException whose message is the fixed
 * prefix followed by that id's resource name. Only bind creates instances, since the constructor
 * is private.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import org.greenrobot.quranrepo.widgets.IconedTextView;

import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

public final class TafsirNavigationBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnNextVerse;

  @NonNull
  public final LinearLayout btnPrevVerse;

  @NonNull
  public final AppCompatTextView nextVerseName;

  @NonNull
  public final AppCompatTextView prevVerseName;

  @NonNull
  public final AppCompatTextView tafsirTitle;

  @NonNull
  public final IconedTextView textNextTafsir;

  @NonNull
  public final IconedTextView textPrevTafsir;

  private TafsirNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnNextVerse, @NonNull LinearLayout btnPrevVerse,
      @NonNull AppCompatTextView nextVerseName, @NonNull AppCompatTextView prevVerseName,
      @NonNull AppCompatTextView tafsirTitle, @NonNull IconedTextView textNextTafsir,
      @NonNull IconedTextView textPrevTafsir) {
    this.rootView = rootView;
    this.btnNextVerse = btnNextVerse;
    this.btnPrevVerse = btnPrevVerse;
    this.nextVerseName = nextVerseName;
    this.prevVerseName = prevVerseName;
    this.tafsirTitle = tafsirTitle;
    this.textNextTafsir = textNextTafsir;
    this.textPrevTafsir = textPrevTafsir;
  }

  @NonNull
  public static TafsirNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With seven lookups, order decides the message: if prevVerseName and textPrevTafsir are both
    // absent, id last holds prevVerseName, so only that name is reported.
    missingId: {
      id = ResourceIds.btnNextVerse;
      // Each cast assumes the layout declares that id with the matching type; a view of another
      // type under the same id throws ClassCastException instead of the missing-view error.
      LinearLayout btnNextVerse = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnNextVerse == null) {
        break missingId;
      }

      id = ResourceIds.btnPrevVerse;
      LinearLayout btnPrevVerse = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPrevVerse == null) {
        break missingId;
      }

      id = ResourceIds.nextVerseName;
      AppCompatTextView nextVerseName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nextVerseName == null) {
        break missingId;
      }

      id = ResourceIds.prevVerseName;
      AppCompatTextView prevVerseName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (prevVerseName == null) {
        break missingId;
      }

      id = ResourceIds.tafsirTitle;
      AppCompatTextView tafsirTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tafsirTitle == null) {
        break missingId;
      }

      id = ResourceIds.textNextTafsir;
      IconedTextView textNextTafsir = (IconedTextView) ViewBindings.findChildViewById(rootView, id);
      if (textNextTafsir == null) {
        break missingId;
      }

      id = ResourceIds.textPrevTafsir;
      IconedTextView textPrevTafsir = (IconedTextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrevTafsir == null) {
        break missingId;
      }

      return new TafsirNavigationBinding((LinearLayout) rootView, btnNextVerse, btnPrevVerse,
          nextVerseName, prevVerseName, tafsirTitle, textNextTafsir, textPrevTafsir);
    }
    // id is whatever value was assigned just before the failed lookup; an id unknown to the
    // resources makes getResourceName throw its own exception first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
