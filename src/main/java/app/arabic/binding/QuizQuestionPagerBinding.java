/*
 * Binds one question page layout to thirteen required views under a ConstraintLayout root. These
 * include three option containers, each paired with its own text view, plus a progress bar and two
 * question number texts. inflate builds the tree and passes the root to bind. bind fetches each id
 * in declaration order and returns a filled binding, or throws at the first missing view with its
 * resource name. Fields are final and assigned once, so callers can cache them for the life of the
 * view.
 */
package app.arabic.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.elifba.R;
import app.resources4.LayoutIds;

public final class QuizQuestionPagerBinding {
  private final ConstraintLayout rootView;

  public final ImageView bgIv;

  /**
   * nextButton is typed as a TextView. The lookup assigns straight into that type, so a view of an
   * unrelated class at this id throws ClassCastException in bind.
   */
  public final TextView nextButton;

  public final LinearLayout optionA;

  public final TextView optionATv;

  public final LinearLayout optionB;

  public final TextView optionBTv;

  public final LinearLayout optionC;

  public final TextView optionCTv;

  public final ImageView playBtnIv;

  public final LinearLayout questionNumberLL;

  public final ProgressBar questionProgressBar;

  public final TextView selectedQuestionNum;

  public final TextView totalQuestionNum;

  /**
   * Reached only from bind, after all thirteen views were found.
   */
  private QuizQuestionPagerBinding(ConstraintLayout rootView, ImageView bgIv, TextView nextButton,
      LinearLayout optionA, TextView optionATv, LinearLayout optionB, TextView optionBTv,
      LinearLayout optionC, TextView optionCTv, ImageView playBtnIv, LinearLayout questionNumberLL,
      ProgressBar questionProgressBar, TextView selectedQuestionNum, TextView totalQuestionNum) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.nextButton = nextButton;
    this.optionA = optionA;
    this.optionATv = optionATv;
    this.optionB = optionB;
    this.optionBTv = optionBTv;
    this.optionC = optionC;
    this.optionCTv = optionCTv;
    this.playBtnIv = playBtnIv;
    this.questionNumberLL = questionNumberLL;
    this.questionProgressBar = questionProgressBar;
    this.selectedQuestionNum = selectedQuestionNum;
    this.totalQuestionNum = totalQuestionNum;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static QuizQuestionPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used for layout params. It must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(LayoutIds.mn_elf_fragment_quiz_question_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuizQuestionPagerBinding bind(View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each option container and its text view are checked separately. For example, if optionB
    // exists but optionBTv does not, the first five lookups pass, the sixth breaks with id set to
    // R.id.optionBTv, and optionC onward is never searched.
    missingId: {
      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.nextButton;
      // The generic lookup returns the caller's requested type. A found view that is not a
      // TextView fails at this assignment, not later.
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.optionA;
      LinearLayout optionA = ViewBindings.findChildViewById(rootView, id);
      if (optionA == null) {
        break missingId;
      }

      id = R.id.optionATv;
      TextView optionATv = ViewBindings.findChildViewById(rootView, id);
      if (optionATv == null) {
        break missingId;
      }

      id = R.id.optionB;
      LinearLayout optionB = ViewBindings.findChildViewById(rootView, id);
      if (optionB == null) {
        break missingId;
      }

      id = R.id.optionBTv;
      TextView optionBTv = ViewBindings.findChildViewById(rootView, id);
      if (optionBTv == null) {
        break missingId;
      }

      id = R.id.optionC;
      LinearLayout optionC = ViewBindings.findChildViewById(rootView, id);
      if (optionC == null) {
        break missingId;
      }

      id = R.id.optionCTv;
      TextView optionCTv = ViewBindings.findChildViewById(rootView, id);
      if (optionCTv == null) {
        break missingId;
      }

      id = R.id.playBtnIv;
      ImageView playBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (playBtnIv == null) {
        break missingId;
      }

      id = R.id.questionNumberLL;
      LinearLayout questionNumberLL = ViewBindings.findChildViewById(rootView, id);
      if (questionNumberLL == null) {
        break missingId;
      }

      id = R.id.questionProgressBar;
      ProgressBar questionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (questionProgressBar == null) {
        break missingId;
      }

      id = R.id.selectedQuestionNum;
      TextView selectedQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (selectedQuestionNum == null) {
        break missingId;
      }

      id = R.id.totalQuestionNum;
      TextView totalQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (totalQuestionNum == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout, which none of the lookups above verifies.
      return new QuizQuestionPagerBinding((ConstraintLayout) rootView, bgIv, nextButton, optionA,
          optionATv, optionB, optionBTv, optionC, optionCTv, playBtnIv, questionNumberLL,
          questionProgressBar, selectedQuestionNum, totalQuestionNum);
    }
    // Only the first missing id is named, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
