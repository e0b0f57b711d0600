/*
 * Binds the item_ayah_dua layout. inflate builds the layout and passes its root to bind, which
 * casts it to LinearLayout and constructs the binding. The constructor finds the text views,
 * action icons, card and share layout by id and keeps them in final fields. getRoot returns that
 * LinearLayout, typed for callers through ViewBinding.
 */
package app.databinding2;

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
import com.allarix.muslim.R;

/** Binding of item_ayah_dua: one ayah or dua row of the daily lists and the favourites. */
public final class ItemAyahDuaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemArabic;

  /**
   * Typed as a plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View itemExtras;

  @NonNull
  public final ImageView itemFavorite;

  @NonNull
  public final LinearLayout itemCard;

  @NonNull
  public final TextView itemReference;

  @NonNull
  public final ImageView itemFullScreen;

  @NonNull
  public final ImageView itemShare;

  @NonNull
  public final LinearLayout itemShareLayout;

  @NonNull
  public final TextView itemTranslation;

  @NonNull
  public final TextView itemShareArabic;

  @NonNull
  public final TextView itemShareTranslation;

  private ItemAyahDuaBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // Lookups run in field order in the constructor, so the first missing id throws and the later
    // fields are never checked.
    this.itemArabic = require(rootView, R.id.item_arabic);
    this.itemExtras = require(rootView, R.id.item_extras);
    this.itemFavorite = require(rootView, R.id.item_favorite);
    this.itemCard = require(rootView, R.id.item_card);
    this.itemReference = require(rootView, R.id.item_reference);
    this.itemFullScreen = require(rootView, R.id.item_full_screen);
    this.itemShare = require(rootView, R.id.item_share);
    this.itemShareLayout = require(rootView, R.id.item_share_layout);
    this.itemTranslation = require(rootView, R.id.item_translation);
    this.itemShareArabic = require(rootView, R.id.item_share_arabic);
    this.itemShareTranslation = require(rootView, R.id.item_share_translation);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Overrides ViewBinding.getRoot with the narrower LinearLayout type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemAyahDuaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. The root joins it below just when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_ayah_dua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAyahDuaBinding bind(@NonNull View rootView) {
    // The root must be the layout's LinearLayout, or the cast throws ClassCastException.
    return new ItemAyahDuaBinding((LinearLayout) rootView);
  }

  private static <T extends View> T require(View rootView, int id) {
    // A null here means the id is not under this root, for example when bind is given a view from
    // another layout.
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the numeric id into its package:type/name form, so the message names
      // the view.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
