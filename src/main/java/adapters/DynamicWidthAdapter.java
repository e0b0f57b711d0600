/*
 * Passes every SpinnerAdapter call through to the wrapped adapter and changes only getView. The
 * spinner is kept so that its current selection can be read again on each getView call.
 */
package adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

/**
 * Wraps a spinner's adapter so that the closed spinner is as wide as its selected item: every
 * closed-view request (the spinner measures its width with them) gets the selected item's view.
 * The drop-down list shows every item.
 */
public class DynamicWidthAdapter implements SpinnerAdapter {
    /**
     * Read only for its selected position.
     */
    private final Spinner spinner;
    private final SpinnerAdapter adapter;

    public DynamicWidthAdapter(Spinner spinner, SpinnerAdapter adapter) {
        this.spinner = spinner;
        this.adapter = adapter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int selected = spinner.getSelectedItemPosition();
        // When the spinner has a selection inside the wrapped adapter's range, that item's view
        // replaces the one asked for. With no selection (-1), or with a selection past getCount,
        // the position asked for is used. For example, with item 2 of 5 selected, a request for
        // position 4 returns item 2's view.
        return adapter.getView(selected >= 0 && selected < getCount() ? selected : position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows are not swapped, so the open list still shows each item at its own
        // position.
        return adapter.getDropDownView(position, convertView, parent);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Observers are registered on the wrapped adapter, so its change notices reach the spinner
        // directly.
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }
}
