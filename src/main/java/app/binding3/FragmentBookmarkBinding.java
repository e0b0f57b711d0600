/*
 * Binds the mn_qr_fragment_bookmark layout, whose LinearLayout root holds a single RecyclerView.
 * inflate creates the tree and optionally attaches it. bind then looks up that one list and either
 * returns the binding or throws a NullPointerException naming the missing id.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import app.ui.ids.ViewIds;
import org.greenrobot.quranread.R;

public final class FragmentBookmarkBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bookmarkRv;

  private FragmentBookmarkBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bookmarkRv) {
    this.rootView = rootView;
    this.bookmarkRv = bookmarkRv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent
    // without adding the root. The add happens below, and only on request.
    View root = inflater.inflate(R.layout.mn_qr_fragment_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // With a single lookup, id can only hold bookmarkRv when the error path is reached.
      id = ViewIds.bookmarkRv;
      RecyclerView bookmarkRv = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkRv == null) {
        break missingId;
      }

      return new FragmentBookmarkBinding((LinearLayout) rootView, bookmarkRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
