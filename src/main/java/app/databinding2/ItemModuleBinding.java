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

/** View binding for one home grid item (item_module): b the icon, c the tappable card, d the name. */
public final class ItemModuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  @NonNull
  public final ImageView b;
  @NonNull
  public final View c;
  @NonNull
  public final TextView d;

  private ItemModuleBinding(@NonNull FrameLayout rootView, @NonNull ImageView b, @NonNull View c,
      @NonNull TextView d) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModuleBinding bind(@NonNull View rootView) {
    ImageView b = ViewBindings.findChildViewById(rootView, R.id.moduleIconIv);
    View c = ViewBindings.findChildViewById(rootView, R.id.moduleCard);
    TextView d = ViewBindings.findChildViewById(rootView, R.id.moduleTitleTv);
    if (b == null || c == null || d == null) {
      throw new NullPointerException("Missing required view in item_module");
    }
    return new ItemModuleBinding((FrameLayout) rootView, b, c, d);
  }
}
