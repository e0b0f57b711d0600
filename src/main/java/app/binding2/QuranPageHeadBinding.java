/*
 * Binds an inflated page head layout, a LinearLayout root with chapter, juz and page number text
 * views, to typed fields. inflate delegates to inflateWithParent with no parent, which inflates
 * the layout and then calls bind. bind resolves the three views in a fixed order and stops at the
 * first one it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class QuranPageHeadBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatTextView chapter;

  @NonNull
  public final AppCompatTextView juz;

  @NonNull
  public final AppCompatTextView pageNo;

  private QuranPageHeadBinding(@NonNull LinearLayout root, @NonNull AppCompatTextView chapter,
      @NonNull AppCompatTextView juz, @NonNull AppCompatTextView pageNo) {
    this.root = root;
    this.chapter = chapter;
    this.juz = juz;
    this.pageNo = pageNo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuranPageHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static QuranPageHeadBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lyt_quran_page_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranPageHeadBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so the exception after the block names exactly
    // the view that failed. For example, if juz is missing, chapter is found, id becomes
    // ResourceIds.juz and the lookup returns null. The break then reports juz without ever looking
    // up pageNo.
    int id;
    missingId: {
      id = ResourceIds.chapter;
      AppCompatTextView chapter = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (chapter == null) {
        break missingId;
      }

      id = ResourceIds.juz;
      AppCompatTextView juz = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (juz == null) {
        break missingId;
      }

      id = ResourceIds.pageNo;
      AppCompatTextView pageNo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (pageNo == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view.
      return new QuranPageHeadBinding((LinearLayout) rootView, chapter, juz, pageNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
