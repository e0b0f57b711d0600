/*
 * Binds the two views of the adhan sound dialog layout, a close image and a list of sounds, into
 * typed fields. inflate builds the tree and passes its root to bind, which returns a binding only
 * when both views are found and otherwise throws NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.allarix.muslim.R;
import app.ui.ids.ViewIds;

public final class AdhanSoundDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdhanSoundClose;

  @NonNull
  public final RecyclerView rvSounds;

  /**
   * Only bind calls this, after both lookups returned non-null.
   */
  private AdhanSoundDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdhanSoundClose, @NonNull RecyclerView rvSounds) {
    this.rootView = rootView;
    this.ivAdhanSoundClose = ivAdhanSoundClose;
    this.rvSounds = rvSounds;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdhanSoundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; the parent, if given, only shapes
    // its layout parameters.
    View root = inflater.inflate(R.layout.pt_fragment_adhan_sound_dialog, parent, false);
    // The parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdhanSoundDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the error path, with id still holding the id of
    // the view that was not found.
    missingId: {
      id = ViewIds.ivAdhanSoundClose;
      ImageView ivAdhanSoundClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAdhanSoundClose == null) {
        break missingId;
      }

      id = ViewIds.rvSounds;
      RecyclerView rvSounds = ViewBindings.findChildViewById(rootView, id);
      if (rvSounds == null) {
        break missingId;
      }

      return new AdhanSoundDialogBinding((ConstraintLayout) rootView, ivAdhanSoundClose, rvSounds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
