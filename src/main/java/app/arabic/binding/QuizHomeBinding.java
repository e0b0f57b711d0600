/*
 * Binds a layout built from three parallel groups of views under a LinearLayout root. Each group
 * has an arrow image, a bg image, a guideline, an item container and a name text, numbered 1 to 3.
 * inflate creates the tree and defers to bind. bind looks up all fifteen ids in a fixed order and
 * either returns a binding with every field set or throws, naming the first id it could not find.
 * The numbered fields are independent references; nothing here links one group's views together
 * beyond sharing a number in their names.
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

public final class QuizHomeBinding {
  /**
   * Unlike most bindings in this package, the root here is a LinearLayout, so getRoot returns that
   * type.
   */
  private final LinearLayout rootView;

  public final ImageView arrowIv1;

  public final ImageView arrowIv2;

  public final ImageView arrowIv3;

  public final ImageView bgIv1;

  public final ImageView bgIv2;

  public final ImageView bgIv3;

  /**
   * The numbered Guideline fields are required, so a layout lacking any of them fails to bind.
   */
  public final Guideline guideline1;

  public final Guideline guideline2;

  public final Guideline guideline3;

  public final ConstraintLayout level1Item;

  public final ConstraintLayout level2Item;

  public final ConstraintLayout level3Item;

  public final TextView levelName1Tv;

  public final TextView levelName2Tv;

  public final TextView levelName3Tv;

  /**
   * Private and called only by bind after all fifteen lookups, so every public field is non-null.
   */
  private QuizHomeBinding(LinearLayout rootView, ImageView arrowIv1, ImageView arrowIv2,
      ImageView arrowIv3, ImageView bgIv1, ImageView bgIv2, ImageView bgIv3, Guideline guideline1,
      Guideline guideline2, Guideline guideline3, ConstraintLayout level1Item,
      ConstraintLayout level2Item, ConstraintLayout level3Item, TextView levelName1Tv,
      TextView levelName2Tv, TextView levelName3Tv) {
    this.rootView = rootView;
    this.arrowIv1 = arrowIv1;
    this.arrowIv2 = arrowIv2;
    this.arrowIv3 = arrowIv3;
    this.bgIv1 = bgIv1;
    this.bgIv2 = bgIv2;
    this.bgIv3 = bgIv3;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.level1Item = level1Item;
    this.level2Item = level2Item;
    this.level3Item = level3Item;
    this.levelName1Tv = levelName1Tv;
    this.levelName2Tv = levelName2Tv;
    this.levelName3Tv = levelName3Tv;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static QuizHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. It is added to parent separately
    // only when requested.
    View root = inflater.inflate(LayoutIds.mn_elf_fragment_quiz_home, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuizHomeBinding bind(View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups are ordered by kind first and number second, not group by group. So if both
    // level2Item and arrowIv3 are missing, arrowIv3 is reported, because all arrows are checked
    // before any level item. Checks after the first miss never run.
    missingId: {
      id = R.id.arrowIv1;
      ImageView arrowIv1 = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv1 == null) {
        break missingId;
      }

      id = R.id.arrowIv2;
      ImageView arrowIv2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv2 == null) {
        break missingId;
      }

      id = R.id.arrowIv3;
      ImageView arrowIv3 = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv3 == null) {
        break missingId;
      }

      id = R.id.bgIv1;
      ImageView bgIv1 = ViewBindings.findChildViewById(rootView, id);
      if (bgIv1 == null) {
        break missingId;
      }

      id = R.id.bgIv2;
      ImageView bgIv2 = ViewBindings.findChildViewById(rootView, id);
      if (bgIv2 == null) {
        break missingId;
      }

      id = R.id.bgIv3;
      ImageView bgIv3 = ViewBindings.findChildViewById(rootView, id);
      if (bgIv3 == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.level1Item;
      ConstraintLayout level1Item = ViewBindings.findChildViewById(rootView, id);
      if (level1Item == null) {
        break missingId;
      }

      id = R.id.level2Item;
      ConstraintLayout level2Item = ViewBindings.findChildViewById(rootView, id);
      if (level2Item == null) {
        break missingId;
      }

      id = R.id.level3Item;
      ConstraintLayout level3Item = ViewBindings.findChildViewById(rootView, id);
      if (level3Item == null) {
        break missingId;
      }

      id = R.id.levelName1Tv;
      TextView levelName1Tv = ViewBindings.findChildViewById(rootView, id);
      if (levelName1Tv == null) {
        break missingId;
      }

      id = R.id.levelName2Tv;
      TextView levelName2Tv = ViewBindings.findChildViewById(rootView, id);
      if (levelName2Tv == null) {
        break missingId;
      }

      id = R.id.levelName3Tv;
      TextView levelName3Tv = ViewBindings.findChildViewById(rootView, id);
      if (levelName3Tv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException here,
      // after all lookups succeeded.
      return new QuizHomeBinding((LinearLayout) rootView, arrowIv1, arrowIv2, arrowIv3, bgIv1,
          bgIv2, bgIv3, guideline1, guideline2, guideline3, level1Item, level2Item, level3Item,
          levelName1Tv, levelName2Tv, levelName3Tv);
    }
    // Reached only through a break. The name of the id left in id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
