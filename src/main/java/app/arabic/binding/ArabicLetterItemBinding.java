/*
 * Holds typed references to the child views of one inflated item layout so callers can reach them
 * without repeated lookups. inflate builds the view tree and passes its root to bind. bind looks
 * up each required child by id in a fixed order and returns a binding only when every lookup
 * succeeds. Otherwise it throws, naming the first id that was not found. All fields are final and
 * set once by the private constructor, so a binding never switches to other views.
 */
package app.arabic.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.elifba.R;
import app.resources4.LayoutIds;

public final class ArabicLetterItemBinding {
  private final ConstraintLayout rootView;

  public final TextView arabicLetterTv;

  public final ImageView bgIv;

  public final ConstraintLayout container;

  public final TextView pronounciationLetterTv;

  public final TextView translationLetterTv;

  /**
   * Private, so bind is the only way to get an instance, and bind passes in only views it has
   * already checked for null.
   */
  private ArabicLetterItemBinding(ConstraintLayout rootView, TextView arabicLetterTv, ImageView bgIv,
      ConstraintLayout container, TextView pronounciationLetterTv, TextView translationLetterTv) {
    this.rootView = rootView;
    this.arabicLetterTv = arabicLetterTv;
    this.bgIv = bgIv;
    this.container = container;
    this.pronounciationLetterTv = pronounciationLetterTv;
    this.translationLetterTv = translationLetterTv;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ArabicLetterItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view to it. When attachToParent is true, parent must not be null, because
    // addView is called on it next.
    View root = inflater.inflate(LayoutIds.mn_elf_item_arabic_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ArabicLetterItemBinding bind(View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.arabicLetterTv;
      TextView arabicLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (arabicLetterTv == null) {
        break missingId;
      }

      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      // The root itself is used as container. There is no lookup here, so this step cannot break
      // out. A root that is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.pronounciationLetterTv;
      TextView pronounciationLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (pronounciationLetterTv == null) {
        break missingId;
      }

      id = R.id.translationLetterTv;
      TextView translationLetterTv = ViewBindings.findChildViewById(rootView, id);
      if (translationLetterTv == null) {
        break missingId;
      }

      return new ArabicLetterItemBinding((ConstraintLayout) rootView, arabicLetterTv, bgIv,
          container, pronounciationLetterTv, translationLetterTv);
    }
    // Reached only through a break. For example, if arabicLetterTv is found but bgIv is not, id
    // still holds R.id.bgIv, and the message carries that resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
