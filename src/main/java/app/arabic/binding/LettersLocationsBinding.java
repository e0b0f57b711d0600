/*
 * Binds a layout with a ConstraintLayout root to its RecyclerView and title LinearLayout. inflate
 * builds the tree, optionally attaches it, and delegates to bind. bind checks both views in order
 * and either returns a binding with both set or throws, naming the first missing id.
 */
package app.arabic.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.elifba.R;
import app.resources4.LayoutIds;

public final class LettersLocationsBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView letterlocationRv;

  public final LinearLayout titleLayout;

  private LettersLocationsBinding(ConstraintLayout rootView, RecyclerView letterlocationRv,
      LinearLayout titleLayout) {
    this.rootView = rootView;
    this.letterlocationRv = letterlocationRv;
    this.titleLayout = titleLayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LettersLocationsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it below.
    View root = inflater.inflate(LayoutIds.mn_elf_fragment_letters_locaitons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LettersLocationsBinding bind(View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // If both views are absent, only letterlocationRv is reported, since its check runs first and
    // breaks out.
    missingId: {
      id = R.id.letterlocationRv;
      RecyclerView letterlocationRv = ViewBindings.findChildViewById(rootView, id);
      if (letterlocationRv == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // when both children were found.
      return new LettersLocationsBinding((ConstraintLayout) rootView, letterlocationRv,
          titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
