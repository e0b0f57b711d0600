/*
 * Inflates and binds the home screen layout: a NestedScrollView root holding an app-update
 * FrameLayout, a container, and seven further views, such as the featured dua, reading history and
 * prophets sections. inflate builds the view tree and hands its root to bind. bind looks up all
 * nine children in a fixed order and wraps them, so callers use typed fields instead of searching
 * by id. A layout that lacks any of them fails at bind time, not at first use.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ResourceIds;

import org.greenrobot.quranrepo.views.homepage.FeatureProphetsLayout;
import org.greenrobot.quranrepo.views.homepage.FeaturedDuaLayout;
import org.greenrobot.quranrepo.views.homepage.FeaturedReadingLayout;
import org.greenrobot.quranrepo.views.homepage.QuranEtiquetteLayout;
import org.greenrobot.quranrepo.views.homepage.QuranSolutionVersesLayout;
import org.greenrobot.quranrepo.views.homepage.ReadHistoryLayout;

public final class HomeFragmentBinding {
  /**
   * Holds the same object passed to bind, cast to NestedScrollView, and is exposed only through
   * getRoot.
   */
  private final NestedScrollView rootView;

  public final FrameLayout appUpdateContainer;

  public final LinearLayout container;

  public final QuranEtiquetteLayout etiquette;

  public final FeaturedDuaLayout featuredDua;

  public final FeaturedReadingLayout featuredReading;

  public final FeatureProphetsLayout prophets;

  public final AppCompatImageView quranScience;

  public final ReadHistoryLayout readHistory;

  public final QuranSolutionVersesLayout solutions;

  private HomeFragmentBinding(NestedScrollView rootView, FrameLayout appUpdateContainer,
                              LinearLayout container, QuranEtiquetteLayout etiquette,
                              FeaturedDuaLayout featuredDua, FeaturedReadingLayout featuredReading,
                              FeatureProphetsLayout prophets, AppCompatImageView quranScience,
                              ReadHistoryLayout readHistory, QuranSolutionVersesLayout solutions) {
    this.rootView = rootView;
    this.appUpdateContainer = appUpdateContainer;
    this.container = container;
    this.etiquette = etiquette;
    this.featuredDua = featuredDua;
    this.featuredReading = featuredReading;
    this.prophets = prophets;
    this.quranScience = quranScience;
    this.readHistory = readHistory;
    this.solutions = solutions;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so parent still supplies layout params, then adds the root
   * to parent only when attachToParent is true. parent may be null only when attachToParent is
   * false, because otherwise addView is called on null. bind runs after any addView, so a bind
   * failure leaves the view already added to parent.
   */
  public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.frag_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The nine lookups run in declaration order, each nested inside the previous null check, so only
   * the first missing view is ever reported. id is overwritten just before each search and stays
   * at the failing one. For instance, with appUpdateContainer, container and etiquette present but
   * featuredDua absent, control falls out of the nesting while id equals ResourceIds.featuredDua.
   */
  public static HomeFragmentBinding bind(View rootView) {
    int id = ResourceIds.appUpdateContainer;
    FrameLayout appUpdateContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
    if (appUpdateContainer != null) {
      id = ResourceIds.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container != null) {
        id = ResourceIds.etiquette;
        QuranEtiquetteLayout etiquette = (QuranEtiquetteLayout) ViewBindings.findChildViewById(rootView, id);
        if (etiquette != null) {
          id = ResourceIds.featuredDua;
          FeaturedDuaLayout featuredDua = (FeaturedDuaLayout) ViewBindings.findChildViewById(rootView, id);
          if (featuredDua != null) {
            id = ResourceIds.featuredReading;
            FeaturedReadingLayout featuredReading = (FeaturedReadingLayout) ViewBindings.findChildViewById(rootView, id);
            if (featuredReading != null) {
              id = ResourceIds.prophets;
              FeatureProphetsLayout prophets = (FeatureProphetsLayout) ViewBindings.findChildViewById(rootView, id);
              if (prophets != null) {
                id = ResourceIds.quranScience;
                AppCompatImageView quranScience = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (quranScience != null) {
                  id = ResourceIds.readHistory;
                  ReadHistoryLayout readHistory = (ReadHistoryLayout) ViewBindings.findChildViewById(rootView, id);
                  if (readHistory != null) {
                    id = ResourceIds.solutions;
                    QuranSolutionVersesLayout solutions = (QuranSolutionVersesLayout) ViewBindings.findChildViewById(rootView, id);
                    if (solutions != null) {
                      // Reached only when every lookup succeeded. The layout's root must be a
                      // NestedScrollView, or this cast throws ClassCastException.
                      return new HomeFragmentBinding((NestedScrollView) rootView, appUpdateContainer,
                          container, etiquette, featuredDua, featuredReading, prophets,
                          quranScience, readHistory, solutions);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its resource name for the message. If the id is
    // unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
