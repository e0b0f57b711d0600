/*
 * Base adapter for lists of ListItem that can be replaced by a filtered list. The constructor
 * numbers the items, keeps a copy as the original list and builds a text color used for header
 * text views. setItems swaps in a new list and renumbers it. Header rows come from createTextView,
 * and the view type is chosen per item in getItemViewType.
 */
package app.habit.adapter;

import translation.LanguageName;
import translation.ListItem;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.res.ColorResources;
import app.ui.ext.MarginExtensionsKt;
import app.ui.ext.ViewPaddingExtensionsKt;
import app.util.DimenUtils;

public abstract class ItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Snapshot of the list given to the constructor, kept unchanged while items is swapped.
     */
    protected final List<ListItem> originalItems;
    /**
     * The list currently shown; it starts as the very list the caller passed in.
     */
    protected List<ListItem> items;
    protected final LayoutInflater inflater;
    private final int textColor;


    public ItemListAdapter(Context context, List<ListItem> items) {
        inflater = LayoutInflater.from(context);
        textColor = ContextCompat.getColor(context, ColorResources.home_text_dark_blue);

        // Positions are set before the copy, so the original snapshot holds items already numbered
        // 0 to size-1.
        assignPositions(items);
        originalItems = new ArrayList<>(items);
        this.items = items;
        // Stable ids come from getItemId below, which uses the row index.
        setHasStableIds(true);
    }

    /**
     * Writes each item's index into the item itself. Items shared between lists carry whichever
     * numbering ran last.
     */
    private void assignPositions(List<ListItem> items) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            items.get(i).setPosition(i);
        }
    }

    /**
     * Builds a bold sans-serif header view in the adapter's text color. It spans the full width
     * with wrapped height, 20 dp horizontal padding and 10 dp vertical margins, both converted
     * through DimenUtils.dpToPx.
     */
    protected AppCompatTextView createTextView(Context context) {
        final AppCompatTextView tv = new AppCompatTextView(context);
        tv.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        ViewPaddingExtensionsKt.setHorizontalPadding(tv, DimenUtils.dpToPx(context, 20.0f));
        tv.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        tv.setTextColor(textColor);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        MarginExtensionsKt.setVerticalMargins(lp, DimenUtils.dpToPx(context, 10.0f));
        tv.setLayoutParams(lp);
        return tv;
    }

    /**
     * Counts the snapshot, not the list currently shown.
     */
    public int getOriginalCount() {
        return originalItems.size();
    }

    public List<ListItem> getOriginalItems() {
        return originalItems;
    }

    public void setItems(List<ListItem> items) {
        // The argument is copied, so later changes to the caller's list do not reach the adapter.
        // The copied items are then renumbered from 0, which also changes the position of those
        // same objects inside originalItems.
        this.items = new ArrayList<>(items);
        assignPositions(this.items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index, so after setItems the same id can refer to a different item.
        return position;
    }

    // Language headers use view type 0, all other items type 1.
    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        return item instanceof LanguageName ? 0 : 1;
    }
}
