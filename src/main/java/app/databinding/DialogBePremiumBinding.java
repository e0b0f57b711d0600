/*
 * Binds the premium-offer dialog layout, whose root is a ConstraintLayout, to typed fields.
 * inflate creates the view tree and delegates to bind. bind resolves the four child views in order
 * and fails fast on the first absent id. A returned binding therefore never holds a null view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutResourceIds;
import resources.R;
import androidx.viewbinding.ViewBindings;

public final class DialogBePremiumBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final AppCompatImageView icCloseIv;

  @NonNull
  public final TextView subscribeTv;

  @NonNull
  public final TextView titleTV;

  private DialogBePremiumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull AppCompatImageView icCloseIv, @NonNull TextView subscribeTv,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.icCloseIv = icCloseIv;
    this.subscribeTv = subscribeTv;
    this.titleTV = titleTV;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached; the flag below adds it to parent afterwards.
    View root = inflater.inflate(LayoutResourceIds.mn_rht_dialog_be_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBePremiumBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each result is assigned to a typed local, so a view that exists under the id but has another
    // class fails with ClassCastException rather than taking the missing-view path.
    missingId: {
      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.icCloseIv;
      // Declared as AppCompatImageView, so the view under this id must be that class or a
      // subclass, not just any ImageView.
      AppCompatImageView icCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (icCloseIv == null) {
        break missingId;
      }

      id = R.id.subscribeTv;
      TextView subscribeTv = ViewBindings.findChildViewById(rootView, id);
      if (subscribeTv == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout; a root of any other type throws here.
      return new DialogBePremiumBinding((ConstraintLayout) rootView, bgIv, icCloseIv, subscribeTv,
          titleTV);
    }
    // Only the failing lookup's id reaches this line, turned into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
