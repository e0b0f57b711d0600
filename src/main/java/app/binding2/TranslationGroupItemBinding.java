/*
 * Binds a translation group item: a title and a RecyclerView list under a LinearLayout root.
 * inflate creates the group layout and passes its root to bind. bind looks up the list, then the
 * title, and throws, naming the id, at the first one it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;
import org.greenrobot.quranrepo.widgets.IconedTextView;

public final class TranslationGroupItemBinding {
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final IconedTextView title;

  private TranslationGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView list, @NonNull IconedTextView title) {
    this.rootView = rootView;
    this.list = list;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslationGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the group root itself, because attachToRoot is false; parent only supplies layout
    // parameters.
    final View root = inflater.inflate(LayoutIds.lyt_download_translation_group_item, parent, false);
    // Requires a non-null parent when true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslationGroupItemBinding bind(@NonNull View rootView) {
    // Finds each child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // list is looked up first. With list present and title missing, id equals ResourceIds.title
      // at the break, and that name is reported.
      id = ResourceIds.list;
      final RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ResourceIds.title;
      final IconedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new TranslationGroupItemBinding((LinearLayout) rootView, list, title);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
