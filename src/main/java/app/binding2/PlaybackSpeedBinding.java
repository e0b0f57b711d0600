/*
 * Gives typed access to an inflated playback speed layout: a NestedScrollView root holding one
 * required radio group. inflate and inflateWithParent both inflate the layout and pass the result
 * to bind. bind throws a NullPointerException naming the id if the radio group is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import org.greenrobot.quranrepo.widgets.radio.PeaceRadioGroup;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class PlaybackSpeedBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final PeaceRadioGroup playbackSpeed;

  private PlaybackSpeedBinding(@NonNull NestedScrollView root,
      @NonNull PeaceRadioGroup playbackSpeed) {
    this.root = root;
    this.playbackSpeed = playbackSpeed;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static PlaybackSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static PlaybackSpeedBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lyt_playback_speed_explorer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaybackSpeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.playbackSpeed;
      // The cast throws ClassCastException if the view under this id is not a PeaceRadioGroup. A
      // null result passes through the cast and is caught by the check below.
      PeaceRadioGroup playbackSpeed = (PeaceRadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeed == null) {
        break missingId;
      }

      return new PlaybackSpeedBinding((NestedScrollView) rootView, playbackSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
