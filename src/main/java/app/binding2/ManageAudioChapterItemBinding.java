/*
 * Binds the views of a ConstraintLayout-rooted layout: a RelativeLayout, an image view, a
 * ProgressBar and two text views. inflate creates the layout, attaches it to a parent if asked,
 * and then calls bind. bind looks up each child by id beneath the root and throws a
 * NullPointerException naming the first id that is absent. Child ids here come from R.id, while
 * the layout id comes from LayoutIds.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import com.allarix.muslim.R;

public final class ManageAudioChapterItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final AppCompatImageView iconDownload;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final AppCompatTextView serial;

  @NonNull
  public final AppCompatTextView title;

  private ManageAudioChapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout iconContainer, @NonNull AppCompatImageView iconDownload,
      @NonNull ProgressBar loader, @NonNull AppCompatTextView serial,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.iconContainer = iconContainer;
    this.iconDownload = iconDownload;
    this.loader = loader;
    this.serial = serial;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAudioChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params, with attach set to false, so it
    // returns the inflated root rather than the parent. The manual addView then attaches the root
    // when asked, which requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.lyt_manage_audio_chapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAudioChapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order iconContainer, iconDownload, loader, serial, title; if loader and
    // title are both missing, the message names loader.
    missingId: {
      id = R.id.iconContainer;
      RelativeLayout iconContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.iconDownload;
      AppCompatImageView iconDownload = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconDownload == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.serial;
      AppCompatTextView serial = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (serial == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root cast happens here.
      return new ManageAudioChapterItemBinding((ConstraintLayout) rootView, iconContainer,
          iconDownload, loader, serial, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
