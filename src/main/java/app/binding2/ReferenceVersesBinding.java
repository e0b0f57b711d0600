/*
 * Binds a panel with a nested header, a progress bar and a RecyclerView of verses under a
 * LinearLayout root. bind is the only entry point: the root must be inflated elsewhere. The header
 * child is wrapped in its own BookmarkDialogBinding before the remaining lookups run.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class ReferenceVersesBinding {
  private final LinearLayout rootView;

  /**
   * A nested binding object rather than a view; it is built from the child found under
   * ResourceIds.header.
   */
  public final BookmarkDialogBinding header;

  public final ProgressBar loader;

  public final RecyclerView referenceVerses;

  private ReferenceVersesBinding(@NonNull LinearLayout rootView,
      @NonNull BookmarkDialogBinding header, @NonNull ProgressBar loader,
      @NonNull RecyclerView referenceVerses) {
    this.rootView = rootView;
    this.header = header;
    this.loader = loader;
    this.referenceVerses = referenceVerses;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferenceVersesBinding bind(@NonNull View rootView) {
    // Finds each child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = ResourceIds.header;
      // The header is looked up as a plain View because it is only passed on to another binding's
      // bind.
      View header0 = ViewBindings.findChildViewById(rootView, id);
      if (header0 == null) {
        break missingId;
      }
      // Runs before loader and referenceVerses are searched, so anything it raises comes before
      // those lookups.
      BookmarkDialogBinding header = BookmarkDialogBinding.bind(header0);

      id = ResourceIds.loader;
      final ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // If loader was found but this list is missing, id holds ResourceIds.referenceVerses at the
      // break and that name is reported.
      id = ResourceIds.referenceVerses;
      final RecyclerView referenceVerses = ViewBindings.findChildViewById(rootView, id);
      if (referenceVerses == null) {
        break missingId;
      }

      return new ReferenceVersesBinding((LinearLayout) rootView, header, loader, referenceVerses);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
