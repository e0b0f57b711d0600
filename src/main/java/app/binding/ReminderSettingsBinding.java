/*
 * Wraps a settings layout so callers reach its 35 child views through typed final fields. These
 * include switches, snooze labels, a seek bar and one text view per weekday. The static inflate
 * method builds the view tree from its layout resource and passes the root to bind. bind looks
 * every required child up by id and either returns a fully populated binding or throws on the
 * first missing one. The constructor is private, so these two methods are the only way to get an
 * instance, and getRoot returns the same root that bind was given. The binding keeps no state
 * beyond view references; switch positions, seek bar progress and text all live in the views
 * themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.allarix.muslim.R;
import app.ui.ids.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ReminderSettingsBinding {
  /**
   * Private and reachable only through getRoot; bind casts its argument to this type, so the
   * layout's root element must be a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Fields are final and assigned once by the constructor, so each binding keeps pointing at the
   * views of the tree it was bound to; a new tree needs a new bind call.
   */
  public final SwitchCompat asrOnOff;

  public final TextView asrSnooze;

  public final SwitchCompat beforeAsrOnOff;

  public final SwitchCompat beforeDhuhrOnOff;

  public final SwitchCompat beforeFajrOnOff;

  public final SwitchCompat beforeIshaaOnOff;

  public final SwitchCompat beforeMaghribOnOff;

  public final SwitchCompat beforeSunRiseOnOff;

  /**
   * Declared as CardView, so whatever bind finds under this id is cast to CardView at assignment.
   * A different widget type there fails with ClassCastException rather than a missing-id error.
   */
  public final CardView btnCalculationMethod;

  public final SwitchCompat dhuhrOnOff;

  public final TextView dhuhrSnooze;

  public final SwitchCompat fajrOnOff;

  public final TextView fajrSnooze;

  public final SwitchCompat ishaaOnOff;

  public final TextView ishaaSnooze;

  public final SwitchCompat maghribOnOff;

  public final TextView maghribSnooze;

  /**
   * Views nested inside this ScrollView are still found by bind. findChildViewById calls
   * findViewById on each direct child of the root, and that search covers the child's whole
   * subtree.
   */
  public final ScrollView reminderMainSV;

  public final SeekBar soundLevelSB;

  public final SwitchCompat sunRiseOnOff;

  public final TextView sunRiseSnooze;

  public final TextView tvAsrSound;

  public final TextView tvDhuhrSound;

  public final TextView tvFajrSound;

  public final TextView tvFri;

  public final TextView tvIshaaSound;

  public final TextView tvMaghribSound;

  public final TextView tvMon;

  public final TextView tvSat;

  public final TextView tvSun;

  public final TextView tvSunriseSound;

  public final TextView tvThu;

  public final TextView tvTue;

  public final TextView tvWed;

  public final SwitchCompat vibrateOnOff;

  /**
   * Called only from bind, after each of its 36 arguments has been checked non-null or cast, so it
   * stores references without checks of its own.
   */
  private ReminderSettingsBinding(ConstraintLayout rootView, SwitchCompat asrOnOff,
      TextView asrSnooze, SwitchCompat beforeAsrOnOff, SwitchCompat beforeDhuhrOnOff,
      SwitchCompat beforeFajrOnOff, SwitchCompat beforeIshaaOnOff, SwitchCompat beforeMaghribOnOff,
      SwitchCompat beforeSunRiseOnOff, CardView btnCalculationMethod, SwitchCompat dhuhrOnOff,
      TextView dhuhrSnooze, SwitchCompat fajrOnOff, TextView fajrSnooze, SwitchCompat ishaaOnOff,
      TextView ishaaSnooze, SwitchCompat maghribOnOff, TextView maghribSnooze,
      ScrollView reminderMainSV, SeekBar soundLevelSB, SwitchCompat sunRiseOnOff,
      TextView sunRiseSnooze, TextView tvAsrSound, TextView tvDhuhrSound, TextView tvFajrSound,
      TextView tvFri, TextView tvIshaaSound, TextView tvMaghribSound, TextView tvMon, TextView tvSat,
      TextView tvSun, TextView tvSunriseSound, TextView tvThu, TextView tvTue, TextView tvWed,
      SwitchCompat vibrateOnOff) {
    this.rootView = rootView;
    this.asrOnOff = asrOnOff;
    this.asrSnooze = asrSnooze;
    this.beforeAsrOnOff = beforeAsrOnOff;
    this.beforeDhuhrOnOff = beforeDhuhrOnOff;
    this.beforeFajrOnOff = beforeFajrOnOff;
    this.beforeIshaaOnOff = beforeIshaaOnOff;
    this.beforeMaghribOnOff = beforeMaghribOnOff;
    this.beforeSunRiseOnOff = beforeSunRiseOnOff;
    this.btnCalculationMethod = btnCalculationMethod;
    this.dhuhrOnOff = dhuhrOnOff;
    this.dhuhrSnooze = dhuhrSnooze;
    this.fajrOnOff = fajrOnOff;
    this.fajrSnooze = fajrSnooze;
    this.ishaaOnOff = ishaaOnOff;
    this.ishaaSnooze = ishaaSnooze;
    this.maghribOnOff = maghribOnOff;
    this.maghribSnooze = maghribSnooze;
    this.reminderMainSV = reminderMainSV;
    this.soundLevelSB = soundLevelSB;
    this.sunRiseOnOff = sunRiseOnOff;
    this.sunRiseSnooze = sunRiseSnooze;
    this.tvAsrSound = tvAsrSound;
    this.tvDhuhrSound = tvDhuhrSound;
    this.tvFajrSound = tvFajrSound;
    this.tvFri = tvFri;
    this.tvIshaaSound = tvIshaaSound;
    this.tvMaghribSound = tvMaghribSound;
    this.tvMon = tvMon;
    this.tvSat = tvSat;
    this.tvSun = tvSun;
    this.tvSunriseSound = tvSunriseSound;
    this.tvThu = tvThu;
    this.tvTue = tvTue;
    this.tvWed = tvWed;
    this.vibrateOnOff = vibrateOnOff;
  }

  /**
   * Resolves the 35 required ids against rootView in the order below and builds the binding only
   * if every one is found. Each lookup goes through ViewBindings.findChildViewById, which searches
   * below the root, so an id placed on rootView itself would not count.
   */
  public static ReminderSettingsBinding bind(View rootView) {
    // Kept outside the labeled block so that, after a break, it still names the id whose lookup
    // just failed.
    int id;
    // A break jumps past the return to the throw below, so only the first missing id is reported.
    // For instance, if soundLevelSB and tvWed were both absent, id holds ViewIds.soundLevelSB when
    // the break runs, and the 16 lookups after it are never attempted.
    missingId: {
      id = ViewIds.asrOnOff;
      // The variable's declared type fixes the generic return type of findChildViewById. A view of
      // the wrong class under an id therefore throws ClassCastException here instead of reaching
      // the null check.
      SwitchCompat asrOnOff = ViewBindings.findChildViewById(rootView, id);
      if (asrOnOff == null) {
        break missingId;
      }

      id = ViewIds.asrSnooze;
      TextView asrSnooze = ViewBindings.findChildViewById(rootView, id);
      if (asrSnooze == null) {
        break missingId;
      }

      id = ViewIds.beforeAsrOnOff;
      SwitchCompat beforeAsrOnOff = ViewBindings.findChildViewById(rootView, id);
      if (beforeAsrOnOff == null) {
        break missingId;
      }

      id = ViewIds.beforeDhuhrOnOff;
      SwitchCompat beforeDhuhrOnOff = ViewBindings.findChildViewById(rootView, id);
      if (beforeDhuhrOnOff == null) {
        break missingId;
      }

      id = ViewIds.beforeFajrOnOff;
      SwitchCompat beforeFajrOnOff = ViewBindings.findChildViewById(rootView, id);
      if (beforeFajrOnOff == null) {
        break missingId;
      }

      id = ViewIds.beforeIshaaOnOff;
      SwitchCompat beforeIshaaOnOff = ViewBindings.findChildViewById(rootView, id);
      if (beforeIshaaOnOff == null) {
        break missingId;
      }

      id = ViewIds.beforeMaghribOnOff;
      SwitchCompat beforeMaghribOnOff = ViewBindings.findChildViewById(rootView, id);
      if (beforeMaghribOnOff == null) {
        break missingId;
      }

      id = ViewIds.beforeSunRiseOnOff;
      SwitchCompat beforeSunRiseOnOff = ViewBindings.findChildViewById(rootView, id);
      if (beforeSunRiseOnOff == null) {
        break missingId;
      }

      id = ViewIds.btnCalculationMethod;
      CardView btnCalculationMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculationMethod == null) {
        break missingId;
      }

      id = ViewIds.dhuhrOnOff;
      SwitchCompat dhuhrOnOff = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrOnOff == null) {
        break missingId;
      }

      id = ViewIds.dhuhrSnooze;
      TextView dhuhrSnooze = ViewBindings.findChildViewById(rootView, id);
      if (dhuhrSnooze == null) {
        break missingId;
      }

      id = ViewIds.fajrOnOff;
      SwitchCompat fajrOnOff = ViewBindings.findChildViewById(rootView, id);
      if (fajrOnOff == null) {
        break missingId;
      }

      id = ViewIds.fajrSnooze;
      TextView fajrSnooze = ViewBindings.findChildViewById(rootView, id);
      if (fajrSnooze == null) {
        break missingId;
      }

      id = ViewIds.ishaaOnOff;
      SwitchCompat ishaaOnOff = ViewBindings.findChildViewById(rootView, id);
      if (ishaaOnOff == null) {
        break missingId;
      }

      id = ViewIds.ishaaSnooze;
      TextView ishaaSnooze = ViewBindings.findChildViewById(rootView, id);
      if (ishaaSnooze == null) {
        break missingId;
      }

      id = ViewIds.maghribOnOff;
      SwitchCompat maghribOnOff = ViewBindings.findChildViewById(rootView, id);
      if (maghribOnOff == null) {
        break missingId;
      }

      id = ViewIds.maghribSnooze;
      TextView maghribSnooze = ViewBindings.findChildViewById(rootView, id);
      if (maghribSnooze == null) {
        break missingId;
      }

      id = ViewIds.reminderMainSV;
      ScrollView reminderMainSV = ViewBindings.findChildViewById(rootView, id);
      if (reminderMainSV == null) {
        break missingId;
      }

      id = ViewIds.soundLevelSB;
      SeekBar soundLevelSB = ViewBindings.findChildViewById(rootView, id);
      if (soundLevelSB == null) {
        break missingId;
      }

      id = ViewIds.sunRiseOnOff;
      SwitchCompat sunRiseOnOff = ViewBindings.findChildViewById(rootView, id);
      if (sunRiseOnOff == null) {
        break missingId;
      }

      id = ViewIds.sunRiseSnooze;
      TextView sunRiseSnooze = ViewBindings.findChildViewById(rootView, id);
      if (sunRiseSnooze == null) {
        break missingId;
      }

      id = ViewIds.tvAsrSound;
      TextView tvAsrSound = ViewBindings.findChildViewById(rootView, id);
      if (tvAsrSound == null) {
        break missingId;
      }

      id = ViewIds.tvDhuhrSound;
      TextView tvDhuhrSound = ViewBindings.findChildViewById(rootView, id);
      if (tvDhuhrSound == null) {
        break missingId;
      }

      id = ViewIds.tvFajrSound;
      TextView tvFajrSound = ViewBindings.findChildViewById(rootView, id);
      if (tvFajrSound == null) {
        break missingId;
      }

      id = ViewIds.tvFri;
      TextView tvFri = ViewBindings.findChildViewById(rootView, id);
      if (tvFri == null) {
        break missingId;
      }

      id = ViewIds.tvIshaaSound;
      TextView tvIshaaSound = ViewBindings.findChildViewById(rootView, id);
      if (tvIshaaSound == null) {
        break missingId;
      }

      id = ViewIds.tvMaghribSound;
      TextView tvMaghribSound = ViewBindings.findChildViewById(rootView, id);
      if (tvMaghribSound == null) {
        break missingId;
      }

      id = ViewIds.tvMon;
      TextView tvMon = ViewBindings.findChildViewById(rootView, id);
      if (tvMon == null) {
        break missingId;
      }

      id = ViewIds.tvSat;
      TextView tvSat = ViewBindings.findChildViewById(rootView, id);
      if (tvSat == null) {
        break missingId;
      }

      id = ViewIds.tvSun;
      TextView tvSun = ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      id = ViewIds.tvSunriseSound;
      TextView tvSunriseSound = ViewBindings.findChildViewById(rootView, id);
      if (tvSunriseSound == null) {
        break missingId;
      }

      id = ViewIds.tvThu;
      TextView tvThu = ViewBindings.findChildViewById(rootView, id);
      if (tvThu == null) {
        break missingId;
      }

      id = ViewIds.tvTue;
      TextView tvTue = ViewBindings.findChildViewById(rootView, id);
      if (tvTue == null) {
        break missingId;
      }

      id = ViewIds.tvWed;
      TextView tvWed = ViewBindings.findChildViewById(rootView, id);
      if (tvWed == null) {
        break missingId;
      }

      id = ViewIds.vibrateOnOff;
      SwitchCompat vibrateOnOff = ViewBindings.findChildViewById(rootView, id);
      if (vibrateOnOff == null) {
        break missingId;
      }

      // Reached only when none of the 35 lookups broke out. The ConstraintLayout cast is the last
      // check and fails with ClassCastException if the root is some other view type.
      return new ReminderSettingsBinding((ConstraintLayout) rootView, asrOnOff, asrSnooze,
          beforeAsrOnOff, beforeDhuhrOnOff, beforeFajrOnOff, beforeIshaaOnOff, beforeMaghribOnOff,
          beforeSunRiseOnOff, btnCalculationMethod, dhuhrOnOff, dhuhrSnooze, fajrOnOff, fajrSnooze,
          ishaaOnOff, ishaaSnooze, maghribOnOff, maghribSnooze, reminderMainSV, soundLevelSB,
          sunRiseOnOff, sunRiseSnooze, tvAsrSound, tvDhuhrSound, tvFajrSound, tvFri, tvIshaaSound,
          tvMaghribSound, tvMon, tvSat, tvSun, tvSunriseSound, tvThu, tvTue, tvWed, vibrateOnOff);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows the id as
    // named in resources rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so bind never returns null and callers need
    // no null check on its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ReminderSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToParent false, so parent only supplies layout parameters to the new
    // root; attaching is done separately below, before bind.
    View root = inflater.inflate(R.layout.pt_fragment_reminder, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; when it is false, parent is only
      // passed to inflate and may be null.
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the root may already sit in parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Returns the root passed to bind, cast to ConstraintLayout; it is the view to place on screen,
   * while the public fields are its descendants.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
