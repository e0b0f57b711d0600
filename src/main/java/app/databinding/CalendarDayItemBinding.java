/*
 * Holds typed references to the views of one calendar day item so callers need not look them up
 * again. Control runs from inflate, which builds the view tree, to bind, which finds each required
 * child by id, casts the root and hands everything to the private constructor. A binding exists
 * only once every required view was found; otherwise bind throws, naming the first id it could not
 * find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutResourceIds;
import resources.R;

public final class CalendarDayItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayDateTv;

  /**
   * Same object as the root view, held under its own name.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dayNameTv;

  @NonNull
  public final TextView dayProgress;

  private CalendarDayItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dayDateTv,
      @NonNull LinearLayout container, @NonNull TextView dayNameTv, @NonNull TextView dayProgress) {
    this.rootView = rootView;
    this.dayDateTv = dayDateTv;
    this.container = container;
    this.dayNameTv = dayNameTv;
    this.dayProgress = dayProgress;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then adds the root
   * by hand; parent must be non-null whenever attachToParent is true, since addView is called on
   * it.
   */
  @NonNull
  public static CalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResourceIds.mn_rht_item_calendar_day2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout or the casts throw ClassCastException. Lookups run in field
   * order, so if both dayNameTv and dayProgress are absent the message names dayNameTv.
   */
  @NonNull
  public static CalendarDayItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.dayDateTv;
      TextView dayDateTv = ViewBindings.findChildViewById(rootView, id);
      if (dayDateTv == null) {
        break missingId;
      }

      // The root itself, so it takes a cast instead of a lookup and can never be the missing view.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.dayNameTv;
      TextView dayNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dayNameTv == null) {
        break missingId;
      }

      id = R.id.dayProgress;
      TextView dayProgress = ViewBindings.findChildViewById(rootView, id);
      if (dayProgress == null) {
        break missingId;
      }

      return new CalendarDayItemBinding((LinearLayout) rootView, dayDateTv, container, dayNameTv,
          dayProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
