/*
 * Binds the layout style setting: a TabLayout2 and a title text under a LinearLayout root. Both
 * inflate overloads end in bind, which finds the two children and throws with the id name if
 * either is absent. The result gives final access to the root and both children.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;
import org.greenrobot.quranrepo.views.helper.TabLayout2;

public final class SettingsLayoutStyleBinding {
  private final LinearLayout rootView;

  public final TabLayout2 tabLayout;

  public final AppCompatTextView title;

  private SettingsLayoutStyleBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout2 tabLayout, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsLayoutStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsLayoutStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent, because attachToRoot is false here.
    final View root = inflater.inflate(LayoutIds.lyt_settings_layout_style, parent, false);
    // Requires a non-null parent when true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsLayoutStyleBinding bind(@NonNull View rootView) {
    // Finds each child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // tabLayout is searched first; if it is missing, title is skipped and the message names
      // ResourceIds.tabLayout.
      id = ResourceIds.tabLayout;
      final TabLayout2 tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.title;
      final AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new SettingsLayoutStyleBinding((LinearLayout) rootView, tabLayout, title);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
