/*
 * Binds one item row in the translation download list: author and book texts, a download icon
 * inside a container, a progress bar and a container for small info views, all under a
 * ConstraintLayout root. Only the three-argument inflate exists, so callers always give a parent
 * and an attach choice. inflate passes the new root to bind, which finds the six children in a
 * fixed order. Any lookup that fails ends the search, and bind throws with that child's resource
 * name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class SettingsDownloadTranslationItemBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView author;

  public final AppCompatTextView book;

  /**
   * Holds iconDownload; both views are looked up directly from the root, not through this
   * container.
   */
  public final RelativeLayout iconContainer;

  public final AppCompatImageView iconDownload;

  public final ProgressBar loader;

  public final LinearLayout miniInfosContainer;

  private SettingsDownloadTranslationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView author, @NonNull AppCompatTextView book,
      @NonNull RelativeLayout iconContainer, @NonNull AppCompatImageView iconDownload,
      @NonNull ProgressBar loader, @NonNull LinearLayout miniInfosContainer) {
    this.rootView = rootView;
    this.author = author;
    this.book = book;
    this.iconContainer = iconContainer;
    this.iconDownload = iconDownload;
    this.loader = loader;
    this.miniInfosContainer = miniInfosContainer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsDownloadTranslationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate, so the row root is returned and parent, if any, only supplies layout
    // parameters.
    final View root = inflater.inflate(LayoutIds.lyt_settings_downl_transl_item, parent, false);
    // parent must be non-null when attaching, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsDownloadTranslationItemBinding bind(@NonNull View rootView) {
    // Finds each child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order matters for the error: with author present and book missing, id is ResourceIds.book
      // at the break, and iconContainer through miniInfosCont are never searched.
      id = ResourceIds.author;
      final AppCompatTextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = ResourceIds.book;
      final AppCompatTextView book = ViewBindings.findChildViewById(rootView, id);
      if (book == null) {
        break missingId;
      }

      id = ResourceIds.iconContainer;
      final RelativeLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = ResourceIds.iconDownload;
      final AppCompatImageView iconDownload = ViewBindings.findChildViewById(rootView, id);
      if (iconDownload == null) {
        break missingId;
      }

      // A ProgressBar must carry this id in the layout, or the lookup returns null and bind throws
      // here.
      id = ResourceIds.loader;
      final ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The miniInfosContainer field is filled from the child whose id is
      // ResourceIds.miniInfosCont.
      id = ResourceIds.miniInfosCont;
      final LinearLayout miniInfosContainer = ViewBindings.findChildViewById(rootView, id);
      if (miniInfosContainer == null) {
        break missingId;
      }

      // All six children are non-null here; the cast still throws if the root is not a
      // ConstraintLayout.
      return new SettingsDownloadTranslationItemBinding((ConstraintLayout) rootView, author, book,
          iconContainer, iconDownload, loader, miniInfosContainer);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
