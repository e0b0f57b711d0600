/*
 * Binds the onboarding_page layout: bind finds the Lottie animation, the image, the title and the
 * text under a LinearLayout root, and the private constructor stores them. Only the three-argument
 * inflate exists, so callers always pass a parent, possibly null, and the attach flag.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.allarix.muslim.R;

/** View binding for the onboarding page layout (onboarding_page). */
public final class OnboardingPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final LinearLayout mainLL;
  @NonNull
  public final LottieAnimationView lottie;
  @NonNull
  public final ImageView image;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView text;

  private OnboardingPageBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView lottie,
      @NonNull ImageView image, @NonNull TextView title, @NonNull TextView text) {
    this.rootView = rootView;
    // mainLL is not looked up by id: it is the root itself, so mainLL and getRoot() return the
    // same view.
    this.mainLL = rootView;
    this.lottie = lottie;
    this.image = image;
    this.title = title;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that bind receives the page's own root; addView
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.onboarding_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingPageBinding bind(@NonNull View rootView) {
    // All four lookups run before any check. The single check below reports a missing view with
    // one fixed message that does not say which id was absent.
    int id = R.id.lottie;
    LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
    ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
    if (lottie == null || image == null || title == null || text == null) {
      throw new NullPointerException("Missing required view in onboarding_page");
    }
    return new OnboardingPageBinding((LinearLayout) rootView, lottie, image, title, text);
  }
}
