/*
 * Shows the reader in page mode as a vertical list. Each row is a QuranPageView that is created in
 * code and filled with one ChapterInfo on binding. The list passed in is kept as it is, so its
 * size and order are the rows.
 */
package adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.quran.model.ChapterInfo;
import org.greenrobot.quranrepo.activities.ReaderPossessingActivity;
import org.greenrobot.quranrepo.views.reader.QuranPageView;

/**
 * The reader in page mode: one mushaf page per row.
 */
public class PageListAdapter extends RecyclerView.Adapter<PageListAdapter.PageHolder> {
    /**
     * Used as the context of every page view.
     */
    private final ReaderPossessingActivity activity;
    private final List<ChapterInfo> pages;

    public PageListAdapter(ReaderPossessingActivity activity, List<ChapterInfo> pages) {
        this.activity = activity;
        this.pages = pages;
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(QuranPageView view) {
            super(view);
        }
    }

    /**
     * Returns the ChapterInfo at that position. An index outside 0 until getItemCount throws from
     * List.get.
     */
    public ChapterInfo getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is a QuranPageView built in code with the activity as its context, not inflated
        // from a layout.
        QuranPageView view = new QuranPageView(activity);
        // Full width, with the height set by the content, so longer pages get taller rows.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new PageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        ((QuranPageView) holder.itemView).bind(pages.get(position));
    }
}
