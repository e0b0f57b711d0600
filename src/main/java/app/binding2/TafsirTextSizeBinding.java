/*
 * Binds a text view and a seek bar inside a LinearLayout-rooted layout. Either inflate overload
 * creates the layout and hands its root to bind; the one-argument form passes a null parent and no
 * attach. bind finds progressText and then seekBar beneath the root and throws a
 * NullPointerException naming the first one missing.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import app.res.LayoutIds;
import app.res.ResourceIds;

public final class TafsirTextSizeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final AppCompatSeekBar seekBar;

  private TafsirTextSizeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView progressText, @NonNull AppCompatSeekBar seekBar) {
    this.rootView = rootView;
    this.progressText = progressText;
    this.seekBar = seekBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TafsirTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TafsirTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so that it returns the inflated root, which bind
    // casts to LinearLayout. With attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.lyt_tafsir_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TafsirTextSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both ids are absent, progressText is the one reported.
    missingId: {
      id = ResourceIds.progressText;
      AppCompatTextView progressText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = ResourceIds.seekBar;
      AppCompatSeekBar seekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new TafsirTextSizeBinding((LinearLayout) rootView, progressText, seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
