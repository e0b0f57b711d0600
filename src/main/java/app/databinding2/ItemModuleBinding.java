/*
 * Holds the views of the item_module layout. inflate builds the layout and passes its root to
 * bind. bind finds the three views by id, checks them together, and then hands them to the
 * constructor as final fields next to the FrameLayout root.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for one home grid item (item_module): moduleIconIv the icon, moduleCard the tappable
 * card, moduleTitleTv the name.
 */
public final class ItemModuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final ImageView moduleIconIv;
  @NonNull
  public final View moduleCard;
  @NonNull
  public final TextView moduleTitleTv;

  /**
   * Takes views that bind has already found and checked, so the constructor itself cannot fail.
   */
  private ItemModuleBinding(@NonNull FrameLayout rootView, @NonNull ImageView moduleIconIv,
      @NonNull View moduleCard, @NonNull TextView moduleTitleTv) {
    this.rootView = rootView;
    this.moduleIconIv = moduleIconIv;
    this.moduleCard = moduleCard;
    this.moduleTitleTv = moduleTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.item_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleBinding bind(@NonNull View rootView) {
    // All three lookups run before any check, so a missing view is noticed only after the rest
    // have been searched.
    ImageView moduleIconIv = ViewBindings.findChildViewById(rootView, R.id.moduleIconIv);
    View moduleCard = ViewBindings.findChildViewById(rootView, R.id.moduleCard);
    TextView moduleTitleTv = ViewBindings.findChildViewById(rootView, R.id.moduleTitleTv);
    // One check covers all three views. The message names the layout, not which view was absent.
    if (moduleIconIv == null || moduleCard == null || moduleTitleTv == null) {
      throw new NullPointerException("Missing required view in item_module");
    }
    // The root must be the layout's FrameLayout, or the cast throws ClassCastException, which
    // happens only after the views are found.
    return new ItemModuleBinding((FrameLayout) rootView, moduleIconIv, moduleCard, moduleTitleTv);
  }
}
