// Stand-in for the offer-wall SDK's BaseListAdapter: holds the list items and filters them by
// their text (toString), case-insensitively.
package com.veldavex.sdk.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for the wall adapters: the items shown, a view lookup helper and a filter over the items.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    private List<T> allItems = new ArrayList<>();
    private List<T> items = allItems;

    public BaseListAdapter(Context context) {
    }

    /**
     * Replaces the items; any earlier filter is dropped.
     */
    public void setItems(List<T> items) {
        allItems = new ArrayList<>(items);
        this.items = allItems;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    public View findViewById(View view, int id) {
        return view.findViewById(id);
    }

    /**
     * Keeps the items whose text contains the constraint, ignoring case; an empty constraint keeps
     * all of them.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String query = constraint == null ? "" : constraint.toString().toLowerCase();
                List<T> kept = new ArrayList<>();
                for (T item : allItems) {
                    if (String.valueOf(item).toLowerCase().contains(query)) {
                        kept.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = kept;
                results.count = kept.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                items = (List<T>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
