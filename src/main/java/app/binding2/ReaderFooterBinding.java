/*
 * Binds the reader footer: a LinearLayout root holding three LinearLayout navigator groups, a set
 * of IconedTextView and LinearLayout buttons, and several text views. The inflate overloads build
 * the footer from its layout resource and pass the new root to bind. bind resolves all seventeen
 * children in alphabetical order of their field names and feeds them positionally to the private
 * constructor. A returned binding therefore has every field set, while a single absent child makes
 * bind throw and no binding is produced.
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

import org.greenrobot.quranrepo.widgets.IconedTextView;

public final class ReaderFooterBinding {
  private final LinearLayout rootView;

  /**
   * The seventeen child fields appear in alphabetical order by name. The constructor parameters
   * and the lookups in bind follow the same order.
   */
  public final IconedTextView btnChapterTop;

  public final IconedTextView btnJuzTop;

  /**
   * btnNextChapter and btnPrevChapter are typed as LinearLayout, while the other btn fields are
   * IconedTextView. Each declared type must match the class of the view with that ID in the
   * layout.
   */
  public final LinearLayout btnNextChapter;

  public final IconedTextView btnNextJuz;

  public final IconedTextView btnNextVerse;

  public final LinearLayout btnPrevChapter;

  public final IconedTextView btnPrevJuz;

  public final IconedTextView btnPrevVerse;

  /**
   * chapterNavigator, juzNavigator and verseNavigator are each looked up as required children. A
   * layout that lacks any one of them cannot be bound, even if every button is present.
   */
  public final LinearLayout chapterNavigator;

  public final AppCompatTextView fullChapter;

  public final LinearLayout juzNavigator;

  public final AppCompatTextView nextChapterName;

  public final AppCompatTextView prevChapterName;

  public final AppCompatTextView rangeMessage;

  public final IconedTextView textNextChapter;

  public final IconedTextView textPrevChapter;

  public final LinearLayout verseNavigator;

  /**
   * Arguments are assigned purely by position. Many parameters share a type, such as eight
   * IconedTextView, so swapping two of them in the call at the end of bind still compiles but
   * wires the wrong view into a field.
   */
  private ReaderFooterBinding(LinearLayout rootView, IconedTextView btnChapterTop,
      IconedTextView btnJuzTop, LinearLayout btnNextChapter, IconedTextView btnNextJuz,
      IconedTextView btnNextVerse, LinearLayout btnPrevChapter, IconedTextView btnPrevJuz,
      IconedTextView btnPrevVerse, LinearLayout chapterNavigator, AppCompatTextView fullChapter,
      LinearLayout juzNavigator, AppCompatTextView nextChapterName,
      AppCompatTextView prevChapterName, AppCompatTextView rangeMessage,
      IconedTextView textNextChapter, IconedTextView textPrevChapter,
      LinearLayout verseNavigator) {
    this.rootView = rootView;
    this.btnChapterTop = btnChapterTop;
    this.btnJuzTop = btnJuzTop;
    this.btnNextChapter = btnNextChapter;
    this.btnNextJuz = btnNextJuz;
    this.btnNextVerse = btnNextVerse;
    this.btnPrevChapter = btnPrevChapter;
    this.btnPrevJuz = btnPrevJuz;
    this.btnPrevVerse = btnPrevVerse;
    this.chapterNavigator = chapterNavigator;
    this.fullChapter = fullChapter;
    this.juzNavigator = juzNavigator;
    this.nextChapterName = nextChapterName;
    this.prevChapterName = prevChapterName;
    this.rangeMessage = rangeMessage;
    this.textNextChapter = textNextChapter;
    this.textPrevChapter = textPrevChapter;
    this.verseNavigator = verseNavigator;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReaderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attaching, so the footer is returned detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReaderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that inflate returns the footer root instead of parent. The
    // optional addView below then does the attaching, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.lyt_reader_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ReaderFooterBinding.bind(root);
  }

  @NonNull
  public static ReaderFooterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Because lookups follow alphabetical order, the reported view is the alphabetically first one
    // that is absent. Example: if both rangeMessage and btnJuzTop are missing, btnJuzTop is
    // checked second, id holds ResourceIds.btnJuzTop on exit, and rangeMessage is never reached.
    missingId: {
      id = ResourceIds.btnChapterTop;
      // findChildViewById returns its result with an unchecked generic type. If the view under
      // this ID is not an IconedTextView, the failure is a ClassCastException at this assignment
      // rather than the missing-view message.
      IconedTextView btnChapterTop = ViewBindings.findChildViewById(rootView, id);
      if (btnChapterTop == null) {
        break missingId;
      }

      id = ResourceIds.btnJuzTop;
      IconedTextView btnJuzTop = ViewBindings.findChildViewById(rootView, id);
      if (btnJuzTop == null) {
        break missingId;
      }

      id = ResourceIds.btnNextChapter;
      LinearLayout btnNextChapter = ViewBindings.findChildViewById(rootView, id);
      if (btnNextChapter == null) {
        break missingId;
      }

      id = ResourceIds.btnNextJuz;
      IconedTextView btnNextJuz = ViewBindings.findChildViewById(rootView, id);
      if (btnNextJuz == null) {
        break missingId;
      }

      id = ResourceIds.btnNextVerse;
      IconedTextView btnNextVerse = ViewBindings.findChildViewById(rootView, id);
      if (btnNextVerse == null) {
        break missingId;
      }

      id = ResourceIds.btnPrevChapter;
      LinearLayout btnPrevChapter = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevChapter == null) {
        break missingId;
      }

      id = ResourceIds.btnPrevJuz;
      IconedTextView btnPrevJuz = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevJuz == null) {
        break missingId;
      }

      id = ResourceIds.btnPrevVerse;
      IconedTextView btnPrevVerse = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevVerse == null) {
        break missingId;
      }

      id = ResourceIds.chapterNavigator;
      LinearLayout chapterNavigator = ViewBindings.findChildViewById(rootView, id);
      if (chapterNavigator == null) {
        break missingId;
      }

      id = ResourceIds.fullChapter;
      AppCompatTextView fullChapter = ViewBindings.findChildViewById(rootView, id);
      if (fullChapter == null) {
        break missingId;
      }

      id = ResourceIds.juzNavigator;
      LinearLayout juzNavigator = ViewBindings.findChildViewById(rootView, id);
      if (juzNavigator == null) {
        break missingId;
      }

      id = ResourceIds.nextChapterName;
      AppCompatTextView nextChapterName = ViewBindings.findChildViewById(rootView, id);
      if (nextChapterName == null) {
        break missingId;
      }

      id = ResourceIds.prevChapterName;
      AppCompatTextView prevChapterName = ViewBindings.findChildViewById(rootView, id);
      if (prevChapterName == null) {
        break missingId;
      }

      id = ResourceIds.rangeMessage;
      AppCompatTextView rangeMessage = ViewBindings.findChildViewById(rootView, id);
      if (rangeMessage == null) {
        break missingId;
      }

      id = ResourceIds.textNextChapter;
      IconedTextView textNextChapter = ViewBindings.findChildViewById(rootView, id);
      if (textNextChapter == null) {
        break missingId;
      }

      id = ResourceIds.textPrevChapter;
      IconedTextView textPrevChapter = ViewBindings.findChildViewById(rootView, id);
      if (textPrevChapter == null) {
        break missingId;
      }

      id = ResourceIds.verseNavigator;
      LinearLayout verseNavigator = ViewBindings.findChildViewById(rootView, id);
      if (verseNavigator == null) {
        break missingId;
      }

      // This is reached only after all seventeen lookups succeed. The root is then cast and must
      // be a LinearLayout.
      return new ReaderFooterBinding((LinearLayout) rootView, btnChapterTop, btnJuzTop,
          btnNextChapter, btnNextJuz, btnNextVerse, btnPrevChapter, btnPrevJuz, btnPrevVerse,
          chapterNavigator, fullChapter, juzNavigator, nextChapterName, prevChapterName,
          rangeMessage, textNextChapter, textPrevChapter, verseNavigator);
    }
    // The exception message is the fixed prefix followed by the resource name of the last ID
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
