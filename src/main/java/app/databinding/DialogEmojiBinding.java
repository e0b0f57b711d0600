/*
 * Wraps the emoji-picker dialog layout: a LinearLayout root with one RecyclerView. Both inflate
 * overloads end in bind. bind finds emojisRv under the root or throws with the missing id's
 * resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutResourceIds;
import resources.R;
import androidx.viewbinding.ViewBindings;

public final class DialogEmojiBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView emojisRv;

  private DialogEmojiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView emojisRv) {
    this.rootView = rootView;
    this.emojisRv = emojisRv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never happens inside inflate; only the flag below triggers addView.
    View root = inflater.inflate(LayoutResourceIds.mn_rht_dialog_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmojiBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.emojisRv;
      RecyclerView emojisRv = ViewBindings.findChildViewById(rootView, id);
      if (emojisRv == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new DialogEmojiBinding((LinearLayout) rootView, emojisRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
