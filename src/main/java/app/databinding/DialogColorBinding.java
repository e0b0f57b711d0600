/*
 * Wraps the color-picker dialog layout, a LinearLayout root holding one RecyclerView. The inflate
 * overloads create the layout and pass its root to bind. bind finds colorsRv under that root or
 * throws naming the missing id.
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

public final class DialogColorBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView colorsRv;

  private DialogColorBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView colorsRv) {
    this.rootView = rootView;
    this.colorsRv = colorsRv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is left detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; only attachToParent below decides attachment.
    View root = inflater.inflate(LayoutResourceIds.mn_rht_dialog_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.colorsRv;
      RecyclerView colorsRv = ViewBindings.findChildViewById(rootView, id);
      if (colorsRv == null) {
        break missingId;
      }

      // Succeeds only when the root is a LinearLayout.
      return new DialogColorBinding((LinearLayout) rootView, colorsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
