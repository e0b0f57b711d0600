/*
 * Binds mn_pwg_item_salah_step: four TextViews under a LinearLayout root, looked up in the
 * constructor in the order tvArabic, tvPronunciation, tvTranslation, tvDesc. inflate builds the
 * tree and optionally attaches it, and bind casts the root. The first missing id ends construction
 * with a NullPointerException naming it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import app.layout.LayoutIds;
import app.layout.R;

/**
 * Typed views of the layout mn_pwg_item_salah_step. bind throws, naming the view, when one is missing.
 */
public final class ItemDescriptionBinding {
  private final LinearLayout rootView;

  public final TextView tvArabic;

  public final TextView tvPronunciation;

  public final TextView tvTranslation;

  public final TextView tvDesc;

  private ItemDescriptionBinding(LinearLayout rootView) {
    this.rootView = rootView;
    tvArabic = find(rootView, R.id.tvArabic);
    tvPronunciation = find(rootView, R.id.tvPronunciation);
    tvTranslation = find(rootView, R.id.tvTranslation);
    tvDesc = find(rootView, R.id.tvDesc);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDescriptionBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ItemDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false here is what makes the inflater return the item root rather than
    // parent.
    View root = inflater.inflate(LayoutIds.mn_pwg_item_salah_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDescriptionBinding bind(View rootView) {
    // Throws ClassCastException if rootView is not a LinearLayout.
    return new ItemDescriptionBinding((LinearLayout) rootView);
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
