/*
 * Binds the mn_qr_fragment_quran_arabic_read layout, whose root is a RelativeLayout rather than
 * the LinearLayout used by the other bindings here. bind first aliases the root as contentLayout.
 * It then resolves thirteen children by id: a ViewPager2, a Lottie view, image and text views, and
 * their holder layouts. It stops at the first one absent and reports it through a
 * NullPointerException. inflate creates the tree from the layout resource, optionally adds it to a
 * parent and delegates to bind, so both entry points apply the same checks.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import app.ui.ids.ViewIds;
import org.greenrobot.quranread.R;

public final class FragmentQuranArabicReadBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind sets it from the root cast, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView arrowLeftIv;

  @NonNull
  public final ImageView arrowRightIv;

  @NonNull
  public final ViewPager2 ayahPager;

  /**
   * Declared as LinearLayout, so the view under this id must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ayahsRL;

  @NonNull
  public final ImageView listenIv;

  @NonNull
  public final LinearLayout listenLayout;

  @NonNull
  public final TextView listenTv;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView translateIv;

  @NonNull
  public final LinearLayout translateLayout;

  @NonNull
  public final TextView translateTv;

  /**
   * Declared as RelativeLayout, so the view found under this id must have that type for bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout tutorialLL;

  @NonNull
  public final TextView tutorialTv;

  private FragmentQuranArabicReadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView arrowLeftIv,
      @NonNull ImageView arrowRightIv, @NonNull ViewPager2 ayahPager,
      @NonNull LinearLayout ayahsRL, @NonNull ImageView listenIv,
      @NonNull LinearLayout listenLayout, @NonNull TextView listenTv,
      @NonNull LottieAnimationView lottieView, @NonNull ImageView translateIv,
      @NonNull LinearLayout translateLayout, @NonNull TextView translateTv,
      @NonNull RelativeLayout tutorialLL, @NonNull TextView tutorialTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.arrowLeftIv = arrowLeftIv;
    this.arrowRightIv = arrowRightIv;
    this.ayahPager = ayahPager;
    this.ayahsRL = ayahsRL;
    this.listenIv = listenIv;
    this.listenLayout = listenLayout;
    this.listenTv = listenTv;
    this.lottieView = lottieView;
    this.translateIv = translateIv;
    this.translateLayout = translateLayout;
    this.translateTv = translateTv;
    this.tutorialLL = tutorialLL;
    this.tutorialTv = tutorialTv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranArabicReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so the root is not added twice. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mn_qr_fragment_quran_arabic_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuranArabicReadBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Runs before any id is assigned, so a wrong root type throws ClassCastException ahead of
      // every lookup. id is still never read unassigned, because each break follows an assignment.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = ViewIds.arrowLeftIv;
      ImageView arrowLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeftIv == null) {
        break missingId;
      }

      id = ViewIds.arrowRightIv;
      ImageView arrowRightIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightIv == null) {
        break missingId;
      }

      id = ViewIds.ayahPager;
      ViewPager2 ayahPager = ViewBindings.findChildViewById(rootView, id);
      if (ayahPager == null) {
        break missingId;
      }

      id = ViewIds.ayahsRL;
      LinearLayout ayahsRL = ViewBindings.findChildViewById(rootView, id);
      if (ayahsRL == null) {
        break missingId;
      }

      id = ViewIds.listenIv;
      ImageView listenIv = ViewBindings.findChildViewById(rootView, id);
      if (listenIv == null) {
        break missingId;
      }

      id = ViewIds.listenLayout;
      LinearLayout listenLayout = ViewBindings.findChildViewById(rootView, id);
      if (listenLayout == null) {
        break missingId;
      }

      id = ViewIds.listenTv;
      TextView listenTv = ViewBindings.findChildViewById(rootView, id);
      if (listenTv == null) {
        break missingId;
      }

      // lottieView uses the same id constant as FragmentPageBinding. Each binding searches only
      // its own root, so the shared id does not collide.
      id = ViewIds.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = ViewIds.translateIv;
      ImageView translateIv = ViewBindings.findChildViewById(rootView, id);
      if (translateIv == null) {
        break missingId;
      }

      id = ViewIds.translateLayout;
      LinearLayout translateLayout = ViewBindings.findChildViewById(rootView, id);
      if (translateLayout == null) {
        break missingId;
      }

      id = ViewIds.translateTv;
      TextView translateTv = ViewBindings.findChildViewById(rootView, id);
      if (translateTv == null) {
        break missingId;
      }

      id = ViewIds.tutorialLL;
      RelativeLayout tutorialLL = ViewBindings.findChildViewById(rootView, id);
      if (tutorialLL == null) {
        break missingId;
      }

      id = ViewIds.tutorialTv;
      TextView tutorialTv = ViewBindings.findChildViewById(rootView, id);
      if (tutorialTv == null) {
        break missingId;
      }

      // All thirteen lookups succeeded. rootView is cast again for the constructor, and it is the
      // same object already held as contentLayout.
      return new FragmentQuranArabicReadBinding((RelativeLayout) rootView, contentLayout,
          arrowLeftIv, arrowRightIv, ayahPager, ayahsRL, listenIv, listenLayout, listenTv,
          lottieView, translateIv, translateLayout, translateTv, tutorialLL, tutorialTv);
    }
    // The first id that was not found is turned into its resource name, and that name is carried
    // by the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
