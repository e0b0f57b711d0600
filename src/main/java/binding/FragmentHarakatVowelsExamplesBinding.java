/*
 * Inflates the vowel examples layout, casts its root to FrameLayout, and holds the examples
 * recycler view, which is found once by id.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources4.LayoutIds;

import org.greenrobot.elifba.R;

/** View binding of layout mn_elf_fragment_harakat_vowels_examples. */
public final class FragmentHarakatVowelsExamplesBinding {
  private final FrameLayout rootView;
  public final RecyclerView examplesRecycler;

  private FragmentHarakatVowelsExamplesBinding(View root) {
    rootView = (FrameLayout) root;
    // findViewById returns null when the layout has no view with this id, so the field can be null
    // without failing here.
    examplesRecycler = root.findViewById(R.id.examplesRecycler);
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentHarakatVowelsExamplesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflating, and only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.mn_elf_fragment_harakat_vowels_examples, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentHarakatVowelsExamplesBinding(root);
  }
}
