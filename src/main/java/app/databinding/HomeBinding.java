/*
 * Gives typed access to the mn_rht_fragment_home2 layout, whose root is a ConstraintLayout rather
 * than the LinearLayout used by the other bindings. inflate builds and optionally attaches the
 * layout, then bind resolves ten plain child views and one included view. The included view is
 * wrapped in its own DailyHabitItemBinding. The constructor runs only after every lookup succeeds,
 * so no field is ever null; the first missing id is reported in an exception instead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutResourceIds;
import resources.R;
import androidx.viewbinding.ViewBindings;

public final class HomeBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind casts the inflated root to
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  /**
   * calendarHicriText and calendarMiladiText are both TextViews, from R.id.calendarHicriTv and
   * R.id.calendarMiladiTv. Their constructor positions must not be swapped.
   */
  @NonNull
  public final TextView calendarHicriText;

  @NonNull
  public final ImageView calendarImage;

  @NonNull
  public final TextView calendarMiladiText;

  @NonNull
  public final ImageView createHabitImage;

  /**
   * dayListRecycler and habitsRecycler are both RecyclerViews, from R.id.dayListRv and
   * R.id.habitsRv. Only their argument order separates them.
   */
  @NonNull
  public final RecyclerView dayListRecycler;

  @NonNull
  public final RecyclerView habitsRecycler;

  @NonNull
  public final ImageView settingsImage;

  @NonNull
  public final LinearLayout topBarLayout;

  /**
   * Holds a nested binding rather than a bare view, so callers reach the included item's children
   * through this object.
   */
  @NonNull
  public final DailyHabitItemBinding tutorialItem;

  /**
   * A ConstraintLayout found by R.id.weekDaysLL, distinct from the root even though both share
   * that type.
   */
  @NonNull
  public final ConstraintLayout weekDaysLayout;

  private HomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull TextView calendarHicriText, @NonNull ImageView calendarImage,
      @NonNull TextView calendarMiladiText, @NonNull ImageView createHabitImage,
      @NonNull RecyclerView dayListRecycler, @NonNull RecyclerView habitsRecycler,
      @NonNull ImageView settingsImage, @NonNull LinearLayout topBarLayout,
      @NonNull DailyHabitItemBinding tutorialItem, @NonNull ConstraintLayout weekDaysLayout) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.calendarHicriText = calendarHicriText;
    this.calendarImage = calendarImage;
    this.calendarMiladiText = calendarMiladiText;
    this.createHabitImage = createHabitImage;
    this.dayListRecycler = dayListRecycler;
    this.habitsRecycler = habitsRecycler;
    this.settingsImage = settingsImage;
    this.topBarLayout = topBarLayout;
    this.tutorialItem = tutorialItem;
    this.weekDaysLayout = weekDaysLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against the parent without attaching it, for layout params; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.mn_rht_fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgIV;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.calendarHicriTv;
      TextView calendarHicriText = ViewBindings.findChildViewById(rootView, id);
      if (calendarHicriText == null) {
        break missingId;
      }

      id = R.id.calendarIV;
      ImageView calendarImage = ViewBindings.findChildViewById(rootView, id);
      if (calendarImage == null) {
        break missingId;
      }

      id = R.id.calendarMiladiTv;
      TextView calendarMiladiText = ViewBindings.findChildViewById(rootView, id);
      if (calendarMiladiText == null) {
        break missingId;
      }

      id = R.id.createHabitIv;
      ImageView createHabitImage = ViewBindings.findChildViewById(rootView, id);
      if (createHabitImage == null) {
        break missingId;
      }

      id = R.id.dayListRv;
      RecyclerView dayListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dayListRecycler == null) {
        break missingId;
      }

      id = R.id.habitsRv;
      RecyclerView habitsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (habitsRecycler == null) {
        break missingId;
      }

      id = R.id.settingsIv;
      ImageView settingsImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsImage == null) {
        break missingId;
      }

      id = R.id.topBarLayout;
      LinearLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.tutorialItem;
      // The included view is fetched as a plain View, because its children are resolved by
      // DailyHabitItemBinding.bind, not here.
      View tutorialItem = ViewBindings.findChildViewById(rootView, id);
      if (tutorialItem == null) {
        break missingId;
      }
      // This bind runs before weekDaysLL is looked up. Any exception it raises therefore surfaces
      // ahead of a check for a missing weekDaysLL.
      DailyHabitItemBinding binding_tutorialItem = DailyHabitItemBinding.bind(tutorialItem);

      id = R.id.weekDaysLL;
      ConstraintLayout weekDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekDaysLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. A root of any other type
      // fails here even when all children were found.
      return new HomeBinding((ConstraintLayout) rootView, bgImage, calendarHicriText, calendarImage,
          calendarMiladiText, createHabitImage, dayListRecycler, habitsRecycler, settingsImage,
          topBarLayout, binding_tutorialItem, weekDaysLayout);
    }
    // id still holds the last id searched, so the message names the first missing view, for
    // example tutorialItem if the include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
