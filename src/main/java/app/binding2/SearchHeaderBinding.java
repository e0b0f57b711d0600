/*
 * Binds a header rooted in an AppBarLayout: a back image view, a Spinner2, two text views, a
 * LinearLayoutCompat and a nested search box whose own views are bound through SearchBoxBinding.
 * bind visits the ids in declaration order and stops at the first absent one with a
 * NullPointerException that names it. The nested box is bound as soon as its root is found, before
 * the later ids are checked.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.appbar.AppBarLayout;

import org.greenrobot.quranrepo.views.helper.Spinner2;

import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

public final class SearchHeaderBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final Spinner2 filter;

  @NonNull
  public final TextView search;

  @NonNull
  public final SearchBoxBinding searchContainer;

  @NonNull
  public final LinearLayoutCompat titleHeader;

  @NonNull
  public final TextView topicTitle;

  private SearchHeaderBinding(@NonNull AppBarLayout rootView, @NonNull AppCompatImageView back,
      @NonNull Spinner2 filter, @NonNull TextView search,
      @NonNull SearchBoxBinding searchContainer, @NonNull LinearLayoutCompat titleHeader,
      @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.back = back;
    this.filter = filter;
    this.search = search;
    this.searchContainer = searchContainer;
    this.titleHeader = titleHeader;
    this.topicTitle = topicTitle;
  }

  @NonNull
  public static SearchHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.back;
      AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ResourceIds.filter;
      Spinner2 filter = (Spinner2) ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = ResourceIds.search;
      TextView search = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = ResourceIds.searchContainer;
      // Fetched as a plain View because SearchBoxBinding.bind casts it to a ConstraintLayout and
      // looks up btnClear and searchBox inside it.
      View searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }
      // This runs before titleHeader is checked, so a missing btnClear or searchBox inside the box
      // is reported ahead of a missing titleHeader or topicTitle. The exception then names the
      // inner id, not searchContainer.
      SearchBoxBinding _searchContainer = SearchBoxBinding.bind(searchContainer);

      id = ResourceIds.titleHeader;
      LinearLayoutCompat titleHeader = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      id = ResourceIds.topicTitle;
      TextView topicTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      // Only the nested binding is stored, not the raw searchContainer view; its root stays
      // reachable through SearchBoxBinding.getRoot.
      return new SearchHeaderBinding((AppBarLayout) rootView, back, filter, search,
          _searchContainer, titleHeader, topicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
