/*
 * Inflates the vowels layout, whose root must be a FrameLayout, and keeps the recycler view found
 * by id so the caller can set it up.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources4.LayoutIds;

import org.greenrobot.elifba.R;

/** View binding of layout mn_elf_fragment_harakat_vowels. */
public final class FragmentHarakatVowelsBinding {
  private final FrameLayout rootView;
  public final RecyclerView vowelsRecycler;

  private FragmentHarakatVowelsBinding(View root) {
    rootView = (FrameLayout) root;
    vowelsRecycler = root.findViewById(R.id.vowelsRecycler);
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentHarakatVowelsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root itself is returned. When attachToParent is true, the root is
    // then added to parent, which must not be null.
    View root = inflater.inflate(LayoutIds.mn_elf_fragment_harakat_vowels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentHarakatVowelsBinding(root);
  }
}
