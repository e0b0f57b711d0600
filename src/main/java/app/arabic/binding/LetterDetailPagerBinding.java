/*
 * Binds a single pager page layout to eight required child views under a ConstraintLayout root.
 * inflate builds the tree, adds it to parent only on request, and passes the root to bind. bind
 * searches for each id in field order, keeping the current id in a local. It then either builds
 * the binding from all eight views or throws, naming the first id that was not found. Fields are
 * final, so a binding stays tied to the views of the one root it was made from.
 */
package app.arabic.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.elifba.R;
import app.resources4.LayoutIds;

public final class LetterDetailPagerBinding {
  private final ConstraintLayout rootView;

  public final ImageView cardBgIv;

  public final Guideline guideline;

  public final TextView letterArabicTv;

  public final TextView letterLatinTv;

  public final TextView letterPronunciationTv;

  public final ImageView nextIv;

  public final ImageView prevIv;

  public final ImageView soundIv;

  /**
   * Private, reached only from bind once every view is known to be non-null.
   */
  private LetterDetailPagerBinding(ConstraintLayout rootView, ImageView cardBgIv,
      Guideline guideline, TextView letterArabicTv, TextView letterLatinTv,
      TextView letterPronunciationTv, ImageView nextIv, ImageView prevIv, ImageView soundIv) {
    this.rootView = rootView;
    this.cardBgIv = cardBgIv;
    this.guideline = guideline;
    this.letterArabicTv = letterArabicTv;
    this.letterLatinTv = letterLatinTv;
    this.letterPronunciationTv = letterPronunciationTv;
    this.nextIv = nextIv;
    this.prevIv = prevIv;
    this.soundIv = soundIv;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LetterDetailPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. Inflating with parent
    // still supplies matching layout params.
    View root = inflater.inflate(LayoutIds.mn_elf_fragment_letter_detail_pager, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LetterDetailPagerBinding bind(View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if nextIv is found but
    // prevIv is not, id holds R.id.prevIv and soundIv is never searched for.
    missingId: {
      id = R.id.cardBgIv;
      ImageView cardBgIv = ViewBindings.findChildViewById(rootView, id);
      if (cardBgIv == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is searched and required like any other view, so a layout without it cannot be
      // bound.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.letterArabicTv;
      TextView letterArabicTv = ViewBindings.findChildViewById(rootView, id);
      if (letterArabicTv == null) {
        break missingId;
      }

      id = R.id.letterLatinTv;
      TextView letterLatinTv = ViewBindings.findChildViewById(rootView, id);
      if (letterLatinTv == null) {
        break missingId;
      }

      id = R.id.letterPronunciationTv;
      TextView letterPronunciationTv = ViewBindings.findChildViewById(rootView, id);
      if (letterPronunciationTv == null) {
        break missingId;
      }

      id = R.id.nextIv;
      ImageView nextIv = ViewBindings.findChildViewById(rootView, id);
      if (nextIv == null) {
        break missingId;
      }

      id = R.id.prevIv;
      ImageView prevIv = ViewBindings.findChildViewById(rootView, id);
      if (prevIv == null) {
        break missingId;
      }

      id = R.id.soundIv;
      ImageView soundIv = ViewBindings.findChildViewById(rootView, id);
      if (soundIv == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout. The lookups above do not check this.
      return new LetterDetailPagerBinding((ConstraintLayout) rootView, cardBgIv, guideline,
          letterArabicTv, letterLatinTv, letterPronunciationTv, nextIv, prevIv, soundIv);
    }
    // Reached only by a break. The resource name gives a readable id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
