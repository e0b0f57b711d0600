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
  public final TextView b;

  @NonNull
  public final View c;

  @NonNull
  public final ImageView d;

  @NonNull
  public final LinearLayout e;

  @NonNull
  public final TextView f;

  @NonNull
  public final ImageView g;

  @NonNull
  public final ImageView h;

  @NonNull
  public final LinearLayout i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  private ItemAyahDuaBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.b = require(rootView, R.id.item_arabic);
    this.c = require(rootView, R.id.item_extras);
    this.d = require(rootView, R.id.item_favorite);
    this.e = require(rootView, R.id.item_card);
    this.f = require(rootView, R.id.item_reference);
    this.g = require(rootView, R.id.item_full_screen);
    this.h = require(rootView, R.id.item_share);
    this.i = require(rootView, R.id.item_share_layout);
    this.j = require(rootView, R.id.item_translation);
    this.k = require(rootView, R.id.item_share_arabic);
    this.l = require(rootView, R.id.item_share_translation);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAyahDuaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ayah_dua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAyahDuaBinding bind(@NonNull View rootView) {
    return new ItemAyahDuaBinding((LinearLayout) rootView);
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
