/*
 * Wraps a layout whose root is a HorizontalScrollView holding one ChipGroup. Only the
 * three-argument inflate is offered, so callers always state a parent and whether to attach. bind
 * fails with the resource name if the chip group child is absent.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class ChipGroupBinding {
  private final HorizontalScrollView rootView;

  @NonNull
  public final ChipGroup chipGroup;

  private ChipGroupBinding(@NonNull HorizontalScrollView rootView, @NonNull ChipGroup chipGroup) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
  }

  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so parent only supplies layout parameters; a null parent is allowed when
    // attachToParent is false.
    final View root = inflater.inflate(LayoutIds.lyt_chipgroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipGroupBinding bind(@NonNull View rootView) {
    // A missing child is reported by its resource name.
    int id;
    missingId: {
      // The break leaves id set to ResourceIds.chipGroup, so a missing child is named in the
      // exception.
      id = ResourceIds.chipGroup;
      final ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // Needs a HorizontalScrollView root; any other root type throws ClassCastException.
      return new ChipGroupBinding((HorizontalScrollView) rootView, chipGroup);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
