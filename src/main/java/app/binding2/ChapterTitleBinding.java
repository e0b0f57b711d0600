/*
 * Binds the chapter title layout: a chapter icon and a framed background image under a
 * ConstraintLayout root. The inflate methods create the layout and call bind. bind finds the two
 * children in order and builds the immutable holder returned to the caller.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;
import org.greenrobot.quranrepo.views.reader.ChapterIcon;

public final class ChapterTitleBinding {
  private final ConstraintLayout rootView;

  public final ChapterIcon chapterIcon;

  public final AppCompatImageView frameBackground;

  private ChapterTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChapterIcon chapterIcon, @NonNull AppCompatImageView frameBackground) {
    this.rootView = rootView;
    this.chapterIcon = chapterIcon;
    this.frameBackground = frameBackground;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself, with layout
    // parameters taken from parent when one is given.
    final View root = inflater.inflate(LayoutIds.lyt_chapter_title, parent, false);
    // parent must be non-null when this is true, because it is dereferenced for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterTitleBinding bind(@NonNull View rootView) {
    // Finds each child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order. If chapterIcon is missing, frameBG is never searched and id
      // still holds ResourceIds.chapterIcon for the message.
      id = ResourceIds.chapterIcon;
      final ChapterIcon chapterIcon = ViewBindings.findChildViewById(rootView, id);
      if (chapterIcon == null) {
        break missingId;
      }

      // The frameBackground field is filled from the child with id ResourceIds.frameBG.
      id = ResourceIds.frameBG;
      final AppCompatImageView frameBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameBackground == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new ChapterTitleBinding((ConstraintLayout) rootView, chapterIcon, frameBackground);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
