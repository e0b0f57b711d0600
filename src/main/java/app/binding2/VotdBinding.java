/*
 * Gives typed access to an inflated verse-of-the-day card: a RelativeLayout root with a content
 * container, a read text view and an iconed header text. inflate and inflateWithParent inflate the
 * layout and pass the root to bind. bind resolves container, read and the header in that order and
 * throws a NullPointerException naming the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import org.greenrobot.quranrepo.widgets.IconedTextView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class VotdBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Only the container itself is bound; any views placed inside it are not tracked by this class.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView read;

  /**
   * Looked up under ResourceIds.tvVerseOfTheDay, so a missing-view message names that id rather
   * than this field.
   */
  @NonNull
  public final IconedTextView verseOfTheDay;

  private VotdBinding(@NonNull RelativeLayout root, @NonNull LinearLayout container,
      @NonNull AppCompatTextView read, @NonNull IconedTextView verseOfTheDay) {
    this.root = root;
    this.container = container;
    this.read = read;
    this.verseOfTheDay = verseOfTheDay;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static VotdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static VotdBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates the same layout. The caller decides through attachToParent whether the root
    // is added to parent, which must then be non-null.
    View root = inflater.inflate(LayoutIds.lyt_votd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VotdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.read;
      AppCompatTextView read = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (read == null) {
        break missingId;
      }

      id = ResourceIds.tvVerseOfTheDay;
      IconedTextView verseOfTheDay = (IconedTextView) ViewBindings.findChildViewById(rootView, id);
      if (verseOfTheDay == null) {
        break missingId;
      }

      return new VotdBinding((RelativeLayout) rootView, container, read, verseOfTheDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
