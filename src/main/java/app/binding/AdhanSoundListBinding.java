/*
 * Binds the sound list layout's single RecyclerView to a typed field; this binding offers only
 * bind, so the caller supplies an already built view tree and the root is not exposed.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.ids.ViewIds;

public final class AdhanSoundListBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvSounds;

  private AdhanSoundListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvSounds) {
    this.rootView = rootView;
    this.rvSounds = rvSounds;
  }

  @NonNull
  public static AdhanSoundListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.rvSounds;
      RecyclerView rvSounds = ViewBindings.findChildViewById(rootView, id);
      if (rvSounds == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type throws ClassCastException here.
      return new AdhanSoundListBinding((FrameLayout) rootView, rvSounds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
