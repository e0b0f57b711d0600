/*
 * Binds one page section view made of a BismillahView, a ChapterTitleView and a content text view,
 * all under a LinearLayout root. Either inflate overload creates the section from its layout
 * resource and passes the new root to bind. The one-argument form inflates with no parent and
 * leaves the view unattached. Callers then reach the children through the final fields and the
 * section itself through getRoot.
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

import org.greenrobot.quranrepo.views.reader.BismillahView;
import org.greenrobot.quranrepo.views.reader.ChapterTitleView;

public final class QuranPageSectionBinding {
  private final LinearLayout rootView;

  public final BismillahView bismillah;

  public final ChapterTitleView chapterTitle;

  public final AppCompatTextView content;

  private QuranPageSectionBinding(LinearLayout rootView, BismillahView bismillah,
      ChapterTitleView chapterTitle, AppCompatTextView content) {
    this.rootView = rootView;
    this.bismillah = bismillah;
    this.chapterTitle = chapterTitle;
    this.content = content;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static QuranPageSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Lookups run in the order bismillah, chapterTitle, content. The id left in the variable on
    // exit names the first of them that is absent.
    missingId: {
      id = ResourceIds.bismillah;
      BismillahView bismillah = ViewBindings.findChildViewById(rootView, id);
      if (bismillah == null) {
        break missingId;
      }

      id = ResourceIds.chapterTitle;
      ChapterTitleView chapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitle == null) {
        break missingId;
      }

      id = ResourceIds.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new QuranPageSectionBinding((LinearLayout) rootView, bismillah, chapterTitle,
          content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QuranPageSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated from a parent. Because attachToParent is
    // false, the addView branch is skipped and the null is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuranPageSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lyt_quran_page_section, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
