/*
 * Gives typed access to the 22 required child views of the mn_rht_fragment_create_new_habbit
 * layout and to its LinearLayout root. inflate builds the layout without attaching it, optionally
 * adds it to the parent, and passes the root to bind. bind resolves every child by id in a fixed
 * order and only then calls the private constructor, so an instance never holds a null view. The
 * first id that cannot be found ends the lookup with an exception naming that resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import app.resources.LayoutResourceIds;
import resources.R;
import androidx.viewbinding.ViewBindings;

public final class CreateHabitBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView colorArrowIcon;

  /**
   * A CardView rather than a plain view, taken from R.id.colorCV; the layout must declare that id
   * on a CardView or a subclass of it.
   */
  @NonNull
  public final CardView colorCard;

  @NonNull
  public final LinearLayout colorLayout;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final TextView createText;

  @NonNull
  public final ImageView emojiArrowIcon;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final LinearLayout emojiLayout;

  @NonNull
  public final TextView emojiText;

  @NonNull
  public final ImageView frequencyArrowIcon;

  @NonNull
  public final TextView frequencyDetailText;

  @NonNull
  public final LinearLayout frequencyLayout;

  @NonNull
  public final TextView frequencyText;

  @NonNull
  public final TextView goalDetailText;

  @NonNull
  public final LinearLayout goalLayout;

  @NonNull
  public final TextView goalText;

  /**
   * The only editable field in this binding, found by R.id.habitNameET.
   */
  @NonNull
  public final EditText habitNameEditText;

  /**
   * Found by R.id.icBackIv, the same id AddHabitBinding uses. There is no clash, because each bind
   * searches only the root it is given.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView reminderArrowIcon;

  @NonNull
  public final TextView reminderDetailText;

  @NonNull
  public final LinearLayout reminderLayout;

  @NonNull
  public final TextView titleText;

  /**
   * All arguments are assigned by position, and many share the type TextView, ImageView or
   * LinearLayout. Swapping two of the same type in the call from bind would still compile but
   * would wire the fields to the wrong views.
   */
  private CreateHabitBinding(@NonNull LinearLayout rootView, @NonNull ImageView colorArrowIcon,
      @NonNull CardView colorCard, @NonNull LinearLayout colorLayout, @NonNull TextView colorText,
      @NonNull TextView createText, @NonNull ImageView emojiArrowIcon, @NonNull ImageView emojiIcon,
      @NonNull LinearLayout emojiLayout, @NonNull TextView emojiText,
      @NonNull ImageView frequencyArrowIcon, @NonNull TextView frequencyDetailText,
      @NonNull LinearLayout frequencyLayout, @NonNull TextView frequencyText,
      @NonNull TextView goalDetailText, @NonNull LinearLayout goalLayout,
      @NonNull TextView goalText, @NonNull EditText habitNameEditText,
      @NonNull ImageView backIcon, @NonNull ImageView reminderArrowIcon,
      @NonNull TextView reminderDetailText, @NonNull LinearLayout reminderLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.colorArrowIcon = colorArrowIcon;
    this.colorCard = colorCard;
    this.colorLayout = colorLayout;
    this.colorText = colorText;
    this.createText = createText;
    this.emojiArrowIcon = emojiArrowIcon;
    this.emojiIcon = emojiIcon;
    this.emojiLayout = emojiLayout;
    this.emojiText = emojiText;
    this.frequencyArrowIcon = frequencyArrowIcon;
    this.frequencyDetailText = frequencyDetailText;
    this.frequencyLayout = frequencyLayout;
    this.frequencyText = frequencyText;
    this.goalDetailText = goalDetailText;
    this.goalLayout = goalLayout;
    this.goalText = goalText;
    this.habitNameEditText = habitNameEditText;
    this.backIcon = backIcon;
    this.reminderArrowIcon = reminderArrowIcon;
    this.reminderDetailText = reminderDetailText;
    this.reminderLayout = reminderLayout;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached, so it gets layout params that fit
    // the parent. The explicit addView below then needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(LayoutResourceIds.mn_rht_fragment_create_new_habbit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateHabitBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so leaving the labelled block keeps the id that failed. For
    // example, if both emojiIv and titleTv are absent, the message names emojiIv, because it is
    // checked first.
    missingId: {
      id = R.id.colorArrowIv;
      // findChildViewById is generic and infers the target type from the assignment. A view under
      // this id of an unrelated type therefore fails with a ClassCastException, not with the
      // missing-view error.
      ImageView colorArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorArrowIcon == null) {
        break missingId;
      }

      id = R.id.colorCV;
      CardView colorCard = ViewBindings.findChildViewById(rootView, id);
      if (colorCard == null) {
        break missingId;
      }

      id = R.id.colorLayout;
      LinearLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
      if (colorLayout == null) {
        break missingId;
      }

      id = R.id.colorTv;
      TextView colorText = ViewBindings.findChildViewById(rootView, id);
      if (colorText == null) {
        break missingId;
      }

      id = R.id.createTv;
      TextView createText = ViewBindings.findChildViewById(rootView, id);
      if (createText == null) {
        break missingId;
      }

      id = R.id.emojiArrowIv;
      ImageView emojiArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiArrowIcon == null) {
        break missingId;
      }

      id = R.id.emojiIv;
      ImageView emojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiIcon == null) {
        break missingId;
      }

      id = R.id.emojiLayout;
      LinearLayout emojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojiLayout == null) {
        break missingId;
      }

      id = R.id.emojiTv;
      TextView emojiText = ViewBindings.findChildViewById(rootView, id);
      if (emojiText == null) {
        break missingId;
      }

      id = R.id.frequencyArrowIv;
      ImageView frequencyArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (frequencyArrowIcon == null) {
        break missingId;
      }

      id = R.id.frequencyDetailTv;
      TextView frequencyDetailText = ViewBindings.findChildViewById(rootView, id);
      if (frequencyDetailText == null) {
        break missingId;
      }

      id = R.id.frequencyLayout;
      LinearLayout frequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (frequencyLayout == null) {
        break missingId;
      }

      id = R.id.frequencyTv;
      TextView frequencyText = ViewBindings.findChildViewById(rootView, id);
      if (frequencyText == null) {
        break missingId;
      }

      id = R.id.goalDetailTv;
      TextView goalDetailText = ViewBindings.findChildViewById(rootView, id);
      if (goalDetailText == null) {
        break missingId;
      }

      id = R.id.goalLayout;
      LinearLayout goalLayout = ViewBindings.findChildViewById(rootView, id);
      if (goalLayout == null) {
        break missingId;
      }

      id = R.id.goalTv;
      TextView goalText = ViewBindings.findChildViewById(rootView, id);
      if (goalText == null) {
        break missingId;
      }

      id = R.id.habitNameET;
      EditText habitNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (habitNameEditText == null) {
        break missingId;
      }

      id = R.id.icBackIv;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.reminderArrowIv;
      ImageView reminderArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (reminderArrowIcon == null) {
        break missingId;
      }

      id = R.id.reminderDetailTv;
      TextView reminderDetailText = ViewBindings.findChildViewById(rootView, id);
      if (reminderDetailText == null) {
        break missingId;
      }

      id = R.id.reminderLayout;
      LinearLayout reminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all 22 lookups have succeeded. The cast assumes the inflated root is a
      // LinearLayout, matching the type of getRoot.
      return new CreateHabitBinding((LinearLayout) rootView, colorArrowIcon, colorCard, colorLayout,
          colorText, createText, emojiArrowIcon, emojiIcon, emojiLayout, emojiText,
          frequencyArrowIcon, frequencyDetailText, frequencyLayout, frequencyText, goalDetailText,
          goalLayout, goalText, habitNameEditText, backIcon, reminderArrowIcon, reminderDetailText,
          reminderLayout, titleText);
    }
    // getResources().getResourceName turns the numeric id into its readable package:type/entry
    // name, so the message identifies the view rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
