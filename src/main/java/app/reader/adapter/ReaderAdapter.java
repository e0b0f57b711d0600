/*
 * Feeds the reader screen's RecyclerView from a list of ReaderItem rows, and each item's type
 * number is also its view type. The constructor edits the caller's list in place. It prepends a
 * type-5 chapter info card when a ChapterMeta is given, and it always appends a type-3 footer, so
 * ten verses with a listener become twelve rows, with the card at 0 and the footer at 11.
 * onCreateViewHolder builds a view for each type, and ReaderViewHolder.bind switches on the same
 * type to fill verses, chapter titles and the info card.
 */
package app.reader.adapter;

import app.reader.ReaderData;

import quran.Ayah;

import model.ReaderItem;

import app.binding2.ReaderIsVotdBinding;

import app.widgets.ChapterCardView;

import app.res.StringResources;

import midenor.ReaderFooter;
import midenor.MideNor;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.greenrobot.quranrepo.activities.ActivityReader;
import org.greenrobot.quranrepo.views.reader.BismillahView;
import org.greenrobot.quranrepo.views.reader.ChapterInfoCardView;
import org.greenrobot.quranrepo.views.reader.ChapterTitleView;

public class ReaderAdapter extends RecyclerView.Adapter {
  private final ActivityReader activity;
  /**
   * Chapter metadata handed to the info card; when it is null, no card row is added.
   */
  private final ReaderData.ChapterMeta listener;
  private final ArrayList items;

  public ReaderAdapter(ActivityReader activity, ReaderData.ChapterMeta listener,
      ArrayList items) {
    this.activity = activity;
    this.listener = listener;
    this.items = items;

    if (listener != null) {
      // chapter info card at the top
      items.add(0, new ReaderItem().withType(5));
    }
    // footer at the end
    items.add(items.size(), new ReaderItem().withType(3));
    // Ids are the positions themselves, since getItemId returns position.
    setHasStableIds(true);
  }

  public ReaderItem getItem(int position) {
    return (ReaderItem) items.get(position);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    return getItemType(position);
  }

  private int getItemType(int position) {
    return getItem(position).getType();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItem((ReaderViewHolder) holder, position);
  }

  /**
   * Flags the row as new so the next bind of a verse row plays its entry animation once, then asks
   * RecyclerView to rebind that position.
   */
  public void markItemChanged(int position) {
    getItem(position).setNew(true);
    notifyItemChanged(position);
  }

  public void bindItem(ReaderViewHolder holder, int position) {
    holder.bind(getItem(position));
  }

  private View inflateView(ActivityReader activity, ViewGroup parent) {
    // Inflated without attaching, since RecyclerView adds the row view itself.
    return ReaderIsVotdBinding.inflate(activity.getLayoutInflater(), parent, false).getRoot();
  }

  private View createNoneSelectedMessage(ActivityReader activity) {
    ChapterCardView rootView = new ChapterCardView(activity);
    rootView.setMessage(activity.str(StringResources.strMsgTranslNoneSelected));
    rootView.setElevation(activity.dpToPx(4.0F));
    rootView.setMessageStyle(1);
    rootView.setAction(activity.str(StringResources.strTitleSettings), () -> {
      collapseSettings(activity);
    });
    return rootView;
  }

  private static void collapseSettings(ActivityReader activity) {
    activity.bottomSheet.behavior.setState(4);
  }

  @Override
  public ReaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view;
    if (viewType == 6) {
      view = inflateView(activity, parent);
    } else if (viewType == 7) {
      view = createNoneSelectedMessage(activity);
    } else if (viewType == 5) {
      view = new ChapterInfoCardView(activity);
    } else if (viewType == 0) {
      view = new BismillahView(activity);
    } else if (viewType == 2) {
      view = new MideNor(activity, parent, null, false);
    } else if (viewType == 1) {
      view = new ChapterTitleView(activity);
    } else if (viewType == 3) {
      // The footer is a single view owned by the activity's footer holder, shown here and returned
      // for each type-3 row rather than built anew.
      ReaderFooter footer = activity.footerHolder.footer;
      footer.show();
      view = footer;
    } else {
      view = new View(activity);
    }

    // Views built in code get full width and wrapped height when they have no params yet; views
    // that already carry params keep their height but are forced to full width.
    ViewGroup.LayoutParams params = view.getLayoutParams();
    if (params == null) {
      params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT);
    } else {
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
    }
    view.setLayoutParams(params);
    ReaderViewHolder viewHolder = new ReaderViewHolder(view);
    return viewHolder;
  }

  public class ReaderViewHolder extends RecyclerView.ViewHolder {
    public ReaderViewHolder(View itemView) {
      super(itemView);
    }

    private void bindVerse(ReaderItem item) {
      // Only MideNor rows can show a verse; any other view is left untouched.
      if (!(itemView instanceof MideNor)) {
        return;
      }
      Ayah ayah = item.getAyah();
      MideNor mideNor = (MideNor) itemView;
      mideNor.setVerse(ayah);
      // Clearing the flag after animating keeps a later rebind of the same item from replaying the
      // animation.
      if (item.isNew()) {
        mideNor.animateIn();
        item.setNew(false);
      }
      // Translation is set only when the activity has a translations source, looked up by chapter
      // and verse.
      if (activity.translations != null) {
        mideNor.setTranslation(activity.translations.getTranslation(ayah.chapter, ayah.verse));
      }
    }

    private void bindChapterTitle(ReaderItem item) {
      if (!(itemView instanceof ChapterTitleView)) {
        return;
      }
      ((ChapterTitleView) itemView).setChapterNumber(item.getChapterNumber());
    }

    public void bind(ReaderItem item) {
      // The type is read again from the current adapter position, not from the item passed in;
      // types 0, 3, 6 and 7 get no binding here.
      int position = getAdapterPosition();
      int type = getItemType(position);
      switch (type) {
        case 2:
          bindVerse(item);
          break;

        case 1:
          bindChapterTitle(item);
          break;

        case 5:
          ((ChapterInfoCardView) itemView).setInfo(listener);
          break;
      }
    }
  }
}
