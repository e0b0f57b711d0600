/*
 * Exposes the views of pr_tr_cal_fragment_prayer_action as typed fields. These are five prayer
 * icons and a time label, then for each of Fajr, Dhuhr, Asr, Maghrib and Isha a label, an action
 * container and five selector TextViews ending in Performed, Done, ForWoman, Required and Empty.
 * bind casts the root to LinearLayout, and the constructor fills every field through find in
 * declaration order, failing on the first absent id. inflate creates the tree without attaching,
 * adds it to parent when asked, then binds it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import prayertracker.R;

/**
 * Typed views of the layout pr_tr_cal_fragment_prayer_action. bind throws, naming the view, when one is missing.
 */
public final class FragmentPrayerActionBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView; the constructor assigns the root itself rather than looking up a
   * child.
   */
  public final LinearLayout llPrayerActionWrapper;

  /**
   * The icon fields are typed as plain View, so any view class under these ids is accepted.
   */
  public final View iconFajr;

  public final View iconDhohr;

  public final View iconAsr;

  public final View iconMaghrib;

  public final View iconIsha;

  public final TextView textPrayerTime;

  public final TextView textFajr;

  public final LinearLayout containerFajrActions;

  /**
   * Each prayer has these same five selector fields. Their declared type TextView is enforced when
   * find's result is assigned in the constructor.
   */
  public final TextView ivSelectFajrPerformed;

  public final TextView ivSelectFajrDone;

  public final TextView ivSelectFajrForWoman;

  public final TextView ivSelectFajrRequired;

  public final TextView ivSelectFajrEmpty;

  public final TextView textDohr;

  public final LinearLayout containerDhohrActions;

  public final TextView ivSelectDhuhrPerformed;

  public final TextView ivSelectDhuhrDone;

  public final TextView ivSelectDhuhrForWoman;

  public final TextView ivSelectDhuhrRequired;

  public final TextView ivSelectDhuhrEmpty;

  public final TextView textAsr;

  public final LinearLayout containerAsrActions;

  public final TextView ivSelectAsrPerformed;

  public final TextView ivSelectAsrDone;

  public final TextView ivSelectAsrForWoman;

  public final TextView ivSelectAsrRequired;

  public final TextView ivSelectAsrEmpty;

  public final TextView textMaghrib;

  public final LinearLayout containerMaghribActions;

  public final TextView ivSelectMaghribPerformed;

  public final TextView ivSelectMaghribDone;

  public final TextView ivSelectMaghribForWoman;

  public final TextView ivSelectMaghribRequired;

  public final TextView ivSelectMaghribEmpty;

  public final TextView textIsha;

  public final LinearLayout containerIshaActions;

  public final TextView ivSelectIshaPerformed;

  public final TextView ivSelectIshaDone;

  public final TextView ivSelectIshaForWoman;

  public final TextView ivSelectIshaRequired;

  public final TextView ivSelectIshaEmpty;

  /**
   * Makes 41 lookups in order: icons, the time label, then each prayer's label, container and five
   * selectors. For example, if containerAsrActions is absent, the 21 lookups before it succeed and
   * the exception names that id.
   */
  private FragmentPrayerActionBinding(LinearLayout rootView) {
    this.rootView = rootView;
    llPrayerActionWrapper = rootView;
    iconFajr = find(rootView, R.id.iconFajr);
    iconDhohr = find(rootView, R.id.iconDhohr);
    iconAsr = find(rootView, R.id.iconAsr);
    iconMaghrib = find(rootView, R.id.iconMaghrib);
    iconIsha = find(rootView, R.id.iconIsha);
    textPrayerTime = find(rootView, R.id.textPrayerTime);
    textFajr = find(rootView, R.id.textFajr);
    containerFajrActions = find(rootView, R.id.containerFajrActions);
    ivSelectFajrPerformed = find(rootView, R.id.ivSelectFajrPerformed);
    ivSelectFajrDone = find(rootView, R.id.ivSelectFajrDone);
    ivSelectFajrForWoman = find(rootView, R.id.ivSelectFajrForWoman);
    ivSelectFajrRequired = find(rootView, R.id.ivSelectFajrRequired);
    ivSelectFajrEmpty = find(rootView, R.id.ivSelectFajrEmpty);
    // The field and id are spelled textDohr and containerDhohrActions, while the selectors use
    // Dhuhr. Each id here must match the layout exactly as written.
    textDohr = find(rootView, R.id.textDohr);
    containerDhohrActions = find(rootView, R.id.containerDhohrActions);
    ivSelectDhuhrPerformed = find(rootView, R.id.ivSelectDhuhrPerformed);
    ivSelectDhuhrDone = find(rootView, R.id.ivSelectDhuhrDone);
    ivSelectDhuhrForWoman = find(rootView, R.id.ivSelectDhuhrForWoman);
    ivSelectDhuhrRequired = find(rootView, R.id.ivSelectDhuhrRequired);
    ivSelectDhuhrEmpty = find(rootView, R.id.ivSelectDhuhrEmpty);
    textAsr = find(rootView, R.id.textAsr);
    containerAsrActions = find(rootView, R.id.containerAsrActions);
    ivSelectAsrPerformed = find(rootView, R.id.ivSelectAsrPerformed);
    ivSelectAsrDone = find(rootView, R.id.ivSelectAsrDone);
    ivSelectAsrForWoman = find(rootView, R.id.ivSelectAsrForWoman);
    ivSelectAsrRequired = find(rootView, R.id.ivSelectAsrRequired);
    ivSelectAsrEmpty = find(rootView, R.id.ivSelectAsrEmpty);
    textMaghrib = find(rootView, R.id.textMaghrib);
    containerMaghribActions = find(rootView, R.id.containerMaghribActions);
    ivSelectMaghribPerformed = find(rootView, R.id.ivSelectMaghribPerformed);
    ivSelectMaghribDone = find(rootView, R.id.ivSelectMaghribDone);
    ivSelectMaghribForWoman = find(rootView, R.id.ivSelectMaghribForWoman);
    ivSelectMaghribRequired = find(rootView, R.id.ivSelectMaghribRequired);
    ivSelectMaghribEmpty = find(rootView, R.id.ivSelectMaghribEmpty);
    textIsha = find(rootView, R.id.textIsha);
    containerIshaActions = find(rootView, R.id.containerIshaActions);
    ivSelectIshaPerformed = find(rootView, R.id.ivSelectIshaPerformed);
    ivSelectIshaDone = find(rootView, R.id.ivSelectIshaDone);
    ivSelectIshaForWoman = find(rootView, R.id.ivSelectIshaForWoman);
    ivSelectIshaRequired = find(rootView, R.id.ivSelectIshaRequired);
    ivSelectIshaEmpty = find(rootView, R.id.ivSelectIshaEmpty);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentPrayerActionBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  public static FragmentPrayerActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root by hand means bind receives the
    // inflated root itself. With attachToRoot true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.pr_tr_cal_fragment_prayer_action, parent, false);
    if (attachToParent) {
      // parent must be non-null here, otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPrayerActionBinding bind(View rootView) {
    // Throws ClassCastException if rootView is not a LinearLayout.
    return new FragmentPrayerActionBinding((LinearLayout) rootView);
  }

  /**
   * T is inferred from the field being assigned, so a found view of the wrong class fails with
   * ClassCastException in the constructor rather than here.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
