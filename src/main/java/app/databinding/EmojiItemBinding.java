/*
 * Holds an emoji item's background image, emoji image and root frame as fields. inflate creates
 * the views and delegates to bind, which finds both images by id before taking the root as
 * container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResourceIds;
import resources.R;

public final class EmojiItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView emojiBg;

  @NonNull
  public final ImageView emojiIv;

  @NonNull
  public final FrameLayout container;

  private EmojiItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView emojiBg,
      @NonNull ImageView emojiIv, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.emojiBg = emojiBg;
    this.emojiIv = emojiIv;
    this.container = container;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The inflater receives parent for layout params but never attaches; the explicit addView does,
   * so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.mn_rht_item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * emojiBg is checked first, so if both images are absent the message names emojiBg. The root
   * must be a FrameLayout or the cast throws.
   */
  @NonNull
  public static EmojiItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.emojiBg;
      ImageView emojiBg = ViewBindings.findChildViewById(rootView, id);
      if (emojiBg == null) {
        break missingId;
      }

      id = R.id.emojiIv;
      ImageView emojiIv = ViewBindings.findChildViewById(rootView, id);
      if (emojiIv == null) {
        break missingId;
      }

      // No lookup needed: the container is the root view, cast once the two images are known to
      // exist.
      FrameLayout container = (FrameLayout) rootView;

      return new EmojiItemBinding((FrameLayout) rootView, emojiBg, emojiIv, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
