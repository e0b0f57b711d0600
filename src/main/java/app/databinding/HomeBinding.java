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
import app.resources.ViewIds;
import util.ViewLookup;

/**
 * Typed references for the home screen. Unlike the dialogs, the root is a ConstraintLayout.
 * tutorialItem is held as a nested binding rather than a view.
 */
public final class HomeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView calendarHicriText;

  @NonNull
  public final ImageView calendarImage;

  @NonNull
  public final TextView calendarMiladiText;

  @NonNull
  public final ImageView createHabitImage;

  @NonNull
  public final RecyclerView dayListRecycler;

  @NonNull
  public final RecyclerView habitsRecycler;

  @NonNull
  public final ImageView settingsImage;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final DailyHabitItemBinding tutorialItem;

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
    // Inflated unattached so the parent only supplies layout params. attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(LayoutResourceIds.mn_rht_fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null, with id left on that view for the
    // message below.
    missingId: {
      id = ViewIds.bgIV;
      ImageView bgImage = ViewLookup.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = ViewIds.calendarHicriTv;
      TextView calendarHicriText = ViewLookup.findChildViewById(rootView, id);
      if (calendarHicriText == null) {
        break missingId;
      }

      id = ViewIds.calendarIV;
      ImageView calendarImage = ViewLookup.findChildViewById(rootView, id);
      if (calendarImage == null) {
        break missingId;
      }

      id = ViewIds.calendarMiladiTv;
      TextView calendarMiladiText = ViewLookup.findChildViewById(rootView, id);
      if (calendarMiladiText == null) {
        break missingId;
      }

      id = ViewIds.createHabitIv;
      ImageView createHabitImage = ViewLookup.findChildViewById(rootView, id);
      if (createHabitImage == null) {
        break missingId;
      }

      id = ViewIds.dayListRv;
      RecyclerView dayListRecycler = ViewLookup.findChildViewById(rootView, id);
      if (dayListRecycler == null) {
        break missingId;
      }

      id = ViewIds.habitsRv;
      RecyclerView habitsRecycler = ViewLookup.findChildViewById(rootView, id);
      if (habitsRecycler == null) {
        break missingId;
      }

      id = ViewIds.settingsIv;
      ImageView settingsImage = ViewLookup.findChildViewById(rootView, id);
      if (settingsImage == null) {
        break missingId;
      }

      id = ViewIds.topBarLayout;
      LinearLayout topBarLayout = ViewLookup.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = ViewIds.tutorialItem;
      // Found as a plain View because it is the root of a nested binding, not a single widget.
      View tutorialItem = ViewLookup.findChildViewById(rootView, id);
      if (tutorialItem == null) {
        break missingId;
      }
      // A view missing inside the nested layout throws from DailyHabitItemBinding.bind, not from
      // this block. In that case weekDaysLL is never checked.
      DailyHabitItemBinding binding_tutorialItem = DailyHabitItemBinding.bind(tutorialItem);

      id = ViewIds.weekDaysLL;
      ConstraintLayout weekDaysLayout = ViewLookup.findChildViewById(rootView, id);
      if (weekDaysLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every child and the nested binding succeed.
      return new HomeBinding((ConstraintLayout) rootView, bgImage, calendarHicriText, calendarImage,
          calendarMiladiText, createHabitImage, dayListRecycler, habitsRecycler, settingsImage,
          topBarLayout, binding_tutorialItem, weekDaysLayout);
    }
    // id holds the first top-level id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
