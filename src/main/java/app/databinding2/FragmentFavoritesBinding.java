/*
 * Binds the fragment_favorites layout. inflate builds the layout and passes its root to bind,
 * which casts it to LinearLayout and constructs the binding. The constructor then finds the top
 * bar, back button, list and empty-state layout by id and stores them in final fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allarix.muslim.R;

/** Binding of fragment_favorites: the favourites list with its empty state. */
public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView favoritesRecyclerView;

  @NonNull
  public final LinearLayout emptyStateLayout;

  private FragmentFavoritesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Here the lookups run in the constructor, in field order. A missing top bar throws before the
    // list is checked.
    this.topBarLayout = require(rootView, R.id.top_bar_layout);
    this.backButton = require(rootView, R.id.back_button);
    this.favoritesRecyclerView = require(rootView, R.id.favorites_recycler_view);
    this.emptyStateLayout = require(rootView, R.id.empty_state_layout);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Overrides ViewBinding.getRoot with the narrower LinearLayout type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params only. Attaching to it happens below, and only on
    // request.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // The root must be the layout's LinearLayout, or the cast throws ClassCastException before any
    // lookup.
    return new FragmentFavoritesBinding((LinearLayout) rootView);
  }

  private static <T extends View> T require(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName gives the id's package:type/name form, so the exception names the missing
      // view.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
