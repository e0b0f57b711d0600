/*
 * Binds a ConstraintLayout-rooted layout that holds a TabLayout2 and two included sections, each
 * wrapped in its own SearchListBinding. bind finds each section's root view by id, hands it to
 * SearchListBinding.bind and stores the resulting nested binding, while the tab layout is found
 * and cast directly. The first id not found ends the search and produces a NullPointerException
 * naming that resource.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.greenrobot.quranrepo.views.helper.TabLayout2;

import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

public final class JuzVerseTabsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchListBinding juzChapterSection;

  @NonNull
  public final TabLayout2 tabLayout;

  @NonNull
  public final SearchListBinding verseSection;

  private JuzVerseTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchListBinding juzChapterSection, @NonNull TabLayout2 tabLayout,
      @NonNull SearchListBinding verseSection) {
    this.rootView = rootView;
    this.juzChapterSection = juzChapterSection;
    this.tabLayout = tabLayout;
    this.verseSection = verseSection;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JuzVerseTabsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.juzChapterSec;
      // The section is fetched as a plain View because its typing is left to
      // SearchListBinding.bind in the next step.
      View juzChapterSec = ViewBindings.findChildViewById(rootView, id);
      if (juzChapterSec == null) {
        break missingId;
      }
      // This runs before tabLayout is checked, so any exception from the nested bind surfaces
      // ahead of a missing tabLayout.
      SearchListBinding juzChapterSection = SearchListBinding.bind(juzChapterSec);

      id = ResourceIds.tabLayout;
      TabLayout2 tabLayout = (TabLayout2) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.verseSec;
      View verseSec = ViewBindings.findChildViewById(rootView, id);
      if (verseSec == null) {
        break missingId;
      }
      SearchListBinding verseSection = SearchListBinding.bind(verseSec);

      return new JuzVerseTabsBinding((ConstraintLayout) rootView, juzChapterSection, tabLayout,
          verseSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
