/*
 * Inflates and binds the search results screen: a RelativeLayout root with a loader layout, a
 * no-results text, and a results list. Unlike the sibling list bindings, the list is a plain
 * androidx RecyclerView. inflate produces the view tree and passes it to bind, which finds the
 * three children in order and fails with the first missing view's resource name.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

public final class SearchResultsBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout loader;

  public final AppCompatTextView noResultsFound;

  public final RecyclerView results;

  private SearchResultsBinding(RelativeLayout rootView, RelativeLayout loader,
      AppCompatTextView noResultsFound, RecyclerView results) {
    this.rootView = rootView;
    this.loader = loader;
    this.noResultsFound = noResultsFound;
    this.results = results;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Attachment is applied after inflation rather than passed to the inflater, so bind always
   * receives the inflated root itself. With attachToParent true, parent must be non-null.
   */
  public static SearchResultsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.frag_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run loader, then noResultsFound, then results, and each is guarded by the previous
   * one. If loader and noResultsFound exist but results does not, id is ResourceIds.results when
   * control reaches the throw.
   */
  public static SearchResultsBinding bind(View rootView) {
    int id = ResourceIds.loader;
    RelativeLayout loader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
    if (loader != null) {
      id = ResourceIds.noResultsFound;
      AppCompatTextView noResultsFound = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultsFound != null) {
        id = ResourceIds.results;
        RecyclerView results = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (results != null) {
          return new SearchResultsBinding((RelativeLayout) rootView, loader, noResultsFound, results);
        }
      }
    }
    // Only reached from a failed lookup, with id set to that view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
