/*
 * Holds the inflated subscription_dialog layout: a FrameLayout root with a dismiss image and a
 * continue text view. Here the constructor itself looks the children up through require, so bind
 * only casts the root. A missing view therefore fails while the object is being built.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allarix.muslim.R;

/** Binding of subscription_dialog: the manage-subscription dialog. */
public final class SubscriptionDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBtnDismiss;

  @NonNull
  public final TextView tvBtnContinue;

  private SubscriptionDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    // The dismiss view is looked up first, so when both views are missing the error names the
    // dismiss id.
    this.ivBtnDismiss = require(rootView, R.id.iv_btn_dismiss);
    this.tvBtnContinue = require(rootView, R.id.tv_btn_continue);
  }
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params for the root. attachToParent true needs a non-null
    // parent, because the view is added by hand.
    View root = inflater.inflate(R.layout.subscription_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionDialogBinding bind(@NonNull View rootView) {
    return new SubscriptionDialogBinding((FrameLayout) rootView);
  }

  private static <T extends View> T require(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
