/*
 * Binds a layout that holds a content area and a fragment host. There are two ways in: inflate
 * creates the tree from R.layout.fragment_container and binds it, while bind works on a tree that
 * already exists. Both paths end in bind, which requires the two children and then looks up
 * nativeContainer, which may be absent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

public final class FragmentContainerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /** The native ad bar under the screens, set by bind from its id. */
  public ViewGroup nativeContainer;

  private FragmentContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the root element are not applied until
    // some container adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so that it only supplies layout parameters
    // and the call returns the new root itself, which bind needs. Attaching is then done
    // separately by addView. With attachToParent true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      FragmentContainerBinding binding = new FragmentContainerBinding((LinearLayout) rootView,
          contentLayout, fragmentContainer);
      // Set after construction without a null check, so it stays null when the layout has no
      // nativeContainer id.
      binding.nativeContainer = ViewBindings.findChildViewById(rootView, R.id.nativeContainer);
      return binding;
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
