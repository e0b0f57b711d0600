/*
 * Binds the home screen layout. It exposes thirteen required child views and the root through
 * typed final fields. inflate creates the view tree, optionally adds it to a parent, and hands the
 * root to bind. bind fetches the views one at a time in declaration order. Each lookup stores its
 * id in a shared local before searching, so the failure path after the labeled block can report
 * which view was absent. Only a layout that contains every listed id and has a ConstraintLayout
 * root yields a binding.
 */
package app.arabic.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.elifba.R;
import app.resources4.LayoutIds;

public final class FragmentHomeBinding {
  /**
   * Kept private and returned by getRoot. It is the same object that was passed to bind, so its
   * parent is whatever inflate or the caller gave it.
   */
  private final ConstraintLayout rootView;

  /**
   * The Guideline fields are required like every other view here. Removing a guideline from the
   * layout makes bind throw rather than leave the field null.
   */
  public final Guideline guidelineHarakat;

  public final Guideline guidelineLetLoc;

  public final ImageView harakatBgIv;

  public final TextView harakatTv;

  public final ConstraintLayout harakatVowelsButton;

  public final LinearLayout learnLettersButton;

  public final ConstraintLayout letterLocationButton;

  public final ImageView lettersLocationBgIv;

  public final TextView lettersLocationTv;

  public final ImageView quizBgIv;

  public final ConstraintLayout quizButton;

  public final TextView quizTv;

  public final TextView takeTestTv;

  private FragmentHomeBinding(ConstraintLayout rootView, Guideline guidelineHarakat,
      Guideline guidelineLetLoc, ImageView harakatBgIv, TextView harakatTv,
      ConstraintLayout harakatVowelsButton, LinearLayout learnLettersButton,
      ConstraintLayout letterLocationButton, ImageView lettersLocationBgIv,
      TextView lettersLocationTv, ImageView quizBgIv, ConstraintLayout quizButton, TextView quizTv,
      TextView takeTestTv) {
    // Only called from bind after all thirteen lookups succeeded, so no public field is ever null.
    this.rootView = rootView;
    this.guidelineHarakat = guidelineHarakat;
    this.guidelineLetLoc = guidelineLetLoc;
    this.harakatBgIv = harakatBgIv;
    this.harakatTv = harakatTv;
    this.harakatVowelsButton = harakatVowelsButton;
    this.learnLettersButton = learnLettersButton;
    this.letterLocationButton = letterLocationButton;
    this.lettersLocationBgIv = lettersLocationBgIv;
    this.lettersLocationTv = lettersLocationTv;
    this.quizBgIv = quizBgIv;
    this.quizButton = quizButton;
    this.quizTv = quizTv;
    this.takeTestTv = takeTestTv;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root instead of
    // the parent. Attaching is done separately below.
    View root = inflater.inflate(LayoutIds.mn_elf_fragment_home, parent, false);
    // A true flag with a null parent throws at addView. A false flag leaves the view detached for
    // the caller, for example a fragment returning it from onCreateView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the result wraps the same root whether or not it was added
    // to parent.
    return bind(root);
  }

  public static FragmentHomeBinding bind(View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed check breaks out of this block with id still set to the view being sought. Later
    // ids are never checked, so a layout missing several views reports only the first in this
    // order. For example, if harakatTv and quizTv are both absent, the first three lookups
    // succeed, the fourth breaks, and the message names harakatTv.
    missingId: {
      id = R.id.guidelineHarakat;
      Guideline guidelineHarakat = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHarakat == null) {
        break missingId;
      }

      id = R.id.guidelineLetLoc;
      Guideline guidelineLetLoc = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLetLoc == null) {
        break missingId;
      }

      id = R.id.harakatBgIv;
      ImageView harakatBgIv = ViewBindings.findChildViewById(rootView, id);
      if (harakatBgIv == null) {
        break missingId;
      }

      id = R.id.harakatTv;
      TextView harakatTv = ViewBindings.findChildViewById(rootView, id);
      if (harakatTv == null) {
        break missingId;
      }

      id = R.id.harakatVowelsButton;
      ConstraintLayout harakatVowelsButton = ViewBindings.findChildViewById(rootView, id);
      if (harakatVowelsButton == null) {
        break missingId;
      }

      id = R.id.learnLettersButton;
      LinearLayout learnLettersButton = ViewBindings.findChildViewById(rootView, id);
      if (learnLettersButton == null) {
        break missingId;
      }

      id = R.id.letterLocationButton;
      ConstraintLayout letterLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (letterLocationButton == null) {
        break missingId;
      }

      id = R.id.lettersLocationBgIv;
      ImageView lettersLocationBgIv = ViewBindings.findChildViewById(rootView, id);
      if (lettersLocationBgIv == null) {
        break missingId;
      }

      id = R.id.lettersLocationTv;
      TextView lettersLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (lettersLocationTv == null) {
        break missingId;
      }

      id = R.id.quizBgIv;
      ImageView quizBgIv = ViewBindings.findChildViewById(rootView, id);
      if (quizBgIv == null) {
        break missingId;
      }

      id = R.id.quizButton;
      ConstraintLayout quizButton = ViewBindings.findChildViewById(rootView, id);
      if (quizButton == null) {
        break missingId;
      }

      id = R.id.quizTv;
      TextView quizTv = ViewBindings.findChildViewById(rootView, id);
      if (quizTv == null) {
        break missingId;
      }

      id = R.id.takeTestTv;
      TextView takeTestTv = ViewBindings.findChildViewById(rootView, id);
      if (takeTestTv == null) {
        break missingId;
      }

      // The root cast is not checked by the lookups above. A root of another type throws
      // ClassCastException only after all thirteen views were found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, guidelineHarakat,
          guidelineLetLoc, harakatBgIv, harakatTv, harakatVowelsButton, learnLettersButton,
          letterLocationButton, lettersLocationBgIv, lettersLocationTv, quizBgIv, quizButton,
          quizTv, takeTestTv);
    }
    // Turns the numeric id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
