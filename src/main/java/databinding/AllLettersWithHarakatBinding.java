/*
 * Binds mn_elf_fragment_all_letters_with_harakat: a FrameLayout root holding one RecyclerView,
 * found with findViewById.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources4.LayoutIds;

import org.greenrobot.elifba.R;

/** View binding of layout mn_elf_fragment_all_letters_with_harakat. */
public final class AllLettersWithHarakatBinding {
  private final FrameLayout rootView;
  public final RecyclerView recyclerView;

  private AllLettersWithHarakatBinding(View root) {
    rootView = (FrameLayout) root;
    recyclerView = root.findViewById(R.id.recyclerView);
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static AllLettersWithHarakatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.mn_elf_fragment_all_letters_with_harakat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new AllLettersWithHarakatBinding(root);
  }
}
