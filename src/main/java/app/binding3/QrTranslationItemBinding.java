/*
 * Holds typed references to the views of one translation list item. inflate builds the layout
 * without attaching it, optionally adds it to the parent, and passes the root to bind. bind looks
 * up the two required text views by id and throws if either is absent. The root itself is cast to
 * LinearLayout and used as both the root and contentLayout.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.quranread.R;
import app.ui.ids.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class QrTranslationItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ayahNumberTv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView translationTv;

  private QrTranslationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ayahNumberTv, @NonNull LinearLayout contentLayout,
      @NonNull TextView translationTv) {
    this.rootView = rootView;
    this.ayahNumberTv = ayahNumberTv;
    this.contentLayout = contentLayout;
    this.translationTv = translationTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrTranslationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately means the view handed to
    // bind is always the item root. If inflate attached the view itself, it would return the
    // parent instead.
    View root = inflater.inflate(R.layout.mn_qr_translation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrTranslationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id of the
    // missing view. The code after the block turns that id into its resource name for the
    // exception message.
    missingId: {
      id = ViewIds.ayahNumber;
      TextView ayahNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (ayahNumberTv == null) {
        break missingId;
      }

      // No lookup is made for contentLayout because it is the same object as the root. A root of
      // any other view type fails here with a ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = ViewIds.translationTv;
      TextView translationTv = ViewBindings.findChildViewById(rootView, id);
      if (translationTv == null) {
        break missingId;
      }

      return new QrTranslationItemBinding((LinearLayout) rootView, ayahNumberTv, contentLayout,
          translationTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
