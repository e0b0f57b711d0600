/*
 * Exposes the share options layout, whose root is a LinearLayout, as typed references to its verse
 * selection controls, range inputs, include checkboxes and translations group with their titles.
 * There is no inflate method, so the layout is inflated elsewhere and its root passed to bind.
 * bind resolves fourteen children one after another in alphabetical order of their ids. It throws
 * a NullPointerException naming the first missing one, and builds the holder only once all
 * fourteen are found.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import org.greenrobot.quranrepo.widgets.IconedTextView;
import org.greenrobot.quranrepo.widgets.checkbox.PeaceCheckBox;
import org.greenrobot.quranrepo.widgets.checkbox.PeaceCheckboxGroup;
import org.greenrobot.quranrepo.widgets.radio.PeaceRadioButton;
import org.greenrobot.quranrepo.widgets.radio.PeaceRadioGroup;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ShareOptionsBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final IconedTextView advanced;

  @NonNull
  public final LinearLayout advancedContainer;

  @NonNull
  public final PeaceRadioButton currVerse;

  /**
   * Editable text field. The binding neither reads nor validates its content, so any range checks
   * belong to the code that reads fromVerse and toVerse.
   */
  @NonNull
  public final AppCompatEditText fromVerse;

  @NonNull
  public final PeaceCheckBox includeAr;

  @NonNull
  public final PeaceCheckBox includeFootnotes;

  @NonNull
  public final LinearLayout rangeInputs;

  /**
   * Typed as a plain TextView, unlike the other title, so any TextView subclass under this id
   * passes the cast.
   */
  @NonNull
  public final TextView rangeInputsTitle;

  @NonNull
  public final PeaceRadioGroup selectVerses;

  @NonNull
  public final AppCompatEditText toVerse;

  @NonNull
  public final PeaceCheckboxGroup translsGroup;

  @NonNull
  public final AppCompatTextView translsGroupTitle;

  @NonNull
  public final PeaceRadioButton verseRange;

  @NonNull
  public final PeaceCheckBox whatsappStyling;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ShareOptionsBinding(@NonNull LinearLayout root, @NonNull IconedTextView advanced,
      @NonNull LinearLayout advancedContainer, @NonNull PeaceRadioButton currVerse,
      @NonNull AppCompatEditText fromVerse, @NonNull PeaceCheckBox includeAr,
      @NonNull PeaceCheckBox includeFootnotes, @NonNull LinearLayout rangeInputs,
      @NonNull TextView rangeInputsTitle, @NonNull PeaceRadioGroup selectVerses,
      @NonNull AppCompatEditText toVerse, @NonNull PeaceCheckboxGroup translsGroup,
      @NonNull AppCompatTextView translsGroupTitle, @NonNull PeaceRadioButton verseRange,
      @NonNull PeaceCheckBox whatsappStyling) {
    this.root = root;
    this.advanced = advanced;
    this.advancedContainer = advancedContainer;
    this.currVerse = currVerse;
    this.fromVerse = fromVerse;
    this.includeAr = includeAr;
    this.includeFootnotes = includeFootnotes;
    this.rangeInputs = rangeInputs;
    this.rangeInputsTitle = rangeInputsTitle;
    this.selectVerses = selectVerses;
    this.toVerse = toVerse;
    this.translsGroup = translsGroup;
    this.translsGroupTitle = translsGroupTitle;
    this.verseRange = verseRange;
    this.whatsappStyling = whatsappStyling;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShareOptionsBinding bind(@NonNull View rootView) {
    // id records the lookup in progress. A break from any step jumps past the return with id still
    // set to the view that was not found.
    int id;
    missingId: {
      id = ResourceIds.advanced;
      IconedTextView advanced = (IconedTextView) ViewBindings.findChildViewById(rootView, id);
      if (advanced == null) {
        break missingId;
      }

      id = ResourceIds.advancedContainer;
      LinearLayout advancedContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (advancedContainer == null) {
        break missingId;
      }

      id = ResourceIds.currVerse;
      PeaceRadioButton currVerse = (PeaceRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (currVerse == null) {
        break missingId;
      }

      id = ResourceIds.fromVerse;
      AppCompatEditText fromVerse = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (fromVerse == null) {
        break missingId;
      }

      id = ResourceIds.includeAr;
      // includeAr, includeFootnotes and the last checkbox share the PeaceCheckBox type. Each is
      // found by its own id, so the type alone does not tell them apart.
      PeaceCheckBox includeAr = (PeaceCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (includeAr == null) {
        break missingId;
      }

      id = ResourceIds.includeFootnotes;
      PeaceCheckBox includeFootnotes = (PeaceCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (includeFootnotes == null) {
        break missingId;
      }

      id = ResourceIds.rangeInputs;
      LinearLayout rangeInputs = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rangeInputs == null) {
        break missingId;
      }

      id = ResourceIds.rangeInputsTitle;
      // The cast fails with ClassCastException rather than a missing-view error if this id points
      // at a view that is not a TextView.
      TextView rangeInputsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rangeInputsTitle == null) {
        break missingId;
      }

      id = ResourceIds.selectVerses;
      PeaceRadioGroup selectVerses = (PeaceRadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (selectVerses == null) {
        break missingId;
      }

      id = ResourceIds.toVerse;
      AppCompatEditText toVerse = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (toVerse == null) {
        break missingId;
      }

      id = ResourceIds.translsGroup;
      // PeaceCheckboxGroup is a different type from PeaceCheckBox. A view of the wrong kind under
      // this id throws ClassCastException instead of being reported as missing.
      PeaceCheckboxGroup translsGroup =
          (PeaceCheckboxGroup) ViewBindings.findChildViewById(rootView, id);
      if (translsGroup == null) {
        break missingId;
      }

      id = ResourceIds.translsGroupTitle;
      AppCompatTextView translsGroupTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (translsGroupTitle == null) {
        break missingId;
      }

      id = ResourceIds.verseRange;
      PeaceRadioButton verseRange = (PeaceRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (verseRange == null) {
        break missingId;
      }

      id = ResourceIds.whatsappStyling;
      PeaceCheckBox whatsappStyling = (PeaceCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (whatsappStyling == null) {
        break missingId;
      }

      // Arguments follow the same order as the lookups and the fields, so adding a view means
      // updating the field, the constructor and this call together.
      return new ShareOptionsBinding((LinearLayout) rootView, advanced, advancedContainer,
          currVerse, fromVerse, includeAr, includeFootnotes, rangeInputs, rangeInputsTitle,
          selectVerses, toVerse, translsGroup, translsGroupTitle, verseRange, whatsappStyling);
    }
    // Reached only through a break. The message carries the resource name of id, not the Java
    // field name, which can differ.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
