/*
 * Wraps an inflated verse item layout whose root is a CardView and whose one required child is a
 * text view. inflateWithParent inflates the layout and passes the result to bind. bind looks the
 * child up by id and throws a NullPointerException naming that id when the child is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ExclusiveVerseItemBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final AppCompatTextView text;

  private ExclusiveVerseItemBinding(@NonNull CardView root, @NonNull AppCompatTextView text) {
    this.root = root;
    this.text = text;
  }

  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ExclusiveVerseItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root, and a non-null parent
    // still shapes its layout params. Attaching is then done once, below, and only when asked. A
    // parent must be given when attachToParent is true.
    View root = inflater.inflate(LayoutIds.lyt_quran_exclusive_verse_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExclusiveVerseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ExclusiveVerseItemBinding((CardView) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
