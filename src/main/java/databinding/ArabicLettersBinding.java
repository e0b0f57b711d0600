/*
 * Binds mn_elf_fragment_arabic_letters: a FrameLayout root holding one RecyclerView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources4.LayoutIds;

import org.greenrobot.elifba.R;

/** View binding of layout mn_elf_fragment_arabic_letters. */
public final class ArabicLettersBinding {
  private final FrameLayout rootView;
  public final RecyclerView recyclerView;

  private ArabicLettersBinding(View root) {
    rootView = (FrameLayout) root;
    // If the layout has no recyclerView id, this field is left null rather than throwing.
    recyclerView = root.findViewById(R.id.recyclerView);
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ArabicLettersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.mn_elf_fragment_arabic_letters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ArabicLettersBinding(root);
  }
}
