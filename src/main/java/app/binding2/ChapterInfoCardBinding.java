/*
 * Keeps typed references to the views of the chapter info card layout, so callers look each one up
 * only once. The inflate methods create the layout and pass its root to bind. Callers can also
 * hand bind a root they inflated themselves. bind looks up seven children by id under that root
 * and stops at the first one it cannot find. Every field points into the single view tree that
 * getRoot returns.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;
import org.greenrobot.quranrepo.widgets.IconedTextView;

public final class ChapterInfoCardBinding {
  /**
   * The layout root, cast to LinearLayout in bind; kept private and exposed only through getRoot.
   */
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final AppCompatTextView revlType;

  @NonNull
  public final IconedTextView title;

  /**
   * Private, so an instance can only come from bind, after every child has been found.
   */
  private ChapterInfoCardBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView arrow,
      @NonNull LinearLayout content, @NonNull LinearLayout header,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView info,
      @NonNull AppCompatTextView revlType, @NonNull IconedTextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.content = content;
    this.header = header;
    this.image = image;
    this.info = info;
    this.revlType = revlType;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChapterInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChapterInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot, so the call returns the layout's own root rather than parent;
    // a non-null parent still supplies the root's layout parameters.
    final View root = inflater.inflate(LayoutIds.lyt_chapter_infocard, parent, false);
    // Attaching is done here by hand instead; parent must be non-null whenever attachToParent is
    // true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChapterInfoCardBinding bind(@NonNull View rootView) {
    // Finds each child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each step sets id before its lookup. If header is absent, the break runs while id equals
      // ResourceIds.header, so the message names header; arrow and content were already found.
      id = ResourceIds.arrow;
      final AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = ResourceIds.content;
      final LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIds.header;
      final LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.image;
      final AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.info;
      final AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = ResourceIds.revlType;
      final AppCompatTextView revlType = ViewBindings.findChildViewById(rootView, id);
      if (revlType == null) {
        break missingId;
      }

      id = ResourceIds.title;
      final IconedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here,
      // even after all seven children were found.
      return new ChapterInfoCardBinding((LinearLayout) rootView, arrow, content, header, image, info, revlType, title);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
