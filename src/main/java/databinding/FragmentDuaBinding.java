/*
 * Binds the views of the fragment_dua layout to typed final fields, so callers skip repeated
 * lookups. inflate builds the view tree without attaching it, adds it to parent when asked, then
 * hands it to bind. bind casts the root to LinearLayout, and the private constructor resolves each
 * field through require in declaration order. A missing view stops construction with a
 * NullPointerException carrying its resource name, so a returned binding has every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allarix.muslim.R;

/** Binding of fragment_dua: the dua of the day and the searchable dua list. */
public final class FragmentDuaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout topBarLayout;

  @NonNull
  public final ImageView icBackIv;

  @NonNull
  public final ImageView topFavoriteIv;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final RecyclerView dailyRecyclerView;

  @NonNull
  public final TextView dailyArabicText;

  @NonNull
  public final TextView dailyTranslationText;

  @NonNull
  public final TextView dailyReferenceText;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ImageView favoriteIv;

  @NonNull
  public final ImageView rightArrowIv;

  @NonNull
  public final RecyclerView duaRecyclerView;

  /**
   * Calls require once per field. The first id not found beneath rootView throws, and the fields
   * after it are never looked up.
   */
  private FragmentDuaBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.topBarLayout = require(rootView, R.id.top_bar_layout);
    this.icBackIv = require(rootView, R.id.ic_back_iv);
    this.topFavoriteIv = require(rootView, R.id.top_favorite_iv);
    this.searchEditText = require(rootView, R.id.search_edit_text);
    this.detailsLayout = require(rootView, R.id.details_layout);
    this.dailyRecyclerView = require(rootView, R.id.daily_recycler_view);
    this.dailyArabicText = require(rootView, R.id.daily_arabic_text);
    this.dailyTranslationText = require(rootView, R.id.daily_translation_text);
    this.dailyReferenceText = require(rootView, R.id.daily_reference_text);
    this.shareIv = require(rootView, R.id.share_iv);
    this.favoriteIv = require(rootView, R.id.favorite_iv);
    this.rightArrowIv = require(rootView, R.id.right_arrow_iv);
    this.duaRecyclerView = require(rootView, R.id.dua_recycler_view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDuaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params from
    // parent. Attaching is left to the branch below, so the inflated root itself, not parent, is
    // what bind receives.
    View root = inflater.inflate(R.layout.fragment_dua, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuaBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the given root is not a LinearLayout.
    return new FragmentDuaBinding((LinearLayout) rootView);
  }

  /**
   * T is inferred from the field being assigned, so a view found under the id but of another class
   * fails with ClassCastException at the call site, not here.
   */
  private static <T extends View> T require(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
