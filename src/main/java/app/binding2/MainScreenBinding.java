/*
 * Holds typed references to an already inflated main screen, whose root is a LinearLayout: a
 * bottom container, a bottom tab layout, a nested toolbar binding and a view pager. There is no
 * inflate method here, so callers inflate the layout themselves and pass its root to bind.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import org.greenrobot.quranrepo.widgets.tablayout.BottomTabLayout;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class MainScreenBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final BottomTabLayout bottomTabLayout;

  @NonNull
  public final IndexToolbarBinding header;

  @NonNull
  public final ViewPager2 viewPager;

  private MainScreenBinding(@NonNull LinearLayout root, @NonNull LinearLayout bottomContainer,
      @NonNull BottomTabLayout bottomTabLayout, @NonNull IndexToolbarBinding header,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.bottomContainer = bottomContainer;
    this.bottomTabLayout = bottomTabLayout;
    this.header = header;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the first
    // missing view, checked in the order bottomContainer, bottomTabLayout, header, viewPager.
    int id;
    missingId: {
      id = ResourceIds.bottomContainer;
      LinearLayout bottomContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ResourceIds.bottomTabLayout;
      BottomTabLayout bottomTabLayout =
          (BottomTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomTabLayout == null) {
        break missingId;
      }

      id = ResourceIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is bound through its own binding class, which applies its own
      // required-view checks and can throw before viewPager is even looked up.
      IndexToolbarBinding binding_header = IndexToolbarBinding.bind(header);

      id = ResourceIds.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MainScreenBinding((LinearLayout) rootView, bottomContainer, bottomTabLayout,
          binding_header, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message,
    // so the error reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
