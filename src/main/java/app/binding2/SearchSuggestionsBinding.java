/*
 * Inflates and binds the search suggestions layout: a LinearLayout with a clear button text and a
 * suggestions list. bind finds btnClear, then suggs, so a layout that lacks either fails as soon
 * as it is bound.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

import org.greenrobot.quranrepo.views.helper.RecyclerView2;

public final class SearchSuggestionsBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView btnClear;

  public final RecyclerView2 suggs;

  private SearchSuggestionsBinding(LinearLayout rootView, AppCompatTextView btnClear,
      RecyclerView2 suggs) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.suggs = suggs;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation never attaches by itself. The root is added to parent only when attachToParent is
   * true, and parent must then be non-null.
   */
  public static SearchSuggestionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.frag_search_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Here ResourceIds.btnClear is cast to AppCompatTextView, while SpinnerPopupBinding casts the
   * same id to AppCompatImageView. Each cast must match the view type in its own layout, or
   * ClassCastException follows.
   */
  public static SearchSuggestionsBinding bind(View rootView) {
    int id = ResourceIds.btnClear;
    AppCompatTextView btnClear = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (btnClear != null) {
      id = ResourceIds.suggs;
      RecyclerView2 suggs = (RecyclerView2) ViewBindings.findChildViewById(rootView, id);
      if (suggs != null) {
        return new SearchSuggestionsBinding((LinearLayout) rootView, btnClear, suggs);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
