/*
 * Binds fragment_main_home, whose root is a DrawerLayout, together with two nested bindings. bind
 * looks up the detail view, the navigationView frame and the leftMenu view, and checks all three
 * at once. It then wraps detail with DetailBinding.bind and leftMenu with LeftMenuBinding.bind
 * before the constructor stores everything. inflate creates the tree, attaches it on request, and
 * goes through bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.databinding2.DetailBinding;
import com.allarix.muslim.R;

/** View binding for the app's home screen (fragment_main_home): the detail and the drawer. */
public final class HomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;
  @NonNull
  public final DrawerLayout drawerLayout;
  @NonNull
  public final DetailBinding detail;
  @NonNull
  public final FrameLayout navigationView;
  @NonNull
  public final LeftMenuBinding leftMenu;

  private HomeBinding(@NonNull DrawerLayout rootView, @NonNull DetailBinding detail,
      @NonNull FrameLayout navigationView, @NonNull LeftMenuBinding leftMenu) {
    this.rootView = rootView;
    // drawerLayout and rootView hold the same DrawerLayout.
    this.drawerLayout = rootView;
    this.detail = detail;
    this.navigationView = navigationView;
    this.leftMenu = leftMenu;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_home, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    View detail = ViewBindings.findChildViewById(rootView, R.id.detail);
    FrameLayout navigationView = ViewBindings.findChildViewById(rootView, R.id.navigationView);
    View leftMenu = ViewBindings.findChildViewById(rootView, R.id.leftMenu);
    // This is one combined check, so the message does not say which of the three views is absent.
    // It runs before the nested binds, so they never receive null.
    if (detail == null || navigationView == null || leftMenu == null) {
      throw new NullPointerException("Missing required view in fragment_main_home");
    }
    return new HomeBinding((DrawerLayout) rootView, DetailBinding.bind(detail), navigationView,
        LeftMenuBinding.bind(leftMenu));
  }
}
