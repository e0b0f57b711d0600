/*
 * Inflates and binds the spinner popup: a LinearLayout with clear and close image buttons, a list,
 * a search field and a title. It follows the shared path: inflate without attaching, add to parent
 * only on request, then bind. bind finds the five children in order and fails on the first absent
 * one with its resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

import org.greenrobot.quranrepo.views.helper.RecyclerView2;

public final class SpinnerPopupBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView btnClear;

  public final AppCompatImageView close;

  public final RecyclerView2 list;

  public final AppCompatEditText search;

  public final AppCompatTextView title;

  private SpinnerPopupBinding(LinearLayout rootView, AppCompatImageView btnClear,
      AppCompatImageView close, RecyclerView2 list, AppCompatEditText search,
      AppCompatTextView title) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.close = close;
    this.list = list;
    this.search = search;
    this.title = title;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, producing a detached popup view with no parent layout
   * params.
   */
  public static SpinnerPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled by a manual addView after inflation, so parent must be non-null when
   * it is true.
   */
  public static SpinnerPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.lyt_reader_spinner_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five lookups run btnClear, close, list, search, then title, each nested in the previous
   * success. If btnClear and close exist but list is missing, id equals ResourceIds.list at the
   * throw. btnClear is cast to AppCompatImageView here, unlike the text view bound under the same
   * id in SearchSuggestionsBinding.
   */
  public static SpinnerPopupBinding bind(View rootView) {
    int id = ResourceIds.btnClear;
    AppCompatImageView btnClear = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (btnClear != null) {
      id = ResourceIds.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close != null) {
        id = ResourceIds.list;
        RecyclerView2 list = (RecyclerView2) ViewBindings.findChildViewById(rootView, id);
        if (list != null) {
          id = ResourceIds.search;
          AppCompatEditText search = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
          if (search != null) {
            id = ResourceIds.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
              // All five children were found. The root must be a LinearLayout for this cast to
              // succeed.
              return new SpinnerPopupBinding((LinearLayout) rootView, btnClear, close, list, search, title);
            }
          }
        }
      }
    }
    // id holds the first missing child's id here, which getResourceName turns into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
