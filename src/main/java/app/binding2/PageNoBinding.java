/*
 * Binds a FrameLayout-rooted layout holding an image view and a text view. Callers either inflate
 * the layout through one of two inflate overloads, both of which end in bind, or pass an existing
 * root to bind directly. bind looks up frameBG and then textView beneath the root and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ResourceIds;

public final class PageNoBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView frameBG;

  @NonNull
  public final AppCompatTextView textView;

  private PageNoBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView frameBG,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.frameBG = frameBG;
    this.textView = textView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a parent
    // and is left for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lyt_page_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageNoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.frameBG;
      AppCompatImageView frameBG = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (frameBG == null) {
        break missingId;
      }

      id = ResourceIds.textView;
      AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The FrameLayout cast is applied last, after both children were found.
      return new PageNoBinding((FrameLayout) rootView, frameBG, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
