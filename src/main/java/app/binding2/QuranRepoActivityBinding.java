/*
 * Wraps the root ConstraintLayout of an activity layout whose binding exposes no child views, so
 * it holds only the root. inflate creates the layout and passes it to bind, which wraps it after a
 * null check. getRoot returns the root for the caller to display.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;

public final class QuranRepoActivityBinding {
  private final ConstraintLayout rootView;

  private QuranRepoActivityBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuranRepoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuranRepoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.mn_qrr_activity_quran_repo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return QuranRepoActivityBinding.bind(root);
  }

  @NonNull
  public static QuranRepoActivityBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check on the input. A null view yields an exception
    // whose message is just rootView, and a view that is not a ConstraintLayout fails at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new QuranRepoActivityBinding((ConstraintLayout) rootView);
  }
}
