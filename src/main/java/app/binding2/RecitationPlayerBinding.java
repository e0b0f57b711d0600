/*
 * Gives typed access to the views of the recitation player layout. inflate creates the layout from
 * LayoutIds.lyt_recitation_player and delegates to bind. bind looks up twelve child views by id in
 * a fixed order and wraps them, with the LinearLayout root, in an immutable holder. The root also
 * fills the content field, so root and content are the same object. The first lookup that returns
 * null aborts bind with a NullPointerException naming that resource id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ResourceIds;

public final class RecitationPlayerBinding {
  private final LinearLayout root;

  public final LinearLayout actions;

  public final ProgressBar loader;

  public final AppCompatImageView menu;

  public final AppCompatImageView nextVerse;

  public final AppCompatImageView playControl;

  public final AppCompatImageView prevVerse;

  public final AppCompatSeekBar progress;

  public final AppCompatTextView progressText;

  public final LinearLayout content;

  public final AppCompatImageView seekLeft;

  public final AppCompatImageView seekRight;

  public final LinearLayout timeline;

  public final AppCompatImageView verseSync;

  private RecitationPlayerBinding(@NonNull LinearLayout root, @NonNull LinearLayout actions,
      @NonNull ProgressBar loader, @NonNull AppCompatImageView menu,
      @NonNull AppCompatImageView nextVerse, @NonNull AppCompatImageView playControl,
      @NonNull AppCompatImageView prevVerse, @NonNull AppCompatSeekBar progress,
      @NonNull AppCompatTextView progressText, @NonNull LinearLayout content,
      @NonNull AppCompatImageView seekLeft, @NonNull AppCompatImageView seekRight,
      @NonNull LinearLayout timeline, @NonNull AppCompatImageView verseSync) {
    this.root = root;
    this.actions = actions;
    this.loader = loader;
    this.menu = menu;
    this.nextVerse = nextVerse;
    this.playControl = playControl;
    this.prevVerse = prevVerse;
    this.progress = progress;
    this.progressText = progressText;
    this.content = content;
    this.seekLeft = seekLeft;
    this.seekRight = seekRight;
    this.timeline = timeline;
    this.verseSync = verseSync;
  }

  @NonNull
  public static RecitationPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. inflate therefore returns the layout's own root, which is what bind needs, rather than
    // the parent.
    View root = inflater.inflate(LayoutIds.lyt_recitation_player, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static RecitationPlayerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the error path after the block reports the one view that
    // was not found.
    int id;
    missingId: {
      id = ResourceIds.actions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = ResourceIds.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = ResourceIds.menu;
      AppCompatImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = ResourceIds.nextVerse;
      AppCompatImageView nextVerse = ViewBindings.findChildViewById(rootView, id);
      if (nextVerse == null) {
        break missingId;
      }

      id = ResourceIds.playControl;
      AppCompatImageView playControl = ViewBindings.findChildViewById(rootView, id);
      if (playControl == null) {
        break missingId;
      }

      id = ResourceIds.prevVerse;
      AppCompatImageView prevVerse = ViewBindings.findChildViewById(rootView, id);
      if (prevVerse == null) {
        break missingId;
      }

      id = ResourceIds.progress;
      AppCompatSeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ResourceIds.progressText;
      AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // content is the root itself, cast between the progressText and seekLeft lookups. A root
      // that is not a LinearLayout therefore throws ClassCastException here, before seekLeft,
      // seekRight, timeline or verseSync are searched.
      LinearLayout content = (LinearLayout) rootView;

      id = ResourceIds.seekLeft;
      AppCompatImageView seekLeft = ViewBindings.findChildViewById(rootView, id);
      if (seekLeft == null) {
        break missingId;
      }

      id = ResourceIds.seekRight;
      AppCompatImageView seekRight = ViewBindings.findChildViewById(rootView, id);
      if (seekRight == null) {
        break missingId;
      }

      id = ResourceIds.timeline;
      LinearLayout timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = ResourceIds.verseSync;
      AppCompatImageView verseSync = ViewBindings.findChildViewById(rootView, id);
      if (verseSync == null) {
        break missingId;
      }

      // rootView is passed for both root and content.
      return new RecitationPlayerBinding((LinearLayout) rootView, actions, loader, menu, nextVerse, playControl, prevVerse, progress, progressText, content, seekLeft, seekRight, timeline, verseSync);
    }
    // For example, if timeline is not found, id equals ResourceIds.timeline here and the message
    // names that resource; verseSync is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
