/*
 * Pairs a TabLayout2 and a ViewPager2 found under a RelativeLayout root through R.id values. bind
 * checks each lookup in turn and throws a NullPointerException naming the first resource that came
 * back null.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import org.greenrobot.quranrepo.views.helper.TabLayout2;

import androidx.viewbinding.ViewBindings;
import com.allarix.muslim.R;

public final class TabsBinding {
  private final RelativeLayout root;

  public final TabLayout2 tabLayout;

  public final ViewPager2 viewPager;

  private TabsBinding(@NonNull RelativeLayout root, @NonNull TabLayout2 tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout2 tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a root of another type throws
      // ClassCastException here rather than earlier.
      return new TabsBinding((RelativeLayout) rootView, tabLayout, viewPager);
    }
    // For example, a null tabLayout leaves id at R.id.tabLayout, and viewPager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
