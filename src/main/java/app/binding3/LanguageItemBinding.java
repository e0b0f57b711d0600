/*
 * Wraps one row of the mn_qr_language_item layout, exposing two TextViews and the root
 * LinearLayout as languageContainer. inflate creates the row and passes it to bind. bind resolves
 * the two text views by id and throws a NullPointerException naming whichever one is missing
 * first.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import app.ui.ids.ViewIds;
import org.greenrobot.quranread.R;

public final class LanguageItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView languageDetailTv;

  /**
   * An alias of rootView: bind assigns the cast root here, so it is never looked up by id.
   */
  @NonNull
  public final LinearLayout languageContainer;

  @NonNull
  public final TextView languageNameTv;

  private LanguageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView languageDetailTv,
      @NonNull LinearLayout languageContainer, @NonNull TextView languageNameTv) {
    this.rootView = rootView;
    this.languageDetailTv = languageDetailTv;
    this.languageContainer = languageContainer;
    this.languageNameTv = languageNameTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. It receives the row below when
    // attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.mn_qr_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = ViewIds.languageDetailTv;
      TextView languageDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (languageDetailTv == null) {
        break missingId;
      }

      // Placed between the two lookups but independent of them. It needs no null check because
      // rootView is the row itself.
      LinearLayout languageContainer = (LinearLayout) rootView;

      id = ViewIds.languageNameTv;
      TextView languageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (languageNameTv == null) {
        break missingId;
      }

      return new LanguageItemBinding((LinearLayout) rootView, languageDetailTv, languageContainer,
          languageNameTv);
    }
    // For example, if languageNameTv is absent, the first lookup passes, id ends as
    // ViewIds.languageNameTv, and its resource name goes into this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
