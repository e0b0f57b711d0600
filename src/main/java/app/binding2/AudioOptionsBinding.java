/*
 * Gives typed access to the views of one audio options layout, so callers avoid repeated lookups.
 * bind looks up nine child views by id in a fixed order. It then hands them, with the root cast to
 * LinearLayout, to the private constructor. If any lookup returns null, bind throws a
 * NullPointerException naming that id's resource, so a binding object never exists with a null
 * field.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import org.greenrobot.quranrepo.views.helper.CheckBox2;
import org.greenrobot.quranrepo.widgets.IconedTextView;

import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

/**
 * Instances are immutable: every field is final and is set once by the constructor, which only
 * bind calls.
 */
public final class AudioOptionsBinding {
  private final LinearLayout root;

  public final IconedTextView audioOption;

  public final LinearLayout autoplay;

  public final CheckBox2 autoplayCheckbox;

  public final AppCompatTextView header;

  public final IconedTextView manageAudio;

  public final IconedTextView playbackSpeed;

  public final LinearLayout repeat;

  public final CheckBox2 repeatCheckbox;

  public final IconedTextView selectReciter;

  private AudioOptionsBinding(@NonNull LinearLayout root, @NonNull IconedTextView audioOption,
      @NonNull LinearLayout autoplay, @NonNull CheckBox2 autoplayCheckbox,
      @NonNull AppCompatTextView header, @NonNull IconedTextView manageAudio,
      @NonNull IconedTextView playbackSpeed, @NonNull LinearLayout repeat,
      @NonNull CheckBox2 repeatCheckbox, @NonNull IconedTextView selectReciter) {
    this.root = root;
    this.audioOption = audioOption;
    this.autoplay = autoplay;
    this.autoplayCheckbox = autoplayCheckbox;
    this.header = header;
    this.manageAudio = manageAudio;
    this.playbackSpeed = playbackSpeed;
    this.repeat = repeat;
    this.repeatCheckbox = repeatCheckbox;
    this.selectReciter = selectReciter;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AudioOptionsBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup. Whenever a check breaks out of the labeled block, id
    // still holds the id of the view that was not found.
    int id;
    // Lookups run in order and stop at the first null. For example, if autoplay is not found, id
    // is ResourceIds.autoplay when the break leaves the block, and autoplayCheckbox and the later
    // views are never looked up.
    missingId: {
      id = ResourceIds.audioOption;
      IconedTextView audioOption = ViewBindings.findChildViewById(rootView, id);
      if (audioOption == null) {
        break missingId;
      }

      id = ResourceIds.autoplay;
      LinearLayout autoplay = ViewBindings.findChildViewById(rootView, id);
      if (autoplay == null) {
        break missingId;
      }

      id = ResourceIds.autoplayCheckbox;
      CheckBox2 autoplayCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (autoplayCheckbox == null) {
        break missingId;
      }

      id = ResourceIds.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.manageAudio;
      IconedTextView manageAudio = ViewBindings.findChildViewById(rootView, id);
      if (manageAudio == null) {
        break missingId;
      }

      id = ResourceIds.playbackSpeed;
      IconedTextView playbackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (playbackSpeed == null) {
        break missingId;
      }

      id = ResourceIds.repeat;
      LinearLayout repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = ResourceIds.repeatCheckbox;
      CheckBox2 repeatCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (repeatCheckbox == null) {
        break missingId;
      }

      id = ResourceIds.selectReciter;
      IconedTextView selectReciter = ViewBindings.findChildViewById(rootView, id);
      if (selectReciter == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other type throws ClassCastException here, after all
      // nine lookups have succeeded.
      return new AudioOptionsBinding((LinearLayout) rootView, audioOption, autoplay, autoplayCheckbox, header, manageAudio, playbackSpeed, repeat, repeatCheckbox, selectReciter);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and throws Resources.NotFoundException itself if rootView's resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
