/*
 * Gives typed access to an inflated page layout: a LinearLayout root holding a page head view and
 * a section container. Both inflate paths pass the root to bind. bind resolves header and then
 * sectionContainer, and throws a NullPointerException naming the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.quranrepo.views.reader.QuranPageHeadView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class QuranPageBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final QuranPageHeadView header;

  @NonNull
  public final LinearLayout sectionContainer;

  private QuranPageBinding(@NonNull LinearLayout root, @NonNull QuranPageHeadView header,
      @NonNull LinearLayout sectionContainer) {
    this.root = root;
    this.header = header;
    this.sectionContainer = sectionContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static QuranPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static QuranPageBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent; a
    // non-null parent still sizes the root's layout params. Callers passing attachToParent true
    // must supply a non-null parent.
    View root = inflater.inflate(LayoutIds.lyt_quran_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuranPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.header;
      QuranPageHeadView header = (QuranPageHeadView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.sectionContainer;
      LinearLayout sectionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionContainer == null) {
        break missingId;
      }

      // The root cast expects the layout's outermost element to be a LinearLayout.
      return new QuranPageBinding((LinearLayout) rootView, header, sectionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
