/*
 * Gives typed access to a chapter selector layout: a ConstraintLayout root holding a ChapterIcon,
 * a JuzChapterVerseSelector and a text view. bind fills the three final fields once through the
 * private constructor. getRoot hands back the root, so callers place the whole view through
 * getRoot and reach the children through the fields.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

import org.greenrobot.quranrepo.views.reader.ChapterIcon;
import org.greenrobot.quranrepo.views.readerSpinner2.juzChapterVerse.JuzChapterVerseSelector;

public final class ChapterSelectorBinding {
  private final ConstraintLayout rootView;

  public final ChapterIcon chapterIcon;

  public final JuzChapterVerseSelector juzChapterVerseSpinner;

  public final AppCompatTextView juzIcon;

  private ChapterSelectorBinding(ConstraintLayout rootView, ChapterIcon chapterIcon,
      JuzChapterVerseSelector juzChapterVerseSpinner, AppCompatTextView juzIcon) {
    this.rootView = rootView;
    this.chapterIcon = chapterIcon;
    this.juzChapterVerseSpinner = juzChapterVerseSpinner;
    this.juzIcon = juzIcon;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Example: if chapterIcon resolves but juzChapterVerseSpinner does not, id still equals
    // ResourceIds.juzChapterVerseSpinner when the block is left. That name ends up in the
    // exception text, and juzIcon is not searched at all.
    missingId: {
      id = ResourceIds.chapterIcon;
      ChapterIcon chapterIcon = ViewBindings.findChildViewById(rootView, id);
      if (chapterIcon == null) {
        break missingId;
      }

      id = ResourceIds.juzChapterVerseSpinner;
      JuzChapterVerseSelector juzChapterVerseSpinner = ViewBindings.findChildViewById(rootView, id);
      if (juzChapterVerseSpinner == null) {
        break missingId;
      }

      id = ResourceIds.juzIcon;
      AppCompatTextView juzIcon = ViewBindings.findChildViewById(rootView, id);
      if (juzIcon == null) {
        break missingId;
      }

      // The root itself is never matched against an ID; it is only cast here. The cast throws
      // ClassCastException if the bound view is not a ConstraintLayout.
      return new ChapterSelectorBinding((ConstraintLayout) rootView, chapterIcon,
          juzChapterVerseSpinner, juzIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
