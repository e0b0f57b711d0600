/*
 * Binds the mn_qr_fragment_translate_read layout: a LinearLayout root holding a ViewPager2 plus
 * controls made of image views, text views and their LinearLayout holders. inflate builds the tree
 * from the resource and passes it to bind. bind resolves nine children by id in field order and
 * returns a binding only when none is missing. Otherwise it throws a NullPointerException naming
 * the first absent id. Many field names match FragmentQuranArabicReadBinding and read the same
 * ViewIds constants, but each binding searches only its own root.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.ui.ids.ViewIds;
import org.greenrobot.quranread.R;

public final class FragmentTranslateReadBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowLeftIv;

  @NonNull
  public final ImageView arrowRightIv;

  @NonNull
  public final ImageView listenIv;

  @NonNull
  public final LinearLayout listenLayout;

  @NonNull
  public final TextView listenTv;

  /**
   * Declared as ViewPager2, so the view under mealPager's id must be that type, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 mealPager;

  @NonNull
  public final ImageView translateIv;

  @NonNull
  public final LinearLayout translateLayout;

  @NonNull
  public final TextView translateTv;

  private FragmentTranslateReadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowLeftIv, @NonNull ImageView arrowRightIv,
      @NonNull ImageView listenIv, @NonNull LinearLayout listenLayout,
      @NonNull TextView listenTv, @NonNull ViewPager2 mealPager, @NonNull ImageView translateIv,
      @NonNull LinearLayout translateLayout, @NonNull TextView translateTv) {
    this.rootView = rootView;
    this.arrowLeftIv = arrowLeftIv;
    this.arrowRightIv = arrowRightIv;
    this.listenIv = listenIv;
    this.listenLayout = listenLayout;
    this.listenTv = listenTv;
    this.mealPager = mealPager;
    this.translateIv = translateIv;
    this.translateLayout = translateLayout;
    this.translateTv = translateTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTranslateReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent for layout params. Attaching is done by hand below, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mn_qr_fragment_translate_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTranslateReadBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step stores the id before searching, so after a null result the break leaves id
      // pointing at the absent view. For example, a layout without listenTv leaves id equal to
      // ViewIds.listenTv after four successful lookups.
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

      id = ViewIds.mealPager;
      ViewPager2 mealPager = ViewBindings.findChildViewById(rootView, id);
      if (mealPager == null) {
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

      // Reached only when all nine lookups succeeded. The root must be a LinearLayout for this
      // cast.
      return new FragmentTranslateReadBinding((LinearLayout) rootView, arrowLeftIv, arrowRightIv,
          listenIv, listenLayout, listenTv, mealPager, translateIv, translateLayout, translateTv);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in the resource table.
    // In that case that exception replaces this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
