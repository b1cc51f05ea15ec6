/*
 * Lists ListItemFloorModel rows under sticky building headers and narrows them with a text filter.
 * On the first filter run the full list is copied into allItems. From then on, items holds only
 * the current matches and addItems appends to allItems instead. performFiltering builds the
 * matches on the Filter's worker thread, and publishResults swaps them into items. lock guards
 * each copy of or addition to allItems. Section lookups read sectionPositions as ascending start
 * positions.
 */
package com.lanrelor.basichosptial.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lanrelor.basichosptial.model.ListItemFloorModel;
import com.lanrelor.hangzhou.pt.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.BK;
import zj.health.patient.adapter.FactoryAdapter;

@SuppressLint("DefaultLocale")
public class FloorListLetterAdapter extends FactoryAdapter<ListItemFloorModel> implements Filterable, SectionIndexer, StickyListHeadersAdapter {
    private Character[] sectionLetters;
    private int[] sectionPositions;
    private DiseaseLetterFilter letterFilter;
    /**
     * Stays true once set. On a filtered adapter, addItems refreshes the list only when this is
     * true.
     */
    private boolean pendingNotify; // set once notifyDataSetChanged() has been called
    private final Object lock = new Object();
    /**
     * Null until the first performFiltering. While it is null, items is the full list and addItems
     * falls through to the superclass.
     */
    private ArrayList<ListItemFloorModel> allItems;

    public FloorListLetterAdapter(Context context, List<ListItemFloorModel> items) {
        super(context, items);
    }

    @Override
    public Object[] getSections() {
        return getSectionLetters();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        pendingNotify = true;
    }

    @Override
    public void addItems(Collection<? extends ListItemFloorModel> items) {
        synchronized (lock) {
            if (allItems != null) {
                allItems.addAll(items);
                // New items go only into the full list, so they do not appear in items until the
                // next filter run publishes a new match list.
                if (pendingNotify) {
                    notifyDataSetChanged();
                }
            } else {
                super.addItems(items);
            }
        }
    }

    @Override
    protected FactoryAdapter.ViewHolderFactory<ListItemFloorModel> createViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.list_item_singel_keys;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        holder.bind(getItem(position));
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        return getItem(position).buildingId;
    }

    @Override
    public int getPositionForSection(int section) {
        if (sectionPositions == null) {
            return 0;
        }
        // Out-of-range sections are clamped. With sectionPositions {0, 5, 9}, section 7 becomes 2
        // and returns 9, and section -1 becomes 0 and returns 0.
        if (section >= sectionPositions.length) {
            section = sectionPositions.length - 1;
        } else if (section < 0) {
            section = 0;
        }
        return sectionPositions[section];
    }

    @Override
    public int getSectionForPosition(int position) {
        if (sectionPositions == null) {
            return 0;
        }
        // Returns the last section whose start is at or before position. With {0, 5, 9}, position
        // 7 stops at i = 2 (7 < 9) and returns 1, and position 12 passes every start and returns
        // 2.
        for (int i = 0; i < sectionPositions.length; i++) {
            if (position < sectionPositions[i]) {
                return i - 1;
            }
        }
        return sectionPositions.length - 1;
    }

    public Character[] getSectionLetters() {
        return sectionLetters;
    }

    @Override
    public Filter getFilter() {
        // Created on first request and reused afterwards.
        if (letterFilter == null)
            letterFilter = new DiseaseLetterFilter();

        return letterFilter;
    }

    @SuppressLint("DefaultLocale")
    private class DiseaseLetterFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            FilterResults results = new FilterResults();

            // The first run snapshots the current items as the full list, before publishResults
            // has replaced items with a filtered one.
            if (allItems == null) {
                synchronized (lock) {
                    allItems = new ArrayList<ListItemFloorModel>(items);
                }
            }

            // Null or empty text yields a copy of the full list, which undoes any earlier
            // narrowing.
            if (constraint == null || constraint.length() == 0) {
                ArrayList<ListItemFloorModel> list;
                synchronized (lock) {
                    list = new ArrayList<ListItemFloorModel>(allItems);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // Matches a substring anywhere in the name, not only at its start, after
                // lower-casing both sides in the default locale. For example, "ward" matches "East
                // Ward".
                String prefixString = constraint.toString().toLowerCase();

                ArrayList<ListItemFloorModel> values;
                synchronized (lock) {
                    values = new ArrayList<ListItemFloorModel>(allItems);
                }

                final int count = values.size();
                final ArrayList<ListItemFloorModel> newValues = new ArrayList<ListItemFloorModel>();

                for (int i = 0; i < count; i++) {
                    final ListItemFloorModel value = values.get(i);
                    if (value.facultyName.toLowerCase().contains(prefixString)) {
                        newValues.add(value);
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the visible list. A nonzero count calls notifyDataSetChanged, which also
            // sets pendingNotify, while zero matches invalidate the data set.
            items = (List<ListItemFloorModel>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    static class HeaderViewHolder {
        TextView headerText;

        public HeaderViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        public void bind(ListItemFloorModel item) {
            // Headers show buildingName, while getHeaderId groups them by buildingId.
            headerText.setText(item.buildingName);
        }
    }

    static class ViewHolder extends ViewHolderFactoryAdapter<ListItemFloorModel> {
        TextView keyText;

        public ViewHolder(View view) {
            BK.bindWithView(this, view);
        }

        @Override
        public void bind(ListItemFloorModel item) {
            keyText.setText(item.displayName);
        }
    }
}
