/*
 * Inflates and binds a settings row with a toggle: a CardView root holding a LinearLayout
 * container, a SwitchMaterial, and an IconedTextView label. inflate hands its root to bind, which
 * finds container, then switcher, then text, and fails with the first missing id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.res.LayoutIds;
import app.res.ResourceIds;

import org.greenrobot.quranrepo.widgets.IconedTextView;

public final class SwitchItemBinding {
  private final CardView rootView;

  public final LinearLayout container;

  public final SwitchMaterial switcher;

  public final IconedTextView text;

  private SwitchItemBinding(CardView rootView, LinearLayout container, SwitchMaterial switcher,
      IconedTextView text) {
    this.rootView = rootView;
    this.container = container;
    this.switcher = switcher;
    this.text = text;
  }

  public CardView getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with attachToRoot false and added to parent only when attachToParent is
   * true; parent must then be non-null.
   */
  public static SwitchItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lyt_reader_settings_item_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a missing view is reported by its own name. For example, with
   * container present and switcher absent, the exception names switcher. A root that is not a
   * CardView fails the final cast.
   */
  public static SwitchItemBinding bind(View rootView) {
    int id = ResourceIds.container;
    LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
    if (container != null) {
      id = ResourceIds.switcher;
      SwitchMaterial switcher = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switcher != null) {
        id = ResourceIds.text;
        IconedTextView text = (IconedTextView) ViewBindings.findChildViewById(rootView, id);
        if (text != null) {
          return new SwitchItemBinding((CardView) rootView, container, switcher, text);
        }
      }
    }
    // Reached only when a lookup returned null, never after a successful bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
