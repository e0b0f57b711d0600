/*
 * Binds a list screen whose RelativeLayout root holds a header, a RecyclerView, a loading overlay
 * and an empty-state group with an icon and a text. bind resolves all seven children in a fixed
 * order through ViewBindings and passes them to the private constructor, so a returned binding
 * never has a null field. Because the fields are final, each reference stays fixed for the life of
 * the binding.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

import org.greenrobot.quranrepo.views.BoldHeader;

public final class ListScreenBinding {
  private final RelativeLayout rootView;

  public final LinearLayout bottomContainer;

  public final BoldHeader header;

  public final RecyclerView list;

  public final RelativeLayout loader;

  public final LinearLayout noItems;

  public final AppCompatImageView noItemsIcon;

  public final AppCompatTextView noItemsText;

  private ListScreenBinding(RelativeLayout rootView, LinearLayout bottomContainer,
      BoldHeader header, RecyclerView list, RelativeLayout loader, LinearLayout noItems,
      AppCompatImageView noItemsIcon, AppCompatTextView noItemsText) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.header = header;
    this.list = list;
    this.loader = loader;
    this.noItems = noItems;
    this.noItemsIcon = noItemsIcon;
    this.noItemsText = noItemsText;
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // All seven lookups share the one id variable. Example: with the first five children present
    // and noItemsIcon absent, id equals ResourceIds.noItemsIcon on exit, and noItemsText is never
    // looked up.
    missingId: {
      id = ResourceIds.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ResourceIds.header;
      BoldHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ResourceIds.loader;
      RelativeLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // noItems, noItemsIcon and noItemsText are each required on their own. findChildViewById
      // searches the descendants of the root's children, so the icon and text are still found if
      // the layout nests them inside noItems.
      id = ResourceIds.noItems;
      LinearLayout noItems = ViewBindings.findChildViewById(rootView, id);
      if (noItems == null) {
        break missingId;
      }

      id = ResourceIds.noItemsIcon;
      AppCompatImageView noItemsIcon = ViewBindings.findChildViewById(rootView, id);
      if (noItemsIcon == null) {
        break missingId;
      }

      id = ResourceIds.noItemsText;
      AppCompatTextView noItemsText = ViewBindings.findChildViewById(rootView, id);
      if (noItemsText == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout. Any other root type fails here
      // with ClassCastException, even after all seven lookups succeeded.
      return new ListScreenBinding((RelativeLayout) rootView, bottomContainer, header, list, loader,
          noItems, noItemsIcon, noItemsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
