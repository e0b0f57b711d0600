/*
 * Binds the reminder screen layout to twenty-five typed child fields plus its ConstraintLayout
 * root: seven SwitchCompat toggles, fourteen TextViews, and one each of CardView,
 * FragmentContainerView, ScrollView and SeekBar. inflate creates the tree from the layout resource
 * and hands it to bind, which finds every child below the root in a fixed order. Only when all
 * twenty-five are found does it call the private constructor, which stores each reference in a
 * final field. A missing child ends bind with a NullPointerException naming it, and a child of the
 * wrong class ends it with ClassCastException. Listeners and values are left to whoever holds the
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.allarix.muslim.R;
import app.ui.ids.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * Holds direct references to the children of the R.layout.pt_fragment_reminder_mortys layout,
 * found once at bind time. Instances come only from bind or inflate, so every field below is
 * non-null after construction.
 */
public final class ReminderBinding {
  /**
   * Private and reached only through getRoot; every public field below is a descendant of this one
   * tree, found when bind ran.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of the seven SwitchCompat fields, with dhuhrOnOff, fajrOnOff, ishaaOnOff, maghribOnOff,
   * sunRiseOnOff and vibrateOnOff. The binding sets no checked state or listener on any of them.
   */
  @NonNull
  public final SwitchCompat asrOnOff;

  /**
   * Declared as CardView, so the cast in bind accepts only a CardView or a subclass under this id.
   */
  @NonNull
  public final CardView btnCalculationMethod;

  @NonNull
  public final TextView changeLocaitonTv;

  @NonNull
  public final SwitchCompat dhuhrOnOff;

  @NonNull
  public final SwitchCompat fajrOnOff;

  @NonNull
  public final SwitchCompat ishaaOnOff;

  @NonNull
  public final SwitchCompat maghribOnOff;

  /**
   * Holds only the container view. Any fragment placed in it is managed through a FragmentManager,
   * not through this field.
   */
  @NonNull
  public final FragmentContainerView remainingTimeContainer;

  @NonNull
  public final ScrollView reminderMainSV;

  /**
   * The binding reads and sets nothing on this SeekBar. Its range, progress and listener come from
   * the layout or the caller.
   */
  @NonNull
  public final SeekBar soundLevelSB;

  @NonNull
  public final SwitchCompat sunRiseOnOff;

  /**
   * First of six sound TextViews, along with the Dhuhr, Fajr, Ishaa, Maghrib and Sunrise ones.
   * Each is filled in by the code that uses the binding.
   */
  @NonNull
  public final TextView tvAsrSound;

  @NonNull
  public final TextView tvDhuhrSound;

  @NonNull
  public final TextView tvFajrSound;

  /**
   * Fields are sorted by name rather than by weekday, so the seven day TextViews are interleaved
   * with the sound ones. bind looks them up in that same order.
   */
  @NonNull
  public final TextView tvFri;

  @NonNull
  public final TextView tvIshaaSound;

  @NonNull
  public final TextView tvMaghribSound;

  @NonNull
  public final TextView tvMon;

  @NonNull
  public final TextView tvSat;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvSunriseSound;

  @NonNull
  public final TextView tvThu;

  @NonNull
  public final TextView tvTue;

  @NonNull
  public final TextView tvWed;

  @NonNull
  public final SwitchCompat vibrateOnOff;

  /**
   * Many parameters share the type TextView or SwitchCompat. Swapping two in the call at the end
   * of bind would still compile but would bind the wrong views, so that call must follow this
   * exact order.
   */
  private ReminderBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat asrOnOff,
      @NonNull CardView btnCalculationMethod, @NonNull TextView changeLocaitonTv,
      @NonNull SwitchCompat dhuhrOnOff, @NonNull SwitchCompat fajrOnOff,
      @NonNull SwitchCompat ishaaOnOff, @NonNull SwitchCompat maghribOnOff,
      @NonNull FragmentContainerView remainingTimeContainer, @NonNull ScrollView reminderMainSV,
      @NonNull SeekBar soundLevelSB, @NonNull SwitchCompat sunRiseOnOff,
      @NonNull TextView tvAsrSound, @NonNull TextView tvDhuhrSound,
      @NonNull TextView tvFajrSound, @NonNull TextView tvFri, @NonNull TextView tvIshaaSound,
      @NonNull TextView tvMaghribSound, @NonNull TextView tvMon, @NonNull TextView tvSat,
      @NonNull TextView tvSun, @NonNull TextView tvSunriseSound, @NonNull TextView tvThu,
      @NonNull TextView tvTue, @NonNull TextView tvWed, @NonNull SwitchCompat vibrateOnOff) {
    this.rootView = rootView;
    this.asrOnOff = asrOnOff;
    this.btnCalculationMethod = btnCalculationMethod;
    this.changeLocaitonTv = changeLocaitonTv;
    this.dhuhrOnOff = dhuhrOnOff;
    this.fajrOnOff = fajrOnOff;
    this.ishaaOnOff = ishaaOnOff;
    this.maghribOnOff = maghribOnOff;
    this.remainingTimeContainer = remainingTimeContainer;
    this.reminderMainSV = reminderMainSV;
    this.soundLevelSB = soundLevelSB;
    this.sunRiseOnOff = sunRiseOnOff;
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

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the reminder root rather than parent because attachToRoot is false, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.pt_fragment_reminder_mortys, parent, false);
    // A true attachToParent with a null parent fails on addView, so callers passing true must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and only the first absent id is reported. If tvFri and tvWed
      // were both missing, the message would name tvFri alone.
      id = ViewIds.asrOnOff;
      SwitchCompat asrOnOff = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (asrOnOff == null) {
        break missingId;
      }

      id = ViewIds.btnCalculationMethod;
      CardView btnCalculationMethod = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (btnCalculationMethod == null) {
        break missingId;
      }

      id = ViewIds.changeLocaitonTv;
      TextView changeLocaitonTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changeLocaitonTv == null) {
        break missingId;
      }

      id = ViewIds.dhuhrOnOff;
      SwitchCompat dhuhrOnOff = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (dhuhrOnOff == null) {
        break missingId;
      }

      id = ViewIds.fajrOnOff;
      SwitchCompat fajrOnOff = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (fajrOnOff == null) {
        break missingId;
      }

      id = ViewIds.ishaaOnOff;
      SwitchCompat ishaaOnOff = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (ishaaOnOff == null) {
        break missingId;
      }

      id = ViewIds.maghribOnOff;
      SwitchCompat maghribOnOff = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (maghribOnOff == null) {
        break missingId;
      }

      id = ViewIds.remainingTimeContainer;
      // The cast fails with ClassCastException if the view under this id is a plain FrameLayout or
      // another non-FragmentContainerView type.
      FragmentContainerView remainingTimeContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (remainingTimeContainer == null) {
        break missingId;
      }

      id = ViewIds.reminderMainSV;
      ScrollView reminderMainSV = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (reminderMainSV == null) {
        break missingId;
      }

      id = ViewIds.soundLevelSB;
      SeekBar soundLevelSB = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (soundLevelSB == null) {
        break missingId;
      }

      id = ViewIds.sunRiseOnOff;
      SwitchCompat sunRiseOnOff = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (sunRiseOnOff == null) {
        break missingId;
      }

      id = ViewIds.tvAsrSound;
      TextView tvAsrSound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAsrSound == null) {
        break missingId;
      }

      id = ViewIds.tvDhuhrSound;
      TextView tvDhuhrSound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDhuhrSound == null) {
        break missingId;
      }

      id = ViewIds.tvFajrSound;
      TextView tvFajrSound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFajrSound == null) {
        break missingId;
      }

      id = ViewIds.tvFri;
      TextView tvFri = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFri == null) {
        break missingId;
      }

      id = ViewIds.tvIshaaSound;
      TextView tvIshaaSound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIshaaSound == null) {
        break missingId;
      }

      id = ViewIds.tvMaghribSound;
      TextView tvMaghribSound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaghribSound == null) {
        break missingId;
      }

      id = ViewIds.tvMon;
      TextView tvMon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMon == null) {
        break missingId;
      }

      id = ViewIds.tvSat;
      TextView tvSat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSat == null) {
        break missingId;
      }

      id = ViewIds.tvSun;
      TextView tvSun = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      id = ViewIds.tvSunriseSound;
      TextView tvSunriseSound = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSunriseSound == null) {
        break missingId;
      }

      id = ViewIds.tvThu;
      TextView tvThu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvThu == null) {
        break missingId;
      }

      id = ViewIds.tvTue;
      TextView tvTue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTue == null) {
        break missingId;
      }

      id = ViewIds.tvWed;
      TextView tvWed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWed == null) {
        break missingId;
      }

      id = ViewIds.vibrateOnOff;
      // Last lookup, so reaching the constructor call below means all twenty-five children were
      // found and non-null.
      SwitchCompat vibrateOnOff = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (vibrateOnOff == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout. Any other root type throws
      // ClassCastException even when every child was found.
      return new ReminderBinding((ConstraintLayout) rootView, asrOnOff, btnCalculationMethod,
          changeLocaitonTv, dhuhrOnOff, fajrOnOff, ishaaOnOff, maghribOnOff,
          remainingTimeContainer, reminderMainSV, soundLevelSB, sunRiseOnOff, tvAsrSound,
          tvDhuhrSound, tvFajrSound, tvFri, tvIshaaSound, tvMaghribSound, tvMon, tvSat, tvSun,
          tvSunriseSound, tvThu, tvTue, tvWed, vibrateOnOff);
    }
    // Only reached by a break, so id is always the resource of the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
