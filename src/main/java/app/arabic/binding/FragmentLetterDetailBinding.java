/*
 * Binds a layout whose root is a FrameLayout holding one required ViewPager2. inflate creates and
 * optionally attaches the tree, then defers to bind. bind either returns a binding with a non-null
 * letterPager or throws, naming the missing id.
 */
package app.arabic.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import org.greenrobot.elifba.R;
import app.resources4.LayoutIds;

public final class FragmentLetterDetailBinding {
  private final FrameLayout rootView;

  public final ViewPager2 letterPager;

  private FragmentLetterDetailBinding(FrameLayout rootView, ViewPager2 letterPager) {
    this.rootView = rootView;
    this.letterPager = letterPager;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentLetterDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(LayoutIds.mn_elf_fragment_letter_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLetterDetailBinding bind(View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.letterPager;
      ViewPager2 letterPager = ViewBindings.findChildViewById(rootView, id);
      if (letterPager == null) {
        break missingId;
      }

      // The FrameLayout cast is the only check on the root's type. Any other root throws
      // ClassCastException after the pager was found.
      return new FragmentLetterDetailBinding((FrameLayout) rootView, letterPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
