/*
 * Inflates the harakat detail layout and looks up its image, name, description and example views
 * once, so callers use the fields instead of repeated lookups. The root must be a LinearLayout, or
 * the cast in the constructor throws.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources4.LayoutIds;

import org.greenrobot.elifba.R;

/** View binding of layout mn_elf_fragment_harakat_detail. */
public final class FragmentHarakatDetailBinding {
  private final LinearLayout rootView;
  public final ImageView imageView;
  public final TextView nameText;
  public final TextView descriptionText;
  public final TextView exampleButton;

  private FragmentHarakatDetailBinding(View root) {
    rootView = (LinearLayout) root;
    imageView = root.findViewById(R.id.imageView);
    nameText = root.findViewById(R.id.nameText);
    descriptionText = root.findViewById(R.id.descriptionText);
    exampleButton = root.findViewById(R.id.exampleButton);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHarakatDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's root, which the constructor needs. The root is
    // added to parent only when asked, and parent must not be null in that case.
    View root = inflater.inflate(LayoutIds.mn_elf_fragment_harakat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentHarakatDetailBinding(root);
  }
}
