/*
 * Binds a layout whose FrameLayout root holds one required ViewPager2. inflate creates the tree,
 * optionally adds it to parent, and hands the root to bind. bind returns a binding with a non-null
 * pager or throws, naming the missing id.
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

public final class QuizQuestionsBinding {
  private final FrameLayout rootView;

  public final ViewPager2 quizQuestionsPager;

  private QuizQuestionsBinding(FrameLayout rootView, ViewPager2 quizQuestionsPager) {
    this.rootView = rootView;
    this.quizQuestionsPager = quizQuestionsPager;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static QuizQuestionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root. A null parent with attachToParent
    // true throws at addView below.
    View root = inflater.inflate(LayoutIds.mn_elf_fragment_quiz_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuizQuestionsBinding bind(View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.quizQuestionsPager;
      ViewPager2 quizQuestionsPager = ViewBindings.findChildViewById(rootView, id);
      if (quizQuestionsPager == null) {
        break missingId;
      }

      // The FrameLayout cast is unchecked before this point. A root of another type throws
      // ClassCastException even though the pager was found.
      return new QuizQuestionsBinding((FrameLayout) rootView, quizQuestionsPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
