/*
 * Binds an authors layout. bind looks up five views and one included sub-layout under the given
 * root and builds an immutable holder around them. The view found under ResourceIds.authors is not
 * stored itself. It is passed to ChipGroupBinding.bind, and the resulting nested binding becomes
 * the header field. The first lookup that returns null ends bind with a NullPointerException
 * naming that resource id.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

public final class AuthorsBinding {
  private final LinearLayout root;

  public final ChipGroupBinding header;

  public final AppCompatTextView desc;

  public final AppCompatImageView dragger;

  public final AppCompatTextView footnoteText;

  public final NestedScrollView scrollView;

  public final AppCompatTextView title;

  private AuthorsBinding(@NonNull LinearLayout root, @NonNull ChipGroupBinding header,
      @NonNull AppCompatTextView desc, @NonNull AppCompatImageView dragger,
      @NonNull AppCompatTextView footnoteText, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView title) {
    this.root = root;
    this.header = header;
    this.desc = desc;
    this.dragger = dragger;
    this.footnoteText = footnoteText;
    this.scrollView = scrollView;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AuthorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.authors;
      // Looked up as a plain View, because it is passed on to ChipGroupBinding.bind rather than
      // stored.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before desc and the other views are looked up, so anything it throws
      // surfaces first.
      ChipGroupBinding binding_header = ChipGroupBinding.bind(header);

      id = ResourceIds.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = ResourceIds.dragger;
      AppCompatImageView dragger = ViewBindings.findChildViewById(rootView, id);
      if (dragger == null) {
        break missingId;
      }

      id = ResourceIds.footnoteText;
      AppCompatTextView footnoteText = ViewBindings.findChildViewById(rootView, id);
      if (footnoteText == null) {
        break missingId;
      }

      id = ResourceIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException here.
      return new AuthorsBinding((LinearLayout) rootView, binding_header, desc, dragger, footnoteText,
          scrollView, title);
    }
    // id holds the id of the first lookup that returned null, for example ResourceIds.desc if desc
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
